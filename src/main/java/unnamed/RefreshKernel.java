/*
 * Interface with nine operations: moving or animating the spinner offset, opening and finishing a
 * second level, setting state and a duration, exposing the content and requesting background
 * drawing for a RefreshInternal. Seven of them return the kernel, so calls can be chained.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshKernel {
    ValueAnimator animSpinner(int endSpinner);
    RefreshKernel moveSpinner(int spinner, boolean isDragging);
    RefreshKernel startTwoLevel(boolean open);
    RefreshKernel requestFloorDuration(int duration);
    RefreshKernel finishTwoLevel();
    RefreshKernel setState(@NonNull RefreshState state);
    @NonNull
    RefreshContent getRefreshContent();
    RefreshKernel oo00o00O(@NonNull RefreshInternal internal, boolean request);
    RefreshKernel requestDrawBackgroundFor(@NonNull RefreshInternal internal, int backgroundColor);
}
