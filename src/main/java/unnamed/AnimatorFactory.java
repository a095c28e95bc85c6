package unnamed;

import android.animation.Animator;
import android.view.View;

/** Makes the animators that move a view in. */
public interface AnimatorFactory {
    Animator[] createAnimators(View targetView);
}
