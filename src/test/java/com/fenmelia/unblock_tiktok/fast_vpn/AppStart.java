package com.fenmelia.unblock_tiktok.fast_vpn;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app the way Android does (README: mvn -q test -Dtest=AppStart). The access keys come
 * from the JSON file that -Dfirestore.file names; the host gives the device a VPN network that is
 * down at first, runs the main looper for some seconds and prints the screen in front.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        Host host = new Host();
        String screen = System.getProperty("screen"); // one screen by intent instead of the launcher
        Intent intent = new Intent(); // -Dextra.NAME=VALUE gives that screen the string extra NAME
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("extra.")) intent.putExtra(name.substring("extra.".length()), System.getProperty(name));
        }
        Activity launcher = screen == null ? host.launch() : host.start(intent.setClassName(host.app, screen));
        System.out.println("Started: " + launcher.getClass().getName());
        host.run(Long.getLong("seconds", 8) * 1000);
        Activity front = host.top();
        System.out.println("In front: " + front.getClass().getName());
        System.out.println("It shows: " + Host.screenTexts(front.getWindow().getDecorView()));
        System.out.println("The page was given: " + host.pageCalls);
    }
}
