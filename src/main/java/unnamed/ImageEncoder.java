package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;

/** An installed app's icon as PNG bytes (empty when the app is not there). */
public class ImageEncoder {

    public static byte[] encode(Context context, String packageName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            Drawable icon = context.getPackageManager().getApplicationIcon(packageName);
            // Math.max(1, ...) is needed because drawables such as ColorDrawable report -1 as
            // intrinsic size, and createBitmap rejects sizes below 1.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, icon.getIntrinsicWidth()), Math.max(1, icon.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            icon.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            icon.draw(new Canvas(bitmap));
            // PNG is lossless, so the quality 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // An app that is not installed throws NameNotFoundException before anything is
            // written, so an empty array is returned.
            e.printStackTrace();
        }
        return out.toByteArray();
    }
}
