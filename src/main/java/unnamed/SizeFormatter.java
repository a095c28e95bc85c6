package unnamed;

import java.io.File;
import java.util.Locale;

import kotlin.Pair;

/**
 * Byte sizes: the size of a file or folder, and a size as a (number, unit) pair or one string.
 */
public class SizeFormatter {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /** Size of a file, or of everything under a folder. */
    public static long fileSize(File file) {
        // A missing file counts as 0, so a deleted path does not break the sum.
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0L;
        // listFiles gives null for an unreadable folder, which then adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += fileSize(child);
            }
        }
        return total;
    }

    public static Pair<String, String> format(long size) {
        // Negative sizes show as "0" B.
        double value = Math.max(size, 0L);
        int unit = 0;
        // Stops at TB. For example, 512 gives "512" B, 1536 gives "1.5" KB, and 2048 TB stays
        // "2048.0" TB.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        String number = unit == 0 ? String.valueOf((long) value) : String.format(Locale.US, "%.1f", value);
        return new Pair<>(number, UNITS[unit]);
    }

    public static Pair<String, String> formatSize(long size) {
        return format(size);
    }

    /** The size as one string; spaced puts a blank between number and unit. */
    public static String formatSize(long size, boolean spaced) {
        Pair<String, String> pair = format(size);
        return pair.getFirst() + (spaced ? " " : "") + pair.getSecond();
    }
}
