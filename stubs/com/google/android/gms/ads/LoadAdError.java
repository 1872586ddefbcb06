// Stand-in for Google Mobile Ads (not rebuilt here): the members this app calls.
package com.google.android.gms.ads;

public class LoadAdError {

    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    /** What every load answers here: there is no ad server to fill it. */
    public static LoadAdError noFill() {
        return new LoadAdError("No fill.");
    }

    public String getMessage() {
        return message;
    }
}
