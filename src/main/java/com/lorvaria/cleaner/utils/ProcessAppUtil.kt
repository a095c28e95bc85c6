package com.lorvaria.cleaner.utils

import android.app.ActivityManager
import android.content.Context

/** The auto boost: stops the background processes of every other running app, then reports. */
object ProcessAppUtil {

    @JvmStatic
    fun forEachProcess(context: Context, onDone: () -> Unit) {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list or package list is skipped, and this app's own package is never
        // killed. onDone runs right after, on the same thread.
        am.runningAppProcesses?.forEach { process ->
            process.pkgList?.filter { it != context.packageName }?.forEach { am.killBackgroundProcesses(it) }
        }
        onDone()
    }
}
