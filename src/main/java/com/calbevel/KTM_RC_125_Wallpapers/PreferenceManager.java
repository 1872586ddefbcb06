package com.calbevel.KTM_RC_125_Wallpapers;

import android.content.Context;

public class PreferenceManager {

    /**
     * The ad setting stored under key in the app's default SharedPreferences, else the string
     * resource of the same name that ships in res/values/ads.xml.
     */
    public static String getPreLoginPreferences(Context context, String key) {
        // key must also name a string resource. The fallback is read first, even when a preference
        // is stored, and an id of 0 throws.
        int fallback = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context)
                .getString(key, context.getString(fallback));
    }
}
