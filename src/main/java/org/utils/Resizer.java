/*
 * Holds the screen size in statics and scales design pixels from a 1080 by 1920 layout into it
 * with integer math. Until getheightandwidth, or a setter that calls it, has run, the defaults
 * make every scale an identity.
 */
package org.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Sizes views from a 1080 x 1920 design to the screen. getheightandwidth must run before the
 * setters, which scale by the screen width (and, without sameRatio, heights by the screen height).
 */
public class Resizer {
    public static int width = 1080, height = 1920;

    public static void setFullScreen(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void setLayoutFullScreen(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public static void getheightandwidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    /**
     * Truncates: a 720-pixel-wide screen maps a design width of 300 to 720 * 300 / 1080 = 200.
     */
    static int w(int designWidth) {
        return width * designWidth / 1080;
    }

    static int h(int designHeight) {
        return height * designHeight / 1920;
    }

    public static void setSize(View view, int designWidth, int designHeight, boolean sameRatio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = w(designWidth);
        // With sameRatio the height also scales by width, keeping the design's aspect ratio
        // whatever the screen's shape.
        params.height = sameRatio ? w(designHeight) : h(designHeight);
        // Setting the params back makes the view lay itself out again.
        view.setLayoutParams(params);
    }

    public static void setMargin(View view, int left, int top, int right, int bottom) {
        // The view's params must be margin params, or the cast throws ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(w(left), h(top), w(right), h(bottom));
        view.setLayoutParams(params);
    }

    public static void setWidth(Context context, View view, int designWidth) {
        // Re-reads the metrics, which also replaces any height given to setHeight(int).
        getheightandwidth(context);
        view.getLayoutParams().width = w(designWidth);
        view.requestLayout();
    }

    /** Sets the screen height that h() scales by, until getheightandwidth reads it again. */
    public static void setHeight(int screenHeight) {
        height = screenHeight;
    }

    public static void setHeight(Context context, View view, int designHeight) {
        getheightandwidth(context);
        view.getLayoutParams().height = h(designHeight);
        view.requestLayout();
    }
}
