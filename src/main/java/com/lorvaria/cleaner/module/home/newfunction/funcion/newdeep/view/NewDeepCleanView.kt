package com.lorvaria.cleaner.module.home.newfunction.funcion.newdeep.view

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The deep-boost overlay: shows a progress with a tip while the boost runs, then hides itself
 * after BOOST_MS and calls the close listener with true (false when its page is destroyed first).
 */
class NewDeepCleanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * This handler holds only the pending auto-close; every show or close clears all of its
     * callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val tipView = TextView(context)
    private var onClose: ((Boolean) -> Unit)? = null

    init {
        val box = LinearLayout(context)
        box.orientation = LinearLayout.VERTICAL
        box.gravity = Gravity.CENTER
        box.addView(ProgressBar(context))
        box.addView(tipView)
        addView(box, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        visibility = GONE
    }

    /**
     * activity and storeOwner are not used. On ON_DESTROY the pending close is dropped and a
     * still-visible overlay reports false.
     */
    fun init(activity: Activity, lifecycleOwner: LifecycleOwner, storeOwner: ViewModelStoreOwner) {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) close(false)
        })
    }

    /**
     * Same as init.
     */
    fun bind(activity: Activity, lifecycleOwner: LifecycleOwner, storeOwner: ViewModelStoreOwner) =
        init(activity, lifecycleOwner, storeOwner)

    fun setOnCloseListener(listener: (Boolean) -> Unit) {
        onClose = listener
    }

    fun showBoost(tip: String) {
        tipView.text = tip
        visibility = VISIBLE
        // Calling again restarts the BOOST_MS wait instead of adding a second close.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ close(true) }, BOOST_MS)
    }

    private fun close(done: Boolean) {
        handler.removeCallbacksAndMessages(null)
        // Only a visible overlay reports, so the listener runs at most once per showBoost. A
        // destroy after the timer has fired stays silent.
        if (visibility == VISIBLE) {
            visibility = GONE
            onClose?.invoke(done)
        }
    }

    companion object {
        const val BOOST_MS = 3000L
    }
}
