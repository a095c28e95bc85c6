package unnamed;

import com.application.functions.ui.FixJumpActivity;

public class ActivityFinisher implements Runnable {
    public final FixJumpActivity activity;

    public ActivityFinisher(FixJumpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FixJumpActivity.setShowing(false);
        activity.finish();
    }
}
