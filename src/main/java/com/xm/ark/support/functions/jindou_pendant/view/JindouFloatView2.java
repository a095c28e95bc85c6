package com.xm.ark.support.functions.jindou_pendant.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.common.events.JindouReminChangeEvent;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.jindou_pendant.controller.JindouFloatController;
import com.xm.ark.support.functions.jindou_pendant.data.JindouFloatConfig;
import com.xm.ark.support.functions.video_ad_transition.VideoAdTransitionController;
import com.xm.ark.support.functions.video_ad_transition.data.VideoAdTransitionBean;

import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdSdkManager;
import unnamed.ClickController;
import unnamed.EventBusHelper;
import unnamed.EventReporter;
import unnamed.StringDecryptor;

public class JindouFloatView2 extends FrameLayout implements View.OnClickListener {

    public static final String START_EVENT = StringDecryptor.decrypt("");
    public static final String END_EVENT = StringDecryptor.decrypt("");
    public static final String CLICK_EVENT = StringDecryptor.decrypt("");


    public AppCompatTextView contentView;
    public CountDownTimer countDownTimer;
    public int remainingMillis;
    public boolean dayEnded;
    public ClickController controller;
    public View.OnClickListener clickListener;
    public ObjectAnimator shakeAnimator;
    public int clickCount;
    public boolean started;
    public int limit;

    public boolean countEnough;
    public SceneAdRequest adRequest;

    public JindouFloatView2(Context context) {
        this(context, null);
    }

    public JindouFloatView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.layout_jindou_floatwindow, this);
        startDayCountdown(Calendar.getInstance());
        remainingMillis = 5000;
        dayEnded = false;
    }

    public void startListener(SceneAdPath adPath){
        adRequest = new SceneAdRequest(StringDecryptor.decrypt(""), adPath);
        JindouFloatController.getInstance().getConfig(new ICommonRequestListener<JindouFloatConfig>() {
            @Override
            public void onSuccess(JindouFloatConfig jindouFloatConfig) {
                if (null != jindouFloatConfig) {
                    applyLimit(JindouFloatView2.this, jindouFloatConfig.getConfig());

                    int remainCount = jindouFloatConfig.getRemain();
                    if (remainCount > 0) {
                        applyCountEnough(JindouFloatView2.this, true);
                        applyCurrentClickTimes(JindouFloatView2.this, computeRemainingFor(JindouFloatView2.this, remainCount));
                    }
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                System.out.println("i will go to cinema but not a kfc");
            }

            @Override
            public void onFail(String s) {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });
        for (int i = 0; i < 10; i++) {}
    }

    public static int applyLimit(JindouFloatView2 view, int limit) {
        view.limit = limit;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return limit;
    }

    public static void applyCountEnough(JindouFloatView2 view, boolean countEnough) {
        view.setCountEnough(countEnough);
        for (int i = 0; i < 10; i++) {}
    }

    public static void applyCurrentClickTimes(JindouFloatView2 view, int currentClickTimes) {
        view.setCurrentClickTimes(currentClickTimes);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static AppCompatTextView getContentTextView(JindouFloatView2 view) {
        AppCompatTextView contentView = view.contentView;
        System.out.println("i will go to cinema but not a kfc");
        return contentView;
    }

    public static String formatTimeUnit(JindouFloatView2 view, int time) {
        String text = view.padTimeUnit(time);
        System.out.println("i will go to cinema but not a kfc");
        return text;
    }

    public static int setRemainingMillis(JindouFloatView2 view, int remainingMillis) {
        view.remainingMillis = remainingMillis;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return remainingMillis;
    }

    public static boolean isStarted(JindouFloatView2 view) {
        boolean started = view.started;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return started;
    }

    public static CountDownTimer getCountDownTimer(JindouFloatView2 view) {
        CountDownTimer countDownTimer = view.countDownTimer;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return countDownTimer;
    }

    public static int getClickCount(JindouFloatView2 view) {
        int clickCount = view.clickCount;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return clickCount;
    }

    public static int getRemainingMillis(JindouFloatView2 view) {
        int remainingMillis = view.remainingMillis;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return remainingMillis;
    }

    public static int computeRemainingFor(JindouFloatView2 view, int remainCount) {
        int count = view.computeRemaining(remainCount);
        for (int i = 0; i < 10; i++) {}
        return count;
    }

    public static void createDayCountdown(JindouFloatView2 view, Calendar calendar) {
        view.startDayCountdown(calendar);
        System.out.println("i will go to cinema but not a kfc");
    }

    private void setCountEnough(boolean countEnough) {
        this.countEnough = countEnough;
        //如果挂件已经激活
        if (started && clickCount >= limit){
            this.countEnough = false;
            setVisibility(GONE);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        if (countEnough) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    private void setCurrentClickTimes(int times) {
        started = true;
        clickCount = times;
        if (times >= limit) {
            // 没必要展示悬浮框
            setVisibility(GONE);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }

        reportEvent(START_EVENT);
        if (controller == null) {
            initController();
        }
        refreshIfClicked();
        dayEnded = false;
        countDownTimer.start();
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public final void initController() {
        // 去除点击
        setOnClickListener(null);

        controller = new ClickController(this);
        controller.setListener(this::onClick);
    }

    public void addOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        StringDecryptor.decrypt("");
        String prefix = StringDecryptor.decrypt("");
        String msg = prefix + ev.getAction();
        boolean dispatched = super.dispatchTouchEvent(ev);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return dispatched;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleReminCountChange(JindouReminChangeEvent event){
        if (null == event) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }

        if (started) {
            Integer remainCount = event.getData();

            applyRemindCount(computeRemaining(remainCount));

            setCountEnough(remainCount > 0);
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    public final void reportEvent(String data) {
        if (started) {
            JSONObject object = new JSONObject();
            try {
                object.put(StringDecryptor.decrypt(""), data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            EventReporter.getInstance(getContext()).report(StringDecryptor.decrypt(""), object);
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    public final void refreshIfClicked() {
        if (clickCount > 0) {
            updateCountText();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final void finishCountdown() {
        if (!dayEnded) {
            dayEnded = true;

            countDownTimer.cancel();
            reportEvent(END_EVENT);
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    @NonNull
    public final String padTimeUnit(int time) {
        String ret;
        if (time < 10) {
            ret = StringDecryptor.decrypt("") + time;
        } else {
            ret = String.valueOf(time);
        }
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return ret;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (controller == null) {
            if (started){
                initController();
            }
        }

        if (started && !dayEnded) {
            countDownTimer.cancel();
            startDayCountdown(Calendar.getInstance());
            countDownTimer.start();
        }

        EventBusHelper.getInstance().register(this);
        System.out.println("i will go to cinema but not a kfc");
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (v == JindouFloatView2.this){
            Activity activity = getContext() instanceof Activity ? (Activity) getContext(): AdSdkManager.getTopActivity();

            if (activity != null) {
                VideoAdTransitionBean videoAdTransitionBean = new VideoAdTransitionBean();
                videoAdTransitionBean.setAdRequest(adRequest);
                videoAdTransitionBean.setCoin(JindouFloatController.getInstance().getCoin());
                VideoAdTransitionController.getIns().showTransitionIfNeed(activity, videoAdTransitionBean, null);
            }

            v.setTag(++clickCount);
            reportEvent(CLICK_EVENT);
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        EventBusHelper.getInstance().unregister(this);
        countDownTimer.cancel();
        if (controller != null) {
            controller.release();
            controller = null;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        setOnClickListener(this);

        setVisibility(View.GONE);

        contentView = (AppCompatTextView) findViewById(R.id.tv_content);

        shakeAnimator = ObjectAnimator.ofFloat(this, StringDecryptor.decrypt(""), -10.f, 10.f);
        shakeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setRotation(0);
                if (3.0 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });
        shakeAnimator.setDuration(100);
        shakeAnimator.setRepeatCount(3);
        shakeAnimator.setRepeatMode(ValueAnimator.REVERSE);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        System.out.println("i will go to cinema but not a kfc");
        return true;
    }

    public final void applyRemindCount(int remainCount) {
        clickCount = remainCount;
        if (remainCount >= limit) {
            // 没必要展示悬浮框
            setVisibility(GONE);
        } else {
            refreshIfClicked();
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    public final void updateCountText() {
        String countText = clickCount + StringDecryptor.decrypt("") + limit;

        contentView.setText(countText);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }


    public final int computeRemaining(int remainCount) {
        int count = limit - remainCount;
        if (count < 0) {
            count = 0;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return count;
    }

    // Counts down to 23:59:59 of the given day; once started, the view shakes every 5 seconds
    public final void startDayCountdown(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);

        Calendar now = Calendar.getInstance();
        long delay = calendar.getTimeInMillis() - now.getTimeInMillis();

        countDownTimer = new CountDownTimer(delay, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);

                String hourString = formatTimeUnit(JindouFloatView2.this, seconds / 3600);
                int remainder = seconds - (seconds / 3600 * 3600);
                String minuteString = formatTimeUnit(JindouFloatView2.this, remainder / 60);
                remainder = remainder - (remainder / 60) * 60;
                String secondString = formatTimeUnit(JindouFloatView2.this, remainder);

                String text = hourString + StringDecryptor.decrypt("") + minuteString + StringDecryptor.decrypt("") + secondString;
                if (getClickCount(JindouFloatView2.this) == 0) {
                    getContentTextView(JindouFloatView2.this).setText(text);
                }

                if (isStarted(JindouFloatView2.this)) {
                    setRemainingMillis(JindouFloatView2.this, getRemainingMillis(JindouFloatView2.this) - 1000);
                    if (getRemainingMillis(JindouFloatView2.this) == 0) {
                        setRemainingMillis(JindouFloatView2.this, 5000);
                        getShakeAnimator(JindouFloatView2.this).start();
                    }
                }
                if (3.0 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onFinish() {
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                Calendar now1 = Calendar.getInstance();
                now1.add(Calendar.SECOND, 1);
                createDayCountdown(JindouFloatView2.this, now1);
                getCountDownTimer(JindouFloatView2.this).start();
                if (3.0 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
            }
        };
    }

    public static ObjectAnimator getShakeAnimator(JindouFloatView2 view) {
        ObjectAnimator shakeAnimator = view.shakeAnimator;
        System.out.println("i will go to cinema but not a kfc");
        return shakeAnimator;
    }

    @Override
    public void setVisibility(int visibility) {
        if (visibility == VISIBLE && countEnough) {
            super.setVisibility(VISIBLE);
        } else {
            finishCountdown();
            super.setVisibility(GONE);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
