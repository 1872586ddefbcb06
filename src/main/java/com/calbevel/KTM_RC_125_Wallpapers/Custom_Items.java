package com.calbevel.KTM_RC_125_Wallpapers;

// One wallpaper of the grid: the URL its image loads from.
public class Custom_Items {

    private String image;

    /**
     * The URL is not checked here; it reaches Picasso as given.
     */
    public Custom_Items(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
