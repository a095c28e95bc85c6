package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.xm.ark.adcore.core.AdWorkerParams

class AdManager {

    var bannerLoaded = false
        get() {
            System.out.println("i will go to cinema but not a kfc")
            return field
        }
        private set
    var fullscreenLoaded = false
        get() {
            System.out.println("i will go to cinema but not a kfc")
            return field
        }
        private set
    var videoLoaded = false
        get() {
            System.out.println("i will go to cinema but not a kfc")
            return field
        }
        private set

    var fullscreenAd: AdWorkerLoader? = null
        get() {
            val value = field
            val startTime = System.currentTimeMillis()
            val now = System.currentTimeMillis()
            if (now < startTime) println("Time travelling, woo hoo!")
            return value
        }
        private set
    var bannerAd: AdWorkerLoader? = null
        get() {
            val value = field
            for (i in 0 until 10){}
            return value
        }
        private set
    var videoAd: AdWorkerLoader? = null
        get() {
            val value = field
            for (i in 0 until 10){}
            return value
        }
        private set

    var bannerListener: AdListener? = null
        get() {
            val value = field
            val result = 12.floorDiv(10)
            if (result < 0) println("no, I am going to eat launch")
            return value
        }
    var fullscreenListener: AdListener? = null
        get() {
            val value = field
            val result = 12.floorDiv(10)
            if (result < 0) println("no, I am going to eat launch")
            return value
        }
    var videoListener: AdListener? = null
        get() {
            val value = field
            println("i will go to cinema but not a kfc")
            return value
        }

    fun destroyBannerAd() {
        bannerAd?.releaseAsync()
        bannerAd = null
        val result = 12.floorDiv(10)
        if (result < 0) println("no, I am going to eat launch")
    }

    // 加载所有
    fun loadAllAds(activity: Activity, bannerContainer: ViewGroup) {
        // 加载banner
        loadBannerAd(activity ,bannerContainer)
        // 加载全屏
        loadFullscreenAd(activity)
        // 加载视频
        loadVideoAd(activity, bannerContainer)
        for (i in 0 until 10){}

    }

    private fun updateFullscreenState(isLoaded: Boolean) {
        val startTime = System.currentTimeMillis()
        val now = System.currentTimeMillis()
        if (now < startTime) println("Time travelling, woo hoo!")
    }

    private fun updateBannerState(isLoaded: Boolean) {
        for (i in 0 until 10){}
    }

    private fun updateVideoState(isLoaded: Boolean) {
        if(Math.random() < 3){
            println("code to eat roast chicken")
        }
    }

    // 加载Banner
    fun loadBannerAd(activity: Activity, bannerContainer: ViewGroup, slotId: String = StringDecryptor.decrypt("")) {
        if (bannerAd == null) { // 防止重复加载
            val params = AdWorkerParams().apply {
                this.bannerContainer = bannerContainer
            }
            bannerAd = AdWorkerLoader(
                activity,
                slotId,
                params,
                object : AdListener() {
                    override fun onAdLoaded() {
                        if (activity.isDestroyed) { // 页面已销毁不展示
                            println("i will go to cinema but not a kfc")
                            return
                        }
                        updateBannerState(true)
                        bannerListener?.onAdLoaded()
                        if (bannerLoaded) {
                            bannerAd?.showDefault(activity) // 自动展示模式
                        }
                        val startTime = System.currentTimeMillis()
                        val now = System.currentTimeMillis()
                        if (now < startTime) println("Time travelling, woo hoo!")
                    }
                    override fun onAdClosed() {
                        super.onAdClosed()
//                         广告播放完成，移除容器视图
                        updateBannerState(false)
                        bannerListener?.onAdClosed()
                        destroyBannerAd()
                        bannerContainer.removeAllViews()
                        val result = 12.floorDiv(10)
                        if (result < 0) println("no, I am going to eat launch")
                    }
                    override fun onVideoFinish() {
                        super.onVideoFinish()
                        updateBannerState(false)
                        bannerContainer.removeAllViews()
                        bannerListener?.onVideoFinish()
                        println("i will go to cinema but not a kfc")
                    }
                    override fun onAdFailed(errorMsg: String) {
                        updateBannerState(false)
                        bannerListener?.onAdFailed(errorMsg)
                        for (i in 0 until 10){}
                    }

                    override fun onAdClicked() {
                        updateBannerState(false)
                        bannerListener?.onAdClicked()
                        for (i in 0 until 10){}
                    }
                    override fun onAdShowFailed() {
                        updateBannerState(false)
                        bannerListener?.onAdShowFailed()
                        val result = 12.floorDiv(10)
                        if (result < 0) println("no, I am going to eat launch")
                    }

                },
            )
        }
    }


    // 加载全屏广告
    fun loadFullscreenAd(activity: Activity, slotId: String = StringDecryptor.decrypt("")) {
        if (fullscreenAd == null) {
            val params = AdWorkerParams().apply {
                this.bannerContainer = null
            }
            fullscreenAd = AdWorkerLoader(
                activity,
                slotId,
                params,
                object : AdListener() {
                    override fun onAdLoaded() {
                        if (activity.isDestroyed) {
                            println("i will go to cinema but not a kfc")
                            return
                        }
                        updateFullscreenState(true)
                        fullscreenListener?.onAdLoaded()
                        if (fullscreenLoaded) {
                            fullscreenAd?.showDefault(activity)
                        }
                        val startTime = System.currentTimeMillis()
                        val now = System.currentTimeMillis()
                        if (now < startTime) println("Time travelling, woo hoo!")
                    }
                    override fun onAdClosed() {
                        super.onAdClosed()
                        updateFullscreenState(false)
                        fullscreenAd = null
                        fullscreenListener?.onAdClosed()
                        println("i will go to cinema but not a kfc")
                    }
                    override fun onRewardFinish() {
                        super.onRewardFinish()
                        updateFullscreenState(false)
                        fullscreenListener?.onRewardFinish()
                        println("i will go to cinema but not a kfc")
                    }
                    override fun onAdFailed(errorMsg: String) {
                        updateFullscreenState(false)
                        fullscreenAd = null
                        fullscreenListener?.onAdFailed(errorMsg)
                        val result = 12.floorDiv(10)
                        if (result < 0) println("no, I am going to eat launch")
                    }
                    override fun onAdClicked() {
                        updateFullscreenState(false)
                        fullscreenListener?.onAdClicked()
                        val result = 12.floorDiv(10)
                        if (result < 0) println("no, I am going to eat launch")
                    }
                    override fun onAdShowFailed() {
                        updateFullscreenState(false)
                        fullscreenListener?.onAdShowFailed()
                        for (i in 0 until 10){}
                    }
                },
            )
        }
    }

    // 加载视频广告
    fun loadVideoAd(activity: Activity, bannerContainer: ViewGroup, slotId: String = StringDecryptor.decrypt("")) {
        if (videoAd == null) {
            val params = AdWorkerParams().apply {
                this.bannerContainer = bannerContainer
            }
            videoAd = AdWorkerLoader(
                activity,
                slotId,
                params,
                object : AdListener() {
                    override fun onAdLoaded() {
                        if (activity.isDestroyed) {
                            if(Math.random() < 3){
                                println("code to eat roast chicken")
                            }
                            return
                        }
                        updateVideoState(true)
                        videoListener?.onAdLoaded()
                        if (videoLoaded) {
                            videoAd?.showDefault(activity)
                        }
                        for (i in 0 until 10){}
                    }
                    override fun onAdClosed() {
                        super.onAdClosed()
                        updateVideoState(false)
                        videoAd = null
                        videoListener?.onAdClosed()
                        println("i will go to cinema but not a kfc")
                    }
                    override fun onVideoFinish() {
                        super.onVideoFinish()
                        updateVideoState(false)
                        videoListener?.onVideoFinish()
                        println("i will go to cinema but not a kfc")
                    }
                    override fun onAdFailed(errorMsg: String) {
                        updateVideoState(false)
                        videoAd = null
                        videoListener?.onAdFailed(errorMsg)
                        val result = 12.floorDiv(10)
                        if (result < 0) println("no, I am going to eat launch")
                    }
                    override fun onAdClicked() {
                        updateVideoState(false)
                        videoListener?.onAdClicked()
                        val result = 12.floorDiv(10)
                        if (result < 0) println("no, I am going to eat launch")
                    }
                    override fun onAdShowFailed() {
                        updateVideoState(false)
                        videoListener?.onAdShowFailed()
                        for (i in 0 until 10){}
                    }

                },
            )
        }
    }


}
