/*
 * Shows the purchase screen layout, then makes its window full screen and lets the layout extend
 * under the system bars through Resizer.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenmelia.unblock_tiktok.fast_vpn.R;

import org.utils.Resizer;

public class PurchaseBinamiActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_binami);
        Resizer.setFullScreen(this);
        Resizer.setLayoutFullScreen(this);
    }
}
