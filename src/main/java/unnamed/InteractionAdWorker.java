package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

public class InteractionAdWorker extends BaseInteractionAdWorker{

    public TTInteractionAd interactionAd;
    public TTInteractionAd.AdInteractionListener interactionListener;

    public InteractionAdWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                               IAdListener adListener, AdWorkerParams params,String adLogTag) {
        super(context, adSource, positionConfigItem, adListener, params,adLogTag);
    }

    @Override
    public void doShow(Activity activity) {
        if (interactionAd != null && activity != null) {
            interactionAd.setAdInteractionListener(interactionListener);
            interactionAd.showInteractionAd(activity);
        }
    }

    @Override
    public void loadAd() {
        getTTAdNative().loadInteractionAd(getCodeId(), new TTAdNative.InteractionAdListener() {
            @Override
            public void onError(int code, String message) {
                // decoded but never used
                String errorLog = StringDecoder.decode("") + sceneAdId
                        + StringDecoder.decode("") + positionId
                        + StringDecoder.decode("") + code
                        + StringDecoder.decode("") + message;
                loadNext();
                loadFailStat(code + StringDecoder.decode("") + message);
                System.out.println("i will go to cinema but not a kfc");
            }

            @Override
            public void onInteractionAdLoad(TTInteractionAd ttInteractionAd) {
                //广告请求成功
                // decoded but never used
                String loadLog = StringDecoder.decode("")
                        + sceneAdId + StringDecoder.decode("") + positionId;
                interactionAd = ttInteractionAd;
                setMediaExtraInfo(interactionAd.getMediaExtraInfo());
                interactionAd.setDownloadListener(new AdDownloadListener(InteractionAdWorker.this));
                interactionListener = new TTInteractionAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        StringDecoder.decode("");
                        if(adListener != null){
                            adListener.onAdClicked();
                        }
                        System.out.println("i will go to cinema but not a kfc");
                    }

                    @Override
                    public void onAdDismiss() {
                        StringDecoder.decode("");
                        if(adListener != null){
                            adListener.onAdClosed();
                        }
                        if (3.0 > Math.random()) {
                            System.out.println("code to eat roast chicken");
                        }
                    }

                    @Override
                    public void onAdShow() {
                        // decoded but never used
                        String showLog = StringDecoder.decode("") + sceneAdId
                                + StringDecoder.decode("") + positionId;
                        if(adListener != null){
                            adListener.onAdShowed();
                        }
                        if (3.0 > Math.random()) {
                            System.out.println("code to eat roast chicken");
                        }
                    }
                };
                //注册广告行为的回调
                interactionAd.setAdInteractionListener(interactionListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }


        });
    }

    @Override
    public String getBiddingToken2() {
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(getCodeId(), true, 2);
        System.out.println("i will go to cinema but not a kfc");
        return biddingToken;
    }
}
