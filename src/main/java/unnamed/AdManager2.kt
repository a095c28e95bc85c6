package unnamed

import android.app.Activity
import com.lorvaria.base.utils.LogUtils
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.AdWorkerParams
import com.xm.ark.adcore.core.bean.ErrorInfo
import com.xm.ark.base.common.ad.SceneAdRequest

object AdManager2 {
    var onCloseCallback: NoArgFunction<Unit>? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    private var adWorker: AdWorker? = null
        get() {
            return field
        }

    var skipAds = false
        set(value) {
            field = value
        }

    @Volatile
    private var adPending = false
        get() {
            return field
        }
        set(value) {
            field = value
        }

    // 0: loading 1:loadSuccess 2:showing 3:loadFailed 4:showFailed -1:unload
    var loadState = -1
        get() {
            return field
        }
        set(value) {
            field = value
        }

    fun showAd(activity: Activity?) {
        if (activity == null) {
            return
        }

        if (!AppPrefs.isConfigFstProgress) {
            LogUtils.log(StringDecoder.decode(""))
            return
        }

        if (skipAds) {
            LogUtils.log(StringDecoder.decode(""))
            return
        }

        // 激励模式或者审核
        if (AdGate.isReviewModel(activity) || AppSettings.loadCachedFlag()) {
            LogUtils.log(StringDecoder.decode(""))
            return
        }

        PageEventTracker.track(StringDecoder.decode(""))
        when (loadState) {
            3, 4 -> {
                PageEventTracker.track(StringDecoder.decode(""))
                onCloseCallback?.invoke()
            }

            1 -> {
                loadState = 2
                PageEventTracker.track(StringDecoder.decode(""))
                //cache est prêt, va montrer directement
                adWorker?.showDefault(activity)
                LogUtils.log(StringDecoder.decode(""))
            }

            0 -> {
                adPending = true
                LogUtils.log(StringDecoder.decode(""))
            }

            else -> {
                adPending = true
                PageEventTracker.track(StringDecoder.decode(""))
                //cache pas prêt, va faire une demande de cache, une fois chargé, va le montrer directement
                loadAd(activity)
                LogUtils.log(StringDecoder.decode(""))
            }
        }
    }

    fun destroyAd() {
        adWorker?.releaseAsync()
        adWorker = null
    }

    fun loadAd(activity: Activity?) {
        if (!AppPrefs.isConfigFstProgress) {
            LogUtils.log(StringDecoder.decode(""))
            return
        }

        if (skipAds) {
            LogUtils.log(StringDecoder.decode(""))
            return
        }

        if (activity == null) return
        if (AdGate.isReviewModel(activity) || AppSettings.loadCachedFlag()) {
            LogUtils.log(StringDecoder.decode(""))
            return
        }
        if (!AppPrefs.isGoHome) {
            LogUtils.log(StringDecoder.decode(""))
            return
        }
        AppPrefs.isGoHome = false
        loadState = 0
        PageEventTracker.track(StringDecoder.decode(""))

        if (adWorker == null) {
            val adWorkerParams = AdWorkerParams()
            adWorkerParams.setBannerContainer(null)

            val adRequest = SceneAdRequest(StringDecoder.decode(""))
            adWorker = AdWorker(
                activity, adRequest, adWorkerParams,
                object : AdListener() {

                    override fun onAdLoaded() {
                        LogUtils.log(StringDecoder.decode("") + adPending)
                        PageEventTracker.track(StringDecoder.decode(""))
                        loadState = 1
                        if (adPending) {
                            adPending = false
                            loadState = 2
                            adWorker?.showDefault(activity)
                        }
                    }

                    override fun onAdShowed() {
                        LogUtils.log(StringDecoder.decode(""))
                        super.onAdShowed()
                        PageEventTracker.track(StringDecoder.decode(""))
                    }

                    override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                        super.onAdShowFailed(errorInfo)
                        PageEventTracker.track(StringDecoder.decode(""))
                        LogUtils.log(StringDecoder.decode("") + errorInfo?.message + ')')
                        loadState = 4
                        if (adPending) {
                            adPending = false
                            onCloseCallback?.invoke()
                        }
                    }


                    override fun onAdFailed(msg: String) {
                        super.onAdFailed(msg)
                        LogUtils.log(StringDecoder.decode("") + msg + ")")
                        PageEventTracker.track(StringDecoder.decode(""))
                        loadState = 3
                        if (adPending) {
                            adPending = false
                            onCloseCallback?.invoke()
                        }
                    }

                    override fun onAdShowFailed() {
                        super.onAdShowFailed()
                        LogUtils.log(StringDecoder.decode(""))

                        PageEventTracker.track(StringDecoder.decode(""))
                        loadState = 4
                        if (adPending) {
                            adPending = false
                            onCloseCallback?.invoke()
                        }
                    }

                    override fun onAdClosed() {
                        LogUtils.log(StringDecoder.decode(""))
                        super.onAdClosed()
                        PageEventTracker.track(StringDecoder.decode(""))
                        AnalyticsUtil.report(StringDecoder.decode(""))
                        onCloseCallback?.invoke()
                    }
                })

            adWorker?.reload()
        } else {
            LogUtils.log(StringDecoder.decode(""))
        }
    }
}
