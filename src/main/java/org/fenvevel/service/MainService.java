package org.fenvevel.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.fenvevel.BOOKER_Functionalities;

/**
 * Runs while the VPN is up: it starts the daily data usage monitor and stops it when stopped.
 */
public class MainService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        BOOKER_Functionalities.startTimer(this);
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
