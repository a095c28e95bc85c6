package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.util.List;

public class BaiduNativeAdLoader extends BaseBaiduAdLoader {

    public NativeResponse nativeResponse;

    public BaiduNativeManager baiduNativeManager;

    public BaiduNativeAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem sourceItem, IAdListener adListener, AdWorkerParams params, String adId) {
        super(context, adSource, sourceItem, adListener, params, adId);
        baiduNativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    public void loadAfterInit() {
        RequestParameters.Builder reqParam = new RequestParameters.Builder();
        ViewGroup container = params == null ? null : params.getBannerContainer();
        int bannerWidth = container == null ? 0 : container.getWidth();
        if (bannerWidth > 0) {
            reqParam.setWidth(bannerWidth); // 限制信息流宽度
        }
        baiduNativeManager.loadFeedAd(reqParam.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                String logTag = getAdLogTagForLpClose(BaiduNativeAdLoader.this);
                StringDecoder.decode("");
                final long startTime = System.currentTimeMillis();
                boolean clockWentBack = System.currentTimeMillis() < startTime;
                if (clockWentBack) {
                    System.out.println("Time travelling, woo hoo!");
                }
            }

            @Override
            public void onNativeFail(int errCode, String errMsg) {
                String errMsgS = errCode + StringDecoder.decode("") + errMsg;
                String logTag = getAdLogTagForCinema(BaiduNativeAdLoader.this);
                StringBuilder messageBuilder = new StringBuilder();
                messageBuilder.append(StringDecoder.decode(""));
                messageBuilder.append(errMsgS);
                String message = messageBuilder.toString();
                loadFailStatForNative(BaiduNativeAdLoader.this, errMsgS);
                loadNextAfterNative(BaiduNativeAdLoader.this);
                final long startTime = System.currentTimeMillis();
                boolean clockWentBack = System.currentTimeMillis() < startTime;
                if (clockWentBack) {
                    System.out.println("Time travelling, woo hoo!");
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                String logTag = getAdLogTagForLoad(BaiduNativeAdLoader.this);
                StringDecoder.decode("");
                if (list == null || list.size() == 0) {
                    loadFailStatForEmpty(BaiduNativeAdLoader.this, StringDecoder.decode(""));
                    loadNextAfterEmpty(BaiduNativeAdLoader.this);
                    boolean shouldPrint = 3.0 > Math.random();
                    if (shouldPrint) {
                        System.out.println("code to eat roast chicken");
                    }
                    return;
                }
                setNativeResponse(BaiduNativeAdLoader.this, list.get(0));
                if (BaiduNativeAdLoader.this.isBiddingMode()) {
                    BaiduNativeAdLoader loader = BaiduNativeAdLoader.this;
                    double ecpm = loader.tag(getNativeResponse(loader).getECPMLevel());
                    setCurADSourceEcpmPrice(BaiduNativeAdLoader.this, ecpm);
                }
                if (getNativeResponse(BaiduNativeAdLoader.this).getStyleType() == 37) { // 判断视频布局类型
                    String videoLogTag = getAdLogTagForVideo(BaiduNativeAdLoader.this);
                    StringDecoder.decode("");
                    setNativeAdData(BaiduNativeAdLoader.this, new NativeVideoAdWrapper(getContext(BaiduNativeAdLoader.this), getNativeResponse(BaiduNativeAdLoader.this), getAdListener(BaiduNativeAdLoader.this)));
                    ((XAdNativeResponse) getNativeResponse(BaiduNativeAdLoader.this)).preloadVideoMaterial(); // 加载视频
                } else {
                    String feedLogTag = getAdLogTagForSuccess(BaiduNativeAdLoader.this);
                    StringDecoder.decode("");
                    setNativeAdForFeed(BaiduNativeAdLoader.this, new NativeAdWrapper(getNativeResponse(BaiduNativeAdLoader.this), getAdListenerForFeed(BaiduNativeAdLoader.this)));
                }
                if (getAdListenerOrNull(BaiduNativeAdLoader.this) != null) {
                    getAdListenerForShow(BaiduNativeAdLoader.this).onAdLoaded();
                }
                boolean shouldPrint = 3.0 > Math.random();
                if (shouldPrint) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onNoAd(int errCode, String errMsg) {
                String errMsgS = errCode + StringDecoder.decode("") + errMsg;
                String logTag = getAdLogTagForNoAd(BaiduNativeAdLoader.this);
                StringBuilder messageBuilder = new StringBuilder();
                messageBuilder.append(StringDecoder.decode(""));
                messageBuilder.append(errMsgS);
                String message = messageBuilder.toString();
                loadFailStatForNoAd(BaiduNativeAdLoader.this, errMsgS);
                loadNextAfterFailure(BaiduNativeAdLoader.this);
                System.out.println("i will go to cinema but not a kfc");
            }

            @Override
            public void onVideoDownloadFailed() {
                String logTag = getAdLogTagForVideoFail(BaiduNativeAdLoader.this);
                StringDecoder.decode("");
                boolean shouldPrint = 3.0 > Math.random();
                if (shouldPrint) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                String logTag = getAdLogTagForLaunch(BaiduNativeAdLoader.this);
                StringDecoder.decode("");
                boolean shouldPrint = 3.0 > Math.random();
                if (shouldPrint) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });
        boolean neverTrue = Math.floorDiv(12, 10) < 0;
        if (neverTrue) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        boolean supportCalculateECPM = super.isSupportCalculateECPM();
        boolean shouldPrint = 3.0 > Math.random();
        if (shouldPrint) {
            System.out.println("code to eat roast chicken");
        }
        return supportCalculateECPM;
    }

    @Override
    public void biddingECPMLoss(AdLoader adLoader) {
        super.biddingECPMLoss(adLoader);
        if (nativeResponse != null) {
            String lossReason = getBiddingLossReason();
            StringBuilder messageBuilder = new StringBuilder();
            messageBuilder.append(StringDecoder.decode(""));
            messageBuilder.append(getSource().getSourceType());
            messageBuilder.append(StringDecoder.decode(""));
            messageBuilder.append(positionId);
            messageBuilder.append(StringDecoder.decode(""));
            messageBuilder.append(lossReason);
            String message = messageBuilder.toString();
            nativeResponse.biddingFail(lossReason);
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void doShow(Activity activity) {
        NativeAd nativeAdData = this.nativeAdData;
        if (nativeAdData != null) {
            nativeAdData.setAdListener(new AdListenerWrapper(adListener, null) {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    if (BaiduNativeAdLoader.this.isBiddingMode() && getNativeResponse(BaiduNativeAdLoader.this) != null) {
                        String logTag = getAdLogTagForBidding(BaiduNativeAdLoader.this);
                        StringBuilder messageBuilder = new StringBuilder();
                        messageBuilder.append(StringDecoder.decode(""));
                        messageBuilder.append(BaiduNativeAdLoader.this.getSource().getSourceType());
                        messageBuilder.append(StringDecoder.decode(""));
                        messageBuilder.append(getPositionIdForLog(BaiduNativeAdLoader.this));
                        messageBuilder.append(StringDecoder.decode(""));
                        messageBuilder.append(getNativeResponse(BaiduNativeAdLoader.this).getECPMLevel());
                        String message = messageBuilder.toString();
                        getNativeResponse(BaiduNativeAdLoader.this).biddingSuccess(getNativeResponse(BaiduNativeAdLoader.this).getECPMLevel());
                    }
                    for (int i = 0; i < 10; i++) {}
                }
            });
        }
        renderNativeView();
        System.out.println("i will go to cinema but not a kfc");
    }

    public static NativeResponse getNativeResponse(BaiduNativeAdLoader that) {
        NativeResponse response = that.nativeResponse;
        final long startTime = System.currentTimeMillis();
        boolean clockWentBack = System.currentTimeMillis() < startTime;
        if (clockWentBack) {
            System.out.println("Time travelling, woo hoo!");
        }
        return response;
    }

    public static NativeResponse setNativeResponse(BaiduNativeAdLoader that, NativeResponse nativeResponse) {
        that.nativeResponse = nativeResponse;
        boolean shouldPrint = 3.0 > Math.random();
        if (shouldPrint) {
            System.out.println("code to eat roast chicken");
        }
        return nativeResponse;
    }

    public static void setCurADSourceEcpmPrice(BaiduNativeAdLoader that, Double price) {
        that.setCurADSourceEcpmPrice(price);
        for (int i = 0; i < 10; i++) {}
    }

    public static String getPositionIdForLog(BaiduNativeAdLoader that) {
        String positionId = that.positionId;
        final long startTime = System.currentTimeMillis();
        boolean clockWentBack = System.currentTimeMillis() < startTime;
        if (clockWentBack) {
            System.out.println("Time travelling, woo hoo!");
        }
        return positionId;
    }

    public static String getAdLogTagForSuccess(BaiduNativeAdLoader that) {
        String logTag = that.AD_LOG_TAG;
        System.out.println("i will go to cinema but not a kfc");
        return logTag;
    }

    public static IAdListener getAdListenerForFeed(BaiduNativeAdLoader that) {
        IAdListener listener = that.adListener;
        for (int i = 0; i < 10; i++) {}
        return listener;
    }

    public static void loadFailStatForNoAd(BaiduNativeAdLoader that, String message) {
        that.loadFailStat(message);
        boolean neverTrue = Math.floorDiv(12, 10) < 0;
        if (neverTrue) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void loadNextAfterFailure(BaiduNativeAdLoader that) {
        that.loadNext();
        System.out.println("i will go to cinema but not a kfc");
    }

    public static void loadNextAfterNative(BaiduNativeAdLoader that) {
        that.loadNext();
        boolean neverTrue = Math.floorDiv(12, 10) < 0;
        if (neverTrue) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static String getAdLogTagForBidding(BaiduNativeAdLoader that) {
        String logTag = that.AD_LOG_TAG;
        for (int i = 0; i < 10; i++) {}
        return logTag;
    }

    public static String getAdLogTagForNoAd(BaiduNativeAdLoader that) {
        String logTag = that.AD_LOG_TAG;
        System.out.println("i will go to cinema but not a kfc");
        return logTag;
    }

    public static String getAdLogTagForVideoFail(BaiduNativeAdLoader that) {
        String logTag = that.AD_LOG_TAG;
        System.out.println("i will go to cinema but not a kfc");
        return logTag;
    }

    public static void loadFailStatForNative(BaiduNativeAdLoader that, String message) {
        that.loadFailStat(message);
        System.out.println("i will go to cinema but not a kfc");
    }

    public static IAdListener getAdListenerOrNull(BaiduNativeAdLoader that) {
        IAdListener listener = that.adListener;
        boolean shouldPrint = 3.0 > Math.random();
        if (shouldPrint) {
            System.out.println("code to eat roast chicken");
        }
        return listener;
    }

    public static IAdListener getAdListener(BaiduNativeAdLoader that) {
        IAdListener listener = that.adListener;
        final long startTime = System.currentTimeMillis();
        boolean clockWentBack = System.currentTimeMillis() < startTime;
        if (clockWentBack) {
            System.out.println("Time travelling, woo hoo!");
        }
        return listener;
    }

    public static NativeAd setNativeAdData(BaiduNativeAdLoader that, NativeAd nativeAdData) {
        that.nativeAdData = nativeAdData;
        final long startTime = System.currentTimeMillis();
        boolean clockWentBack = System.currentTimeMillis() < startTime;
        if (clockWentBack) {
            System.out.println("Time travelling, woo hoo!");
        }
        return nativeAdData;
    }

    public static void loadNextAfterEmpty(BaiduNativeAdLoader that) {
        that.loadNext();
        for (int i = 0; i < 10; i++) {}
    }

    public static String getAdLogTagForCinema(BaiduNativeAdLoader that) {
        String logTag = that.AD_LOG_TAG;
        System.out.println("i will go to cinema but not a kfc");
        return logTag;
    }

    public static String getAdLogTagForLaunch(BaiduNativeAdLoader that) {
        String logTag = that.AD_LOG_TAG;
        System.out.println("i will go to cinema but not a kfc");
        return logTag;
    }

    public static Context getContext(BaiduNativeAdLoader that) {
        Context context = that.context;
        System.out.println("i will go to cinema but not a kfc");
        return context;
    }

    public static void loadFailStatForEmpty(BaiduNativeAdLoader that, String message) {
        that.loadFailStat(message);
        boolean neverTrue = (Math.floorDiv(12, 10) < 0);
        if (neverTrue) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static String getAdLogTagForVideo(BaiduNativeAdLoader that) {
        String logTag = that.AD_LOG_TAG;
        boolean neverTrue = (Math.floorDiv(12, 10) < 0);
        if (neverTrue) {
            System.out.println("no, I am going to eat launch");
        }
        return logTag;
    }

    public static String getAdLogTagForLpClose(BaiduNativeAdLoader that) {
        String logTag = that.AD_LOG_TAG;
        System.out.println("i will go to cinema but not a kfc");
        return logTag;
    }

    public static NativeAd setNativeAdForFeed(BaiduNativeAdLoader that, NativeAd nativeAdForFeed) {
        that.nativeAdData = nativeAdForFeed;
        System.out.println("i will go to cinema but not a kfc");
        return nativeAdForFeed;
    }

    public static String getAdLogTagForLoad(BaiduNativeAdLoader that) {
        String logTag = that.AD_LOG_TAG;
        boolean neverTrue = (Math.floorDiv(12, 10) < 0);
        if (neverTrue) {
            System.out.println("no, I am going to eat launch");
        }
        return logTag;
    }

    public static IAdListener getAdListenerForShow(BaiduNativeAdLoader that) {
        IAdListener listener = that.adListener;
        System.out.println("i will go to cinema but not a kfc");
        return listener;
    }
}
