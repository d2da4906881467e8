/*
 * Turns a byte rate into text with one decimal and a binary prefix.
 */
package org.fenvevel.speed;

import java.util.Locale;

public class VPNWIFI_Utils {

    /**
     * 1536 bytes per second gives "1.5 KB/s", or "12.0 Kb/s" in bits.
     */
    public static String parseSpeed(double bytesPerSecond, boolean inBits) {
        double value = inBits ? bytesPerSecond * 8 : bytesPerSecond;
        String unit = inBits ? "b/s" : "B/s";
        String[] prefixes = {"", "K", "M", "G"};
        int i = 0;
        // Stops at G, so 2048 GiB per second stays as 2048.0 GB/s.
        while (value >= 1024 && i < prefixes.length - 1) {
            value /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.1f %s%s", value, prefixes[i], unit);
    }
}
