// Stand-in for the Audience Network ads SDK's native ads: one with a placement id loads at once and
// its listener hears so; one without fails, as there is no ad server here.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        if (placementId != null) {
            // Answers synchronously inside loadAd, whereas the SDK answers asynchronously after a
            // network request.
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, new AdError("no placement id"));
        }
    }
}
