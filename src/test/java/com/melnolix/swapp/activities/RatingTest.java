/*
 * Robolectric tests of the Rating screen. They check a loading popup that stays up one second
 * after the buttons appear, and a start button that starts ForegroundService and HomeActivity and
 * shows a StartAppAd. They also check a rate button that opens the market URI, or the Play web
 * page when nothing handles the market URI. Started intents are read back from the shadow
 * activity's queues. The notification is checked by building the service from the intent the click
 * produced.
 */
package com.melnolix.swapp.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.melnolix.swapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    @Test
    public void popupClosesAfterASecondAndButtonsWaitForTheAd() {
        // Only create() runs and the main looper is paused, so the popup and the hidden buttons
        // are seen before any posted work executes.
        Rating rating = Robolectric.buildActivity(Rating.class).create().get();
        AlertDialog popup = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals(rating.getString(R.string.popup_loading), shadowOf(popup).getMessage());
        assertEquals(View.GONE, rating.findViewById(R.id.btn_start).getVisibility());
        assertEquals(View.GONE, rating.findViewById(R.id.btn_rating).getVisibility());
        // Running only the tasks that are due reveals both buttons but leaves the delayed
        // dismissal pending, so the popup is still showing.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, rating.findViewById(R.id.btn_start).getVisibility());
        assertEquals(View.VISIBLE, rating.findViewById(R.id.btn_rating).getVisibility());
        assertTrue(popup.isShowing());
        // Moving the clock forward one second lets the delayed dismissal run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(popup.isShowing());
    }

    static Intent clickStart(Rating rating) {
        rating.findViewById(R.id.btn_start).performClick();
        // Returns the service intent queued by the click, or null if the click started no service.
        return shadowOf(rating).getNextStartedService();
    }

    @Test
    public void startRunsTheServiceOpensHomeAndShowsTheFallbackAd() {
        Rating rating = Robolectric.setupActivity(Rating.class);
        Intent service = clickStart(rating);
        assertEquals(ForegroundService.class.getName(), service.getComponent().getClassName());
        assertEquals(rating.getString(R.string.foreground_Desc), service.getStringExtra("inputExtra"));
        assertEquals(HomeActivity.class.getName(), shadowOf(rating).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
    }

    @Test
    public void serviceStartedByStartRunsInTheForegroundWithItsText() {
        Rating rating = Robolectric.setupActivity(Rating.class);
        // Built from the intent the button queued, so the "inputExtra" the notification shows is
        // the one Rating put there; startCommand passes flags 0 and start id 1.
        ForegroundService service = Robolectric.buildService(ForegroundService.class, clickStart(rating))
                .create().startCommand(0, 1).get();
        // The shadow keeps the notification given to startForeground; setContentText's value
        // appears under EXTRA_TEXT.
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(rating.getString(R.string.foreground_Desc), notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheMarketOrElseTheWebPage() {
        Rating rating = Robolectric.setupActivity(Rating.class);
        rating.findViewById(R.id.btn_rating).performClick();
        assertEquals(Uri.parse("market://details?id=" + rating.getPackageName()),
                shadowOf(rating).getNextStartedActivity().getData());

        // With checkActivities(true), startActivity throws for an intent nothing resolves. Only
        // the web intent is registered, so the market attempt fails and the test expects Rating to
        // open the web URI instead.
        shadowOf(rating.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + rating.getPackageName()));
        shadowOf(rating.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        rating.findViewById(R.id.btn_rating).performClick();
        assertEquals(web.getData(), shadowOf(rating).getNextStartedActivity().getData());
    }
}
