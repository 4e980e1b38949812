// Stand-in for the Audience Network ads SDK's interstitial: one with a placement id loads at once,
// and show() shows nothing, as there is no ad server here.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public void loadAd() {
        // Loads at once when the id is non-null, and show() displays nothing; the SDK loads over
        // the network, calls back later, and shows a full-screen ad.
        loaded = placementId != null;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        return loaded;
    }
}
