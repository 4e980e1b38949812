// Stand-in for the Audience Network ads SDK, an ad service with no server here.
package com.facebook.ads;

public interface Ad {
    /**
     * Declares only loadAd, whereas the SDK's Ad also declares destroy and getPlacementId.
     */
    void loadAd();
}
