package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

/** Base of the Baidu (mobads) loaders: the loaded native ad, its eCPM in bidding slots and its rendering. */
public abstract class BaseBaiduAdLoader extends AdLoader {

    public NativeAd nativeAdData;
    /** The loader whose higher eCPM won over this one. */
    public AdLoader biddingWinner;

    public BaseBaiduAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                             IAdListener adListener, AdWorkerParams params, String adLogTag) {
        super(context, source, positionConfigItem, adListener, params, adLogTag);
    }

    /** Slot position type 5 is a bidding slot. */
    public boolean isBiddingMode() {
        return getPositionType() == 5;
    }

    /** The eCPM in yuan of a Baidu eCPM level (in fen); 0 when the level is no number. */
    public double tag(String ecpmLevel) {
        try {
            // The level is in fen, so "250" gives 2.5 yuan.
            return Double.parseDouble(ecpmLevel) / 100;
        } catch (NumberFormatException | NullPointerException e) {
            // A null level also gives 0, since parseDouble throws NullPointerException for it.
            return 0;
        }
    }

    @Override
    public void biddingECPMLoss(AdLoader higherECPMLoader) {
        super.biddingECPMLoss(higherECPMLoader);
        // Kept so getBiddingLossReason can report the winner's price.
        biddingWinner = higherECPMLoader;
    }

    /** What the network is told when this bid lost: the winning eCPM, in fen. */
    public String getBiddingLossReason() {
        // The winner's getEcpm times 100, rounded: 3.456 gives "346"; null until a loss is
        // recorded.
        return biddingWinner == null ? null : String.valueOf(Math.round(biddingWinner.getEcpm() * 100));
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    /** Shows the loaded native ad in the banner container of the load's params. */
    public void renderNativeView() {
        // Without params or a container nothing is registered.
        ViewGroup container = params == null ? null : params.getBannerContainer();
        if (nativeAdData != null && container != null) {
            nativeAdData.registerView(container);
        }
    }
}
