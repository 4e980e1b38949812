/*
 * Offers two buttons that lead to different screens. The English button opens LM_ButtonList and
 * then calls the third interstitial; the Hindi button opens LM_ExtraButton and then calls the
 * fourth. The back icon hands off to onBackPressed. When a network is present, a native ad and a
 * native banner are loaded into their containers.
 */
package com.garlaro.loanunemployed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.garlaro.unemployed.loan.youthloan.R;

public class LM_SelectLanguage extends AppCompatActivity {

    ImageView backButton;
    LinearLayout englishButton;
    LinearLayout hindiButton;
    NativeAdLayout nativeAdContainer;
    /**
     * Reassigned on each button tap, so it holds only the last intent started from this screen.
     */
    public Intent nextIntent;
    LinearLayout bannerAdContainer;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_lang);

        this.backButton = findViewById(R.id.iBack);
        this.englishButton = findViewById(R.id.btnEng);
        this.hindiButton = findViewById(R.id.btnHindi);
        this.nativeAdContainer = findViewById(R.id.native_ad_container);
        this.bannerAdContainer = findViewById(R.id.native_banner_ad_container);


        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LM_SelectLanguage.this.onBackPressed();
            }
        });
        this.englishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextIntent = new Intent(LM_SelectLanguage.this, LM_ButtonList.class);
                // The next activity is started before the interstitial call, so the interstitial
                // is requested while the new screen is opening.
                startActivity(nextIntent);
                AdManager.showThirdInterstitial(LM_SelectLanguage.this);
            }
        });
        this.hindiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextIntent = new Intent(LM_SelectLanguage.this, LM_ExtraButton.class);
                startActivity(nextIntent);
                AdManager.showFourthInterstitial(LM_SelectLanguage.this);
            }
        });

        if (AdManager.isNetworkAvailable(getApplicationContext())) {
            // Both loads share one try block, so an exception from the native ad load skips the
            // banner load too.
            try {
                AdManager.loadNativeAdSecond(getApplicationContext(), this.nativeAdContainer);
                AdManager.loadNativeBannerSecond(getApplicationContext(), bannerAdContainer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
