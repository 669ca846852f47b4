// Stand-in for StartApp's StartAppSDK (the SDK is not served here; no ad service is reached): logs its init.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

    public static void init(Context context, String appId, SDKAdPreferences preferences) {
        init(context, appId, preferences, true);
    }

    public static void init(Context context, String appId, boolean returnAds) {
        init(context, appId, null, returnAds);
    }

    public static void init(Context context, String appId, SDKAdPreferences preferences, boolean returnAds) {
        // Preferences and returnAds are ignored here, unlike StartApp.
        Log.i("StartAppSDK", "init " + appId);
    }
}
