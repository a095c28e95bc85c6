package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.service.wallpaper.WallpaperService;

import com.blankj.utilcode.util.Utils;

/** The pictures the live wallpaper draws under its ball: the system wallpaper, read once when first drawn. */
public class WallpaperRepository {
    private static final WallpaperRepository INSTANCE = new WallpaperRepository();
    /**
     * WallpaperService is a Context, so it can read the system wallpaper itself.
     */
    private WallpaperService service;
    private Bitmap previewBitmap;
    private Bitmap wallpaperBitmap;

    public static WallpaperRepository getInstance() {
        return INSTANCE;
    }

    /** The running (not preview) wallpaper: its service reads the system wallpaper it replaces. */
    public void bind(WallpaperService service) {
        this.service = service;
        // A new service clears the cached bitmap, so the next get reads again through that
        // service.
        wallpaperBitmap = null;
    }

    public Bitmap getWallpaperBitmap() {
        // Cached after the first successful read. While the result is null, each call reads again.
        if (wallpaperBitmap == null && service != null) {
            wallpaperBitmap = read(service);
        }
        return wallpaperBitmap;
    }

    public Bitmap getPreviewBitmap() {
        // Read through the app context once. bind never clears this cache.
        if (previewBitmap == null) {
            previewBitmap = read(Utils.getApp());
        }
        return previewBitmap;
    }

    private static Bitmap read(Context context) {
        Drawable drawable = WallpaperManager.getInstance(context).getDrawable();
        // Null when there is no drawable or it is not a BitmapDrawable.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }
}
