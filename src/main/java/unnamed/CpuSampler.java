package unnamed;

import java.io.BufferedReader;
import java.io.FileReader;

/** CPU usage in percent, from two reads of /proc/stat; 0 where the system does not let it be read. */
public class CpuSampler {
    public static double sample() {
        long[] first = readTimes();
        if (first == null) {
            return 0;
        }
        try {
            // The gap between the two reads: usage is measured over these 360 ms, and the caller's
            // thread blocks for them.
            Thread.sleep(360);
        } catch (InterruptedException e) {
            return 0;
        }
        long[] second = readTimes();
        // If the counters did not move, the result is 0 rather than a division by zero.
        if (second == null || second[0] <= first[0]) {
            return 0;
        }
        long total = second[0] - first[0];
        long idle = second[1] - first[1];
        // For example, 1000 jiffies in total with 250 idle gives 75.0.
        return 100.0 * (total - idle) / total;
    }

    // {total, idle} jiffies of the "cpu" line
    private static long[] readTimes() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/stat"))) {
            String line = reader.readLine();
            if (line == null || !line.startsWith("cpu ")) {
                return null;
            }
            String[] parts = line.trim().split("\\s+");
            long total = 0;
            for (int i = 1; i < parts.length; i++) {
                total += Long.parseLong(parts[i]);
            }
            // Idle counts idle plus iowait, the fourth and fifth numbers after "cpu".
            long idle = Long.parseLong(parts[4]) + (parts.length > 5 ? Long.parseLong(parts[5]) : 0);
            return new long[]{total, idle};
        } catch (Exception e) {
            return null;
        }
    }
}
