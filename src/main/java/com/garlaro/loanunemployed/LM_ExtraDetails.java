/*
 * Shows one guide from LM_ExtraButton, placing the "STRGuide" extra on a button and the "STRTitle"
 * extra in a text view. When AdManager reports a network, it loads a native ad and a native banner
 * ad into two containers in this layout.
 */
package com.garlaro.loanunemployed;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.garlaro.unemployed.loan.youthloan.R;

public class LM_ExtraDetails extends AppCompatActivity {
    Button titleButton;
    TextView guideText;
    LinearLayout bannerAdContainer;
    NativeAdLayout nativeAdContainer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extradesc);

        titleButton = findViewById(R.id.btnTitle);
        guideText = findViewById(R.id.txtGuide);
        nativeAdContainer = findViewById(R.id.native_ad_container);
        bannerAdContainer = findViewById(R.id.native_banner_ad_container);
        try{
            // If the extras are missing, the exception is caught and both views keep their layout
            // text; if only the first setText throws, the second is skipped.
            titleButton.setText(getIntent().getExtras().getString("STRGuide"));
            guideText.setText(getIntent().getExtras().getString("STRTitle"));
        }catch (Exception e){
            e.printStackTrace();
        }


        if(AdManager.isNetworkAvailable(getApplicationContext())) {
            try {
                // Loaded in order, so if the native ad call throws, the banner call is skipped and
                // the error is printed.
                AdManager.loadNativeAdSecond(getApplicationContext(), nativeAdContainer);
                AdManager.loadNativeBannerFirst(getApplicationContext(), bannerAdContainer);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
