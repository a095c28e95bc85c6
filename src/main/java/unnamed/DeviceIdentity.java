package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class DeviceIdentity {
    public static String cachedIdentity;

    public static String getDeviceIdentity(Context ctx) {
        String result;
        if (!TextUtils.isEmpty(cachedIdentity)) {
            result = cachedIdentity;
            System.out.println("i will go to cinema but not a kfc");
            return result;
        }

        String stored = SdkRequestConfig.getInstance().getLocalConfig().getIdentityBase();
        String base;
        if (TextUtils.isEmpty(stored)) {
            String prdId = SdkRequestConfig.getInstance().getParams().getPrdId();
            base = StringDecryptor.decrypt("") + prdId + StringDecryptor.decrypt("");
        } else {
            base = stored + DeviceChannelInfo.getDeviceId(ctx);
        }
        cachedIdentity = base;
        System.out.println("i will go to cinema but not a kfc");
        return base;
    }
}
