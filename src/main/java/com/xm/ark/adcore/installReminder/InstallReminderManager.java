package com.xm.ark.adcore.installReminder;

import com.xm.ark.adcore.installReminder.data.InstallAppData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The ad-downloaded apps waiting to be installed, so the user can be reminded of them. */
public class InstallReminderManager {

    /**
     * Eagerly built, so there is one instance per process.
     */
    private static final InstallReminderManager INSTANCE = new InstallReminderManager();
    /**
     * Copy-on-write, so it can be read while another thread adds. Duplicates are not filtered.
     */
    private final List<InstallAppData> pending = new CopyOnWriteArrayList<>();

    public static InstallReminderManager getInstance() {
        return INSTANCE;
    }

    /** Watches a download: the app is kept until it is installed. */
    public void scan(InstallAppData data) {
        pending.add(data);
    }

    public List<InstallAppData> getPending() {
        // The live list, not a copy; changes made by callers reach the manager.
        return pending;
    }
}
