/*
 * STAND-IN, not the shrunk image loader itself: g_2.a() gives the one loader, and
 * a(url, view) hands the download and display on to Universal Image Loader.
 */
package com.a.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class g_2 {

    private static final g_2 INSTANCE = new g_2();

    public static g_2 a() {
        return INSTANCE;
    }

    public void a(String url, ImageView view) {
        ImageLoader.getInstance().displayImage(url, view);
    }
}
