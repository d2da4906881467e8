// Stand-in for the SafeDK SDK (not served by any registry): does nothing.
package com.safedk.android.utils;

public class Logger {
    public static void d(String message) {
    }
}
