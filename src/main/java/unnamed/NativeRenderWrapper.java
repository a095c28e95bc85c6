package unnamed;

import com.xm.ark.adcore.ad.view.style.INativeAdRender;

/** A native ad render wrapped by a loader that draws with it. */
public class NativeRenderWrapper implements INativeAdRender {

    /**
     * Held as given; this class adds no drawing of its own.
     */
    public final INativeAdRender render;

    public NativeRenderWrapper(INativeAdRender render) {
        this.render = render;
    }
}
