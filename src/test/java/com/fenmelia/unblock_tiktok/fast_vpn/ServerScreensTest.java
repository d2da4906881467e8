/*
 * Drives the three screens built on the app's own server store: select country, select place and
 * server status. The country and place screens list rows in rv_state; a tapped row finishes its
 * screen with result code 456 and the chosen Server as JSON under "data", and the country screen
 * passes a place's result back up the same way. Server status takes its server from the static
 * BaseActivity.connectedServer, starts and stops the VPN from one image, shows traffic since
 * connecting, and asks for a rating on back.
 */
package com.fenmelia.unblock_tiktok.fast_vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.fenmelia.unblock_tiktok.fast_vpn.activity.BaseActivity;
import com.fenmelia.unblock_tiktok.fast_vpn.activity.SelectCountryActivity;
import com.fenmelia.unblock_tiktok.fast_vpn.activity.SelectPlaceActivity;
import com.fenmelia.unblock_tiktok.fast_vpn.activity.ServerStatusActivity;
import com.fenmelia.unblock_tiktok.fast_vpn.model.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTrafficStats;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The server store's screens: select country, select place and server status. */
@RunWith(RobolectricTestRunner.class)
public class ServerScreensTest {
    Host host;

    @Before
    public void setUp() {
        host = new Host();
    }

    /**
     * Reads the given text view of each attached row, which are the rows laid out on screen.
     */
    private List<String> rows(Activity activity, int textId) {
        RecyclerView list = activity.findViewById(R.id.rv_state);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /**
     * Clicks the view with rowId inside the row at that position, then runs 600 ms so that the
     * finish and the result are processed.
     */
    private void tapRow(Activity activity, int position, int rowId) {
        RecyclerView list = activity.findViewById(R.id.rv_state);
        list.getChildAt(position).findViewById(rowId).performClick();
        host.run(600);
    }

    /**
     * Checks result code 456 first, then turns the "data" extra back into a Server with Gson.
     */
    private Server result(Activity activity) {
        assertEquals(456, shadowOf(activity).getResultCode());
        return new Gson().fromJson(shadowOf(activity).getResultIntent().getStringExtra("data"), Server.class);
    }

    @Test
    public void selectCountryListsTheCountriesFiltersThemAndReturnsTheBestServer() {
        Activity countries = host.start(new Intent(host.app, SelectCountryActivity.class));
        host.run(600);
        // The best-server row comes first, followed by one row per country in the store.
        assertEquals(Arrays.asList("Best Server Performance", "Germany", "Japan", "United States"), rows(countries, R.id.tvName));

        ((EditText) countries.findViewById(R.id.edCountry)).setText("GER");
        host.run(600);
        assertEquals(Arrays.asList("Germany"), rows(countries, R.id.tvName));
        ((EditText) countries.findViewById(R.id.edCountry)).setText("");
        host.run(600);

        tapRow(countries, 0, R.id.lay_country_row);
        assertTrue(countries.isFinishing());
        Server best = result(countries);
        assertEquals("Best Server Performance", best.getPosStr());
        // The best server can be any of the store's five servers, so each of their addresses is
        // accepted.
        assertTrue(Arrays.asList("192.0.2.11", "192.0.2.12", "198.51.100.21", "203.0.113.31", "203.0.113.32").contains(best.getIp()));
    }

    @Test
    public void aCountryOpensItsPlacesAndThePickedServerGoesBackUp() {
        Activity countries = host.start(new Intent(host.app, SelectCountryActivity.class));
        host.run(600);
        // Row 1 is Germany, which opens its places instead of returning.
        tapRow(countries, 1, R.id.lay_country_row);

        Activity places = host.top();
        assertEquals(SelectPlaceActivity.class, places.getClass());
        assertEquals(Arrays.asList("de-frankfurt-1", "de-berlin-1"), rows(places, R.id.textIP));
        tapRow(places, 1, R.id.lay_server_row);

        assertEquals("de-berlin-1", result(places).getHostName());
        assertTrue(countries.isFinishing());
        assertEquals("203.0.113.32", result(countries).getIp());
    }

    @Test
    public void serverStatusShowsTheServerConnectsWithTrafficAndStops() {
        // The screen shows the static connectedServer; countryShort JP selects the jp flag
        // drawable that is checked below.
        BaseActivity.connectedServer = new Gson().fromJson(
                "{\"hostName\":\"jp-tokyo-1\",\"ip\":\"198.51.100.21\",\"countryLong\":\"Japan\",\"countryShort\":\"JP\"}", Server.class);
        // These counters are the baseline at start; after connecting, the screen shows only the
        // growth, so 3000 more received reads "Download: 3.0 kB" and 2000 more sent reads "Upload:
        // 2.0 kB".
        ShadowTrafficStats.setTotalRxBytes(5000);
        ShadowTrafficStats.setTotalTxBytes(1000);
        // Starting as LEVEL_NOTCONNECTED makes the connection image show the start drawable.
        Activity status = host.start(new Intent(host.app, ServerStatusActivity.class).putExtra("status", "LEVEL_NOTCONNECTED"));
        host.run(200);
        ImageView connection = status.findViewById(R.id.imgConnection);
        List<String> texts = Host.screenTexts(status.findViewById(R.id.lay1));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Japan", "198.51.100.21")));
        RoundedDrawable flag = (RoundedDrawable) ((ImageView) status.findViewById(R.id.img1)).getDrawable();
        assertEquals(R.drawable.jp, shadowOf(flag.getSourceBitmap()).getCreatedFromResId());
        assertEquals(R.drawable.start, shadowOf(connection.getDrawable()).getCreatedFromResId());

        connection.performClick();
        host.run(200);
        // external.get(0) is the consent intent started by the first click; answering OK lets the
        // connect go on.
        shadowOf(status).receiveResult(host.external.get(0), Activity.RESULT_OK, null); // the user allows the VPN
        host.run(200);
        assertEquals(R.drawable.stops, shadowOf(connection.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, status.findViewById(R.id.serverConnectingProgress).getVisibility());
        ShadowTrafficStats.setTotalRxBytes(5000 + 3000);
        ShadowTrafficStats.setTotalTxBytes(1000 + 2000);
        // Two seconds of looper time let at least one traffic update reach the two texts.
        host.run(2000);
        assertEquals("Download: 3.0 kB", ((TextView) status.findViewById(R.id.tvDownload)).getText().toString());
        assertEquals("Upload: 2.0 kB", ((TextView) status.findViewById(R.id.tvUpload)).getText().toString());

        long before = System.nanoTime();
        connection.performClick();
        host.run(200);
        // Stopping must return within a second of wall time, so the stop does not block the main
        // thread.
        assertTrue("the stop held the main thread", System.nanoTime() - before < 1_000_000_000L);
        assertEquals(R.drawable.start, shadowOf(connection.getDrawable()).getCreatedFromResId());

        status.finish(); // closed without back
        host.run(100);
        // The traffic receiver is unregistered even when the screen is closed by finish rather
        // than by back.
        assertFalse(shadowOf(host.app).hasReceiverForIntent(new Intent("traffic_action")));
    }

    @Test
    public void backFromServerStatusAsksForARatingAndFourOrFiveStarsOpenTheStore() {
        Activity status = host.start(new Intent(host.app, ServerStatusActivity.class));
        // Back opens the rating dialog instead of closing the screen at once.
        host.back();

        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.five_star).performClick();
        rate.findViewById(R.id.img_yes).performClick();
        host.run(200);
        // Five stars and yes open the store page for this package, and the status screen finishes.
        assertEquals("market://details?id=com.fenmelia.unblock_tiktok.fast_vpn", host.external.get(0).getDataString());
        assertTrue(status.isFinishing());
    }
}
