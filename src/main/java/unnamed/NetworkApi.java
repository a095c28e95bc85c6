package unnamed;

import com.obraren.tool.network.response.IResponse;

/** The app's own server calls. */
public class NetworkApi {
    private static final NetworkApi INSTANCE = new NetworkApi();

    public static NetworkApi getInstance() {
        return INSTANCE;
    }

    /** Whether the server holds the top push back for this user (true) or lets it show (false). */
    public void queryFeature(IResponse<Boolean> callback) {
        // Each call sends a new GET to the path after the base URL. The answer arrives later on
        // the callback.
        HttpClient.get(ReportPayload.prependBaseUrl("/api/push/feature")).enqueue(callback);
    }

    /** The group-control configs of this app. */
    public void fetchGroups(IResponse<?> callback) {
        HttpClient.get(ReportPayload.prependBaseUrl("/api/group/list")).enqueue(callback);
    }
}
