package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.ad.view.style.IInteractionAdRender;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

/**
 * Base of the GDT loaders: bidding state (slot property 5 bids; server-side bids carry a token, a price and win/loss
 * report urls), the sound setting and the reward callback's user data.
 */
public abstract class BaseAdWorker extends AdLoader {

    /** The slot's position type; 5 is a bidding slot. */
    public final int property;
    public boolean isTimeOut;
    public BidResponse serverBidResult;
    public Double serverBidPrice;
    public String adToken;
    /** This ad's eCPM in fen. */
    public int ecpmPriceFen;
    /** The loader this one was compared with in bidding. */
    public AdLoader competitorLoader;
    public String trackUrl;
    public int trackPriceFen;
    public String reportUrl;
    /** 0 keeps the SDK's sound setting, 1 plays muted, 2 with sound. */
    public int mutedConfig;
    public final StatisticsAdBean mStatisticsAdBean;

    public BaseAdWorker(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                        IAdListener adListener, AdWorkerParams params, String adLogTag) {
        super(context, source, positionConfigItem, adListener, params, adLogTag);
        // Read once at construction; isBiddingMode uses this stored value, not a fresh read.
        property = getPositionType();
        mStatisticsAdBean = getStatisticsAdBean();
    }

    /** The network request; the loaders that override loadAd request there. */
    public void doLoad() {
    }

    public boolean isSupportCache() {
        return true;
    }

    public boolean isBiddingMode() {
        return property == 5;
    }

    /**
     * Server-side bidding is off unless a subclass overrides this.
     */
    public boolean isBiddingModeS2s() {
        return false;
    }

    /** A server-side bid won the slot: load with its token at its price. */
    public void notifyBidPrice(String token, Double price, String noticeUrl, String lossUrl) {
        // The fields are set before doLoad so the request can read the token, the price and the
        // urls.
        adToken = token;
        serverBidPrice = price;
        trackUrl = noticeUrl;
        reportUrl = lossUrl;
        setCurADSourceEcpmPrice(price);
        doLoad();
    }

    @Override
    public void setCurADSourceEcpmPrice(Double price) {
        super.setCurADSourceEcpmPrice(price);
        // Yuan to fen, rounded: 12.34 gives 1234, 0.456 gives 46; a null price gives 0.
        ecpmPriceFen = price == null ? 0 : (int) Math.round(price * 100);
        // The tracked price starts equal to this eCPM.
        trackPriceFen = ecpmPriceFen;
    }

    @Override
    public void biddingECPMWin(AdLoader lowerECPMLoader) {
        // One field for both outcomes: after a win it holds the lower loader, after a loss the
        // higher one.
        competitorLoader = lowerECPMLoader;
    }

    @Override
    public void biddingECPMLoss(AdLoader higherECPMLoader) {
        competitorLoader = higherECPMLoader;
    }

    public String makeRewardCallbackUserid() {
        // Null when the SDK has no ad params yet.
        return AdSdkManager.getAdParams() == null ? null : AdSdkManager.getAdParams().getUserIdentify();
    }

    public String makeRewardCallbackExtraData() {
        return sceneAdId;
    }

    public void reportBidResult() {
    }

    public void requestTrackUrl() {
    }

    public void setAdvertisersEvent() {
    }

    public INativeAdRender wrapperRender(INativeAdRender render) {
        return render;
    }

    public IInteractionAdRender wrapperRender(IInteractionAdRender render) {
        return render;
    }
}
