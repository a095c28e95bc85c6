package unnamed;

import com.obraren.content.model.SceneConfig;
import com.xm.ark.content.base.info.InfoExpandListener;

/** What an info (news feed) plugin is made with: the feed's app and channel ids, its request, scene and listener. */
public class InfoAdConfig {

    private final String appId;
    private final String channelId;
    /**
     * Typed Object: no request type is imposed here.
     */
    private final Object requestParams;
    private final SceneConfig contentConfig;
    private final InfoExpandListener expandListener;

    /**
     * All five values are stored as given. Nothing is checked for null, and the getters hand back
     * the same references.
     */
    public InfoAdConfig(String appId, String channelId, Object requestParams, SceneConfig contentConfig,
                        InfoExpandListener expandListener) {
        this.appId = appId;
        this.channelId = channelId;
        this.requestParams = requestParams;
        this.contentConfig = contentConfig;
        this.expandListener = expandListener;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannelId() {
        return channelId;
    }

    public Object getRequestParams() {
        return requestParams;
    }

    public SceneConfig getContentConfig() {
        return contentConfig;
    }

    public InfoExpandListener getExpandListener() {
        return expandListener;
    }
}
