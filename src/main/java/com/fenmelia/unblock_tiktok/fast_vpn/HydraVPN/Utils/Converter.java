package com.fenmelia.unblock_tiktok.fast_vpn.HydraVPN.Utils;

public class Converter {

    /**
     * Byte counts as text: SI units (kB, MB: powers of 1000) when si is true, else binary units
     * (KiB, MiB: powers of 1024); e.g. 1536 with si false gives "1.5 KiB".
     */
    public static String humanReadableByteCountOld(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }
}
