package unnamed;

import com.xm.ark.adcore.ad.view.style.IInteractionAdRender;

/** An interstitial render wrapped by a loader that adds its countdown to it. */
public class CountdownTvRenderWrapper implements IInteractionAdRender {

    /**
     * Public and final: set once and read directly.
     */
    public final IInteractionAdRender render;

    public CountdownTvRenderWrapper(IInteractionAdRender render) {
        this.render = render;
    }
}
