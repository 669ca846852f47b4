/*
 * Robolectric tests that start the manifest's launcher activity as Android would and follow it on
 * to Rating, checking which ad path it takes. Both tests share launch and differ only in
 * NewActivity.key[0]. An entry ending in digits/digits makes InterstitialAd load and log one
 * interstitial show; any other entry makes the load fail, and a StartAppAd show is logged instead.
 */
package com.melnolix.swapp.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.melnolix.swapp.NewActivity;
import com.melnolix.swapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Starts the activity that the manifest names as the launcher, as Android does, and runs it on to Rating. */
    static void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the launcher through the package manager means the test does not name the
        // splash class; this is null if the manifest declares no launcher.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // The first StartAppSDK line ends with the app id given to init, which must be the strap
        // string resource.
        assertTrue(ShadowLog.getLogsForTag("StartAppSDK").get(0).msg.endsWith(splash.getString(R.string.strap)));
        // Nothing is started before the delay has elapsed.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Two seconds of main-looper time runs both the posted ad load reply and the delayed move
        // to Rating.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Rating.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launcherFailsTheAdAndFallsBackToStartApp() throws Exception {
        launch();
        // The default key does not end in digits/digits, so the load fails and the StartAppAd
        // fallback is logged once.
        assertEquals("Faieds Ads", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
    }

    @Test
    public void launcherShowsTheLoadedAd() throws Exception {
        String given = NewActivity.key[0];
        // Set before launch so the load requested during setup uses it; restored in finally
        // because the array is static and shared by later tests.
        NewActivity.key[0] = "123/456";
        try {
            launch();
        } finally {
            NewActivity.key[0] = given;
        }
        assertEquals("Ready Ads", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertTrue(ShadowLog.getLogsForTag("StartAppAd").isEmpty());
    }
}
