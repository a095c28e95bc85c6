package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable

/**
 * Runtime permission requests as a stream: one Permission per name, then completion. The request
 * runs through a headless fragment that receives the system's answer.
 */
class PermissionRequester private constructor(private val context: Context, private val manager: FragmentManager) {

    /**
     * The fragment must be attached, since requireContext throws otherwise.
     */
    constructor(fragment: Fragment) : this(fragment.requireContext(), fragment.childFragmentManager)
    constructor(activity: FragmentActivity) : this(activity, activity.supportFragmentManager)

    /** Whether the permission is granted. */
    fun refreshWebView(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Emits nothing until the host fragment answers; then it emits one Permission per name and
     * completes.
     */
    fun requestEach(vararg permissions: String): Observable<Permission> = Observable.create { emitter ->
        host().request(arrayOf(*permissions)) { results ->
            results.forEach { emitter.onNext(it) }
            emitter.onComplete()
        }
    }

    private fun host(): HostFragment {
        (manager.findFragmentByTag(TAG) as? HostFragment)?.let { return it }
        val fragment = HostFragment()
        // commitNow adds the fragment at once, so request can be called on it right away. It must
        // run on the main thread.
        manager.beginTransaction().add(fragment, TAG).commitNow()
        return fragment
    }

    class HostFragment : Fragment() {
        /**
         * Request codes mapped to callbacks; each entry is removed when its answer arrives.
         */
        private val pending = HashMap<Int, (List<Permission>) -> Unit>()
        /**
         * Codes start at 1 and rise by one for each prompt this host shows.
         */
        private var nextCode = 1

        fun request(permissions: Array<String>, callback: (List<Permission>) -> Unit) {
            val missing = permissions.filter {
                ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
            }
            // When all are already held, the answer comes at once, with no prompt and no pending
            // entry, and shouldShowRationale is false.
            if (missing.isEmpty()) {
                callback(permissions.map { Permission(it, true, false) })
                return
            }
            val code = nextCode++
            pending[code] = callback
            @Suppress("DEPRECATION")
            requestPermissions(permissions, code)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // An unknown code, or one already answered, is ignored.
            val callback = pending.remove(requestCode) ?: return
            callback(permissions.mapIndexed { i, p ->
                @Suppress("DEPRECATION")
                Permission(p, grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED, shouldShowRequestPermissionRationale(p))
            })
        }
    }

    private companion object {
        const val TAG = "PermissionRequester"
    }
}
