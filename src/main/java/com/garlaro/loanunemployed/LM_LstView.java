/*
 * Shows one bundled JSON asset as a tappable list and opens a detail screen for the tapped entry.
 * onCreate reads a title and a file index from the launching intent. readAssetJson then picks the
 * asset name at that index in fileNames, and each object in the file's "data" array becomes a
 * PairHolder of its "title" and "details" strings. The list adapter and the click handler share
 * the items list, so a tap at position p sends the p-th entry's details to LM_Desc along with the
 * screen title.
 */
package com.garlaro.loanunemployed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garlaro.loanunemployed.pairs.ListAdapter;
import com.garlaro.loanunemployed.pairs.PairHolder;
import com.garlaro.unemployed.loan.youthloan.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LM_LstView extends AppCompatActivity {

    public Intent intent;
    /**
     * Index into fileNames, taken from the "lonTitle" extra; it defaults to 0, so a missing extra
     * loads the first file.
     */
    int fileIndex;

    ImageView backButton;
    ListView listView;
    TextView titleView;

    String titleText;
    String[] fileNames;

    ArrayList<PairHolder> items;
    PairHolder currentItem;
    String itemTitle;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_list);
        backButton = findViewById(R.id.iBack);
        titleView = findViewById(R.id.tv_title);
        listView = findViewById(R.id.lstArray);

        // The order matters because readAssetJson indexes this array with fileIndex; for example,
        // index 2 loads the third name.
        this.fileNames = new String[]{"bloan_h.json", "cloan_h.json", "eloan_h.json", "gloan_h.json", "hloan_h.json", "ploan_h.json"};
        this.intent = getIntent();
        // A failure here is only printed, and the fields keep their defaults: a null title and
        // index 0.
        try {
            this.titleText = this.intent.getStringExtra("Title");
            this.fileIndex = this.intent.getIntExtra("lonTitle", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.titleView.setText(this.titleText);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LM_LstView.this.onBackPressed();
            }
        });
        this.items = new ArrayList<>();
        // A malformed file, or an entry without "title" or "details", throws JSONException and
        // ends the loop; entries parsed before it stay in items and are still shown.
        try {
            JSONArray entries = new JSONObject(readAssetJson()).getJSONArray("data");
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                this.itemTitle = entry.getString("title");
                String details = entry.getString("details");
                this.currentItem = new PairHolder();
                this.currentItem.setFirst(this.itemTitle);
                this.currentItem.setSecond(details);
                this.items.add(this.currentItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.listView.setAdapter(new ListAdapter(this, this.items));
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // items.get(position) reads the entry at the tapped index, and only its details
                // string is passed on; the "Title" extra carries the screen title, not the entry's
                // own title.
                startActivity(new Intent(LM_LstView.this, LM_Desc.class).putExtra("Title", LM_LstView.this.titleText).putExtra("Details", LM_LstView.this.items.get(position).getSecond()));
                // Interstitials are shown only for certain list positions
                if (position == 0 || position == 3 || position == 5) {
                    AdManager.showFourthInterstitial(LM_LstView.this);
                }
                if (position == 1 || position == 4 || position == 7) {
                    AdManager.showFirstInterstitial(LM_LstView.this);
                }
            }
        });
        LinearLayout bannerAdContainer = findViewById(R.id.native_banner_ad_container);
        // The native banner is requested only when AdManager reports a network; an exception from
        // the load is printed and the list still works.
        if (AdManager.isNetworkAvailable(getApplicationContext())) {
            try {
                AdManager.loadNativeBannerSecond(getApplicationContext(), bannerAdContainer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the asset in one read call into a buffer sized by available(), then decodes it as
     * UTF-8; on IOException it prints the trace and returns null.
     */
    public String readAssetJson() {
        try {
            InputStream in = getAssets().open(this.fileNames[this.fileIndex]);
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            in.close();
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
