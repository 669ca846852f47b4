/*
 * Base activity that the app's screens extend, holding AdMob interstitial and StartApp helpers.
 * requestInterstitial must run before any show or listener method, because they dereference the
 * interstitial field, which is null until then. loadInterstitial shows the AdMob ad if it is
 * loaded and otherwise falls back to StartApp. CInterstitial and show_inters_mainmenu gate it
 * through the static loadCount, which every instance shares and which persists from one activity
 * to the next.
 */
package com.melnolix.swapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class NewActivity extends AppCompatActivity implements AdsUtils {

    public static final String TAG = "NewActivity";
    private InterstitialAd interstitial;
    /**
     * Static, so counting continues across activity instances and subclasses; it starts at
     * INTERS_COUNT.
     */
    private static int loadCount=INTERS_COUNT;
    // set mnual method dinamic AdsUtils  modifi.
    public static String[] key ={
            "YOUR_PUBLISHER_ID/YOUR_AD_UNIT_ID",
            "3940256099942544/6300978111" + "_biarkan jagn diganti",
            "xxxxx",};
    /**
     * Per-instance tap counter that is never reset, so every tap after the first goes to
     * show_inters_mainmenu.
     */
    int clickcount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    public String ID()
    {
        // Joins eleven one-character strings into a prefix; the request methods append key[0] to
        // it to form the ad unit id.
        return TextUtils.join("", new String[]{"c", "a", "-", "a", "p", "p", "-", "p", "u", "b", "-"});
    }

    public void initStartApp() {
        // Uses key[2] as the StartApp id.
        StartAppSDK.init(this, key[2], true);
        StartAppAd.disableSplash();
    }

    public void requestInterstitial() {
        // Creates a fresh ad object on each call, which drops any listener set earlier by
        // inter_prepare, so inter_prepare has to be called again after this.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(ID() + key[0]);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
    }

    public void loadInterstitial() {
        if(interstitial.isLoaded()){
            interstitial.show();
            Toast.makeText(getApplicationContext(),"Thankyou :)",Toast.LENGTH_SHORT).show();
        }else{
            StartAppAd.showAd(this);
            Toast.makeText(getApplicationContext(),"Sorry ;)",Toast.LENGTH_SHORT).show();
        }
    }

    public void showintersLANGSUNG(){
        if(interstitial.isLoaded()){
            interstitial.show();
            Toast.makeText(getApplicationContext(),"Thankyou :)",Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(getApplicationContext(),"Sorry ;)",Toast.LENGTH_SHORT).show();
        }
    }

    public void showInterstitial() {
        loadInterstitial();
    }

    public void CInterstitial(){
        // With INTERS_COUNT of 1, loadCount % 1 is 0 for any value, so this branch runs on every
        // call.
        if(loadCount % INTERS_COUNT == 0){
            loadCount = INTERS_COUNT;
            // Shows on the UI thread, so callers may invoke this from a background thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadInterstitial();
                }});
        }else{
            loadCount+=INTERS_COUNT;

        }
    }

    public void show_inters_mainmenu(){

        // rest count to 1
        if(loadCount % INTERS_COUNT_WEB == 0){
            // Both gating methods reset the same counter to 1. Traced from 1, calls go 1→2, 2→3,
            // 3→4, and the fourth call shows an ad. A CInterstitial call in between resets the
            // count to 1 again.
            loadCount = INTERS_COUNT;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadInterstitial();
                        // Loads a new ad for the next turn right after showing; the new object has
                        // no listener from inter_prepare.
                        requestInterstitial();
                }});
        }else{
            loadCount+= INTERS_COUNT;

        }
    }

    public void inter_prepare(){
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                Toast.makeText(getApplicationContext(),"Ready Ads",Toast.LENGTH_SHORT).show();

            }
        });
    }


    public void clickcount_delay_2click() {
        clickcount++;
        if (clickcount == 1) {
            Toast.makeText(getApplicationContext(), "Button clicked first time!", Toast.LENGTH_LONG).show();
        }
        else {
            show_inters_mainmenu();
            Toast.makeText(getApplicationContext(), "Button clicked count is" + clickcount, Toast.LENGTH_LONG).show();
        }

    }

}
