package com.calbevel.KTM_RC_125_Wallpapers;

// The drawer's fourth wallpaper screen: MainActivity2's screen as it is.
public class MainActivity4 extends MainActivity2 {
}
