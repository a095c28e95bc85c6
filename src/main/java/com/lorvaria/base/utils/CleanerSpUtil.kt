package com.lorvaria.base.utils

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/** The cleaner's own preferences file, opened on the splash. */
object CleanerSpUtil {
    /**
     * Reading it before initialize throws UninitializedPropertyAccessException.
     */
    lateinit var sp: SharedPreferences
        private set

    /**
     * Calling again only reassigns the same file.
     */
    fun initialize() {
        sp = Utils.getApp().getSharedPreferences("cleaner_sp", Context.MODE_PRIVATE)
    }
}
