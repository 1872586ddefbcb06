/*
 * Each call builds a new ad and nothing is kept between calls, so the two methods are independent.
 * The banner goes into the caller's container right away, while the interstitial appears only when
 * its load completes. The unit id is looked up on every call, so a value stored in preferences
 * takes effect on the next call without a restart.
 */
package com.calbevel.KTM_RC_125_Wallpapers;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

// The AdMob banner and interstitial of the wallpaper screens. Their unit ids come from
// PreferenceManager; a failed load is only logged.
public class AdsManager {

    /**
     * The ad size and unit id are set before loadAd, as the SDK requires. The view is added to the
     * container first, so WallpaperScreensTest finds it as the container's first child.
     */
    public static void BannerAdManager(Activity activity, LinearLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(PreferenceManager.getPreLoginPreferences(activity, "admob_banner_id"));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                Log.e("AdsManager", "Banner onAdFailedToLoad: " + adError.getMessage());
            }
        });
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The interstitial is shown in onAdLoaded on the activity passed in. It therefore appears
     * whenever the load finishes, not when this method returns.
     */
    public static void ShowInterstitialAd(Activity activity) {
        String adId = PreferenceManager.getPreLoginPreferences(activity, "admob_interstitial_id");
        InterstitialAd.load(activity, adId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                Log.e("AdsManager", "Interstitial onAdFailedToLoad: " + adError.getMessage());
            }
        });
    }
}
