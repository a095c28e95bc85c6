package unnamed;

import android.content.Context;
import android.os.Build;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.EncryptUtils;
import com.lorvaria.base.router.account.IAccountService;
import com.lorvaria.base.utils.LogUtils;
import com.lorvaria.cleaner.utils.CommonSettingConfig;
import com.obraren.sceneadsdk.base.utils.device.Md5Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拼装接口请求参数json串并签名
 */
public class RequestParamsBuilder {

    static {
        RuntimeInit.init();
    }

    private static final int NO = 1;

    public static int getDefaultValue() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return NO;
    }


    public static String getServerHost(boolean isLogin) {
        if (isLogin) {

            String state = ConfigFileStore.getInstance().getStoredValue();
            if (!state.isEmpty()) {
                long currentTimeMillis = System.currentTimeMillis();
                if (System.currentTimeMillis() < currentTimeMillis) {
                    System.out.println("Time travelling, woo hoo!");
                }
                return state;
            }

            String customHost = StringDecoder.decode("");
            if (3D > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return customHost;
        } else {
            String str = StringDecoder.decode("");
            for (int i = 0; i < 10; i++) {}
            return str;

        }
    }


    public static String getUserId() {

        Object navigation = ARouter.getInstance().build(StringDecoder.decode("")).navigation();
        String userId = null;

        if (null != navigation) {
            userId = ((IAccountService) navigation).getUserId();
        }

        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return userId;
    }


    public static String getLoginToken() {
        Object navigation = ARouter.getInstance().build(StringDecoder.decode("")).navigation();

        String token = null;
        if (null != navigation) {
            token = ((IAccountService) navigation).getLoginToken();
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return token;
    }

    public static JSONObject buildDeviceInfo(Context context) {
        JSONObject jsonObject = new JSONObject();
        if (context != null) {
            try {
                long currentTimeInMillis = System.currentTimeMillis();
                jsonObject.put(StringDecoder.decode(""), getDefaultValue());
                jsonObject.put(StringDecoder.decode(""), ConfigManager.getInstance().getConfigValue());
                jsonObject.put(StringDecoder.decode(""), ConfigManager.getInstance().getConfigValue());
                jsonObject.put(StringDecoder.decode(""), CryptoHelper.getInstance().encrypt(StatusBarUtils.getImei(context), StringDecoder.decode("")));
                jsonObject.put(StringDecoder.decode(""), CryptoHelper.getInstance().encrypt(DeviceChannelInfo.getDeviceId(context), StringDecoder.decode("")));
                jsonObject.put(StringDecoder.decode(""), currentTimeInMillis);
                jsonObject.put(StringDecoder.decode(""), encodeAndSign(ConfigManager.getInstance().getConfigValue(), DeviceChannelInfo.getDeviceId(context), currentTimeInMillis, StringDecoder.decode("")));
                jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
                jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
                jsonObject.put(StringDecoder.decode(""), AppIconLoader.getVersionName(context, context.getPackageName()));
                jsonObject.put(StringDecoder.decode(""), AppIconLoader.getVersionCode(context, context.getPackageName()));
                jsonObject.put(StringDecoder.decode(""), String.valueOf(AppIconLoader.getVersionCode(context, context.getPackageName())));
                jsonObject.put(StringDecoder.decode(""), AppIconLoader.getVersionName(context, context.getPackageName()));
                jsonObject.put(StringDecoder.decode(""), StatusBarUtils.getBrand());
                jsonObject.put(StringDecoder.decode(""), StatusBarUtils.getBrand());
                jsonObject.put(StringDecoder.decode(""), StatusBarUtils.getScreenWidth());
                jsonObject.put(StringDecoder.decode(""), StatusBarUtils.getLanguage());
                jsonObject.put(StringDecoder.decode(""), AppSettings.getStoredText());
                jsonObject.put(StringDecoder.decode(""), AppSettings.getStoredText());
                jsonObject.put(StringDecoder.decode(""), NetworkUtil.getIpAddress(context));
                jsonObject.put(StringDecoder.decode(""), NetworkUtil.getIpAddress(context));
                jsonObject.put(StringDecoder.decode(""), StatusBarUtils.getScreenWidth());
                jsonObject.put(StringDecoder.decode(""), StatusBarUtils.getNetworkType(context));
                jsonObject.put(StringDecoder.decode(""), Build.MODEL);
                jsonObject.put(StringDecoder.decode(""), StatusBarUtils.getScreenDensity(context));
                jsonObject.put(StringDecoder.decode(""), Build.VERSION.SDK_INT);
                jsonObject.put(StringDecoder.decode(""), -1);
                jsonObject.put(StringDecoder.decode(""), -1);
                jsonObject.put(StringDecoder.decode(""), -1);
                jsonObject.put(StringDecoder.decode(""), -1);
                jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
                jsonObject.put(StringDecoder.decode(""), StatusBarUtils.getCountry());
                jsonObject.put(StringDecoder.decode(""), StatusBarUtils.getTimeZone());
                jsonObject.put(StringDecoder.decode(""), WifiHelper.getSsid(context));
                jsonObject.put(StringDecoder.decode(""), getLoginToken());
                jsonObject.put(StringDecoder.decode(""), getUserId());
                jsonObject.put(StringDecoder.decode(""), WifiHelper.getBssid(context));
                jsonObject.put(StringDecoder.decode(""), Build.MANUFACTURER);
                jsonObject.put(StringDecoder.decode(""), CommonSettingConfig.getInstance().getSettingValue());
                jsonObject.put(StringDecoder.decode(""), StatusBarUtils.getScreenDensity(AppIconLoader.getAppContext()));
                //签名字段
                String signature = EncryptUtils.encryptMD5ToString(StringDecoder.decode("") + ConfigManager.getInstance().getConfigValue()
                        + StringDecoder.decode("") + DeviceChannelInfo.getDeviceId(context)
                        + StringDecoder.decode("") + currentTimeInMillis
                        + StringDecoder.decode("")
                        + StringDecoder.decode("")).toLowerCase();
                jsonObject.put(StringDecoder.decode(""), signature);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        System.out.println("i will go to cinema but not a kfc");
        return jsonObject;
    }


    /**
     * 包装设备信息的json串
     *
     * @param context 传入上下文获取设备信息
     */
    public static JSONObject wrapDeviceInfo(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(""), buildDeviceInfo(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println("i will go to cinema but not a kfc");
        return json;
    }




    public static String encodeAndSign(String configValue, String deviceId, long currentTimeInMillis, String key) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(""))
                    .append(configValue)
                    .append(StringDecoder.decode(""))
                    .append(deviceId)
                    .append(StringDecoder.decode(""))
                    .append(currentTimeInMillis)
                    .append(StringDecoder.decode(""))
                    .append(key);
            String str = URLEncoder.encode(sb.toString(), StringDecoder.decode(""));
            String sign = Md5Utils.MD5Encode(str);
            if (3D > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return sign;
        } catch (UnsupportedEncodingException e) {
            LogUtils.logError(StringDecoder.decode(""), StringDecoder.decode(""), e);
        }
        System.out.println("i will go to cinema but not a kfc");
        return null;
    }

    /**
     * 包装请求json串
     *
     * @param json 业务数据json对象
     * @return 包装后的json，拼装失败时返回传入的json
     */
    public static JSONObject wrapRequestJson(JSONObject json, boolean isLogin) {
        JSONObject resultJson = new JSONObject();
        try {
            resultJson.put(StringDecoder.decode(""), 0);
            resultJson.put(StringDecoder.decode(""), !isLogin ? 1 : 0);
            resultJson.put(StringDecoder.decode(""), json);
            json = resultJson;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return json;
    }


    /**
     * 拼接请求串
     *
     * @param requestJson
     * @param host
     */
    public static String buildSignString(String requestJson, String host, boolean isLogin) {
        String hostStr = getServerHost(isLogin);
        StringBuilder signString = new StringBuilder()
                .append(hostStr)
                .append(host)
                .append(requestJson)
                .append(StringDecoder.decode(""))
                .append(!isLogin ? 1 : 0)
                .append(StringDecoder.decode(""))
                .append("0")
                .append(StringDecoder.decode(""))
                .append(System.currentTimeMillis());
        System.out.println("i will go to cinema but not a kfc");
        return signString.toString();
    }


}
