package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The SDK's WebView chores: settings, loading with the SDK headers, running page JavaScript, non-web links.
 */
public class WebViewHelper {
    @SuppressLint("SetJavaScriptEnabled")
    public static void setupWebView(Context context, WebView webView, boolean debug) {
        WebSettings settings = webView.getSettings();
        // Pages need JavaScript for evaluateJs calls and DOM storage for localStorage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // http resources inside https pages are always blocked.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Process-wide: this setting applies to every WebView in the app, not just this one.
        WebView.setWebContentsDebuggingEnabled(debug);
    }

    public static void evaluateJs(WebView webView, String js) {
        // A null view or script is ignored. The script's result is discarded.
        if (webView != null && js != null) {
            webView.evaluateJavascript(js, null);
        }
    }

    public static void callJs(WebView webView, String js) {
        evaluateJs(webView, js);
    }

    public static String formatJs(String format, Object... args) {
        // Uses the default locale. Arguments that do not match the format throw
        // IllegalFormatException.
        return String.format(format, args);
    }

    /** Opens a link that is not http(s) with the app that handles it; true when it was taken. */
    public static boolean interceptUrl(Context context, String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            // NEW_TASK is needed because the context may not be an activity.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // True even when no app could open the link, so the WebView still will not load it.
        return true;
    }

    public static void loadWithParams(WebView webView, String url, JSONObject headers) {
        Map<String, String> map = new HashMap<>();
        if (headers != null) {
            for (Iterator<String> keys = headers.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // optString turns each non-string value into its text form.
                map.put(key, headers.optString(key));
            }
        }
        // These headers go with this one load only.
        webView.loadUrl(url, map);
    }

    public static void destroyWebView(WebView webView) {
        if (webView != null) {
            webView.stopLoading();
            webView.removeAllViews();
            // Destroy comes last: once destroyed, the view cannot be used.
            webView.destroy();
        }
    }

    /** Tells the SDK's pages (WebNotifyEvent) which page, by its unique flag, is now on top. */
    public static void notifyUniqueFlag(int what, String uniqueFlag) {
        // The what code is passed through. 0 means the page with this flag is now on top.
        EventBus.getDefault().post(new WebNotifyEvent(what, uniqueFlag));
    }
}
