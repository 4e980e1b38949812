/*
 * Shows one loan entry as a title and a body of text, both read from the "Title" and "Details"
 * extras of the launching intent. Both strings are placed into text views, a back icon closes the
 * screen, and ads are loaded when AdManager reports a network.
 */
package com.garlaro.loanunemployed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.garlaro.unemployed.loan.youthloan.R;

public class LM_Desc extends AppCompatActivity {
    ImageView backButton;
    String title, details;
    TextView titleView, detailsView;
    public Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        intent = getIntent();
        NativeAdLayout adContainer = findViewById(R.id.native_ad_container);
        try{
            // If the intent has no extras, getExtras() returns null and the exception is caught,
            // so title and details stay null and the screen still opens.
            title = intent.getExtras().getString("Title");
            details = intent.getExtras().getString("Details");
        }catch(Exception e){
            e.printStackTrace();
        }

        backButton = findViewById(R.id.iBack);
        titleView =findViewById(R.id.tvTitle);
        detailsView = findViewById(R.id.tvDetails);

        // Receives whatever was read above, including null when the extras were missing.
        titleView.setText(title);
        detailsView.setText(details);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                }
        });


        // Ads are only attempted when AdManager reports a network; otherwise the ad containers are
        // left empty.
        if(AdManager.isNetworkAvailable(getApplicationContext())){
            try {
                // The native ad is requested first; if this call throws, the banner lines below
                // are skipped by the same catch.
                AdManager.loadNativeAdFirst(getApplicationContext(), adContainer);
                // Uses the first banner id, where LM_ButtonList uses the second.
                AdView adView = new AdView(this, AdManager.bannerIdFirst, AdSize.BANNER_HEIGHT_50);
                LinearLayout bannerContainer = findViewById(R.id.banner_container);
                bannerContainer.addView(adView);
                adView.loadAd();


            }catch (Exception e){
                e.printStackTrace();
            }
        }



    }
}
