package com.obraren.tool.statistics.internal.crashreport;

/** How a crash report reaches the user: not at all, as a toast, or as a notification opening CrashReportDialog. */
public enum ReportingInteractionMode {
    /**
     * Only NOTIFICATION leads the user to CrashReportDialog.
     */
    SILENT, TOAST, NOTIFICATION
}
