package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

/**
 * A float value animation for the loading indicators, run by the platform's ValueAnimator.
 */
public class ObjectAnimatorWrapper {

    public interface AnimatorListener {
        void onAnimationUpdate(ObjectAnimatorWrapper animation);
    }

    private final ValueAnimator animator;

    private ObjectAnimatorWrapper(ValueAnimator animator) {
        this.animator = animator;
    }

    /**
     * The values are the points the animated value passes through: ofFloat(0f, 1f) runs from 0 to
     * 1.
     */
    public static ObjectAnimatorWrapper ofFloat(float... values) {
        return new ObjectAnimatorWrapper(ValueAnimator.ofFloat(values));
    }

    /**
     * Returns this so that ofFloat(...).setDuration(...) can chain; the other setters return
     * nothing.
     */
    public ObjectAnimatorWrapper setDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    public void setRepeatCount(int count) {
        animator.setRepeatCount(count);
    }

    public void setStartDelay(long delay) {
        animator.setStartDelay(delay);
    }

    public void addUpdateListener(final AnimatorListener listener) {
        // Listeners get this wrapper, not the platform animator, and read the value through
        // getAnimatedValue.
        animator.addUpdateListener(a -> listener.onAnimationUpdate(this));
    }

    public Object getAnimatedValue() {
        return animator.getAnimatedValue();
    }

    public void start() {
        animator.start();
    }
}
