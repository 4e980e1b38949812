/*
 * Shows a full-screen splash for 2900 ms and, during that time, fetches ad configuration once from
 * the Firebase Realtime Database node "lmunemploye". The listener copies the node's child strings
 * into static AdManager id fields, and into four local fields that are then passed to the four
 * interstitial loaders. A delayed Handler runnable starts LM_Start and finishes the splash whether
 * or not the fetch has returned, so a slow response is handled after the user has moved on.
 */
package com.garlaro.loanunemployed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.garlaro.unemployed.loan.youthloan.R;

public class LM_Splash extends Activity {

    private DatabaseReference configRef;
    /**
     * These hold the "full1" to "full4" values. The empty defaults are replaced only inside
     * onDataChange, where a missing child yields null rather than keeping the empty string.
     */
    String fullText1 = "";
    String fullText2 = "";
    String fullText3 = "";
    String fullText4 = "";

    // Reads the ad unit ids from the remote database and starts loading the interstitials
    private void fetchConfig() {
        try {
            // addListenerForSingleValueEvent delivers one snapshot and then detaches, so later
            // changes to the node are not picked up during this run.
            this.configRef.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                    LM_Splash.this.fullText1 = dataSnapshot.child("full1").getValue(String.class);
                    LM_Splash.this.fullText2 = dataSnapshot.child("full2").getValue(String.class);
                    LM_Splash.this.fullText3 = dataSnapshot.child("full3").getValue(String.class);
                    LM_Splash.this.fullText4 = dataSnapshot.child("full4").getValue(String.class);
                    AdManager.nativeAdIdFirst = dataSnapshot.child("n1").getValue(String.class);
                    AdManager.nativeAdIdSecond = dataSnapshot.child("n2").getValue(String.class);
                    AdManager.nativeBannerIdFirst = dataSnapshot.child("nb1").getValue(String.class);
                    AdManager.nativeBannerIdSecond = dataSnapshot.child("nb2").getValue(String.class);
                    AdManager.bannerIdFirst = dataSnapshot.child("sb1").getValue(String.class);
                    AdManager.bannerIdSecond = dataSnapshot.child("sb2").getValue(String.class);
                    // All ids are stored before any loader runs; bannerIdFirst, for example, is
                    // read directly by the exit dialog in LM_Start and keeps whatever AdManager
                    // held until this callback fires.
                    AdManager.loadFirstInterstitial(getApplicationContext(), LM_Splash.this.fullText1);
                    AdManager.loadSecondInterstitial(getApplicationContext(), LM_Splash.this.fullText2);
                    AdManager.loadThirdInterstitial(getApplicationContext(), LM_Splash.this.fullText3);
                    AdManager.loadFourthInterstitial(getApplicationContext(), LM_Splash.this.fullText4);
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_slapsh);
        this.configRef = FirebaseDatabase.getInstance().getReference().child("lmunemploye");
        fetchConfig();
        // The Handler is created on the main thread during onCreate, so it uses that thread's
        // looper; the runnable fires once, after 2900 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LM_Splash.this.startActivity(new Intent(LM_Splash.this, LM_Start.class));
                LM_Splash.this.finish();
            }
        }, 2900);
    }
}
