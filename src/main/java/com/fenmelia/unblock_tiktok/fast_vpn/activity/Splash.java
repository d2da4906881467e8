/*
 * Shows a launch screen that initialises Firebase and subscribes to a messaging topic. If a VPN
 * network is up while BOOKER_Functionalities holds a time-limit handler, it clears that handler
 * and starts MainService. It then launches BOOKER_MainActivity for a result with request code 100
 * while a progress bar fills. When that request returns, or when onResume finds the
 * "isFromVpnFinish" preference set to "1", the "isFirstUser" flag is written and
 * StartScreenActivity opens through the nextafterV(), goToMain(), nextActivity() chain.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.safedk.android.utils.Logger;
import com.fenmelia.unblock_tiktok.fast_vpn.databinding.ActivitySplashBinding;
import com.fenmelia.unblock_tiktok.fast_vpn.service.VPNWIFI_Test;

import java.util.List;

import org.fenvevel.BOOKER_Functionalities;
import org.fenvevel.android.client.BOOKER_MainActivity;
import org.fenvevel.service.MainService;
import org.utils.HelperResizer;
import org.utils.Resizer;

public class Splash extends AppCompatActivity {
    String TAG = "SplashTag";

    public static boolean isRunning = false;
    public static String pubid = "11";
    public static String VPN_WiFi_Master_list = "";
    public static String VPN_WiFi_Master_oneminaction = "";
    public static String VPN_WiFi_Master_backflow_country_list = "";
    public static boolean autocntforce = false;

    public static long appOpenTime = 30;


    ActivitySplashBinding binding;
    Context context;

    SharedPreferences sharedPreferences;
    /**
     * Created in getOnlineIds() at the end of onCreate. onResume() and onActivityResult() write
     * through it, so they rely on onCreate having finished.
     */
    SharedPreferences.Editor myEdit;

    Handler handler;

    public static boolean hasMatch = false;
    public static boolean onfromlist = true;
    public static String exitcountryList = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = Splash.this;
        Resizer.setFullScreen(Splash.this);
        Resizer.setLayoutFullScreen(Splash.this);
        handler = new Handler();
        ViewModelProvider viewModelProvider;
        viewModelProvider = new ViewModelProvider(this);
        // Creates or fetches the VPNWIFI_Test view model scoped to this activity.
        viewModelProvider.get(VPNWIFI_Test.class);
        FirebaseApp.initializeApp(Splash.this);

        FirebaseMessaging.getInstance().subscribeToTopic("Fast_VPN_WiFi_Jane_Doe").addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                // The completion is only logged, whether the subscription succeeded or failed.
                Log.e(TAG, ": on Complete");

            }
        });

        // Both conditions must hold. Pending callbacks on the time-limit handler are removed and
        // the field is nulled before MainService is started.
        if (checkVPNStatus() && BOOKER_Functionalities.handlerTimeLimit != null) {
            BOOKER_Functionalities.handlerTimeLimit.removeCallbacksAndMessages(null);
            BOOKER_Functionalities.handlerTimeLimit = null;
            Intent main = new Intent(Splash.this, MainService.class);
            startService(main);
        }
        Intent goToNextActivity = new Intent(Splash.this, BOOKER_MainActivity.class).putExtra("from", "SplashActivity");
        // Request code 100 is the one onActivityResult() checks.
        safedkStartActivityForResult(Splash.this, goToNextActivity, 100);

        HelperResizer.getheightandwidth(this);

        binding.splashProgress.setProgress(0);

        // Starts after 500 ms and reposts itself with no delay until progress reaches 100.
        handler.postDelayed(new Runnable() {
            public void run() {

                int progress = binding.splashProgress.getProgress();

                if (progress < 100) {
                    binding.splashProgress.setProgress(progress + 1);
                    handler.postDelayed(this, 0);
                }

            }
        }, 500);
        isRunning = true;
        getOnlineIds();
    }

    /**
     * Blocks the calling thread for about 100 seconds, setting progress 0 to 99 once per second.
     * On API 24 and later it does so without animation.
     */
    public void doWork() {
        for (int progress = 0; progress < 100; progress += 1) {
            try {
                Thread.sleep(1000);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.splashProgress.setProgress(progress, false);
                } else {
                    binding.splashProgress.setProgress(progress);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getOnlineIds() {
        // Opens the "bdcPref" preferences and keeps one editor for later writes.
        sharedPreferences = getSharedPreferences("bdcPref", MODE_PRIVATE);
        myEdit = sharedPreferences.edit();
        next();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e(TAG, ": on Activity Result");
        if (requestCode == 100) {
            // Only RESULT_OK records "isFirstUser". Any result for request 100 still moves on to
            // the next screen.
            if (resultCode == RESULT_OK) {
                myEdit.putBoolean("isFirstUser", true);
                myEdit.commit();
            }

            nextafterV();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, ": On Resume");
        try {
            if (getSharedPreferences("bdcPref", Splash.MODE_PRIVATE).getString("isFromVpnFinish", "0").equalsIgnoreCase("1")) {

                // Resets the flag to "0" before navigating, so one finish signal triggers
                // navigation only once.
                getSharedPreferences("bdcPref", Splash.MODE_PRIVATE).edit().putString("isFromVpnFinish", "0").commit();
                myEdit.putBoolean("isFirstUser", true);
                myEdit.commit();
                nextafterV();
            }
        } catch (Exception e) {
            Log.e(TAG, "On Resume : " + e.getMessage());
            Log.e(TAG, "On Resume 1 : " + getSharedPreferences("bdcPref", Splash.MODE_PRIVATE).getString("isFromVpnFinish", "0"));

            // On any exception the state is logged and navigation still proceeds.
            nextafterV();
        }
    }

    private Boolean checkVPNStatus() {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Also verify if VPN is connected
        NetworkInfo vpnNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_VPN);
        // A VPN that is still connecting also counts as up.
        return (vpnNetwork != null && vpnNetwork.isConnectedOrConnecting());

    }

    void next() {
        String countryCode = HelperResizer.getUserCountry(this);
        List<String> one_min_actions = HelperResizer.splitEqually(VPN_WiFi_Master_oneminaction, 2);
        try {
            one_min_actions.contains(countryCode);
        } catch (Exception e) {
            e.getMessage();
            Log.e(TAG, ": " + e.getMessage());
        }
        List<String> one_min_backflowactions = HelperResizer.splitEqually(VPN_WiFi_Master_backflow_country_list, 2);
        try {
            if (countryCode != null) {
                one_min_backflowactions.contains(countryCode);
            }

        } catch (Exception e) {
            e.getMessage();
            Log.e(TAG, ": " + e.getMessage());
        }
        HelperResizer.splitEqually(VPN_WiFi_Master_list, 2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    void nextafterV() {

        Log.e(TAG, ": Next After Vpn");
        goToMain();
    }

    public void goToMain() {
        nextActivity();
    }

    private void nextActivity() {
        Intent intent = new Intent(context, StartScreenActivity.class);
        safedkStartActivity(Splash.this, intent);

    }

    public static void safedkStartActivityForResult(Splash splash, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/fenmelia/unblock_tiktok/fast_vpn/activity/Splash;->startActivityForResult(Landroid/content/Intent;I)V");
        // A null intent is ignored after logging. Otherwise this starts the activity for a result
        // on the given Splash.
        if (intent == null) return;
        splash.startActivityForResult(intent, requestCode);
    }


    public static void safedkStartActivity(Splash splash, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/fenmelia/unblock_tiktok/fast_vpn/activity/Splash;->startActivity(Landroid/content/Intent;)V");
        // Same as above, but calls startActivity with no result expected.
        if (intent == null) return;
        splash.startActivity(intent);
    }

}
