package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class PushDispatcher {

    public static Method primaryLaunchMethod;
    public static Method secondaryLaunchMethod;

    static {
        try {
            Class<?> helperClass = Class.forName(StringDecryptor.decrypt(""));
            primaryLaunchMethod = helperClass.getMethod(StringDecryptor.decrypt(""), Context.class, String.class);
        } catch (Exception ignored) {
        }
        try {
            Class<?> helperClass = Class.forName(StringDecryptor.decrypt(""));
            secondaryLaunchMethod = helperClass.getMethod(StringDecryptor.decrypt(""), Context.class, String.class);
        } catch (Exception ignored) {
        }
    }

    public static String buildPayloadJson(String payload, String data) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecryptor.decrypt(""), payload);
            obj.put(StringDecryptor.decrypt(""), new JSONObject(data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = obj.toString();
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return json;
    }

    public static void putExtrasFromJson(Intent intent, JSONObject json) {
        if (intent != null && json != null) {
            String payload = json.optString(StringDecryptor.decrypt(""));
            intent.putExtra(StringDecryptor.decrypt(""), payload);
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    public static void putExtras(Intent intent, String payload, String data) {
        if (intent != null && !TextUtils.isEmpty(payload)) {
            intent.putExtra(StringDecryptor.decrypt(""), payload);
            if (!TextUtils.isEmpty(data)) {
                intent.putExtra(StringDecryptor.decrypt(""), data);
            }
            System.out.println("i will go to cinema but not a kfc");
            return;
        }
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void handlePushPayload(Context context, String rawPayload) {
        try {
            JSONObject root = new JSONObject(rawPayload);
            JSONObject dataObj = root.optJSONObject(StringDecryptor.decrypt(""));
            if (dataObj != null) {
                String channel = dataObj.optString(StringDecryptor.decrypt(""));
                if (!TextUtils.isEmpty(channel)) {
                    AdSdkManager.setChannel(channel);
                }

                String eventName = dataObj.optString(StringDecryptor.decrypt(""));
                EventReporter.report(eventName);

                boolean deepLink = dataObj.optBoolean(StringDecryptor.decrypt(""), false);
                if (deepLink && AdSdkManager.getAdParams() != null
                        && AdSdkManager.getAdParams().getMainActivityClass() != null) {
                    Intent deepIntent = new Intent(context, AdSdkManager.getAdParams().getMainActivityClass());
                    deepIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(deepIntent);
                }
            }
        } catch (Exception ignored) {
        }

        boolean handled = false;
        try {
            if (primaryLaunchMethod != null) {
                handled = (boolean) primaryLaunchMethod.invoke(null, context, rawPayload);
            }
        } catch (Exception ignored) {
        }

        if (!handled) {
            try {
                if (secondaryLaunchMethod != null) {
                    handled = (boolean) secondaryLaunchMethod.invoke(null, context, rawPayload);
                }
            } catch (Exception ignored) {
            }
        }

        if (!handled) {
            FallbackLauncher.launch(context, rawPayload);
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }
}
