/*
 * Launch screen that initialises StartApp, starts loading an AdMob interstitial and waits for the
 * load result. Whether the ad loads or fails, the listener from iklan_splash_handler calls
 * initViews. After 2000 ms that opens Rating, shows the interstitial or the StartApp fallback, and
 * finishes. onDestroy cancels the pending step and clears the listener. If the load never reports
 * back, the splash stays up.
 */
package com.melnolix.swapp.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.SDKAdPreferences;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.melnolix.swapp.NewActivity;
import com.melnolix.swapp.R;

public class SplashActivity extends NewActivity {

    Handler handler = new Handler();
    ProgressDialog pd;
    String TAG = "TAG";

    Runnable myRunnable;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // biarkan ini jamgan di hapus
        init_starapp();

        Request_inters();
        // An ad object holds one listener, so iklan_splash_handler replaces this one right away
        // and only the later listener acts.
        Inter_prepare_status();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // menunggu iklan selesai loding baru tampilkan iklan
        iklan_splash_handler();


    }

    private void initViews(){
        // Replaces the field-initialised handler; onDestroy removes myRunnable from this same
        // handler.
        handler = new Handler();
        myRunnable = new Runnable() {

            @Override
            public void run() {
                // After 2 seconds redirect to another intent
                Intent i = new Intent(

                        SplashActivity.this,
                        Rating.class);


                startActivity(i);
                // Runs after Rating is launched and before finish, so the ad is shown from this
                // activity as it closes.
                Show_inters_backup();

                // Close this activity
                finish();
            }
        };
        handler.postDelayed(myRunnable, 2000);
    }

    @Override
    protected void onDestroy() {
        // A splash that the user left opens no Rating screen and shows no ad.
        handler.removeCallbacks(myRunnable);
        // Clearing the listener also stops a late load result from calling initViews and posting a
        // new delayed step.
        mInterstitialAd.setAdListener(null);
        super.onDestroy();
    }

    public void Show_inters_backup(){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        else {
            Show_Starapp();
        }
    }

    public void Show_Starapp(){
        StartAppAd.showAd(this);
    }

    public void Request_inters(){
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(ID() + key[0]);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void init_starapp(){
        // Same strap resource as Rating.init_strap_baru, but with a female preference and no
        // trailing flag argument.
        StartAppSDK.init(this, getResources().getString(R.string.strap), new SDKAdPreferences().setAge(25).setGender(SDKAdPreferences.Gender.FEMALE));
        StartAppAd.disableSplash();
    }

    public void Inter_prepare_status(){
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                Toast.makeText(getApplicationContext(),"Ready Ads",Toast.LENGTH_SHORT).show();

            }
        });
    }

    public void iklan_splash_handler(){
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Toast.makeText(getApplicationContext(),"Ready Ads",Toast.LENGTH_SHORT).show();
                // The 2000 ms delay starts only once the load result arrives, so the splash lasts
                // the load time plus two seconds.
                initViews();

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Toast.makeText(getApplicationContext(),"Faieds Ads",Toast.LENGTH_SHORT).show();
                initViews();
            }

        });
    }
}
