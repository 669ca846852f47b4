// Stand-in for StartApp's StartAppAd (the SDK is not served here; no ad service is reached): logs what it shows.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    /**
     * Does nothing here; StartApp turns its splash off.
     */
    public static void disableSplash() {
    }

    public static void showAd(Context context) {
        Log.i("StartAppAd", "shown over " + context.getClass().getSimpleName());
    }
}
