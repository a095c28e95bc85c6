package unnamed

import android.content.Context
import androidx.fragment.app.Fragment

/** The permission ask in builder form: the system prompt runs through PermissionRequester. */
class PermissionRequest private constructor(private val fragment: Fragment?) {

    /**
     * Empty until permission() is called; each call replaces the list rather than adding to it.
     */
    private var permissions: Array<out String> = emptyArray()

    fun permission(vararg permissions: String): PermissionRequest {
        this.permissions = permissions
        return this
    }

    /** onGranted when every permission is held after the prompt, else onDenied with the ones refused. */
    fun request(callback: PermissionCallback) {
        // Needs the fragment given to with() to be non-null. toList collects every Permission up
        // to completion.
        PermissionRequester(fragment!!).requestEach(*permissions).toList().subscribe { results ->
            val denied = results.filter { !it.granted }
            if (denied.isEmpty()) {
                // all is always true here.
                callback.onGranted(results.map { it.name }, true)
            } else {
                // never is true when at least one refused permission no longer shows a rationale.
                callback.onDenied(denied.map { it.name }, denied.any { !it.shouldShowRationale })
            }
        }
    }

    companion object {
        @JvmStatic
        fun isGranted(context: Context, vararg permissions: String): Boolean =
            PermissionChecker.hasPermissions(context, arrayOf(*permissions))

        @JvmStatic
        fun with(fragment: Fragment?) = PermissionRequest(fragment)
    }
}

interface PermissionCallback {
    fun onGranted(permissions: List<String>?, all: Boolean)

    /**
     * The empty default lets callers that only handle a grant skip onDenied.
     */
    fun onDenied(permissions: List<String>?, never: Boolean) {}
}
