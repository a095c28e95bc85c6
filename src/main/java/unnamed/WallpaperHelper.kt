package unnamed

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

/** The app's live wallpaper: whether it is set, and the system page that sets it. */
object WallpaperHelper {
    /**
     * The ComponentName pairs this class name with the app's own package, so renaming the service
     * class breaks the intent.
     */
    private const val SERVICE = "com.lorvaria.cleaner.module.home.wallpaper.LiveWallpaperService"

    fun isLiveWallpaperActive(context: Context, packageName: String): Boolean =
        WallpaperManager.getInstance(context).wallpaperInfo?.packageName == packageName

    @JvmStatic
    fun isWallpaperSet(context: Context?): Boolean =
        context != null && isLiveWallpaperActive(context, context.packageName)

    @JvmStatic
    fun requestSetWallpaper(activity: Activity?, requestCode: Int) {
        // A null activity does nothing.
        if (activity == null) return
        // Opens the system preview for this service. The user's choice comes back in
        // onActivityResult under requestCode.
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(activity.packageName, SERVICE))
        activity.startActivityForResult(intent, requestCode)
    }

    @JvmStatic
    fun setWallpaper(activity: Activity?, requestCode: Int) = requestSetWallpaper(activity, requestCode)
}
