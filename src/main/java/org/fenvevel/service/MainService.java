package org.fenvevel.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.fenvevel.BOOKER_Functionalities;
import org.fenvevel.BOOKER_SpManager;

/**
 * Runs while the VPN is up: it starts the daily data usage monitor, for users without premium, and
 * stops it when stopped.
 */
public class MainService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        BOOKER_SpManager.initializingSharedPreference(this);
        if (!BOOKER_SpManager.getPremium()) {
            BOOKER_Functionalities.startTimer(this);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        BOOKER_Functionalities.removeCallBacks();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
