/*
 * Shows the privacy policy layout and loads a native banner only when a network is available; on
 * back, the normal back handling runs before the third interstitial is requested.
 */
package com.garlaro.loanunemployed;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.garlaro.unemployed.loan.youthloan.R;

public class LM_PolicyActivity extends AppCompatActivity {

    LinearLayout adContainer;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs after super.onBackPressed, so the activity is already finishing when the
        // interstitial is requested.
        AdManager.showThirdInterstitial(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_privacy_policy);

        this.adContainer = findViewById(R.id.native_banner_ad_container);

        if (AdManager.isNetworkAvailable(this)) {
            AdManager.loadNativeBannerSecond(getApplicationContext(), adContainer);
        }

    }
}
