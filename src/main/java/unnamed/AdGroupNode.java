package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

/** A loader an AdPool keeps under a tag (the loader's group, i.e. its session). */
public final class AdGroupNode {
    public final String tag;
    public final AdLoader loader;

    /**
     * equals is not overridden, so a set keeps two nodes that have the same tag and loader.
     */
    public AdGroupNode(String tag, AdLoader loader) {
        this.tag = tag;
        this.loader = loader;
    }
}
