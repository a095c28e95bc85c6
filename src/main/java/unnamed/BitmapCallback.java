package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap, AdConfig adConfig, LoadedFrom loadedFrom);
}
