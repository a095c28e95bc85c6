package unnamed;

import android.net.Uri;
import android.text.TextUtils;

/** Adds a query parameter to a link. */
public final class ParamAppender {

    public static String appendParam(String url, String key, String value) {
        // An empty or null url or key gives the url back unchanged.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return url;
        }
        // appendQueryParameter adds to the query, so a key already present ends up there twice.
        return Uri.parse(url).buildUpon().appendQueryParameter(key, value).build().toString();
    }
}
