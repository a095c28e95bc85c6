// Stand-in for DSBridge (not served): a WebView that lets the page call the @JavascriptInterface methods of the
// objects added to it, as "namespace.method" with one JSON argument, in the asynchronous form (the argument and a
// CompletionHandler) or the synchronous one (the argument alone, a return value), and hands each answer back to the page.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * In DSBridge the page's calls come in through the library's own internal JavaScript interface,
 * with no public callNative.
 */
public class DWebView extends WebView {

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();

    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addJavascriptObject(Object object, String namespace) {
        javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    /**
     * The page's call: runs the named method with its argument and hands the answer (a synchronous method's return
     * value) to the page's callback
     * (or to {@code handler} when one is given). Returns false when no object has that method.
     */
    public boolean callNative(String methodName, String argsJson, final String jsCallback, CompletionHandler<String> handler) {
        String namespace = "";
        int dot = methodName.lastIndexOf('.');
        if (dot >= 0) {
            namespace = methodName.substring(0, dot);
            methodName = methodName.substring(dot + 1);
        }
        Object target = javaScriptNamespaceInterfaces.get(namespace);
        if (target == null) {
            return false;
        }
        final CompletionHandler<String> answer = handler != null ? handler : new CompletionHandler<String>() {
            @Override
            public void complete(String retValue) {
                if (jsCallback != null) {
                    evaluateJavascript(jsCallback + "(" + JSONObject.quote(retValue) + ")", null);
                }
            }

            @Override
            public void complete() {
                complete("");
            }

            @Override
            public void setProgressData(String value) {
                complete(value);
            }
        };
        for (Method method : target.getClass().getMethods()) {
            int arity = method.getParameterTypes().length;
            if (method.getName().equals(methodName) && method.isAnnotationPresent(JavascriptInterface.class)
                    && (arity == 1 || arity == 2)) {
                try {
                    JSONObject args = argsJson == null || argsJson.isEmpty() ? new JSONObject() : new JSONObject(argsJson);
                    if (arity == 2) {
                        method.invoke(target, args, answer);
                    } else {
                        Object returned = method.invoke(target, args);
                        if (returned == null) {
                            answer.complete();
                        } else {
                            answer.complete(String.valueOf(returned));
                        }
                    }
                    return true;
                } catch (Exception e) {
                    throw new IllegalStateException(methodName, e);
                }
            }
        }
        return false;
    }
}
