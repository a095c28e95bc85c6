package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 从左侧滑入动画实现
 */
public class SlideInAnimation implements AnimatorFactory {
    @Override
    public Animator[] createAnimators(View targetView) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(
            targetView, "translationX",
            -targetView.getRootView().getWidth(), 0f
        );
        return new Animator[]{animator};
    }
}
