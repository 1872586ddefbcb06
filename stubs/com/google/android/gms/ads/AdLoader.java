// Stand-in for Google Mobile Ads (not rebuilt here): loads one native ad. With no ad server, a
// load answers no fill through the AdListener, unless a test has handed it an ad with serveNext.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {

    private static NativeAd next;

    private final AdListener adListener;
    private final NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;

    private AdLoader(Builder builder) {
        adListener = builder.adListener;
        onNativeAdLoaded = builder.onNativeAdLoaded;
    }

    /** For tests only: the next load serves this ad. */
    public static void serveNext(NativeAd ad) {
        next = ad;
    }

    public void loadAd(AdRequest request) {
        NativeAd ad = next;
        next = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                onNativeAdLoaded.onNativeAdLoaded(ad);
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public static class Builder {

        private AdListener adListener;
        private NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;

        /**
         * Context and unit id are ignored in this stub; the real Builder uses them to request ads.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoaded) {
            this.onNativeAdLoaded = onNativeAdLoaded;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
