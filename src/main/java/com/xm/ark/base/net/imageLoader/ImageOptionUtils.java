package com.xm.ark.base.net.imageLoader;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** Sets up Universal Image Loader for the SDK and its usual display options. */
public class ImageOptionUtils {

    public static void initImageLoaderConfig(Context context) {
        // The guard keeps the first configuration on repeat calls. The application context avoids
        // holding an activity.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
    }

    /** Memory and disk cached. */
    public static DisplayImageOptions getDefaultOption() {
        // Builds a new options object on every call.
        return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
    }
}
