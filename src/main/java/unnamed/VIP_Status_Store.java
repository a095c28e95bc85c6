package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** Keeps whether the user has bought VIP. */
public class VIP_Status_Store {

    public static void setVip(boolean vip) {
        // apply updates the in-memory value at once and writes to disk in the background.
        Utils.getApp().getSharedPreferences(StringDecryptor.decrypt(""), Context.MODE_PRIVATE)
                .edit().putBoolean(StringDecryptor.decrypt(""), vip).apply();
    }
}
