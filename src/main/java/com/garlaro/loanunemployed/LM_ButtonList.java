/*
 * Shows a menu of six loan categories, each a clickable row whose Hindi label is set in code, and
 * opens LM_LstView for the chosen one. onCreate inflates the layout, binds the views, sets the
 * labels and then attaches one click handler per row. Each handler passes the row's label text and
 * its zero-based position to the next screen, and some of them also call an AdManager interstitial
 * method. When AdManager reports a network, a banner and a native banner ad are added to
 * containers in this layout.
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
import com.garlaro.unemployed.loan.youthloan.R;

public class LM_ButtonList extends AppCompatActivity {
    /**
     * Shared by all six click handlers and rebuilt on every click, so it only ever holds the
     * intent from the most recent tap.
     */
    public Intent detailIntent;
    /**
     * Row N is bound to layout id btnNloan and sends position N-1 (0 to 5) as the "lonTitle"
     * extra.
     */
    LinearLayout loanButton1, loanButton2,loanButton3,loanButton4,loanButton5,loanButton6;
    TextView loanTitleView1,loanTitleView2,loanTitleView3,loanTitleView4,loanTitleView5,loanTitleView6;
    ImageView backButton;

    /**
     * Must run after setContentView, because findViewById searches the inflated layout; the fields
     * stay null until this has run.
     */
    private void bindViews() {
        loanButton1 = findViewById(R.id.btn1loan);
        loanButton2 = findViewById(R.id.btn2loan);
        loanButton3 = findViewById(R.id.btn3loan);
        loanButton4 = findViewById(R.id.btn4loan);
        loanButton5 = findViewById(R.id.btn5loan);
        loanButton6 = findViewById(R.id.btn6loan);
        loanTitleView1 = findViewById(R.id.tv1loan);
        loanTitleView2 = findViewById(R.id.tv2loan);
        loanTitleView3 = findViewById(R.id.tv3loan);
        loanTitleView4 = findViewById(R.id.tv4loan);
        loanTitleView5 = findViewById(R.id.tv5loan);
        loanTitleView6 = findViewById(R.id.tv6loan);
        backButton = findViewById(R.id.iBack);
    }

    /**
     * The click handlers read these labels back with getText(), so the "Title" extra sent to
     * LM_LstView is exactly this text.
     */
    private void setLoanTitles() {
        loanTitleView1.setText("बिजनेस लोन");
        loanTitleView2.setText("कार लोन");
        loanTitleView3.setText("शिक्षा लोन");
        loanTitleView4.setText("गोल्ड लोन");
        loanTitleView5.setText("होम लोन");
        loanTitleView6.setText("पर्सनल लोन");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_btnlist);

        // Order matters: the views must be bound before labels are set or listeners attached, or
        // those calls hit null fields.
        bindViews();
        setLoanTitles();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Looked up here but used only in the ad block at the end of onCreate.
        LinearLayout adContainer = findViewById(R.id.native_banner_ad_container);
        loanButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailIntent = new Intent(LM_ButtonList.this, LM_LstView.class);
                detailIntent.putExtra("Title", loanTitleView1.getText().toString());
                // Position of this row in the menu; the rows send 0 through 5 in order.
                detailIntent.putExtra("lonTitle", 0);
                startActivity(detailIntent);
                // Runs after startActivity, so the next screen is already being launched when the
                // interstitial call is made.
                AdManager.showThirdInterstitial(LM_ButtonList.this);
            }
        });

        loanButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailIntent = new Intent(LM_ButtonList.this, LM_LstView.class);
                detailIntent.putExtra("Title", loanTitleView2.getText().toString());
                detailIntent.putExtra("lonTitle", 1);

                startActivity(detailIntent);
                // Rows 2, 4 and 5 call the second interstitial, row 1 the third, and rows 3 and 6
                // call none.
                AdManager.showSecondInterstitial(LM_ButtonList.this);
            }
        });

        loanButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailIntent = new Intent(LM_ButtonList.this, LM_LstView.class);
                detailIntent.putExtra("Title", loanTitleView3.getText().toString());
                detailIntent.putExtra("lonTitle", 2);

                // No interstitial call for this row.
                startActivity(detailIntent);
            }
        });

        loanButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailIntent = new Intent(LM_ButtonList.this, LM_LstView.class);
                detailIntent.putExtra("Title", loanTitleView4.getText().toString());
                detailIntent.putExtra("lonTitle", 3);

                startActivity(detailIntent);
                AdManager.showSecondInterstitial(LM_ButtonList.this);
            }
        });

        loanButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailIntent = new Intent(LM_ButtonList.this, LM_LstView.class);
                detailIntent.putExtra("Title", loanTitleView5.getText().toString());
                detailIntent.putExtra("lonTitle", 4);

                startActivity(detailIntent);
                AdManager.showSecondInterstitial(LM_ButtonList.this);
            }
        });

        loanButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailIntent = new Intent(LM_ButtonList.this, LM_LstView.class);
                detailIntent.putExtra("Title", loanTitleView6.getText().toString());
                detailIntent.putExtra("lonTitle", 5);

                startActivity(detailIntent);
            }
        });



        // Advertisement call
        if (AdManager.isNetworkAvailable(getApplicationContext())) {
            // Any exception while building the ads is printed and swallowed, so the menu stays
            // usable when an ad cannot be created.
            try {
                if (AdManager.isNetworkAvailable(getApplicationContext())) {
                    // Banner built with the second banner id at a height of 50 and placed in
                    // banner_container before it is loaded.
                    AdView adView = new AdView(this, AdManager.bannerIdSecond, AdSize.BANNER_HEIGHT_50);
                    LinearLayout bannerContainer = findViewById(R.id.banner_container);
                    bannerContainer.addView(adView);
                    adView.loadAd();

                    // Fills the native banner container found earlier in onCreate.
                    AdManager.loadNativeBannerFirst(getApplicationContext(), adContainer);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }





    }
}
