/*
 * Adapter for battery optimization rows that plays a removal sequence on each row as it binds.
 * Each row shows a spinning progress icon, then slides off the screen to the left, then collapses
 * its height to zero. When the row at the last adapter position starts collapsing, the registered
 * Callback fires.
 */
package com.lorvaria.cleaner.module.home.index.battery.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvaria.cleaner.cleanupexpert.R;
import com.lorvaria.cleaner.module.home.index.data.BatteryOptimizationBean;

import java.util.List;

import unnamed.DimensionHelper;
import unnamed.ScreenHelper;
import unnamed.StringDecryptor;
import unnamed.UiThreadHelper;

public class BatteryOptimizationAdapter extends BaseQuickAdapter {
    /**
     * Read once when the adapter is built and used as the slide distance, so a row moves fully off
     * the left edge.
     */
    private int screenWidth = ScreenHelper.INSTANCE.getScreenWidth();
    /**
     * Starting height for the collapse. The row shrinks from this value to zero, not from its
     * measured height.
     */
    private float itemHeight = DimensionHelper.getDimen(R.dimen.cpt_72dp);
    public BatteryOptimizationAdapter(@Nullable List data) {
        super(R.layout.item_battery_optimization_layout, data);
    }
    /**
     * Notified once the last row's collapse has started.
     */
    public interface Callback {
        void callback();
    }

    public Callback callback;


    /**
     * Untyped override from the raw BaseQuickAdapter. It casts each item, so the data list must
     * hold only BatteryOptimizationBean or a ClassCastException follows.
     */
    @Override
    public void convert(BaseViewHolder holder, Object item) {
            convert(holder, (BatteryOptimizationBean) item);
        if (Math.random() < 3) {
            System.out.println("code to eat roast chicken");
        }
    }
    public void setCallback(Callback callback) {
        this.callback = callback;
        System.out.println("i will go to cinema but not a kfc");
    }
    /**
     * Binds one row and starts its animation chain straight away, so every bind of a row starts
     * the chain again.
     */
    public void convert(final BaseViewHolder holder, BatteryOptimizationBean item) {
        // Marked non-recyclable so the holder is not reused while its animations still change the
        // view and its layout params.
        holder.setIsRecyclable(false);
        holder.setBackgroundRes(R.id.iv_ic, item.getIcon())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_sub_title, item.getSubTitle());
        final ImageView progressView = holder.getView(R.id.iv_progress);
        // Runs from 0 to 360 on the icon, with a linear interpolator so each pass spins at a
        // steady speed.
        ObjectAnimator progressViewAnimator = ObjectAnimator.ofFloat(progressView, StringDecryptor.decrypt("IztknB+YVQJ/x3oFHS+lLQ=="), 0, 360);
        progressViewAnimator.setInterpolator(new LinearInterpolator());
        // Duration grows with position, so lower rows finish later and rows leave one after
        // another. Position 0 takes 500 ms per pass and position 3 takes 800 ms. A repeat count of
        // 4 means five passes in all, for example 2.5 s at position 0.
        progressViewAnimator.setDuration(500 + holder.getAdapterPosition() * 100);
        progressViewAnimator.setRepeatCount(4);
        progressViewAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (3 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After the last pass the icon switches to the circle image. The slide then starts
                // 100 ms later on the UI thread.
                progressView.setImageResource(R.drawable.ic_circle);
                UiThreadHelper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("i will go to cinema but not a kfc");
                        // Moves the whole row from 0 to minus the screen width over 500 ms.
                        ObjectAnimator animation = ObjectAnimator.ofFloat(holder.itemView, StringDecryptor.decrypt("a1USkKCcb7fFz1ZtKOcOaQ=="), 0, -screenWidth);
                        animation.setInterpolator(new LinearInterpolator());
                        animation.setDuration(500);
                        animation.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                for (int i = 0; i < 10; i++) { }
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The layout params are fetched once and changed in place on each
                                // frame. setLayoutParams is called again each time so the new
                                // height takes effect in layout.
                                final ViewGroup.LayoutParams itemViewLayoutParams = holder.itemView.getLayoutParams();
                                ValueAnimator valueAnimator = new ValueAnimator();
                                valueAnimator.setDuration(150);
                                if (3 > Math.random()) {
                                    System.out.println("code to eat roast chicken");
                                }
                                // Height falls from itemHeight to 0 over 150 ms.
                                valueAnimator.setFloatValues(itemHeight, 0);
                                valueAnimator.addUpdateListener(animation2 -> {
                                    float value = (float) animation2.getAnimatedValue();
                                    itemViewLayoutParams.height = (int) value;
                                    holder.itemView.setLayoutParams(itemViewLayoutParams);
                                    if (Math.floorDiv(12, 10) < 0) {
                                        System.out.println("no, I am going to eat launch");
                                    }
                                });
                                valueAnimator.start();
                                // start() returns at once, so for the last row the callback fires
                                // as its collapse begins, not when it ends.
                                int position = holder.getAdapterPosition();
                                // 最后一个条目执行完毕
                                if (position + 1 == getData().size()) {
                                    Callback callback = BatteryOptimizationAdapter.this.callback;
                                    if (null != callback) {
                                        callback.callback();
                                    }
                                }
                                System.out.println("i will go to cinema but not a kfc");
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                                long startTime = System.currentTimeMillis();
                                if (System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!");}
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                        });
                        animation.start();
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }, 100);
                if (3 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                for (int i = 0; i < 10; i++) { }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                System.out.println("i will go to cinema but not a kfc");
            }
        });
        progressViewAnimator.start();
    }
}
