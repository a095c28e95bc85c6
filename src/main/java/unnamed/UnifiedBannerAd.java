package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.obraren.sceneadsdk.utils.FieldHelp;

import org.json.JSONObject;

/**
 * 优量汇Banner广告
 */

public class UnifiedBannerAd extends RewardVideoWorker {


    /**
     * 广告视图
     */
    public UnifiedBannerView bannerView;

    /**
     * 是否失败
     */
    public boolean loadFailed;

    public UnifiedBannerAd(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener,
                          AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, sceneAdId);
    }


    @Override
    public void doShow(Activity activity) {
        if (bannerView != null && null!=params && null!=params.getBannerContainer()){
            if (bannerView.getParent() != null) {
                return;
            }
            params.getBannerContainer().addView(bannerView);
            RemoveViewWatcher.watchRemoval(params.getBannerContainer(), bannerView,()-> destroy());

        }
    }

    @Override
    public void destroy() {
        super.destroy();
        //优量汇广告 销毁方法
        StringDecryptor.decrypt("");
        if (bannerView != null) {
            bannerView.destroy();
        }
    }


    @Override
    public void loadAd() {
        if (activity == null) {
            String message = StringDecryptor.decrypt("");
            //加载下一个广告
            loadNext();
            loadFailStat(message);
            if (AdSdkManager.getAdParams().isDebug()) {
                Toast.makeText(context, StringDecryptor.decrypt("") + sceneAdId + " " + message, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        final UnifiedBannerADListener adListener = new UnifiedBannerADListener() {
            @Override
            public void onADReceive() {
                //广告加载成功
                updateEcpmPrice(bannerView.getECPM(), bannerView.getECPMLevel());

                if (getAdListenerForLoad(UnifiedBannerAd.this) != null) {
                    getAdListenerOnLoad(UnifiedBannerAd.this).onAdLoaded();
                }
            }

            @Override
            public void onADExposure() {
                //广告曝光
                if (getAdListenerForExpose(UnifiedBannerAd.this) != null) {
                    getAdListenerOnExpose(UnifiedBannerAd.this).onAdShowed();
                }
            }

            @Override
            public void onADClosed() {
                //广告关闭
                if (getAdListenerForClose(UnifiedBannerAd.this) != null) {
                    getAdListenerOnClose(UnifiedBannerAd.this).onAdClosed();
                }
            }

            @Override
            public void onADClicked() {
                //广告点击
                if (getAdListenerForClick(UnifiedBannerAd.this) != null) {
                    getAdListenerOnClick(UnifiedBannerAd.this).onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onNoAD(AdError adError) {
                getAdLogTag(UnifiedBannerAd.this);
                String message = StringDecryptor.decrypt("") + adError.getErrorCode();
                if (!isLoadFailed(UnifiedBannerAd.this)){
                requestReportUrl("", 0, 3);
                    loadNextAd(UnifiedBannerAd.this);
                reportLoadFailure(UnifiedBannerAd.this, adError.getErrorCode() + StringDecryptor.decrypt("") + adError.getErrorMsg());

                    setLoadFailed(UnifiedBannerAd.this,true);
                }
            }
        };

        if (TextUtils.isEmpty(adToken)) {
            bannerView = new UnifiedBannerView(activity, positionId, adListener);
        } else {
            bannerView = new UnifiedBannerView(activity, positionId, adListener, null, adToken);
        }
        bannerView.setRefresh(0);
        bannerView.loadAD();
    }

    /**
     * 设置失败
     */
    public static boolean setLoadFailed(UnifiedBannerAd ad, boolean adLoadFailF) {
        ad.loadFailed = adLoadFailF;return adLoadFailF;
    }

    /**
     * 加载下一个广告
     */
    public static void loadNextAd(UnifiedBannerAd ad) {
        ad.loadNext();
    }

    /**
     * 获取失败
     */
    public static boolean isLoadFailed(UnifiedBannerAd ad) {
        return ad.loadFailed;
    }

    /**
     * 上报加载失败
     */
    public static void reportLoadFailure(UnifiedBannerAd ad,String s) {
        ad.loadFailStat(s);
    }

    /**
     * 获取广告监听
     */
    public static IAdListener getAdListenerOnExpose(UnifiedBannerAd ad) {
        return  ad.adListener;
    }

    /**
     * 获取广告监听
     */
    public static IAdListener getAdListenerOnLoad(UnifiedBannerAd ad) {
        return ad.adListener;
    }

    /**
     * 获取广告监听
     */
    public static IAdListener getAdListenerOnClick(UnifiedBannerAd ad) {
        return ad.adListener;
    }

    /**
     * 获取广告监听
     */
    public static IAdListener getAdListenerOnClose(UnifiedBannerAd ad) {
        return ad.adListener;
    }

    /**
     * 获取广告视图
     */
    public static UnifiedBannerView getBannerView(UnifiedBannerAd ad) {
        return ad.bannerView;
    }

    /**
     * 获取广告监听
     */
    public static IAdListener getAdListenerForLoad(UnifiedBannerAd ad) {
        return ad.adListener;
    }

    /**
     * 获取广告监听
     */
    public static IAdListener getAdListenerForClick(UnifiedBannerAd ad) {
        return ad.adListener;
    }

    /**
     * 获取广告监听
     */
    public static IAdListener getAdListenerForExpose(UnifiedBannerAd ad) {
        return ad.adListener;
    }

    /**
     * 获取广告监听
     */
    public static IAdListener getAdListenerForClose(UnifiedBannerAd ad) {
        return ad.adListener;
    }

    public static String getAdLogTag(UnifiedBannerAd ad) {
        return ad.AD_LOG_TAG;
    }

    /**
     * 判断是否支持计算ecpm
     */
    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    /**
     * 获取广告主信息
     */
    @Override
    public Object getAdvertisersInformation() throws Throwable {
        return reflectAdvertiserInfo();
    }
    /**
     * 反射获取广告主
     */
    public JSONObject reflectAdvertiserInfo() throws Throwable {
        Object bannerDelegate =  FieldHelp.getField(bannerView,bannerView.getClass(), StringDecryptor.decrypt(""));
        Object delegateTarget =  FieldHelp.getField(bannerDelegate, bannerDelegate.getClass().getSuperclass().getSuperclass(),StringDecryptor.decrypt(""));
        Object mCanvasHandler =  FieldHelp.getField(delegateTarget, delegateTarget.getClass(), StringDecryptor.decrypt(""));
        Object handlerTarget =  FieldHelp.getField(mCanvasHandler, mCanvasHandler.getClass(), StringDecryptor.decrypt(""));
        Object mCanvasView =  FieldHelp.getField(handlerTarget, handlerTarget.getClass().getSuperclass(),StringDecryptor.decrypt(""));
        Object viewTarget =  FieldHelp.getField(mCanvasView, mCanvasView.getClass(), StringDecryptor.decrypt(""));
        Object mCanvasStartType =  FieldHelp.getField(viewTarget, viewTarget.getClass(), StringDecryptor.decrypt(""));
        Object startTypeTarget =  FieldHelp.getField(mCanvasStartType, mCanvasStartType.getClass(),StringDecryptor.decrypt(""));
        Object infoHolder =  FieldHelp.getField(startTypeTarget, startTypeTarget.getClass(), StringDecryptor.decrypt(""));
        return (JSONObject)  FieldHelp.getField(infoHolder, infoHolder.getClass(), StringDecryptor.decrypt(""));
    }

    /**
     * 广告竞胜时调用
     */
    @Override
    public void notifyBiddingWin() {
        if (bannerView != null) {
            bannerView.sendWinNotification(ecpmPriceFen);
        }
    }

    /**
     * 广告竞败时调用
     */
    @Override
    public void notifyBiddingLoss(String s,int i) {
        if (bannerView != null) {
            String why = StringDecryptor.decrypt("") + getSource().getSourceType() + StringDecryptor.decrypt("") + positionId + StringDecryptor.decrypt("") + s + StringDecryptor.decrypt("") + i;
            bannerView.sendLossNotification(i, 1, s);
        }
    }
}
