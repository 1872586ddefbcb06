package com.calbevel.KTM_RC_125_Wallpapers;

import android.content.Context;

import java.util.List;

// MainActivity2's adapter: the same wallpaper tiles as CustomAdapter.
public class CustomAdapter2 extends CustomAdapter {

    /**
     * No code of its own; the tests tell it apart from CustomAdapter by its class.
     */
    public CustomAdapter2(List<Custom_Items> list, Context context) {
        super(list, context);
    }
}
