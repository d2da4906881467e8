/*
 * Holds one process-wide Activity reference that any code may set or read.
 */
package org.apache.cordova;

import android.app.Activity;

public class StaticVariable {

    public static Activity currentActivity;
}
