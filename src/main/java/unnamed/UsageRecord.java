package unnamed;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.content.Context;

public class UsageRecord {
    public long lastTimeUsed;

    @TargetApi(21)
    public UsageRecord(Context context, UsageStats info) {
        this.lastTimeUsed = info.getLastTimeUsed();
    }
    public UsageRecord(Context context, ActivityManager.RecentTaskInfo taskInfo) {
    }

    public long getLastTimeUsed() {
        long lastTimeUsed = this.lastTimeUsed;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return lastTimeUsed;
    }
}
