// Stand-in for the AppLovin MAX SDK (not served by any registry): ads never fill.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class MaxError {
    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "MaxError{code=" + code + ", message=" + message + "}";
    }

    /** Every load ends here: the no-fill error, posted to the main looper. */
    public static void postNoFill(Consumer<MaxError> loadFailed) {
        new Handler(Looper.getMainLooper()).post(() -> loadFailed.accept(new MaxError(204, "No fill")));
    }
}
