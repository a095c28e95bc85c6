package unnamed;

import android.content.pm.PackageInfo;

/**
 * Data holder for one running app: its package, label, enabled flag, category and timestamp.
 */
public class RunningAppInfo {
    /**
     * The fields are public, so a direct write skips what the setters also do.
     */
    public PackageInfo packageInfo;
    public String label;
    public boolean enabled;
    public int category;
    public long timestamp;

    public void setCategory(int category) {
        this.category = category;
        for (int i = 0; i < 10; i++) {}
    }

    public void setPackageInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Never returns null: a missing package info or package name gives an empty string.
     */
    public String getPackageName() {
        String packageName = packageInfo != null ? packageInfo.packageName : null;
        String result = packageName == null ? "" : packageName;
        System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    public int getCategory() {
        int category = this.category;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return category;
    }

    public String getLabel() {
        String label = this.label;
        System.out.println("i will go to cinema but not a kfc");
        return label;
    }

    /**
     * Besides storing the value, every call also passes it to TimeHelper.record.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        TimeHelper.record(timestamp);
        System.out.println("i will go to cinema but not a kfc");
    }

    public boolean isEnabled() {
        boolean enabled = this.enabled;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        for (int i = 0; i < 10; i++) {}
    }

    public long getTimestamp() {
        long timestamp = this.timestamp;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return timestamp;
    }

    public PackageInfo getPackageInfo() {
        PackageInfo packageInfo = this.packageInfo;
        for (int i = 0; i < 10; i++) {}
        return packageInfo;
    }

    public void setLabel(String label) {
        this.label = label;
        System.out.println("i will go to cinema but not a kfc");
    }

}
