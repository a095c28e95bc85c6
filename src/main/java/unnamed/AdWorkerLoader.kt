package unnamed

import android.app.Activity
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.AdWorkerParams
import com.xm.ark.base.common.ad.SceneAdRequest

/** An AdWorker for one ad slot that starts loading as it is made (AdManager shows it once loaded). */
class AdWorkerLoader(activity: Activity, slotId: String, params: AdWorkerParams, listener: AdListener) :
    AdWorker(activity, SceneAdRequest(slotId), params, listener) {

    init {
        // Loading starts in the constructor, so merely creating one begins a load.
        reload()
    }
}
