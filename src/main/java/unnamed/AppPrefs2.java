package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvaria.base.CommonApp;

public class AppPrefs2 {
    public static long getStoredTimestamp() {
        String prefName = StringDecryptor.decrypt("");
        String keyName = StringDecryptor.decrypt("");
        SharedPreferences sp = CommonApp.getInstance().getContext().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        long defaultValue = -1L;
        long value = sp.getLong(keyName, defaultValue);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }
}
