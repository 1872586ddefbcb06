// Stand-in for Google Mobile Ads (not rebuilt here): the members this app calls.
package com.google.android.gms.ads;

public class LoadAdError {

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** What every load answers here: there is no ad server to fill it. */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.");
    }

    public String getMessage() {
        return message;
    }
}
