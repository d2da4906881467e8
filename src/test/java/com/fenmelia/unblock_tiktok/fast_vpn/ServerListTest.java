/*
 * Tests the server list opened from the connection screen's location row and what picking a row
 * does. setUp lists two servers (United States, whose key is the one the start saves, then
 * Germany), marks the VPN as connected and opens the connection screen. Picking another server
 * saves its entry, sends javascript: calls that Host records in pageCalls, and leaves a retry loop
 * to connect on its own thread. Other tests cover the VPN consent detour, the daily data limit,
 * and results with code 14 delivered straight to onActivityResult.
 */
package com.fenmelia.unblock_tiktok.fast_vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.fenvevel.BOOKER_ConnectionActivity;
import org.fenvevel.BOOKER_Functionalities;
import org.fenvevel.BOOKER_PurchaseActivity;
import org.fenvevel.BOOKER_SpManager;
import org.fenvevel.android.client.BOOKER_ListActivity;
import org.fenvevel.android.client.BOOKER_MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The server list from the connection screen's location row, and switching the server. */
@RunWith(RobolectricTestRunner.class)
public class ServerListTest {
    static final String US = "ss://c2VjcmV0@us1.vpn.example:8388";
    static final String DE = "ss://c2VjcmV0@de1.vpn.example:8388";
    MockWebServer server = new MockWebServer();
    Host host;
    Activity connection;

    @Before
    public void setUp() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404)); // the splash's ad config
        Host.serveAdsConfig(server);
        // Entries are joined by & and each takes the form country$city$code$key; the first
        // argument is the US key, so the server in use is the first listed server.
        Host.accessKeys(US, "United States$New York$us$" + US + "&Germany$Frankfurt$de$" + DE);
        // A null prepare result is how VpnService reports that no consent dialog is needed.
        ShadowVpnService.setPrepareResult(null); // the user gave the VPN consent before
        // DATA_LIMIT is static and shared between tests; setting it to 50 each time means the 60.0
        // usage in the limit test is over it.
        BOOKER_Functionalities.DATA_LIMIT = 50;
        host = new Host();
        host.launchToStartScreen();
        host.setVpn(true); // connected to the start's server
        connection = host.start(new Intent(host.app, BOOKER_ConnectionActivity.class));
        host.run(1000);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("firestore.file");
        server.shutdown();
    }

    private Activity openList() {
        connection.findViewById(R.id.constraintChaneLocation).performClick();
        host.run(500);
        return host.top();
    }

    /**
     * Collects the recycler's attached child views, which are the rows that were laid out rather
     * than every adapter position; all three fit here.
     */
    private List<View> rows(Activity list) {
        RecyclerView recycler = list.findViewById(R.id.server_recycle);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) rows.add(recycler.getChildAt(i));
        return rows;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theListShowsRandomThenTheServersAndTheServerInUseIsAlreadySelected() {
        Activity list = openList();

        assertEquals(BOOKER_ListActivity.class, list.getClass());
        List<View> rows = rows(list);
        // The random row plus the two servers gives three rows.
        assertEquals(3, rows.size());
        assertEquals("Random Server", text(rows.get(0), R.id.CountryName));
        assertEquals("United States", text(rows.get(1), R.id.CountryName));
        assertEquals("New York", text(rows.get(1), R.id.CityName));
        assertEquals("Frankfurt", text(rows.get(2), R.id.CityName));
        assertEquals(1, ((ViewGroup) list.findViewById(R.id.containerAppLovinBanner)).getChildCount());

        // Row 1 is the server already in use, so tapping it only shows a toast and the list stays
        // open.
        rows.get(1).performClick();
        host.run(500);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Already Selected"));
        assertEquals(list, host.top());
    }

    @Test
    public void aRandomPickOfTheServerInUseIsAlreadySelected() {
        // Removing position 2, Germany's entry here, leaves the random row only the server in use
        // to pick.
        BOOKER_MainActivity.arrayList.remove(2); // the back end lists only the server in use
        Activity list = openList();

        rows(list).get(0).performClick();
        host.run(500);
        assertEquals("Already Selected", ShadowToast.getTextOfLatestToast());
        assertEquals(list, host.top());
    }

    @Test
    public void theRandomRowShowsNoFlagThatARecycledRowShowed() throws Exception {
        // Germany's flag is an image that loads here
        BOOKER_MainActivity.arrayList.set(2, "Germany$Frankfurt$android.resource://" + host.app.getPackageName() + "/" + R.drawable.ph_iconic + "$" + DE);
        // The Germany entry above uses an android.resource URI to a drawable bundled with the app,
        // so its flag loads without a network.
        RecyclerView recycler = openList().findViewById(R.id.server_recycle);
        // A holder made outside the recycler lets the test bind two positions to the same views,
        // as recycling would.
        RecyclerView.ViewHolder holder = recycler.getAdapter().createViewHolder(recycler, 0);
        ImageView flag = holder.itemView.findViewById(R.id.iconic);
        recycler.getAdapter().bindViewHolder(holder, 2);
        // Polls up to 50 times, each a 50 ms sleep plus 100 ms of looper time, until the image has
        // arrived.
        for (int i = 0; i < 50 && flag.getDrawable() == null; i++) {
            Thread.sleep(50); // Glide loads on its own threads
            host.run(100);
        }
        assertNotNull(flag.getDrawable());

        recycler.getAdapter().bindViewHolder(holder, 0); // the holder is reused for the random row
        // Binding the random row must clear the flag left by Germany, or a recycled row would show
        // a stale flag.
        assertNull(flag.getDrawable());
    }

    @Test
    public void choosingAnotherServerSwitchesTheVpnToIt() throws Exception {
        rows(openList()).get(2).performClick();
        host.run(500);

        assertEquals(connection, host.top());
        // The saved key reverses the list entry: key$code$city$country.
        String entry = DE + "$de$Frankfurt$Germany";
        assertEquals(entry, BOOKER_SpManager.getKey());
        assertEquals(DE, BOOKER_SpManager.getFullKey());
        // Switching disconnects, forgets the old setup and passes the new entry to the page; these
        // checks test only that the calls were made, not their order.
        assertTrue(host.pageCalls.contains("javascript:customDisconnect()"));
        assertTrue(host.pageCalls.contains("javascript:customForgot('" + entry + "')"));
        assertTrue(host.pageCalls.contains("javascript:customMethod('" + entry + "')"));
        Thread.sleep(1000); // the retry loop runs on its own thread, each second of the wall clock
        host.run(3000);
        assertTrue(host.pageCalls.contains("javascript:customConnect()"));
        assertTrue(BOOKER_ConnectionActivity.checkVPNStatus());
        assertEquals("Germany", ((TextView) connection.findViewById(R.id.Selected_Server)).getText().toString());
        assertEquals("Frankfurt", ((TextView) connection.findViewById(R.id.Selected_Server_City)).getText().toString());
    }

    @Test
    public void aChoiceWaitsForTheVpnConsent() {
        Activity list = openList();
        // Any intent can stand for the consent screen; once prepare returns it, a choice has to
        // wait for its result.
        Intent consent = new Intent("android.net.vpn.PREPARE");
        ShadowVpnService.setPrepareResult(consent);

        rows(list).get(2).performClick();
        host.run(500);
        // Host.external records intents started outside the app; the last one is the consent, and
        // the list stays on top until the result arrives.
        assertEquals(consent, host.external.get(host.external.size() - 1));
        assertEquals(list, host.top());

        // Prepare is reset to null before the OK result, so the switch that follows the consent
        // finds the VPN prepared.
        ShadowVpnService.setPrepareResult(null);
        shadowOf(list).receiveResult(consent, Activity.RESULT_OK, null);
        host.run(500);
        assertEquals(connection, host.top());
        assertEquals(DE + "$de$Frankfurt$Germany", BOOKER_SpManager.getKey());
    }

    @Test
    public void overTheDailyLimitAChoiceOpensThePurchaseScreen() {
        Activity list = openList();
        // Saving today's date in yyyy-MM-dd form marks the usage as today's, so 60.0 counts
        // against the 50 set in setUp.
        BOOKER_SpManager.saveDateInSp(android.text.format.DateFormat.format("yyyy-MM-dd", new java.util.Date()).toString());
        BOOKER_SpManager.saveDataUsage("60.0");

        rows(list).get(2).performClick();
        host.run(500);

        assertEquals(BOOKER_PurchaseActivity.class, host.top().getClass());
        // Case 2 is the over-limit purchase screen, unlike the case 1 that refresh opens.
        assertEquals(2, host.top().getIntent().getIntExtra("case", 0));
    }

    @Test
    public void aResultWithoutDataAsksToConnectAgain() {
        ((BOOKER_ConnectionActivity) connection).onActivityResult(14, 14, null);

        // Request and result code 14 with null data gives this toast instead of a switch.
        assertEquals("Something happened. Please connect again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondChoiceStopsTheFirstChoicesRetryLoop() {
        ((BOOKER_ConnectionActivity) connection).onActivityResult(14, 14, new Intent(DE + "$de$Frankfurt$Germany"));
        // scheduler is static and replaced by each choice, so the first one has to be read before
        // the second choice.
        ScheduledExecutorService first = BOOKER_ConnectionActivity.scheduler;
        ((BOOKER_ConnectionActivity) connection).onActivityResult(14, 14, new Intent(US + "$us$New York$United States"));

        // The second choice shuts down the first choice's executor, so two retry loops do not run
        // at once.
        assertTrue(first.isShutdown());
    }

    @Test
    public void refreshOpensThePurchaseScreenAndBackReturns() {
        Activity list = openList();

        list.findViewById(R.id.imvRefresh).performClick();
        host.run(500);
        assertEquals(1, host.top().getIntent().getIntExtra("case", 0));
        host.back();
        // Coming back from the purchase screen still leaves exactly one banner view, not a second
        // one added on return.
        assertEquals(1, ((ViewGroup) list.findViewById(R.id.containerAppLovinBanner)).getChildCount());
        host.back();
        host.run(500);
        assertEquals(connection, host.top());
        // isRunning is a static flag that is cleared once the list has closed.
        assertFalse(BOOKER_ListActivity.isRunning);
    }
}
