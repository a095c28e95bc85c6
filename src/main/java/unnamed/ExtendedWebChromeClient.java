package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** A chrome client that hands the page's file-picker requests to its callback. */
public class ExtendedWebChromeClient extends WebChromeClient {
    private final FileChooserCallback callback;

    public ExtendedWebChromeClient(FileChooserCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        // Returning false lets WebView cancel the chooser itself. Returning true means
        // filePathCallback must later get exactly one onReceiveValue, null to cancel.
        if (callback == null) {
            return false;
        }
        callback.showFileChooserCallBack(filePathCallback);
        return true;
    }

    public interface FileChooserCallback {
        void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback);

        void openFileChooserCallBack(ValueCallback<Uri> valueCallback, String acceptType);
    }
}
