package unnamed

/** Runs the ad SDK's delayed prefetch once the splash knows the audit state. */
object ConfigPreloader {
    /**
     * Only forwards to AdSdkManager.prefetchAds; any scheduling belongs to that method.
     */
    fun preload() {
        AdSdkManager.prefetchAds()
    }
}
