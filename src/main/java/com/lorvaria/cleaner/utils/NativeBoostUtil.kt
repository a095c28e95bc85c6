package com.lorvaria.cleaner.utils

import android.app.Activity
import com.lorvaria.cleaner.ad.VideoAdWorker
import com.lorvaria.cleaner.module.home.newfunction.funcion.newdeep.view.NewDeepCleanView
import unnamed.AdListener
import unnamed.BoostManager
import unnamed.PrefsStore

/**
 * The in-app deep boost: kills background apps (BoostManager) under the boost overlay. The free
 * way in is a reward video: the boost starts once the video is closed. adState: 0 ready, 3 failed.
 */
object NativeBoostUtil {
    var adState = 0
        private set

    /**
     * activity is not used; only the state changes.
     */
    fun updateAdState(state: Int, activity: Activity) {
        adState = state
    }

    fun showRewardVideo(activity: Activity, position: String, view: NewDeepCleanView) {
        val worker = VideoAdWorker(activity, position)
        // The video is shown as soon as it loads. A failure sets state 3, and no boost runs.
        worker.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                worker.show(activity)
            }

            override fun onAdFailed(msg: String?) {
                updateAdState(3, activity)
            }

            // The boost starts when the video closes, with an empty tip.
            override fun onAdClosed() {
                updateAdState(0, activity)
                startBoost(activity, "", view)
            }
        })
        worker.load()
    }

    @JvmStatic
    fun startBoost(activity: Activity, tip: String, view: NewDeepCleanView) {
        // The overlay shows before the kill starts. The time is stored at start, not at the end.
        view.showBoost(tip)
        BoostManager.getInstance(activity).startBoostAsync(true)
        PrefsStore.putLong(PrefsStore.KEY_LAST_BOOST_TIME, System.currentTimeMillis())
    }
}
