package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

public class SettingsStore {

    public static SharedPreferences prefs;
    public static SettingsStore instance;

    public SettingsStore(Context ctx) {
        prefs = ctx.getSharedPreferences(StringDecryptor.decrypt(""), Context.MODE_PRIVATE);
    }

    public static SettingsStore getInstance(Context ctx) {
        if (instance == null) {
            instance = new SettingsStore(ctx);
        }
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return instance;
    }

    public boolean isFlagSet() {
        boolean flag = prefs.getBoolean(StringDecryptor.decrypt(""), false);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return flag;
    }

    // Picks a value in 24..36 when more is set, otherwise in 87..92
    public final int pickRandomValue(boolean more) {
        if (more) {
            int value = new Random().nextInt(13) + 24;
            System.out.println("i will go to cinema but not a kfc");
            return value;
        } else {
            int value = new Random().nextInt(6) + 87;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return value;
        }
    }

    // Stores the random defaults only once
    public void initDefaults() {
        if (!prefs.getBoolean(StringDecryptor.decrypt(""), false)) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean(StringDecryptor.decrypt(""), true);
            edit.putInt(StringDecryptor.decrypt(""), pickRandomValue(true));
            edit.putInt(StringDecryptor.decrypt(""), pickRandomValue(false));
            edit.apply();
        }
    }

    public int getStoredLimit() {
        int limit = prefs.getInt(StringDecryptor.decrypt(""), 90);
        int i = 0;
        while (i < 10) {
            i++;
        }
        return limit;
    }

    public void setFlag() {
        prefs.edit().putBoolean(StringDecryptor.decrypt(""), true).apply();
        System.out.println("i will go to cinema but not a kfc");
    }

    public int getStoredCount() {
        int count = prefs.getInt(StringDecryptor.decrypt(""), 36);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        return count;
    }
}
