/*
 * Keeps ad placement ids and loaded interstitials in static fields that every screen shares.
 * LM_Splash fills the id fields, the load methods read them when called, and a screen later shows
 * an interstitial from the slot an earlier load filled. Interstitials go through one four-slot
 * array. Native ads and native banners go through one listener that renders each loaded ad into
 * the caller's container, one view per successful load.
 */
package com.garlaro.loanunemployed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

/**
 * Holds the ad ids that LM_Splash reads, the four interstitial slots, and the native ad loads
 * that the screens call.
 */
public class AdManager {
    /**
     * Read only when a native load method runs, so an id set after a load affects only later
     * loads; an id still null then is passed to the ad object as is.
     */
    public static String nativeAdIdFirst, nativeAdIdSecond;
    public static String nativeBannerIdFirst, nativeBannerIdSecond;
    public static String bannerIdFirst, bannerIdSecond;

    /**
     * Slots 0 to 3 belong to the First to Fourth methods; a slot stays null until its load method
     * runs, and each load replaces the slot's previous ad.
     */
    static final InterstitialAd[] interstitials = new InterstitialAd[4];

    public static boolean isNetworkAvailable(Context context) {
        // getActiveNetworkInfo gives null when there is no default network, which counts as
        // offline here; a network that exists but is still connecting also reads as offline.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The load and show pairs differ only in slot index, so showSecondInterstitial shows the ad
     * that loadSecondInterstitial loaded.
     */
    public static void loadFirstInterstitial(Context context, String placementId) {
        loadInterstitial(0, context, placementId);
    }

    public static void loadSecondInterstitial(Context context, String placementId) {
        loadInterstitial(1, context, placementId);
    }

    public static void loadThirdInterstitial(Context context, String placementId) {
        loadInterstitial(2, context, placementId);
    }

    public static void loadFourthInterstitial(Context context, String placementId) {
        loadInterstitial(3, context, placementId);
    }

    private static void loadInterstitial(int slot, Context context, String placementId) {
        // A fresh ad object each time, so a reload drops the slot's earlier ad even if it was
        // loaded and never shown.
        interstitials[slot] = new InterstitialAd(context, placementId);
        interstitials[slot].loadAd();
    }

    public static void showFirstInterstitial(Activity activity) {
        showInterstitial(0);
    }

    public static void showSecondInterstitial(Activity activity) {
        showInterstitial(1);
    }

    public static void showThirdInterstitial(Activity activity) {
        showInterstitial(2);
    }

    public static void showFourthInterstitial(Activity activity) {
        showInterstitial(3);
    }

    private static void showInterstitial(int slot) {
        // Does nothing when the slot was never loaded or its load has not finished, so showing
        // before loading just skips the ad.
        if (interstitials[slot] != null && interstitials[slot].isAdLoaded()) {
            interstitials[slot].show();
        }
    }

    public static void loadNativeAdFirst(Context context, NativeAdLayout container) {
        // Each call builds a new ad from the id field as it is now.
        loadNative(context, new NativeAd(context, nativeAdIdFirst), container);
    }

    public static void loadNativeAdSecond(Context context, NativeAdLayout container) {
        loadNative(context, new NativeAd(context, nativeAdIdSecond), container);
    }

    public static void loadNativeBannerFirst(Context context, LinearLayout container) {
        loadNative(context, new NativeBannerAd(context, nativeBannerIdFirst), container);
    }

    public static void loadNativeBannerSecond(Context context, LinearLayout container) {
        loadNative(context, new NativeBannerAd(context, nativeBannerIdSecond), container);
    }

    /**
     * Loads a native ad or native banner and, once it is loaded, renders it into the container.
     */
    private static void loadNative(final Context context, final NativeAdBase ad, final ViewGroup container) {
        // The listener is set before loadAd so no result is missed; it captures ad, context and
        // container for the callback.
        ad.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad failed, AdError adError) {
                // A failed load is only logged, and the container keeps its children.
                Log.e("AdManager", adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad loaded) {
                // Chooses the renderer by the ad's runtime type: only NativeAd and NativeBannerAd
                // objects reach here from this class, so the second cast holds. Each success adds
                // one more child, so two loads into one container show two ads.
                container.addView(ad instanceof NativeAd ? NativeAdView.render(context, (NativeAd) ad)
                        : NativeBannerAdView.render(context, (NativeBannerAd) ad, NativeBannerAdView.Type.HEIGHT_100));
            }
        });
        ad.loadAd();
    }
}
