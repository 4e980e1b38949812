// Stand-in for the Audience Network ads SDK's native banner renderer: a plain empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_100
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        // Returns an empty view whatever the type, whereas the SDK builds a banner of that height.
        return new View(context);
    }
}
