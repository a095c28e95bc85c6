package unnamed

import android.Manifest
import androidx.fragment.app.FragmentActivity

/** Asks for the app's storage permissions and reports how many were granted. */
object ActivityCallbackHelper {
    fun interface PermissionCallback {
        fun askPermissionResult(permission: Int)
    }

    @JvmStatic
    fun request(activity: FragmentActivity, callback: PermissionCallback) {
        // Counts the granted answers among both permissions, so the callback gets 0, 1 or 2; only
        // 2 means both were granted.
        PermissionRequester(activity)
            .requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .filter { it.granted }
            .count()
            .subscribe { granted -> callback.askPermissionResult(granted.toInt()) }
    }
}
