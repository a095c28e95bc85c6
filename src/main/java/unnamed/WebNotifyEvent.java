package unnamed;

/**
 * EventBus notice between the SDK's web pages: 0 = the page with this unique flag is now on top,
 * 1 = the web-browse task has ended.
 */
public class WebNotifyEvent {
    private final int what;
    private final String data;

    /**
     * For what 0, data is the page's unique flag. WebTaskNotifier sends 1 with null data.
     */
    public WebNotifyEvent(int what, String data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public String getData() {
        return data;
    }
}
