// Stand-in for the Audience Network ads SDK's banner: a plain empty view, as there is no ad
// server here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Does nothing, so the view stays blank, whereas the SDK's AdView requests and shows a banner.
     */
    @Override
    public void loadAd() {
    }
}
