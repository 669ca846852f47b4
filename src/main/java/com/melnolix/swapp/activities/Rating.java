/*
 * First screen after the splash. It loads its own AdMob interstitial, hides the start and rate
 * buttons, and shows them once that ad either loads or fails. The listener looks up the buttons by
 * id only when it is called, not when it is set, so it can be attached before setContentView.
 * Start launches the foreground service, opens HomeActivity and then shows the interstitial,
 * falling back to StartApp when none is loaded; Rate opens the store listing. mInterstitialAd is
 * separate from the inherited interstitial field, so NewActivity's show methods never see this ad.
 */
package com.melnolix.swapp.activities;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.SDKAdPreferences;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.melnolix.swapp.NewActivity;
import com.melnolix.swapp.R;

public class Rating extends NewActivity {

    /**
     * Set by Request_inters; Hide_show_button and Show_inters_backup need it to be non-null.
     */
    private InterstitialAd mInterstitialAd;

  
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Order matters: Request_inters creates mInterstitialAd, which Hide_show_button then
        // dereferences to attach its listener.
        Request_inters();
        Hide_show_button();
        // Shows a one-second dialog over the screen while the ad loads.
        popup_Wait();


        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_rating);

        final Button btnstart = findViewById(R.id.btn_start);
        // Hidden until the ad listener reports loaded or failed; if neither callback arrives, both
        // buttons stay hidden.
        btnstart.setVisibility(View.GONE);
        btnstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                Intent intent = new Intent(Rating.this, HomeActivity.class);
                startService();
                startActivity(intent);
                // Runs after startActivity, so the ad is shown from this activity while
                // HomeActivity is starting.
                Show_inters_backup();
            }
        });

        final Button btnrate = findViewById(R.id.btn_rating);
        btnrate.setVisibility(View.GONE);
        btnrate.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Tries the store app's market scheme first; if no activity handles it, the catch
                // opens the web listing instead.
                try {

                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));

                } catch (ActivityNotFoundException anfe) {

                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + getPackageName())));
                }

            }
        });

    }

    // since API 26 service forground
    public void startService() {
        Intent serviceIntent = new Intent(this, ForegroundService.class);
        // Passes the foreground description string under the extra key inputExtra.
        serviceIntent.putExtra("inputExtra",  getResources().getString(R.string.foreground_Desc));
        // ContextCompat calls startForegroundService on API 26 and later, and plain startService
        // on older versions.
        ContextCompat.startForegroundService(this, serviceIntent);

    }

    public void popup_Wait(){
        AlertDialog.Builder alertadd = new AlertDialog.Builder(Rating.this);
        alertadd.setCancelable(true);
        alertadd.setIcon(R.drawable.icon);
        alertadd.setTitle(R.string.app_name);
        alertadd.setMessage(getResources().getString(R.string.popup_loading));

        final AlertDialog alert = alertadd.create();
        alert.show();
        // Dismisses the dialog after 1000 ms even if the user has not cancelled it.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                alert.dismiss();
            }
        }, 1000);
    }

    public void init_strap_baru(){
        // Uses the strap string resource with a 25-year-old male audience preference; unlike
        // SplashActivity, it passes a trailing false.
        StartAppSDK.init(this, getResources().getString(R.string.strap) , new SDKAdPreferences().setAge(25).setGender(SDKAdPreferences.Gender.MALE), false);
        StartAppAd.disableSplash();
    }

    public void Request_inters(){
        mInterstitialAd = new InterstitialAd(this);
        // Same unit id as NewActivity.requestInterstitial: the ID() prefix followed by key[0].
        mInterstitialAd.setAdUnitId(ID() + key[0]);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void Hide_show_button(){
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                Toast.makeText(getApplicationContext(),"Ready Ads",Toast.LENGTH_SHORT).show();
                final Button btnstart = findViewById(R.id.btn_start);
                final Button btnrate = findViewById(R.id.btn_rating);
                btnstart.setVisibility(View.VISIBLE);
                btnrate.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Failure also reveals the buttons, so the user is not stuck when no ad is
                // available.
                super.onAdFailedToLoad(errorCode);
                Toast.makeText(getApplicationContext(),"Faieds Ads",Toast.LENGTH_SHORT).show();
                final Button btnstart = findViewById(R.id.btn_start);
                final Button btnrate = findViewById(R.id.btn_rating);
                btnstart.setVisibility(View.VISIBLE);
                btnrate.setVisibility(View.VISIBLE);
            }

        });
    }


    public  void Show_inters_backup(){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        else {
            // Reached when the AdMob ad is still loading or failed, so a StartApp ad is shown
            // instead.
            Show_Starapp();
        }
    }



    public void Show_Starapp(){
        StartAppAd.showAd(this);
    }

}
