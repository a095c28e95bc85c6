package unnamed;

import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;

import java.util.Collections;
import java.util.List;

/** Hands every ad callback to the main listener and then to the extra listeners. */
public class AdListenerWrapper implements IAdListener2 {

    /**
     * Not final: setListener swaps the main listener while the extras stay.
     */
    private IAdListener listener;
    private final List<IAdListener> extraListeners;

    public AdListenerWrapper(IAdListener listener, List<IAdListener> extraListeners) {
        this.listener = listener;
        // A null list becomes an empty one, so each needs no null check on it.
        this.extraListeners = extraListeners != null ? extraListeners : Collections.<IAdListener>emptyList();
    }

    public void setListener(IAdListener listener) {
        this.listener = listener;
    }

    private interface Call {
        void on(IAdListener l);
    }

    /**
     * The main listener goes first, then the extras in list order; null entries are skipped.
     */
    private void each(Call call) {
        if (listener != null) {
            call.on(listener);
        }
        for (IAdListener l : extraListeners) {
            if (l != null) {
                call.on(l);
            }
        }
    }

    @Override
    public void onAdLoaded() { each(IAdListener::onAdLoaded); }

    @Override
    public void onAdFailed(String msg) { each(l -> l.onAdFailed(msg)); }

    @Override
    public void onAdClicked() { each(IAdListener::onAdClicked); }

    @Override
    public void onAdShowed() { each(IAdListener::onAdShowed); }

    @Override
    public void onAdShowFailed() { each(IAdListener::onAdShowFailed); }

    @Override
    public void onAdShowFailed(ErrorInfo errorInfo) {
        each(l -> {
            // A plain IAdListener has no ErrorInfo overload, so it gets the no-argument call.
            if (l instanceof IAdListener2) {
                ((IAdListener2) l).onAdShowFailed(errorInfo);
            } else {
                l.onAdShowFailed();
            }
        });
    }

    @Override
    public void onAdClosed() { each(IAdListener::onAdClosed); }

    @Override
    public void onVideoFinish() { each(IAdListener::onVideoFinish); }

    @Override
    public void onStimulateSuccess() { each(IAdListener::onStimulateSuccess); }

    @Override
    public void onRewardFinish() { each(IAdListener::onRewardFinish); }

    @Override
    public void onSkippedVideo() { each(IAdListener::onSkippedVideo); }
}
