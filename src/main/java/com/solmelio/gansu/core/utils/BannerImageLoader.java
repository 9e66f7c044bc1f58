package com.solmelio.gansu.core.utils;

import android.content.Context;
import android.widget.ImageView;

import com.solmelio.gansu.common.utils.ImageLoader2;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads the banner pages' pictures, cropped to fill, with rounded corners when asked.
 */
public class BannerImageLoader extends ImageLoader {

    private final boolean roundCorners;

    public BannerImageLoader(boolean roundCorners) {
        this.roundCorners = roundCorners;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The banner calls this for every page, so all pages get the same loader mode and corner
        // radius.
        ImageLoader2.load(0, context, imageView, path, roundCorners ? 6f : 0f);
    }
}
