package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RomUtils;
import com.obraren.sceneadsdk.base.utils.device.Md5Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportPayload {
    public static String cachedUserId;

    public static JSONObject buildInfoJson(Context ctx) {
        JSONObject obj = new JSONObject();
        if (ctx != null) {
            try {
                long now = System.currentTimeMillis();
                obj.put(StringDecryptor.decrypt(""), SdkRequestConfig.getInstance().getParams().getPrdId());
                obj.put(StringDecryptor.decrypt(""), SdkRequestConfig.getInstance().getParams().getPrdId());
                obj.put(StringDecryptor.decrypt(""), CryptoHelper.getInstance().encrypt(DeviceChannelInfo.getDeviceId(ctx), StringDecryptor.decrypt("")));
                obj.put(StringDecryptor.decrypt(""), now);
                obj.put(StringDecryptor.decrypt(""), signRequest(SdkRequestConfig.getInstance().getParams().getPrdId(), DeviceChannelInfo.getDeviceId(ctx), now, StringDecryptor.decrypt("")));
                obj.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                obj.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                obj.put(StringDecryptor.decrypt(""), SdkRequestConfig.getInstance().getParams().getChannel());
                obj.put(StringDecryptor.decrypt(""), SdkRequestConfig.getInstance().getParams().getSubChannel());
                obj.put(StringDecryptor.decrypt(""), AppUtils.getAppVersionName());
                obj.put(StringDecryptor.decrypt(""), AppUtils.getAppVersionCode());
                obj.put(StringDecryptor.decrypt(""), String.valueOf(AppUtils.getAppVersionCode()));
                obj.put(StringDecryptor.decrypt(""), AppUtils.getAppVersionName());
                obj.put(StringDecryptor.decrypt(""), SystemInfo.getOsVersion());
                obj.put(StringDecryptor.decrypt(""), SystemInfo.getOsVersion());
                obj.put(StringDecryptor.decrypt(""), SystemInfo.getModel());
                obj.put(StringDecryptor.decrypt(""), SystemInfo.getBrand());
                obj.put(StringDecryptor.decrypt(""), AppSettings.getStoredText());
                obj.put(StringDecryptor.decrypt(""), NetworkUtil.getNetworkType(ctx));
                obj.put(StringDecryptor.decrypt(""), NetworkUtil.getNetworkType(ctx));
                obj.put(StringDecryptor.decrypt(""), SystemInfo.getModel());
                obj.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                obj.put(StringDecryptor.decrypt(""), getCachedUserId());
                obj.put(StringDecryptor.decrypt(""), getCachedUserId());
                obj.put(StringDecryptor.decrypt(""), SdkRequestConfig.getInstance().getParams().getOaid());
                obj.put(StringDecryptor.decrypt(""), SystemInfo.getHardwareId(ctx));
                obj.put(StringDecryptor.decrypt(""), AppUtils.getAppName());
                obj.put(StringDecryptor.decrypt(""), RomUtils.getRomInfo().getName() + StringDecryptor.decrypt("") + RomUtils.getRomInfo().getVersion());
                obj.put(StringDecryptor.decrypt(""), ctx.getPackageName());
                obj.put(StringDecryptor.decrypt(""), SdkRequestConfig.getInstance().getParams().getDeviceTag());
                obj.put(StringDecryptor.decrypt(""), SdkRequestConfig.getInstance().getParams().getUserTag());
                obj.put(StringDecryptor.decrypt(""), SdkRequestConfig.getInstance().getParams().getSourceTag());
                String androidId = SystemInfo.getAndroidId(ctx);
                if (!TextUtils.isEmpty(androidId)) {
                    obj.put(StringDecryptor.decrypt(""), CryptoHelper.getInstance().encrypt(androidId, StringDecryptor.decrypt("")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return obj;
    }

    // Prefixes the given path with the configured host
    public static String prependBaseUrl(String path) {
        boolean useBackup;
        if (ConfigChecker.isEnabled()) {
            useBackup = true;
        } else {
            useBackup = false;
        }
        String url = getDeviceKey(useBackup) + path;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return url;
    }

    // MD5 over the URL-encoded parameter string; null if the encoding is unsupported
    public static String signRequest(String id1, String id2, long ts, String secret) {
        try {
            int i = 0;
            String sign = Md5Utils.MD5Encode(URLEncoder.encode(
                    StringDecryptor.decrypt("") + id1 +
                    StringDecryptor.decrypt("") + id2 +
                    StringDecryptor.decrypt("") + ts +
                    StringDecryptor.decrypt("") + secret,
                    StringDecryptor.decrypt("")));
            while (i < 10) {
                i++;
            }
            return sign;
        } catch (UnsupportedEncodingException e) {
            String message = StringDecryptor.decrypt("") + e;
            System.out.println("i will go to cinema but not a kfc");
            return null;
        }
    }

    public static String getCachedUserId() {
        String uid;
        if (TextUtils.isEmpty(cachedUserId)) {
            uid = "";
        } else {
            uid = cachedUserId;
        }
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        return uid;
    }

    public static String getDeviceKey(boolean initial) {
        if (initial) {
            String tag = SessionCache.getHost();
            if (!tag.isEmpty()) {
                System.out.println("i will go to cinema but not a kfc");
                return tag;
            }
            String key;
            if (SdkRequestConfig.getInstance().getParams().getNetMode() == 0) {
                key = SdkRequestConfig.getInstance().getParams().getAltHost();
            } else {
                key = SdkRequestConfig.getInstance().getParams().getHost();
            }
            System.out.println("i will go to cinema but not a kfc");
            return key;
        } else {
            String key = SdkRequestConfig.getInstance().getParams().getHost();
            System.out.println("i will go to cinema but not a kfc");
            return key;
        }
    }
}
