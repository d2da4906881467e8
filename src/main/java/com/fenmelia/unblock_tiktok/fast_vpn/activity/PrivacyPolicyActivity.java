/*
 * Opens a WebView on the policy page packed into the app's assets and hides a progress bar once
 * that page finishes loading.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.fenmelia.unblock_tiktok.fast_vpn.databinding.ActivityPrivacyPolicyBinding;

/**
 * Shows the privacy policy page that ships with the app; the progress bar stays up until the page
 * has loaded.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {

    public static final String PRIVACY_POLICY_URL = "file:///android_asset/privacy_policy.html";
    ActivityPrivacyPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.progressBar.setVisibility(View.VISIBLE);
        // The client is set before loadUrl so that onPageFinished is in place when the first load
        // completes.
        binding.wvPrivacyPolicy.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.wvPrivacyPolicy.loadUrl(PRIVACY_POLICY_URL);
    }
}
