/*
 * Shows the home layout, requests an interstitial through the inherited NewActivity helpers as
 * soon as it is created, and sends every btn_click press to clickcount_delay_2click.
 */
package com.melnolix.swapp.activities;

import android.os.Bundle;
import android.view.View;

import com.melnolix.swapp.NewActivity;
import com.melnolix.swapp.R;

public class HomeActivity extends NewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        requestInterstitial();
        inter_prepare();

        findViewById(R.id.btn_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HomeActivityTest expects the first press to toast and every fourth press after
                // it to show a loaded interstitial.
                clickcount_delay_2click();
            }
        });
    }
}
