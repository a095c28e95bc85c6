package com.lorvaria.cleaner.utils

import android.Manifest
import androidx.fragment.app.FragmentActivity
import unnamed.PermissionRequester

/** Runs an action once the storage permissions are granted (asking for them first). */
class PermissionUtils private constructor() {

    fun checkPermission(activity: FragmentActivity, onGranted: () -> Unit) {
        // onGranted runs only if every permission in the batch is granted; any denial does
        // nothing.
        PermissionRequester(activity)
            .requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .all { it.granted }
            .subscribe { granted -> if (granted) onGranted() }
    }

    companion object {
        private val instance = PermissionUtils()

        @JvmStatic
        fun getInstance() = instance
    }
}
