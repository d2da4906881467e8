/*
 * Home screen whose two buttons open BOOKER_ConnectionActivity and SpeedTestActivity. Both
 * listeners share mLastClickTime, so a tap on either button within 1500 ms of the last accepted
 * tap on either is ignored.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenmelia.unblock_tiktok.fast_vpn.R;
import com.fenmelia.unblock_tiktok.fast_vpn.databinding.ActivityHomeBinding;

import org.fenvevel.BOOKER_ConnectionActivity;
import org.utils.Resizer;

public class HomeActivity extends AppCompatActivity {

    ActivityHomeBinding homeBinding;
    /**
     * Holds the elapsedRealtime of the last accepted tap; at 0 the first tap passes once uptime
     * exceeds 1500 ms.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout set here is replaced by the binding root on the next line, which is the view
        // that is shown and that the listeners attach to.
        setContentView(R.layout.activity_home);
        homeBinding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(homeBinding.getRoot());

        Resizer.setFullScreen(this);
        Resizer.setLayoutFullScreen(this);
        onClick();

    }

    private void onClick() {
        homeBinding.imgVpn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mis-clicking prevention, using threshold of 1500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                // Updated only on accepted taps; for example, taps at 2000, 3000 and 3600 ms: the
                // first is accepted, the second is ignored (1000 < 1500), the third is accepted
                // (1600).
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(HomeActivity.this, BOOKER_ConnectionActivity.class);
                startActivity(intent);
            }
        });

        homeBinding.imgSpeedTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mis-clicking prevention, using threshold of 1500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(HomeActivity.this, SpeedTestActivity.class);
                startActivity(intent);


            }
        });
    }


}
