/*
 * Lists six guide buttons, each opening LM_ExtraDetails with a pair of string resources. Button N
 * sends the STRGuideN resource as "STRTitle" and the STRN resource as "STRGuide". A native banner
 * ad is requested once before the listeners are attached, and most buttons also call an AdManager
 * interstitial method after starting the detail screen.
 */
package com.garlaro.loanunemployed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.garlaro.unemployed.loan.youthloan.R;

public class LM_ExtraButton extends AppCompatActivity {

    /**
     * Bound to layout ids STR and STR1 through STR5, so button N uses id STR(N-1), with button 1
     * using STR.
     */
    Button guideButton1, guideButton2, guideButton3, guideButton4, guideButton5, guideButton6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extra);

        guideButton1 = findViewById(R.id.STR);
        guideButton2 = findViewById(R.id.STR1);
        guideButton3 = findViewById(R.id.STR2);
        guideButton4 = findViewById(R.id.STR3);
        guideButton5 = findViewById(R.id.STR4);
        guideButton6 = findViewById(R.id.STR5);

        LinearLayout adContainer = findViewById(R.id.native_banner_ad_container);
        // A failure while loading the banner is printed and ignored, so the buttons below are
        // still wired.
        try{
            if(AdManager.isNetworkAvailable(getApplicationContext())) {
                AdManager.loadNativeBannerSecond(getApplicationContext(), adContainer);
            }
        }catch(Exception e){
            e.printStackTrace();
        }

        guideButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LM_ExtraButton.this, LM_ExtraDetails.class);
                // The two extras are read by LM_ExtraDetails, which shows "STRGuide" on its button
                // and "STRTitle" in its text view.
                intent.putExtra("STRTitle", getResources().getString(R.string.STRGuide1));
                intent.putExtra("STRGuide", getResources().getString(R.string.STR1));
                startActivity(intent);
                // Called after startActivity; buttons 1 and 4 use the second interstitial, 2 and 6
                // the third, 5 the fourth, and 3 none.
                AdManager.showSecondInterstitial(LM_ExtraButton.this);
            }
        });

        guideButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LM_ExtraButton.this, LM_ExtraDetails.class);
                intent.putExtra("STRTitle", getResources().getString(R.string.STRGuide2));
                intent.putExtra("STRGuide", getResources().getString(R.string.STR2));
                startActivity(intent);
                AdManager.showThirdInterstitial(LM_ExtraButton.this);
            }
        });

        guideButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LM_ExtraButton.this, LM_ExtraDetails.class);
                intent.putExtra("STRTitle", getResources().getString(R.string.STRGuide3));
                intent.putExtra("STRGuide", getResources().getString(R.string.STR3));
                // No interstitial call for this button.
                startActivity(intent);
            }
        });

        guideButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LM_ExtraButton.this, LM_ExtraDetails.class);
                intent.putExtra("STRTitle", getResources().getString(R.string.STRGuide4));
                intent.putExtra("STRGuide", getResources().getString(R.string.STR4));
                startActivity(intent);
                AdManager.showSecondInterstitial(LM_ExtraButton.this);
            }
        });

        guideButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LM_ExtraButton.this, LM_ExtraDetails.class);
                intent.putExtra("STRTitle", getResources().getString(R.string.STRGuide5));
                intent.putExtra("STRGuide", getResources().getString(R.string.STR5));
                startActivity(intent);
                // The only button here that uses the fourth interstitial.
                AdManager.showFourthInterstitial(LM_ExtraButton.this);
            }
        });

        guideButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LM_ExtraButton.this, LM_ExtraDetails.class);
                intent.putExtra("STRTitle", getResources().getString(R.string.STRGuide6));
                intent.putExtra("STRGuide", getResources().getString(R.string.STR6));
                startActivity(intent);
                AdManager.showThirdInterstitial(LM_ExtraButton.this);
            }
        });


    }
}
