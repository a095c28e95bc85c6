package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obraren.tool.network.response.IResponse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's client of its own server: a GET, or a POST of the added params as JSON. The reply is read as the SDK's
 * request classes read theirs (code 0 on success, message, data, under their keys); the data is handed to the
 * callback, on the main thread, as the type the callback declares. A reply that fails, or holds no data of that
 * type, goes to onFailure, whose message is never null.
 */
public final class HttpClient {
    /**
     * One OkHttpClient shares its connection pool and threads across all requests.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Results are posted here so every callback runs on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Builder get(String url) {
        return new Builder(url, false);
    }

    public static RequestBuilder newRequest(String url) {
        return new Builder(url, true);
    }

    public static final class Builder implements RequestBuilder {
        private final String url;
        private final boolean post;
        private final JSONObject params = new JSONObject();

        Builder(String url, boolean post) {
            this.url = url;
            this.post = post;
        }

        @Override
        public RequestBuilder addParam(String key, Object value) {
            // Adding a key again replaces its earlier value.
            params.put(key, value);
            return this;
        }

        public <T> NetworkRequest enqueue(IResponse<T> callback) {
            return execute(callback);
        }

        @Override
        public <T> NetworkRequest execute(final IResponse<T> callback) {
            Request.Builder request = new Request.Builder().url(url);
            if (post) {
                // Only a POST sends the params. A GET leaves them out.
                request.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toJSONString()));
            }
            final Call call = CLIENT.newCall(request.build());
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    // getMessage can be null. String.valueOf turns it into "null", so onFailure
                    // never gets a null message.
                    MAIN.post(() -> callback.onFailure("-1", String.valueOf(e.getMessage())));
                }

                @Override
                public void onResponse(Call c, Response response) throws IOException {
                    String body;
                    try {
                        // Runs on OkHttp's thread. string() reads the body once and closes it.
                        body = response.body() == null ? "" : response.body().string();
                    } catch (IOException e) {
                        // A read failure is reported like a network failure, with code -1.
                        onFailure(c, e);
                        return;
                    }
                    // Parsing and binding happen on the main thread, inside deliver.
                    MAIN.post(() -> deliver(body, callback));
                }
            });
            // Cancelling the returned request cancels the call, which OkHttp then reports through
            // onFailure.
            return call::cancel;
        }
    }

    @SuppressWarnings("unchecked")
    static <T> void deliver(String body, IResponse<T> callback) {
        int code;
        String message;
        Object data = null;
        try {
            org.json.JSONObject reply = new org.json.JSONObject(body);
            // optInt gives 0 when the code key is missing, and 0 reads as success.
            code = reply.optInt(StringDecryptor.decrypt(""));
            message = reply.optString(StringDecryptor.decrypt(""));
            Object raw = reply.opt(StringDecryptor.decrypt(""));
            // Data is parsed only on success. A missing data key leaves data null.
            if (code == 0 && raw != null) {
                Type type = dataType(callback);
                // For Object, fastjson's generic parse gives a JSONObject, a JSONArray or a plain
                // value. Otherwise the data is bound to the declared type.
                data = type == Object.class ? JSON.parse(raw.toString()) : JSON.parseObject(raw.toString(), type);
            }
        } catch (JSONException | RuntimeException e) {
            // A body that is not JSON, or data fastjson cannot bind, fails with code -1 and the
            // exception's message.
            callback.onFailure("-1", String.valueOf(e.getMessage()));
            return;
        }
        if (code != 0) {
            callback.onFailure(String.valueOf(code), message);
        } else if (data == null) {
            // Success without data sends the raw body as the message.
            callback.onFailure("-1", body);
        } else {
            callback.onSuccess((T) data);
        }
    }

    /** The T the callback's class gives IResponse, Object when it gives none. */
    private static Type dataType(Object callback) {
        // Walks up the superclasses, so a subclass of an IResponse<T> implementer still finds T.
        // Only interfaces each class names directly are checked.
        for (Class<?> c = callback.getClass(); c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == IResponse.class) {
                    Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                    // A type variable or wildcard, such as T of a generic callback class, falls
                    // back to Object.
                    return arg instanceof Class || arg instanceof ParameterizedType ? arg : Object.class;
                }
            }
        }
        return Object.class;
    }
}
