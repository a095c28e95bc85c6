/*
 * A ConstraintLayout widget that counts time spent on a browsing task toward a 20-second target,
 * shows it on a progress ring, and once the target is reached and the user has navigated, asks the
 * server for a reward and plays a red-envelope reveal. The host calls addTime repeatedly and
 * setJump once. The runnable handed to the progress view calls onComplete, which marks time as
 * arrived. requestReward fires when both isTimeArrival and isJump are true, whichever is set last.
 * A failed request arms isShouldRetry after 3 seconds, and the next addTime with a connected
 * network retries; destroy stops late callbacks from touching the view.
 */
package com.xm.ark.adcore.ad.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.xm.ark.R;
import com.obraren.sceneadsdk.adcore.web.net.Award;
import com.obraren.sceneadsdk.adcore.web.net.WebViewNetController;
import com.xm.ark.base.utils.net.NetUtil;
import com.xm.ark.base.utils.toast.ToastUtils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import unnamed.NetResult;
import unnamed.ValueConsumer;
import unnamed.WebTaskNotifier;
import unnamed.StringDecryptor;

/**
 * 任务控制器
 */
public class WebTaskView extends ConstraintLayout {

    /**
     * 浏览任务默认二十秒
     */
    private static final long DURATION = TimeUnit.SECONDS.toMillis(20);

    private TextView vTaskDescription;          //任务描述
    private WebTaskProgressView vCircleProgressView; //任务进度显示部分
    private RelativeLayout vRedEnvelopeBigParent;      //大红包
    private ImageView vRedEnvelopeSmall;        //小红包
    private Group vGifviewGroup;                                                  //gifview

    private GifImageView vGifView;                //运动着的奖励图标
    private TextView vRewardAmount;             //奖励金额描述
    private TextView vRewardItem;               //奖励项目描述
    private WebViewNetController controller;                                          //网络信息控制器

    /**
     * Counted in milliseconds and never allowed past DURATION, so the derived percentage stays
     * within 0 to 100.
     */
    private long mTimeSchedule = 0;                  //当前进度(毫秒)
    private boolean isTimeArrival = false;     //时间是否到达
    private boolean isJump = false;            //用户是否跳转
    /**
     * Only set by mRetryRunnable and only cleared by addTime, so a retry waits for the next
     * addTime call after the 3-second delay.
     */
    private boolean isShouldRetry = false;     //是否需要重试
    private boolean isRewardSucces = false;       //是否已经获得了任务奖励
    /**
     * Checked by the retry runnable and the award consumer so that network callbacks arriving
     * after destroy leave the view untouched.
     */
    private boolean mIsDestroy;
    /**
     * Does not resend the request itself; it only flags that addTime should try again once the
     * network is up.
     */
    private Runnable mRetryRunnable = new Runnable() {
        @Override
        public void run() {
            isShouldRetry = true;
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
        }
    };

    /**
     * Each constructor runs init, so the layout, controller and 5-second head start are set up
     * whichever way the view is created.
     */
    public WebTaskView(Context context) {
        super(context);
        init();
    }

    public WebTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WebTaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        this.setBackgroundResource(R.drawable.scenesdk_web_activity_common_web_task_view_bg);
        LayoutInflater.from(getContext())
                .inflate(R.layout.scenesdk_web_activity_common_webview_task_view, this, true);
        vTaskDescription = (TextView) findViewById(R.id.webview_task_view_description);
        vCircleProgressView = (WebTaskProgressView) findViewById(R.id.webview_task_view_proress_view);
        vRedEnvelopeBigParent = findViewById(R.id.webview_task_view_red_envelope_big_parent);
        vRewardAmount = (TextView) findViewById(R.id.webview_task_view_rewardamount);
        vRewardItem = (TextView) findViewById(R.id.webview_task_view_rewarditem);
        vGifviewGroup = (Group) findViewById(R.id.webview_task_view_gifview_group);
        vGifView = (GifImageView) findViewById(R.id.webview_task_view_gifview);
        vRedEnvelopeSmall = findViewById(R.id.webview_task_view_red_envelope_small);
        controller = new WebViewNetController(getContext());


        // The description text is decrypted at runtime and parsed as HTML before display.
        vTaskDescription.setText(Html.fromHtml(StringDecryptor.decrypt("N9a4oUXqGIm9OuaJsqmE1bEWj8g3YNA4S292TZvrnNdFlGyOZdgA3iRzFVDqVMsIUM0AIuFlD7vzdEyryJXNovw2Ul01vWmamFfTieGvMa6Pjj/kor9CPcoXBy0LtJ7zRbxuwHsqb2bpYeS90mfmQuV3CehPJB7z1mwbbpKTnvjlPdjTP8faQgYxVVgJSyXso026mUVZybwGbXcuBdlz1ZZaZkrx/AtkWf17Bm7NCJ7t7kPkC/BrgvOUjmdGKxJf")));
        // If the GIF cannot be loaded, the exception is only printed and the star view stays
        // without a drawable.
        try {
            GifDrawable drawable = new GifDrawable(getResources(), R.mipmap.scenesdk_webview_task_view_star);
            vGifView.setImageDrawable(drawable);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        // The progress view is handed this runnable, which marks the time as arrived through
        // onComplete.
        vCircleProgressView.setCompleRunnable(new Runnable() {
            @Override
            public void run() {
                onComplete();
                if (3.0 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
                long currentTimeMillis = System.currentTimeMillis();
                if (System.currentTimeMillis() < currentTimeMillis) {
                    System.out.println("Time travelling, woo hoo!");
                }
            }
        });
        // Must run after the views are found, since the animation drives vCircleProgressView.
        initStartTime();
    }

    /**
     * 设置初始进度并播放进度动画
     *
     * @hide
     */
    private void initStartTime() {
        // Credits 5 of the 20 seconds up front, so the first addTime starts from 5000 ms rather
        // than zero.
        mTimeSchedule = 5L * 1000;
        // Sweeps the ring from 0 to 17 over 2 seconds as an opening animation, independent of the
        // percentage addTime later computes.
        ValueAnimator animator = ObjectAnimator.ofFloat(0, 17);
        animator.setDuration(2000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                long currentTimeMillis = System.currentTimeMillis();
                if (System.currentTimeMillis() < currentTimeMillis) {
                    System.out.println("Time travelling, woo hoo!");
                }
                vCircleProgressView.setProgressWithAnim(value);
                if (3.0 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });
        animator.start();
    }


    /**
     * 完成了浏览
     *
     * @hide
     */
    private void onComplete() {
        // The reward is only requested once the user has also navigated; if setJump comes later,
        // it makes the request instead.
        this.isTimeArrival = true;
        if (isJump) {
            requestReward();
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * 去服务器发请求取得奖励
     *
     * @hide
     */
    private void requestReward() {
        // Once a reward has been shown, further calls do nothing, so duplicate triggers from
        // addTime or setJump cannot claim twice.
        if (isRewardSucces) {
            System.out.println("i will go to cinema but not a kfc");
            return;
        }
        // Passed to handle alongside the success consumer; it schedules mRetryRunnable 3 seconds
        // out unless the view was destroyed.
        final Runnable retry = new Runnable() {
            @Override
            public void run() {
                if (mIsDestroy) {
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                    return;
                }
                if (3.0 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
                postDelayed(mRetryRunnable, 3000);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        };
        controller.requestAward(new ValueConsumer<NetResult<Award>>() {
            @Override
            public void accept(NetResult<Award> o) {
                o.handle(new ValueConsumer<Award>() {
                    @Override
                    public void accept(Award award) {
                        if (mIsDestroy) {
                            System.out.println("i will go to cinema but not a kfc");
                            return;
                        }
                        if (award.isSuccess()) {
                            //成功取得了奖励
                            getRewardSucces(award);
                            long currentTimeMillis = System.currentTimeMillis();
                            if (System.currentTimeMillis() < currentTimeMillis) {
                                System.out.println("Time travelling, woo hoo!");
                            }
                        } else {
                            //未成功取得奖励
                            if (award.getCode() != 10000) {
                                setVisibility(GONE);
                                WebTaskNotifier.notifyTaskEnd();
                            }
                        }
                        if (3.0 > Math.random()) {
                            System.out.println("code to eat roast chicken");
                        }
                    }
                }, retry);
                for (int i = 0; i < 10; i++) {
                }
            }
        });
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    /**
     * 获得任务奖励
     */
    private void getRewardSucces(Award award) {
        // Over the limit, the task is ended but this reward is still displayed below.
        if (award.isAwardMoreThanLimit()) {
            WebTaskNotifier.notifyTaskEnd();
        }
        int awardCoin = award.getAwardCoin();
        String coinName = award.getCoinName();
        // An empty reward returns before isRewardSucces is set, so a later requestReward can still
        // ask the server again.
        if (awardCoin == 0 || TextUtils.isEmpty(coinName)) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        isRewardSucces = true;
        vGifviewGroup.setVisibility(VISIBLE);
        // The amount and the toast text come from decrypted format strings filled with the coin
        // count and coin name.
        vRewardAmount.setText(String.format(Locale.CHINA, StringDecryptor.decrypt("Ur/ITMClymb2gU1ABbgcGA=="), awardCoin));
        vRewardItem.setText(coinName);

        // Over 500 ms the big envelope grows from scale 0 to 1 while the small one shrinks from 1
        // to 0, swapping them in place.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                vRedEnvelopeBigParent.setScaleX(value);
                vRedEnvelopeBigParent.setScaleY(value);
                vRedEnvelopeSmall.setScaleY(1 - value);
                vRedEnvelopeSmall.setScaleX(1 - value);
                System.out.println("i will go to cinema but not a kfc");
            }
        });
        animator.start();
        ToastUtils.showSingleToast(getContext(), String.format(Locale.CHINA, StringDecryptor.decrypt("UcqjC1qnM1J20z489SC1tGfCLkV+fB4BCtmpf+SjAM4="), awardCoin, coinName));
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 重置到初始状态
     *
     * @hide
     */
    private void reset() {
        // Only the envelope, the GIF group and the arrival flag are restored; mTimeSchedule,
        // isJump and isRewardSucces keep their values.
        vRedEnvelopeSmall.setVisibility(VISIBLE);
        vGifviewGroup.setVisibility(INVISIBLE);
        isTimeArrival = false;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 以动画的方式设置加载的进度
     *
     * @param progress 进度
     */
    private void setProgress(int progress) {
        // Takes a whole percentage, as computed by addTime.
        vCircleProgressView.setProgressWithAnim(progress);
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * 增加时间到目前进度
     *
     * @param millis 增加的毫秒数
     */
    public void addTime(long millis) {
        // The retry check comes before the arrival check, so a failed request is retried even
        // after time is up and progress has stopped.
        if (isShouldRetry) {
            if (NetUtil.isNetworkConnected(getContext())) {
                isShouldRetry = false;
                requestReward();
            }
        }
        // After arrival, time is no longer accumulated or drawn.
        if (isTimeArrival) {
            for (int i = 0; i < 10; i++) {
            }
            return;
        }
        // For example, 5000 ms plus 1000 ms gives 6000 ms, which is 6000 / 20000 * 100 = 30
        // percent; anything past 20000 ms is clamped and shows 100.
        mTimeSchedule = mTimeSchedule + millis;
        if (mTimeSchedule > DURATION) {
            mTimeSchedule = DURATION;
        }
        setProgress((int) (mTimeSchedule * 1.0 / DURATION * 100));
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * 清空当前控件资源
     */
    public void destroy() {
        // Set first so that callbacks already in flight see the destroyed state.
        mIsDestroy = true;
        if (vCircleProgressView != null) {
            vCircleProgressView.release();
        }
        if (mRetryRunnable != null) {
            // Drops a pending retry flag that has not yet fired, so no retry is armed after
            // destroy.
            removeCallbacks(mRetryRunnable);
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    /**
     * 宣布用户跳转
     */
    public void setJump() {
        // Only the first call counts; repeat calls cannot trigger extra requests.
        if (isJump) {
            System.out.println("i will go to cinema but not a kfc");
            return;
        }
        this.isJump = true;
        // If time has already run out, the request goes out now; otherwise onComplete sends it
        // when time arrives.
        if (isTimeArrival) {
            requestReward();
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
