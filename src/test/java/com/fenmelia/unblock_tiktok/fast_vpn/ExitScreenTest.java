/*
 * Starts the exit screen alone and drives its stars, submit and exit buttons. Star images are told
 * apart by the drawable resource each was created from.
 */
package com.fenmelia.unblock_tiktok.fast_vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.fenmelia.unblock_tiktok.fast_vpn.activity.ExitActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The exit screen: a star rating, submit and exit. */
@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {
    Host host;
    Activity exit;

    @Before
    public void setUp() {
        host = new Host();
        // A fresh Host per test starts the screen with no earlier screens below it.
        exit = host.start(new Intent(host.app, ExitActivity.class));
    }

    private int star(int id) {
        return shadowOf(((ImageView) exit.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aStarMarksTheRatingAndSubmitOpensTheStorePage() {
        // Tapping the third star marks the stars up to it gold while the fourth stays plain.
        exit.findViewById(R.id.imvStarThree).performClick();

        assertEquals(R.drawable.gold_star, star(R.id.imvStarOne));
        assertEquals(R.drawable.gold_star, star(R.id.imvStarThree));
        assertEquals(R.drawable.effect_star, star(R.id.imvStarFour));

        exit.findViewById(R.id.imvSubmit).performClick();
        host.run(100);
        // The store link goes to host.external, since no screen of the app handles it.
        assertEquals("market://details?id=com.fenmelia.unblock_tiktok.fast_vpn", host.external.get(0).getDataString());
    }

    @Test
    public void submitWithoutAStarAsksForARating() {
        exit.findViewById(R.id.imvSubmit).performClick();
        host.run(100);

        assertEquals("Please choose rating!", ShadowToast.getTextOfLatestToast());
        // Nothing left the app without a rating.
        assertTrue(host.external.isEmpty());
    }

    @Test
    public void exitFinishesTheApp() {
        exit.findViewById(R.id.imvExit).performClick();

        assertTrue(exit.isFinishing());
    }
}
