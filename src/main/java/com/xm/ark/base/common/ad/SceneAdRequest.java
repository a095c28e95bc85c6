package com.xm.ark.base.common.ad;

/**
 * A request for the ad of one product position, with the path it was reached from.
 */
public class SceneAdRequest {

    /**
     * Final, so the product id is fixed for the life of the request.
     */
    private final String adProductId;
    private SceneAdPath adPath;

    public SceneAdRequest(String adProductId) {
        this(adProductId, new SceneAdPath());
    }

    public SceneAdRequest(String adProductId, SceneAdPath adPath) {
        this.adProductId = adProductId;
        // A null path is replaced by an empty one, so getAdPath never returns null.
        this.adPath = adPath != null ? adPath : new SceneAdPath();
    }

    public String getAdProductId() {
        return adProductId;
    }

    public SceneAdPath getAdPath() {
        return adPath;
    }

    public void setAdPath(SceneAdPath adPath) {
        this.adPath = adPath != null ? adPath : new SceneAdPath();
    }
}
