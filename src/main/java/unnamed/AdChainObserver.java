package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.Observable;
import java.util.Observer;

/**
 * A node that runs a chain of waterfalls (head, head.getNext(), ...) as one: the waterfalls report
 * to it instead of to the listener, and it tells the listener once, when one has an ad to show or
 * when all are done without one.
 */
public class AdChainObserver extends AdChainBase implements Observer {
    private final BaseAdWaterfall head;
    private boolean reported;

    public AdChainObserver(AdChainConfig config, BaseAdWaterfall head) {
        super(config);
        this.head = head;
        // Only the leading run of waterfalls is observed; the loop stops at the first node that
        // isn't one.
        for (AdChainBase node = head; node instanceof BaseAdWaterfall; node = node.getNext()) {
            ((BaseAdWaterfall) node).addObserver(this);
        }
    }

    public AdChainBase getHead() {
        return head;
    }

    @Override
    public void startLoading() {
        // Reset so a restarted chain can report again.
        reported = false;
        head.startLoading();
    }

    @Override
    public AdLoader findReadyLoader() {
        return head.findReadyLoader();
    }

    @Override
    public void update(Observable observable, Object event) {
        // Reports at most once per startLoading, however many waterfalls report afterwards.
        if (reported) {
            return;
        }
        // A ready ad is reported even while other waterfalls are still loading.
        if (findReadyLoader() != null) {
            reported = true;
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        } else if (allProcessed()) {
            reported = true;
            // Marked finished only when every node is done and none has an ad.
            finished = true;
            if (adListener != null) {
                adListener.onAdFailed(StringDecryptor.decrypt(""));
            }
        }
    }

    private boolean allProcessed() {
        // Walks every node after head, not just the waterfalls.
        for (AdChainBase node = head; node != null; node = node.getNext()) {
            if (!node.isAllProcessed()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onLoaderLoaded(AdLoader loader) {
        // Loader results take the same path as waterfall reports.
        update(null, loader);
    }

    @Override
    public void onLoaderFailed(AdLoader loader) {
        update(null, loader);
    }

    @Override
    public void destroy() {
        head.destroy();
        super.destroy();
    }
}
