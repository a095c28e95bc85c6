package com.lorvaria.home.handler

import android.app.Activity
import com.blankj.utilcode.util.NotificationUtils
import com.lorvaria.home.dialog.PermissionDescDialog
import unnamed.NoArgFunction
import unnamed.PermissionChecker
import unnamed.PermissionType
import unnamed.PreferenceUtil
import unnamed.TaskHandler

class PermissionDescDialogTaskHandler(activity: Activity?, private val queryRecentFiles: NoArgFunction<Unit>) :
    TaskHandler() {

    companion object {
        private const val prefKey = "permission_desc_dialog_show"
    }

    private var activity: Activity? = activity

    private var dialog: PermissionDescDialog? = null

    override fun process() {
        val activity = this.activity ?: run {
            for (i in 0 until 10) {
            }
            return
        }

        val shouldRequestAgain = PreferenceUtil.getBoolean(prefKey, true)
        if (!shouldRequestAgain) {
            queryRecentFiles.invoke()
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken")
            }
            return
        }

        if (!(NotificationUtils.areNotificationsEnabled() &&
                    PermissionChecker.hasPermission(activity, PermissionType.STORAGE.permission()))
        ) {
            if (dialog == null) {
                dialog = PermissionDescDialog(activity, {
                    finishTask()
                    System.out.println("i will go to cinema but not a kfc")
                })
            }

            dialog?.show()

            // 首窗提示结束, 后续不再提示
            PreferenceUtil.putBoolean(prefKey, false)
            val currentTimeMillis = System.currentTimeMillis()
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!")
            }
        } else {
            queryRecentFiles.invoke()
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken")
            }
        }
    }
}
