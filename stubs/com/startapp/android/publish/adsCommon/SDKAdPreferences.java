// Stand-in for StartApp's SDKAdPreferences (the SDK is not served here): takes the targeting the app sets.
package com.startapp.android.publish.adsCommon;

public class SDKAdPreferences {

    public enum Gender { MALE, FEMALE }

    /**
     * Ignored here; StartApp keeps it for targeting.
     */
    public SDKAdPreferences setAge(int age) {
        return this;
    }

    public SDKAdPreferences setGender(Gender gender) {
        return this;
    }
}
