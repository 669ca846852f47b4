/*
 * Runs as a started, unbound service that puts itself in the foreground with a notification whose
 * text is the "inputExtra" string from the starting intent. On API 26 and up it first registers a
 * channel under CHANNEL_ID, and the notification builder then names that same channel. onBind
 * returns null, so clients can only start this service, not bind to it.
 */
package com.melnolix.swapp.activities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.melnolix.swapp.R;

public class ForegroundService extends Service {

    /**
     * The channel created on API 26+ and the notification builder both use this id, so the two
     * must stay equal.
     */
    public static final String CHANNEL_ID = "ForegroundServiceChannel";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the extra is absent this is null and the notification simply has no content text.
        String input = intent.getStringExtra("inputExtra");
        // since API 26 a notification needs a channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one, so repeating
            // this on every start only re-registers the same channel.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        // The fixed id 1 means a repeated start replaces the one foreground notification rather
        // than adding another.
        startForeground(1, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(input)
                .setSmallIcon(R.drawable.icon)
                .build());
        // Not sticky: if the process is killed, the system does not restart the service until
        // something starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
