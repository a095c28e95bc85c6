package unnamed;

import android.view.View;

/**
 * Takes over a view's clicks and hands them on to one listener, dropping repeats within half a second.
 */
public class ClickController {
    private static final long MIN_INTERVAL = 500L;
    private View view;
    private View.OnClickListener listener;
    private long lastClick;

    public ClickController(View view) {
        this.view = view;
        // Replaces any listener the view already had; clicks reach the caller only through
        // setListener.
        view.setOnClickListener(this::handleClick);
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    private void handleClick(View v) {
        long now = System.currentTimeMillis();
        // A click is also dropped when no listener is set, and such a click does not reset the
        // timer.
        if (listener != null && now - lastClick >= MIN_INTERVAL) {
            lastClick = now;
            listener.onClick(v);
        }
    }

    public void release() {
        if (view != null) {
            view.setOnClickListener(null);
            view = null;
        }
        listener = null;
    }
}
