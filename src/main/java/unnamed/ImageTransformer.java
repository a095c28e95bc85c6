package unnamed;

import android.widget.ImageView;

public interface ImageTransformer {
    void transform(ImageView view, float scaleX, float scaleY);
}
