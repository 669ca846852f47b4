/*
 * Holds constants shared by implementing classes: feature flags, interstitial frequency counts and
 * ad key strings.
 */
package com.melnolix.swapp;

public interface AdsUtils {

    boolean enable_strap = true;
    boolean enable_strap_SplahScreen = false;
    boolean enable_mp3_foreground = true;
    boolean ads_on_exit_dialog = false;

    /*set parameter jumlah sekali muncul inters*/
    int  INTERS_COUNT = 1;
    /**
     * Divisor for show_inters_mainmenu, so an ad shows on every fourth call.
     */
    int  INTERS_COUNT_WEB = 4;
    String KEY_I= "YOUR_PUBLISHER_ID/YOUR_AD_UNIT_ID";
    String KEY_B= "3940256099942544/6300978111" + "_biarkan jagn diganti";
    String KEY_S= "xxxxx";

}
