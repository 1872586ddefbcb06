// Stand-in for the Audience Network SDK (not rebuilt here): a native ad and its load. With no ad
// server, a load answers NO_FILL through NativeAdListener.onError, unless a test has handed it the
// assets of one ad with serveNext; then onAdLoaded gets this ad with those assets.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class NativeAdBase implements Ad {

    private static String[] next;

    private String advertiserName;
    private String adBodyText;
    private String adSocialContext;
    private String adCallToAction;

    protected NativeAdBase(Context context, String placementId) {
    }

    /** For tests only: the next load serves an ad with these assets. */
    public static void serveNext(String advertiserName, String adBodyText, String adSocialContext, String adCallToAction) {
        next = new String[]{advertiserName, adBodyText, adSocialContext, adCallToAction};
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    /**
     * Unlike the real SDK, which requests an ad for the placement id, this ignores that id. A
     * served ad answers one load only, because next is cleared first.
     */
    public void loadAd(NativeLoadAdConfig config) {
        String[] assets = next;
        next = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (assets == null) {
                config.listener.onError(this, AdError.NO_FILL);
                return;
            }
            advertiserName = assets[0];
            adBodyText = assets[1];
            adSocialContext = assets[2];
            adCallToAction = assets[3];
            config.listener.onAdLoaded(this);
        });
    }

    public void unregisterView() {
    }

    // No ad server holds anything for this ad: there is nothing to release.
    public void destroy() {
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdBodyText() {
        return adBodyText;
    }

    public String getAdSocialContext() {
        return adSocialContext;
    }

    public boolean hasCallToAction() {
        return adCallToAction != null;
    }

    public String getAdCallToAction() {
        return adCallToAction;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public static class NativeLoadAdConfig {
        private final NativeAdListener listener;

        private NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }
}
