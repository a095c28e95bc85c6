package com.lorvaria.cleaner.ad

import android.app.Activity
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.AdWorkerParams
import com.xm.ark.base.common.ad.SceneAdRequest
import unnamed.AdListener

/** A reward-video ad of the given position, loaded and shown through the ad SDK. */
class VideoAdWorker(private val activity: Activity, private val position: String) {
    private var listener: AdListener? = null
    private var worker: AdWorker? = null

    fun setAdListener(adListener: AdListener) {
        listener = adListener
    }

    fun load() {
        worker?.releaseAsync()
        // Only a listener set before this call reaches the worker, so call setAdListener before
        // load.
        worker = AdWorker(activity, SceneAdRequest(position), AdWorkerParams(), listener).also { it.reload() }
    }

    fun show(activity: Activity) {
        // Nothing shows before the first load.
        worker?.showDefault(activity)
    }
}
