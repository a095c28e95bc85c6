package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.CpuAdView;
import com.xm.ark.content.base.ContentLog;
import com.xm.ark.content.base.IPluginViewState;
import com.xm.ark.content.base.IPluginWithViewState;
import com.xm.ark.content.base.info.InfoExpandListener;
import com.obraren.content.network.stat.ContentStatistics;

import java.util.Map;

public final class BaiduInfoPlugin implements IPluginWithViewState {

    public final InfoAdConfig adConfig;
    public FrameLayout container;
    public CpuAdView adView;
    public boolean firstImpression;
    public IPluginViewState viewState;

    public BaiduInfoPlugin(InfoAdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public View createView(Context context) {
        container = new FrameLayout(context);
        initAdView(context);
        return container;
    }

    /**
     * 初始化广告视图，配置广告组件及回调
     */
    public final void initAdView(Context context) {
        firstImpression = true;
        CpuAdView.CpuAdViewInternalStatusListener listener =
                new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void loadDataError(String error) {
                ContentLog.e("info_baidu_InfoView", "loadDataError: " + error);
                if (viewState != null) {
                    viewState.changeError(0);
                }
                InfoExpandListener expandListener = adConfig.getExpandListener();
                if (expandListener != null) {
                    expandListener.loadDataError(error);
                }
            }

            @Override
            public void onAdClick() {
                ContentLog.developD("info_baidu_InfoView", "onAdClick: ");
                AdClickTracker.track(adConfig.getContentConfig());
                InfoExpandListener expandListener = adConfig.getExpandListener();
                if (expandListener != null) {
                    expandListener.onAdClick();
                }
            }

            @Override
            public void onAdImpression(String impressionAdNums) {
                if (viewState != null) {
                    viewState.changeLoading(View.INVISIBLE);
                }
                ContentLog.developD("info_baidu_InfoView", "impressionAdNums =  " + impressionAdNums);
                InfoExpandListener expandListener = adConfig.getExpandListener();
                if (expandListener != null) {
                    expandListener.onAdImpression(impressionAdNums);
                }
            }

            @Override
            public void onContentClick() {
                ContentLog.developD("info_baidu_InfoView", "onContentClick: ");
                ContentStatistics.newRequest("Hummer_info_click")
                        .config(adConfig.getContentConfig()).request();
                AdClickTracker.track(adConfig.getContentConfig());
                InfoExpandListener expandListener = adConfig.getExpandListener();
                if (expandListener != null) {
                    expandListener.onContentClick();
                }
            }

            @Override
            public void onContentImpression(String impressionContentNums) {
                if (viewState != null) {
                    viewState.changeLoading(View.INVISIBLE);
                }
                ContentLog.developD("info_baidu_InfoView", "impressionContentNums =  " + impressionContentNums);
                int count = 1;
                try {
                    count = Integer.parseInt(impressionContentNums);
                } catch (Exception e) {
                }
                if (firstImpression) {
                    ContentStatistics.newRequest("Hummer_info_show")
                            .config(adConfig.getContentConfig()).request();
                    firstImpression = false;
                }
                for (int i = 0; i < count; i++) {
                    ContentStatistics.newRequest("Hummer_info_impression")
                            .config(adConfig.getContentConfig()).request();
                }
                InfoExpandListener expandListener = adConfig.getExpandListener();
                if (expandListener != null) {
                    expandListener.onContentImpression(impressionContentNums);
                }
            }

            @Override
            public void onLpContentStatus(Map<String, Object> status) {
            }

            @Override
            public void onExitLp() {
            }
        };
        adView = new CpuAdView(context, adConfig.getAppId(), adConfig.getChannelId(),
                adConfig.getRequestParams(), listener);
        adView.requestData();
        if (container != null) {
            container.addView(adView);
        }
    }

    /**
     * 获取内部广告视图实例
     */
    public CpuAdView getAdView() {
        return adView;
    }

    /**
     * 执行广告请求
     */
    public void loadAd() {
        if (adView != null) {
            adView.requestData();
        }
    }

    /**
     * 释放广告资源
     */
    public void destroyAd() {
        if (adView != null) {
            adView.onDestroy();
        }
    }

    /**
     * 暂停广告
     */
    public void pauseAd() {
        if (adView != null) {
            adView.onPause();
        }
    }

    /**
     * 恢复广告
     */
    public void resumeAd() {
        if (adView != null) {
            adView.onResume();
        }
    }

    /**
     * 处理返回键事件
     */
    public boolean handleBackKey(int keyCode, KeyEvent event) {
        return adView != null && adView.onKeyBackDown(keyCode, event);
    }

    @Override
    public void setLoading(IPluginViewState state) {
        this.viewState = state;
    }
}
