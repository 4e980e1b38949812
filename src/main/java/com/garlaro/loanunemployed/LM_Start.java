/*
 * Acts as the home screen, with start, rate, share and policy actions and native ads that load
 * when a network is available. Start opens LM_SelectLanguage and then requests the first
 * interstitial, and policy opens LM_PolicyActivity. Rate and share send the app's store page,
 * built from getPackageName, through implicit intents. Back is intercepted and shows a dialog
 * instead: its exit button finishes the activity, and its other button only closes the dialog.
 */
package com.garlaro.loanunemployed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.garlaro.unemployed.loan.youthloan.R;

public class LM_Start extends AppCompatActivity {

    TextView startButton;
    TextView rateButton;
    TextView policyButton;
    TextView shareButton;
    NativeAdLayout nativeAdContainer;
    LinearLayout bannerAdContainer;

    /**
     * super.onBackPressed is never called here, so back alone never closes this screen; only the
     * dialog's exit button does.
     */
    @Override
    public void onBackPressed() {
        try {
            // Each back press builds and shows a new dialog; any exception while building it is
            // printed, and the press then does nothing.
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_back);
            // The transparent background leaves the layout's own shape visible.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            // The dialog's banner uses AdManager.bannerIdFirst, which LM_Splash fills from the
            // remote config, and it is created only when a network is available.
            if (AdManager.isNetworkAvailable(getApplicationContext())) {
                AdView adView = new AdView(this, AdManager.bannerIdFirst, AdSize.BANNER_HEIGHT_50);
                ((LinearLayout) dialog.findViewById(R.id.banner_container)).addView(adView);
                adView.loadAd();
            }
            dialog.findViewById(R.id.goMore).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both calls close the dialog; cancel also notifies a cancel listener, and
                    // none is set here.
                    dialog.dismiss();
                    dialog.cancel();
                }
            });
            dialog.findViewById(R.id.goExit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Finishing alone would leave the dialog window showing, so it is dismissed
                    // right after, together with the activity.
                    LM_Start.this.finish();
                    dialog.dismiss();
                    dialog.cancel();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_start);
        this.startButton = findViewById(R.id.iStart);
        this.rateButton = findViewById(R.id.iRate);
        this.shareButton = findViewById(R.id.iShare);
        this.policyButton = findViewById(R.id.iPolicy);
        this.nativeAdContainer = findViewById(R.id.native_ad_container);
        this.bannerAdContainer = findViewById(R.id.native_banner_ad_container);

        this.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity starts first and the interstitial call follows, the same order the
                // language buttons use.
                LM_Start.this.startActivity(new Intent(LM_Start.this, LM_SelectLanguage.class));
                AdManager.showFirstInterstitial(LM_Start.this);
            }
        });
        this.policyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LM_Start.this.startActivity(new Intent(LM_Start.this, LM_PolicyActivity.class));
            }
        });
        this.rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // This throws when no installed app can open the store link, and the user then
                    // sees a short toast instead.
                    LM_Start.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + LM_Start.this.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(LM_Start.this.getApplicationContext(), "Try Again", Toast.LENGTH_SHORT).show();
                }
            }
        });
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // FLAG_ACTIVITY_NEW_TASK lets the share target run in its own task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setType("text/plain");
                    // The shared text is the app name followed by ":-", a blank line, and then the
                    // store page address for this package.
                    intent.putExtra(Intent.EXTRA_TEXT, LM_Start.this.getResources().getString(R.string.app_name) + ":-\n" + "\n" + "https://play.google.com/store/apps/details?id=" + LM_Start.this.getPackageName());
                    LM_Start.this.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(LM_Start.this.getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
                }
            }
        });

        if (AdManager.isNetworkAvailable(getApplicationContext())) {
            // As on the other screens, one try block covers both loads, so a failure in the native
            // ad load skips the banner.
            try {
                AdManager.loadNativeAdFirst(getApplicationContext(), this.nativeAdContainer);
                AdManager.loadNativeBannerFirst(getApplicationContext(), bannerAdContainer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
