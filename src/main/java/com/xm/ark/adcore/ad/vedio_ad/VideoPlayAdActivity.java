/*
 * Shows a video ad that was handed over through a shared holder as a pair of ad and listener, and
 * places the ad's view inside this activity's layout. A close button stays hidden while a
 * countdown, whose length comes from the ad config, ticks once per second. Ticking starts when the
 * video first reports playback, or after a five-second fallback delay if it does not. When the
 * video completes or the countdown reaches zero, the close button appears. Finishing the activity
 * tells the listener the reward is finished and the ad is closed, then drops the listener.
 */
package com.xm.ark.adcore.ad.vedio_ad;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.R;
import com.xm.ark.adcore.config.data.ConfigBean;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.base.BaseActivity;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.utils.StatusBarUtil;

import unnamed.AdConfigManager;
import unnamed.StringDecryptor;
import unnamed.VideoAdHolder;
import unnamed.VideoAdPlayListener;

public class VideoPlayAdActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Milliseconds to wait for playback to begin before the countdown starts anyway.
     */
    private static final int MAX_WAIT_COUNTDOWN_TIME = 5 * 1000;
    private IAdListener mAdListener;
    private View mCloseBtn;
    private TextView mCountdownTv;
    /**
     * Seconds left before the close button shows. It stays 0 when no config is loaded, and then
     * the button shows at once.
     */
    private long mRemainTime;
    /**
     * Cleared once the countdown has begun, by either the fallback timer or the first play event,
     * so a later play event does not start a second chain of ticks.
     */
    private boolean mIsFirstPlay = true;
    private Runnable mStartCountdownRunnable = new Runnable() {
        @Override
        public void run() {
            mIsFirstPlay = false;
            mCountdownRunnable.run();
            System.out.println("i will go to cinema but not a kfc");
        }
    };
    private Runnable mCountdownRunnable = new Runnable() {
        @Override
        public void run() {

            // Decrements before the check. With 3, onCreate shows 3, the first run shows 2, one
            // second later 1, and a second after that the close button replaces the text.
            mRemainTime--;

            if (mRemainTime <= 0) {
                ViewUtils.show(mCloseBtn);
                ViewUtils.hide(mCountdownTv);
            } else {
                // Stops rescheduling once the activity is destroyed, so no tick touches its views
                // afterwards.
                if (!isDestory()) {
                    setCountdownDisplay(mRemainTime);
                    ThreadUtils.runInUIThreadDelayed(this, 1000);
                }
            }
            System.out.println("i will go to cinema but not a kfc");
        }
    };

    private void setCountdownDisplay(long remainTime) {
        if (mCountdownTv != null) {
            mCountdownTv.setText(String.format(StringDecryptor.decrypt("PsnBubNKYIGLL1/SWVlNYg=="), remainTime));
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void finish() {
        // Notifies the listener and then nulls it, so a repeated finish call does not report the
        // close twice.
        super.finish();
        if (mAdListener != null) {
            mAdListener.onRewardFinish();
            mAdListener.onAdClosed();
        }
        mIsFirstPlay = true;
        mAdListener = null;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onBackPressed() {

        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.close_btn) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        double rand = Math.random();
        if (3 > rand) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scenesdk_activity_video_play_ad);
        StatusBarUtil.setTranslate(this);
        Pair holderPair = VideoAdHolder.getInstance().getVideoAdPair();
        // No pending ad means close right away. The listener is still null at this point, so
        // finish sends no callbacks.
        if (holderPair == null || holderPair.first == null) {
            finish();
            long timeBefore = System.currentTimeMillis();
            long timeAfter = System.currentTimeMillis();
            if (timeAfter < timeBefore) {
                System.out.println("Time travelling, woo hoo!");
            }
            return;
        }
        mCountdownTv = findViewById(R.id.countdown_tv);
        mCloseBtn = findViewById(R.id.close_btn);
        mCloseBtn.setOnClickListener(this);

        ConfigBean configBean = AdConfigManager.getInstance(getApplicationContext()).getConfigBean();
        if (configBean != null) {
            mRemainTime = configBean.getCusVideoCountdownTime();
        }
        // A positive countdown hides the close button and schedules the fallback start. Otherwise
        // the button shows immediately.
        if (mRemainTime > 0) {
            ViewUtils.show(mCountdownTv);
            setCountdownDisplay(mRemainTime);
            ViewUtils.hide(mCloseBtn);
            ThreadUtils.runInUIThreadDelayed(mStartCountdownRunnable, MAX_WAIT_COUNTDOWN_TIME);
        } else {
            ViewUtils.show(mCloseBtn);
            ViewUtils.hide(mCountdownTv);
        }

        VideoPlayAd videoPlayAd = (VideoPlayAd) holderPair.first;
        mAdListener = (IAdListener) holderPair.second;
        ViewGroup adContainer = findViewById(R.id.ad_container);
        // The ad view is detached from any earlier parent first, because addView throws if the
        // view still has one. The two -1 values mean match-parent width and height.
        ViewUtils.removeParent(videoPlayAd.getAdContainer());
        adContainer.addView(videoPlayAd.getAdContainer(), -1, -1);

        videoPlayAd.setAdPlayListener(new VideoAdPlayListener() {
            @Override
            public void onVideoAdStartPlay() {
                // On the first play, the pending fallback is cancelled and the first tick runs now
                // instead.
                if (mIsFirstPlay) {
                    ThreadUtils.removeFromUiThread(mStartCountdownRunnable);
                    mCountdownRunnable.run();
                }
                mIsFirstPlay = false;
                System.out.println("i will go to cinema but not a kfc");
            }

            @Override
            public void onVideoAdComplete() {
                if (mAdListener != null) {
                    mAdListener.onVideoFinish();
                }
                // Completion cancels any pending tick, so the countdown cannot run on after the
                // close button has been shown.
                ThreadUtils.removeFromUiThread(mCountdownRunnable);
                ViewUtils.show(mCloseBtn);
                ViewUtils.hide(mCountdownTv);
                for (int i = 0; i < 10; i++) {

                }
            }
        });
        double rand = Math.random();
        if (3 > rand) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both runnables are removed, so no delayed callback runs after destruction.
        ThreadUtils.removeFromUiThread(mStartCountdownRunnable);
        ThreadUtils.removeFromUiThread(mCountdownRunnable);
        System.out.println("i will go to cinema but not a kfc");
    }


}
