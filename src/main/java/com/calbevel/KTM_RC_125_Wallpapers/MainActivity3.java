package com.calbevel.KTM_RC_125_Wallpapers;

// The drawer's third wallpaper screen: MainActivity2's screen as it is.
public class MainActivity3 extends MainActivity2 {
}
