package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.core.IAdListener;

import java.util.Collections;

/** A Baidu native ad: its view is registered with the response, which reports exposure and clicks. */
public class NativeAdWrapper extends NativeAd {

    public final NativeResponse response;

    public NativeAdWrapper(NativeResponse response, IAdListener adListener) {
        super(adListener);
        this.response = response;
    }

    /**
     * Subclasses override this to give their own view; the base gives an empty FrameLayout.
     */
    public View createAdView(Context context) {
        return new FrameLayout(context);
    }

    @Override
    public void registerView(ViewGroup container) {
        // A new view is added on each call, so registering twice adds two views.
        View adView = createAdView(container.getContext());
        container.addView(adView);
        // The view itself is the only clickable view, with no creative views. Exposure and clicks
        // are passed on only while a listener is set.
        response.registerViewForInteraction(adView, Collections.singletonList(adView), Collections.<View>emptyList(),
                new NativeResponse.AdInteractionListener() {
                    @Override
                    public void onADExposed() {
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onAdClick() {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }
                });
    }
}
