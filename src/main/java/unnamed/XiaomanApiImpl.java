package unnamed;

import com.xm.ark.content.base.module.api.SceneXiaomanApi;

/** The Xiaoman scene of one scene id (no Xiaoman module is in this build). */
public final class XiaomanApiImpl implements SceneXiaomanApi {

    /**
     * Only the scene id given to the constructor is kept; nothing else is implemented.
     */
    public final String sceneId;

    public XiaomanApiImpl(String sceneId) {
        this.sceneId = sceneId;
    }
}
