package unnamed;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Listener of an image load; callers override onLoadingComplete.
 */
public class ImageLoadListener extends SimpleImageLoadingListener {
}
