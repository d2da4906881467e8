/*
 * Robolectric tests that drive StartScreenActivity through a Host: setUp starts the screen and
 * runs the host, click presses a view by id and runs the host a little more, and each test then
 * reads the outcome. Intents the screen sends outside the app are read from host.external, while
 * the app's own screens are read from host.top(). The rate tests use handle to decide whether the
 * store URI or the web URI has an outside app that can open it. They also turn on checkActivities,
 * so that no other intent resolves.
 */
package com.fenmelia.unblock_tiktok.fast_vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.fenmelia.unblock_tiktok.fast_vpn.activity.ExitActivity;
import com.fenmelia.unblock_tiktok.fast_vpn.activity.PrivacyPolicyActivity;
import com.fenmelia.unblock_tiktok.fast_vpn.activity.StartScreenActivity;

import org.fenvevel.BOOKER_PurchaseActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start screen's share, rate, privacy policy, premium and back. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * Both store links end in id= followed by this value.
     */
    static final String PACKAGE = "com.fenmelia.unblock_tiktok.fast_vpn";
    Host host;
    Activity startScreen;

    @Before
    public void setUp() {
        host = new Host();
        startScreen = host.start(new Intent(host.app, StartScreenActivity.class));
        host.run(2000);
    }

    private void click(int id) {
        startScreen.findViewById(id).performClick();
        host.run(200);
    }

    /**
     * Registers a made-up outside app as able to VIEW exactly this URI, so only this link resolves
     * once checkActivities is on.
     */
    private void handle(String uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "other.app";
        info.activityInfo.name = "other.app.Viewer";
        shadowOf(host.app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    @Test
    public void shareOffersTheStoreLinkThroughAChooser() {
        click(R.id.imgShareApp);

        // The share is a chooser that wraps the ACTION_SEND intent under EXTRA_INTENT.
        Intent chooser = host.external.get(0);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(startScreen.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + PACKAGE));
    }

    @Test
    public void rateOpensTheStoreApp() {
        handle("market://details?id=" + PACKAGE);
        // With checkActivities on, Robolectric throws ActivityNotFoundException for any intent
        // that nothing resolves, so only the registered market: link can open.
        shadowOf(host.app).checkActivities(true);
        click(R.id.imgRateApp);

        assertEquals("market://details?id=" + PACKAGE, host.external.get(0).getDataString());
    }

    @Test
    public void rateFallsBackToTheWebWithoutAStoreApp() {
        handle("https://play.google.com/store/apps/details?id=" + PACKAGE);
        // Only the https link resolves here, so the market: attempt throws and the screen must
        // fall back to the web page.
        shadowOf(host.app).checkActivities(true);
        click(R.id.imgRateApp);

        assertEquals("https://play.google.com/store/apps/details?id=" + PACKAGE, host.external.get(0).getDataString());
    }

    @Test
    public void privacyPolicyShowsTheShippedPageWithProgressUntilLoaded() throws Exception {
        click(R.id.imgPrivacyPolicy);

        Activity policy = host.top();
        assertEquals(PrivacyPolicyActivity.class, policy.getClass());
        WebView page = policy.findViewById(R.id.wvPrivacyPolicy);
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals("file:///android_asset/privacy_policy.html", url);
        assertNotNull(policy.getAssets().open("privacy_policy.html"));
        View progress = policy.findViewById(R.id.progressBar);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The shadow WebView never finishes a load by itself, so the test fires onPageFinished on
        // the activity's client to see the progress bar hide.
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void premiumOpensThePurchaseScreen() {
        click(R.id.btnPremium);

        assertEquals(BOOKER_PurchaseActivity.class, host.top().getClass());
    }

    @Test
    public void backOpensTheExitScreen() {
        host.back();

        assertEquals(ExitActivity.class, host.top().getClass());
    }
}
