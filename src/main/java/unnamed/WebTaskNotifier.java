package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the SDK's web pages that the web-browse task has ended.
 */
public class WebTaskNotifier {

    public static void notifyTaskEnd() {
        // Posted on the default EventBus only, with no data.
        EventBus.getDefault().post(new WebNotifyEvent(1, null));
    }
}
