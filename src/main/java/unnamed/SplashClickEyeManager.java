package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.xm.ark.adcore.utils.graphics.PxUtils;
import com.xm.ark.adcore.utils.common.ViewUtils;

/**
 * 开屏广告点睛
 */
public class SplashClickEyeManager {

    static {
        StringDecryptor.decrypt("");
    }

    public static volatile SplashClickEyeManager instance;

    /**
     * 当前开屏广告
     */
    public TTSplashAd splashAd;

    /**
     * 开屏广告的view
     */
    public View anchorView;

    /**
     * 记录开屏广告的位置
     */
    public int[] anchorLocation = new int[2];

    public int anchorWidth;
    public int anchorHeight;

    /**
     * 是否有点睛
     */
    public boolean visible = false;

    /**
     * 点睛大小
     */
    public int clickEyeWidth;
    public int clickEyeHeight;

    /**
     * 边距
     */
    public int sideMargin;
    public int bottomMargin;

    /**
     * 落到左边还是右边
     * 0-左边
     * 其他-右边
     */
    public int anchorSide;

    public int animationDuration;

    public SplashClickEyeManager() {
        updateSize();
        sideMargin = PxUtils.dip2px(16);
        bottomMargin = PxUtils.dip2px(100);
        anchorSide = 1;
        animationDuration = 300;
    }

    public static SplashClickEyeManager getInstance() {
        if (instance == null) {
            synchronized (SplashClickEyeManager.class) {
                if (instance == null) {
                    instance = new SplashClickEyeManager();
                }
            }
        }
        final SplashClickEyeManager localRef = instance;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return localRef;
    }

    /**
     * 设置点睛广告是否可见
     *
     * @param visible
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * 与具体开屏广告绑定
     *
     * @param splashAd 开屏广告实例
     */
    public void attach(TTSplashAd splashAd, View anchorView, View splashContainer) {
        this.splashAd = splashAd;
        this.anchorView = anchorView;
        anchorView.getLocationOnScreen(anchorLocation);
        anchorWidth = splashContainer.getWidth();
        anchorHeight = splashContainer.getHeight();
        updateSize();
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * 点睛广告回调
     */
    public interface ClickEyeCallback {

        /**
         * 开始执行点睛动画
         *
         * @param duration 动画时长
         */
        void onStart(int duration);

        /**
         * 点睛动画执行完毕
         */
        void onEnd();
    }

    /**
     * 播放点睛动画
     *
     * @param clickEyeContainer 点睛广告容器
     * @param rootView          广告所在的根布局
     * @param callback          动画状态回调
     * @return view树
     */
    public ViewGroup showClickEye(ViewGroup clickEyeContainer, ViewGroup rootView, ClickEyeCallback callback) {
        if (clickEyeContainer == null || rootView == null) {
            System.out.println("i will go to cinema but not a kfc");
            return null;
        }

        if (splashAd != null && anchorView != null) {
            ViewGroup result = animateToGroup(anchorView, clickEyeContainer, rootView, callback);
            System.out.println("i will go to cinema but not a kfc");
            return result;
        } else {
            if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
            return null;
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        splashAd = null;
        anchorView = null;
    }

    /**
     * 是否有点睛广告
     *
     * @return true-有
     */
    public boolean isVisible() {
        boolean isVisible = visible;
        return isVisible;
    }

    /**
     * 获取当前点睛广告
     *
     * @return ad
     */
    public TTSplashAd getSplashAd() {
        TTSplashAd currentAd = splashAd;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return currentAd;
    }

    public ViewGroup animateToGroup(final View anchor, final ViewGroup target, final ViewGroup parent,
                                     final ClickEyeCallback callback) {
        if (anchor == null || parent == null) {
            long time = System.currentTimeMillis();
            if (System.currentTimeMillis() < time) {
                System.out.println("Time travelling, woo hoo!");
            }
            return null;
        }

        int[] anchorScreenLocation = new int[2];
        anchor.getLocationOnScreen(anchorScreenLocation);

        Context context = parent.getContext();
        int width = anchor.getWidth();
        int height = anchor.getHeight();
        int parentWidth = target.getWidth();
        int parentHeight = target.getHeight();

        if (parentWidth == 0) {
            parentWidth = anchorWidth;
        }
        if (parentHeight == 0) {
            parentHeight = anchorHeight;
        }

        float scaleX = (float) clickEyeWidth / width;
        float scaleY = (float) clickEyeHeight / height;
        float finalX = anchorSide == 0 ? sideMargin : (parentWidth - sideMargin - clickEyeWidth);
        float finalY = parentHeight - bottomMargin - clickEyeHeight;

        final float fx = finalX;
        final float fy = finalY;

        //首先把anchor添加入时传入的target中去播放点睛动画
        ViewUtils.removeParent(anchor);
        target.addView(anchor, new FrameLayout.LayoutParams(width, height));

        final FrameLayout clickEyeLayout = new FrameLayout(context);

        //开始点睛播放
        anchor.setPivotX(0);
        anchor.setPivotY(0);
        anchor.animate()
                .scaleX(scaleX)
                .scaleY(scaleY)
                .x(finalX)
                .y(finalY)
                .setInterpolator(new OvershootInterpolator(0))
                .setDuration(animationDuration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        long time3 = System.currentTimeMillis();
                        if (System.currentTimeMillis() < time3) {
                            System.out.println("Time travelling, woo hoo!");
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (callback != null) {
                            callback.onStart(animationDuration);
                        }
                        System.out.println("i will go to cinema but not a kfc");
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        //把anchor从播放动画的容器中移除
                        ViewUtils.removeParent(anchor);

                        anchor.setScaleX(1);
                        anchor.setScaleY(1);
                        anchor.setX(0);
                        anchor.setY(0);

                        //根据parent在屏幕上的位置和anchor原来的位置计算偏移
                        int[] loc = new int[2];
                        parent.getLocationOnScreen(loc);

                        float extraX = fx - loc[0] + anchorScreenLocation[0];
                        float extraY = fy - loc[1] + anchorScreenLocation[1];

                        clickEyeLayout.addView(anchor, -1, -1);
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(clickEyeWidth, clickEyeHeight);
                        parent.addView(clickEyeLayout, lp);

                        clickEyeLayout.setTranslationX(extraX);
                        clickEyeLayout.setTranslationY(extraY);

                        if (callback != null) {
                            callback.onEnd();
                        }
                        long time2 = System.currentTimeMillis();
                        if (System.currentTimeMillis() < time2) {
                            System.out.println("Time travelling, woo hoo!");
                        }
                    }
                });


        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
        return clickEyeLayout;
    }

    /**
     * 根据屏幕信息调整点睛广告大小
     */
    public final void updateSize() {
        int minSize = Math.min(ScreenUtils.getScreenHeight(), ScreenUtils.getScreenWidth());

        if (splashAd == null || splashAd.getSplashClickEyeSizeToDp() == null) {
            clickEyeWidth = Math.round(minSize * 0.3f);
            clickEyeHeight = Math.round(clickEyeWidth * 16 /9);
        } else {
            clickEyeWidth = PxUtils.dip2px(splashAd.getSplashClickEyeSizeToDp()[0]);
            clickEyeHeight = PxUtils.dip2px(splashAd.getSplashClickEyeSizeToDp()[1]);
        }
    }
}
