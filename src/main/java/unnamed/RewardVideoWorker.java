package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.view.style.IInteractionAdRender;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;
import com.obraren.sceneadsdk.base.net.GETNetRequest;
import com.xm.ark.base.net.ICommonRequestListener;
import com.obraren.sceneadsdk.base.utils.device.Md5Utils;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.gdtcore.GDTSource;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 激励视频实现
 */
public abstract class RewardVideoWorker extends BaseAdWorker {
    public static final String appIdPlaceholder =  StringDecryptor.decrypt("");
    public static final String adIdPlaceholder =  StringDecryptor.decrypt("");
    public static final String sequencePlaceholder =  StringDecryptor.decrypt("");

    public final int biddingMode;

    public Activity activity;

    public RewardVideoWorker(Context context, AdSource adRequestInfo, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adWorkerListener, AdWorkerParams adWorkerParams, String extrasAdSourceId) {
        super(context, adRequestInfo, positionConfigItem, adWorkerListener, adWorkerParams, extrasAdSourceId);
        biddingMode = AdConfigManager.getInstance().getBidType();
        activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
        }
    }

    /**
     * 在必须使用 Activity 的场景下，判断是不是支持广告缓存机制
     */
    @Override
    public boolean isSupportCache() {
        return activity != null;
    }

    @Override
    public void loadAfterInit() {
        if (property == 5) {
            if (biddingMode == 1) { // 服务端竞价
                String deviceInfo = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());

                BidRequester.getInstance().requestBid(getAppId2(), positionId, deviceInfo, new ICommonRequestListener() {
                    public void postBidResponse(BidResponse bidResponse) {
                        ThreadUtils.runInUIThread(() -> {

                            // results arriving after the timeout are dropped
                            if (RewardVideoWorker.this.isTimeOut) {
                                if (3 > Math.random()) {
                                    System.out.println("code to eat roast chicken");
                                }
                                return;
                            }

                            String token = bidResponse.token;
                            List<BidResponse.SeatBid> seatBids = bidResponse.seatBids;
                            if (seatBids == null || seatBids.isEmpty()) {
                                postBidFailure(bidResponse.noBidReason, StringDecryptor.decrypt(""));
                                System.out.println("i will go to cinema but not a kfc");
                                return;
                            }
                            BidResponse.SeatBid seatBid = seatBids.get(0);
                            List<BidResponse.SeatBid.Bid> bids = seatBid.bids;
                            if (bids == null || bids.isEmpty()) {
                                postBidFailure(bidResponse.noBidReason, StringDecryptor.decrypt(""));
                                System.out.println("i will go to cinema but not a kfc");
                                return;
                            }
                            BidResponse.SeatBid.Bid bid = bids.get(0);
                            if (bid.price == null) {
                                postBidFailure(bidResponse.noBidReason, StringDecryptor.decrypt(""));
                                System.out.println("i will go to cinema but not a kfc");
                                return;
                            }
                            try {
                                Double price_fen = Double.parseDouble(bid.price) / 100.;
                                RewardVideoWorker.this.notifyBidPrice(token, price_fen, bid.noticeUrl, bid.lossUrl);
                            } catch (Exception e) {
                                postBidFailure(bidResponse.noBidReason, StringDecryptor.decrypt(""));
                                System.out.println("i will go to cinema but not a kfc");
                                return;
                            }
                            long startTime = System.currentTimeMillis();
                            if (System.currentTimeMillis() < startTime)
                                System.out.println("Time travelling, woo hoo!");
                        });
                        long startTime = System.currentTimeMillis();
                        if (System.currentTimeMillis() < startTime)
                            System.out.println("Time travelling, woo hoo!");

                    }

                    @Override
                    public void onSuccess(Object object) {

                        postBidResponse((BidResponse) object);
                        for (int i = 0; i < 10; i++) {
                        }

                    }

                    @Override
                    public void onFail(String errorMsg) {
                        postBidFailure(String.valueOf(504), errorMsg);
                        System.out.println("i will go to cinema but not a kfc");
                    }

                    public final void postBidFailure(String code, String errorMsg) {
                        ThreadUtils.runInUIThread(() -> {

                            // failures arriving after the timeout are dropped
                            if (RewardVideoWorker.this.isTimeOut) {
                                System.out.println("i will go to cinema but not a kfc");
                                return;
                            }

                            RewardVideoWorker.this.loadNext();

                            RewardVideoWorker.this.loadFailStat(code + StringDecryptor.decrypt("") + errorMsg);
                            requestReportUrl("", 0, 4);
                            long startTime = System.currentTimeMillis();
                            if (System.currentTimeMillis() < startTime)
                                System.out.println("Time travelling, woo hoo!");
                        });
                        for (int i = 0; i < 10; i++) {
                        }
                    }
                });
                return;
            }
        }
        serverBidResult = null;
        serverBidPrice = null;
        doLoad();
    }

    @Override
    public void biddingECPMLoss(final AdLoader higherECPMLoader) {
        super.biddingECPMLoss(higherECPMLoader);
        // 客户端竞价
        if (!isBiddingMode()) {
            return;
        }
        // 服务端竞价
        if (isBiddingModeS2s()) {
            return;
        }
        String reason;
        if (higherECPMLoader.getSource().getSourceType().equals(StringDecryptor.decrypt(""))) {
            reason = StringDecryptor.decrypt("");
        } else {
            reason = StringDecryptor.decrypt("");
        }

        notifyBiddingLoss(reason, ecpmPriceFen);
    }

    public abstract void notifyBiddingLoss(String reason, int curPriceFen);

    @Override
    public void biddingECPMWin(final AdLoader higherECPMLoader) {
        super.biddingECPMWin(higherECPMLoader);
        // 客户端竞价
        if (!isBiddingMode()) {
            return;
        }
        // 服务端竞价
        if (isBiddingModeS2s()) {
            return;
        }

        notifyBiddingWin();
    }

    public abstract void notifyBiddingWin();

    @Override
    public boolean isBiddingModeS2s() {
        return biddingMode == 1;
    }

    public RewardVideoAD createRewardVideoAd(Context context, String gdtPositionId, RewardVideoADListener rewardVideoADListener, String ext) {
        Boolean volumeOn = null;
        if (mutedConfig != 0) {
            volumeOn = (mutedConfig != 1);
        }

        RewardVideoAD rewardVideoAd;
        if (TextUtils.isEmpty(ext)) {
            if (volumeOn == null) {
                rewardVideoAd = new RewardVideoAD(context, gdtPositionId, rewardVideoADListener);
            } else {
                rewardVideoAd = new RewardVideoAD(context, gdtPositionId, rewardVideoADListener, volumeOn);
            }
        } else {
            if (volumeOn != null) {
                rewardVideoAd = new RewardVideoAD(context, gdtPositionId, rewardVideoADListener, volumeOn, ext);
            } else {
                rewardVideoAd = new RewardVideoAD(context, gdtPositionId, rewardVideoADListener, true, ext);
            }
        }
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder().setUserId(makeRewardCallbackUserid()).setCustomData(makeRewardCallbackExtraData()).build();
        rewardVideoAd.setServerSideVerificationOptions(options);
        return rewardVideoAd;
    }

    public String getAppId2() {
        return ((GDTSource) getSource()).getAppId();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceTypeResolver.resolve(this);
    }

    @Override
    public void reportBidResult() {
        String placementId = Md5Utils.MD5Encode(competitorLoader.getSource().getSourceType());
        int bidPrice = ecpmPriceFen;

        requestReportUrl(placementId, bidPrice, 1);
    }

    @Override
    public void requestTrackUrl() {
        if (trackUrl == null || property != 5 || biddingMode != 1) {
            return;
        }
        String reportUrlString = trackUrl.replace(appIdPlaceholder, trackPriceFen == 0 ? "" : String.valueOf(trackPriceFen));
        trackUrl = reportUrlString;
        GETNetRequest request = (GETNetRequest) GETNetRequest
                .requestBuilder(AdSdkManager.getAppContext())
                .Url(trackUrl)
                .Success(this::onTrackSuccess)
                .Fail(this::onTrackError)
                .build();
        request.request();
    }

    public void updateEcpmPrice(int price, String priceString) {
        if (property == 5) {
            if (biddingMode == 1) {
                if (serverBidPrice != null) {
                    setCurADSourceEcpmPrice(serverBidPrice);
                }
            } else {
                if (price != -1) {
                    setCurADSourceEcpmPrice(price / 100.0);
                }
            }
        } else {
            try {
                setCurADSourceEcpmPrice(Double.valueOf(priceString));
            } catch (Exception e) {
                // ignore it
            }
        }
    }

    private void onTrackSuccess(String content) {
        StringDecryptor.decrypt("");
    }

    private void onTrackError(VolleyError error) {
        StringDecryptor.decrypt("");
    }

    public void requestReportUrl(String cpmPlacementId, int cpmBidPriceFen, int cpmAuctionLoses) {
        if (reportUrl == null || property != 5 || biddingMode != 1) {
            return;
        }
        String reportUrlString = reportUrl.replace(appIdPlaceholder, cpmBidPriceFen == 0 ? "" : String.valueOf(cpmBidPriceFen)).replace(adIdPlaceholder, cpmPlacementId).replace(sequencePlaceholder, String.valueOf(cpmAuctionLoses));
        reportUrl = reportUrlString;
        String adLogTag = AD_LOG_TAG + StringDecryptor.decrypt("");
        String content = StringDecryptor.decrypt("") + reportUrl;
        GETNetRequest request = (GETNetRequest) GETNetRequest
                .requestBuilder(AdSdkManager.getAppContext())
                .Url(reportUrl)
                .Success(this::handleAdLogSuccess)
                .Fail(this::onReportError)
                .build();
        request.request();
    }

    private void handleAdLogSuccess(String content) {
        String adLogTag = AD_LOG_TAG + StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
    }

    private void onReportError(VolleyError error) {
        String adLogTag = AD_LOG_TAG + StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
    }

    @Override
    public void setAdvertisersEvent() {
        JSONObject advertiser = null;
        try {
            JSONObject advertisersInformation = (JSONObject) getAdvertisersInformation();

            if (advertisersInformation == null) {
                return;
            }

            advertiser = new JSONObject();

            advertiser.put(
                    StringDecryptor.decrypt(""),
                    advertisersInformation.optString(StringDecryptor.decrypt(""), null));
            advertiser.put(StringDecryptor.decrypt(""), advertisersInformation.optString(StringDecryptor.decrypt(""), null));
            advertiser.put(StringDecryptor.decrypt(""), advertisersInformation.optString(StringDecryptor.decrypt(""), null));
            JSONObject extInfo = new JSONObject(advertisersInformation.optString(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
            advertiser.put(StringDecryptor.decrypt(""), extInfo.optString(StringDecryptor.decrypt(""), null));
            advertiser.put(StringDecryptor.decrypt(""), extInfo.optString(StringDecryptor.decrypt(""), null));
        } catch (Throwable t) {
            t.printStackTrace();
            String content = StringDecryptor.decrypt("");
        } finally {
            if (advertiser != null) {
                mStatisticsAdBean.setAdAppName(advertiser.optString(StringDecryptor.decrypt(""), null));
                mStatisticsAdBean.setAdAppDeveloperName(advertiser.optString(StringDecryptor.decrypt(""), null));
                mStatisticsAdBean.setAdAppPackageName(advertiser.optString(StringDecryptor.decrypt(""), null));
                mStatisticsAdBean.setAdDesc(advertiser.optString(StringDecryptor.decrypt(""), null));
                mStatisticsAdBean.setAdTitle(advertiser.optString(StringDecryptor.decrypt(""), null));
            }
        }
    }

    @Override
    public INativeAdRender wrapperRender(INativeAdRender render) {
        return new NativeRenderWrapper(render);
    }

    @Override
    public IInteractionAdRender wrapperRender(IInteractionAdRender render) {
        return new CountdownTvRenderWrapper(render);
    }
}
