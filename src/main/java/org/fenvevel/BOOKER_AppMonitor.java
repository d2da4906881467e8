/*
 * checkAppIsKilled starts a once-a-second poll on a Handler. Each tick it reads static running
 * flags that other screens set. When the main screen, the connection screen and the web flag are
 * all down, it asks the main WebView to run its disconnect script if the VPN is up, then stops
 * polling.
 */
package org.fenvevel;

import android.os.Handler;
import android.util.Log;

import org.fenvevel.android.client.BOOKER_MainActivity;

public class BOOKER_AppMonitor {
    public static boolean isSplashRunning = false, isExitScreenRunning=false;
    public static Handler handler;
    public static void checkAppIsKilled(){
        // The null check means that further calls, while a handler is set, do not start a second
        // polling loop.
        if (handler == null) {
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The run is rescheduled before the check, so the removeCallbacksAndMessages
                    // call below also cancels this just-posted run.
                    handler.postDelayed(this,1000);
                    Log.d("IsAppKilled","Ma> "+BOOKER_MainActivity.isRunning+" Sp> "+isSplashRunning+" Sa> "+ BOOKER_ConnectionActivity.isRunning);
                    if(!BOOKER_MainActivity.isRunning && !BOOKER_Functionalities.webrunning && !BOOKER_ConnectionActivity.isRunning){
                        if(BOOKER_MainActivity.checkVPNStatus()){
                            if(BOOKER_MainActivity.appViewClone!=null)
                                BOOKER_MainActivity.appViewClone.loadUrl("javascript:customDisconnect()");
                        }
                        handler.removeCallbacksAndMessages(null);
                    }
                }
            }, 1000);
        }
    }
}
