package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

/** The waterfall of a worker that shows one given loader (a bound or pooled one). */
public class AdStateFactory {

    public static AdChainBase create(AdChainConfig config, AdLoader loader) {
        BaseAdWaterfall chain = new BaseAdWaterfall(config);
        // The loader reports to this worker, so a pooled loader is bound to it before use.
        loader.setTargetWorker(config.getWorker());
        chain.appendLoader(loader);
        return chain;
    }
}
