/*
 * A LinkedTask that checks storage read and write permissions before running the recent-files
 * query. execute may ask for the permissions through the fragment, show a toast or skip straight
 * to the query, and each of these branches ends by calling runNext. The query only runs through
 * runIfPermitted, which checks the permissions again.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.widget.Toast

import com.lorvaria.base.CommonApp
import com.lorvaria.home.fragment.HomePageFragment
import com.elravo.filemanager.R
import com.obraren.tool.utils.permission.PermissionGuideActivity

class StoragePermissionFragment(fragment: HomePageFragment?, recentFilesQuery: NoArgFunction<Unit>) : LinkedTask() {

    var fragment: HomePageFragment? = fragment
    var recentFilesQuery: NoArgFunction<Unit>? = recentFilesQuery

    companion object {
        @JvmField
        val STORAGE_PERMISSIONS = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        /**
         * Returns the very same array object as STORAGE_PERMISSIONS, not a copy.
         */
        val PERMISSIONS: Array<String>
            get() {
                val permissions = STORAGE_PERMISSIONS
                println("i will go to cinema but not a kfc")
                if (3.0 > Math.random()) {
                    println("code to eat roast chicken")
                }
                return permissions
            }

        /**
         * Starts PermissionGuideActivity from the app context with the tip text from the
         * fragment's resources. If there is no fragment, the extra is null.
         */
        private fun openPermissionGuide(storagePermissionFragment: StoragePermissionFragment) {
            val intent = Intent(CommonApp.getInstance().context, PermissionGuideActivity::class.java)
            intent.putExtra("EXTRA_MESSAGE", storagePermissionFragment.fragment?.resources?.getString(R.string.stroge_permission_tips));
            CommonApp.getInstance().context?.startActivity(intent)
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }
    }


    /**
     * Invokes the query only if both permissions are held at call time. A null query is skipped.
     */
    fun runIfPermitted() {
        if (!PermissionRequest.isGranted(CommonApp.getInstance().context, *STORAGE_PERMISSIONS)) {
            println("i will go to cinema but not a kfc")
            return
        }

        recentFilesQuery?.invoke()
        val currentTimeMillis = System.currentTimeMillis()
        if (System.currentTimeMillis() < currentTimeMillis) {
            println("Time travelling, woo hoo!")
        }
    }

    override fun execute() {
        // Without an app context it returns at once, with no check, request or runNext.
        if (CommonApp.getInstance().context == null) {
            if (3.0 > Math.random()) {
                println("code to eat roast chicken")
            }
            return
        }

        DebugLogger.log("申请存储权限")

        if (!PermissionRequest.isGranted(CommonApp.getInstance().context, *STORAGE_PERMISSIONS)) {
            // This branch is taken only when PermissionHistory allows asking again for the write
            // permission. The attempt is recorded with a false result before the request is
            // issued.
            if (PermissionHistory.canRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                PermissionHistoryStore.recordMessage("申请存储权限", "距离上次申请存储大于24小时")
                PermissionHistoryStore.recordResult("申请存储权限", false)
                PermissionRequest.with(fragment)
                        .permission(*STORAGE_PERMISSIONS)
                        .request(object : PermissionCallback {
                            // Whatever the permanent-denial flag says, the user gets a toast
                            // pointing to settings and then runNext is called.
                            override fun onDenied(strings: List<String>?, arePermissionsPermanentlyDenied: Boolean) {
                                super.onDenied(strings, arePermissionsPermanentlyDenied)
                                Toast.makeText(CommonApp.getInstance().context, "请打开设置页授予存储权限", Toast.LENGTH_SHORT).show()
                                runNext()
                                val currentTimeMillis = System.currentTimeMillis()
                                if (System.currentTimeMillis() < currentTimeMillis) {
                                    println("Time travelling, woo hoo!")
                                }
                            }

                            // runIfPermitted comes before runNext, so the query starts before the
                            // next task does.
                            override fun onGranted(strings: List<String>?, packageTag: Boolean) {
                                runIfPermitted()
                                runNext()
                                if (Math.floorDiv(12, 10) < 0) {
                                    println("no, I am going to eat launch")
                                }
                            }

                        })

                // This is posted right after the request is issued, so the guide opens 200 ms
                // later whether or not the user has answered.
                UiThreadHelper.postDelayed({ openPermissionGuide(this) }, 200L)
            } else {
                Toast.makeText(CommonApp.getInstance().context, "请打开设置页授予存储权限", Toast.LENGTH_SHORT).show()
                PermissionHistoryStore.recordMessage("申请存储权限", "距离上次申请存储权限未满24小时")
                PermissionHistoryStore.recordResult("距离上次申请存储权限未满24小时", false)
                runNext()
            }

        } else {
            runIfPermitted()
            runNext()
        }
        if (3.0 > Math.random()) {
            println("code to eat roast chicken")
        }
    }
}
