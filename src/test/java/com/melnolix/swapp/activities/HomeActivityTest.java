/*
 * Robolectric tests of HomeActivity's ad behaviour. They count shown ads by the log lines that
 * InterstitialAd.show and StartAppAd.showAd write under their own tags. Each test puts a unit id
 * ending in digits/digits into the static NewActivity.key[0], which InterstitialAd.loadAd treats
 * as loadable. The original entry is put back afterwards so other test classes see it unchanged.
 */
package com.melnolix.swapp.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.melnolix.swapp.NewActivity;
import com.melnolix.swapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private final String givenKey = NewActivity.key[0];

    @Before
    public void wellFormedKeyLoads() {
        NewActivity.key[0] = "123/456";
    }

    @After
    public void restoreKey() {
        NewActivity.key[0] = givenKey;
    }

    static HomeActivity homeWithLoadedAd() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // loadAd answers through a post on the main looper, so idling it delivers onAdLoaded
        // before the toast is checked.
        shadowOf(getMainLooper()).idle();
        assertEquals("Ready Ads", ShadowToast.getTextOfLatestToast());
        return home;
    }

    static int shown(String tag) {
        // Each show writes one line under its tag, so the size is the number of shows in the
        // current test.
        return ShadowLog.getLogsForTag(tag).size();
    }

    @Test
    public void firstClickToastsAndEveryFourthLaterClickShowsTheAdAndAsksAFreshOne() {
        HomeActivity home = homeWithLoadedAd();
        View button = home.findViewById(R.id.btn_click);
        button.performClick();
        assertEquals("Button clicked first time!", ShadowToast.getTextOfLatestToast());
        button.performClick();
        button.performClick();
        button.performClick();
        assertEquals(0, shown("InterstitialAd"));
        // Presses two to four show nothing; this fifth press shows the ad, and show() clears the
        // loaded flag.
        button.performClick();
        assertEquals(1, shown("InterstitialAd"));
        // Idling delivers the fresh load requested after the show, so showintersLANGSUNG finds an
        // ad again and the count reaches 2.
        shadowOf(getMainLooper()).idle();
        home.showintersLANGSUNG();
        assertEquals(2, shown("InterstitialAd"));
        assertEquals(0, shown("StartAppAd"));
    }

    @Test
    public void helpersShowALoadedAdElseStartAppOrNothing() {
        HomeActivity home = homeWithLoadedAd();
        home.CInterstitial();
        assertEquals("Thankyou :)", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shown("InterstitialAd"));
        // The looper is not idled after CInterstitial, so no ad is loaded: showintersLANGSUNG only
        // toasts, while showInterstitial below falls back to StartAppAd.
        home.showintersLANGSUNG();
        assertEquals("Sorry ;)", ShadowToast.getTextOfLatestToast());
        assertEquals(0, shown("StartAppAd"));
        home.showInterstitial();
        assertEquals("Sorry ;)", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shown("StartAppAd"));
        assertEquals(1, shown("InterstitialAd"));
    }
}
