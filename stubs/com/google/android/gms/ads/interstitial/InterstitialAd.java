// Stand-in for Google Mobile Ads (not rebuilt here): a full-screen ad. With no ad server, a load
// answers no fill through the callback, unless a test has handed it an ad with serveNext.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    private static InterstitialAd next;

    /** For tests only: the next load serves this ad. */
    public static void serveNext(InterstitialAd ad) {
        next = ad;
    }

    /**
     * Context, unit id and request go unused here, unlike the real load.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        InterstitialAd ad = next;
        next = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public abstract void show(Activity activity);
}
