package com.solmelio.gansu.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * Glide loads by mode, as the screens call them: mode 3 crops to a circle (head images and
 * logos), mode 1 fits the whole picture (icons), every other mode crops to fill the view. The
 * source is a URL, a path, a File or a resource id; a placeholder or error id of 0 or less means
 * none, and a radius (dp) above 0 rounds the corners.
 */
public class ImageLoader2 {

    private static RequestOptions options(int type, int placeholder, int error, float radiusDp) {
        // Circle crop for mode 3, fit for mode 1, and centre crop for every other mode.
        RequestOptions options = type == 3 ? RequestOptions.circleCropTransform()
                : type == 1 ? RequestOptions.fitCenterTransform() : RequestOptions.centerCropTransform();
        if (radiusDp > 0) {
            RoundedCorners corners = new RoundedCorners(DensityUtils.dp2px(radiusDp));
            // transform() replaces the transformation set above, so the crop is listed again with
            // the corners after it. Mode 1 gets only the corners.
            options = type == 3 ? options.transform(new MultiTransformation<Bitmap>(new CircleCrop(), corners))
                    : type == 1 ? options.transform(corners)
                    : options.transform(new MultiTransformation<Bitmap>(new CenterCrop(), corners));
        }
        // 0 or less means no image.
        if (placeholder > 0) {
            options = options.placeholder(placeholder);
        }
        if (error > 0) {
            options = options.error(error);
        }
        return options;
    }

    private static RequestBuilder<Drawable> request(int type, Context context, Object source, int placeholder, int error, float radiusDp) {
        return Glide.with(context).load(source).apply(options(type, placeholder, error, radiusDp));
    }

    public static void load(int type, Context context, ImageView view, Object source, int placeholder, int error) {
        request(type, context, source, placeholder, error, 0).into(view);
    }

    public static void load(int type, Context context, ImageView view, Object source, int placeholder) {
        // The placeholder also serves as the error image.
        load(type, context, view, source, placeholder, placeholder);
    }

    public static void load(int type, Context context, ImageView view, Object source) {
        load(type, context, view, source, 0, 0);
    }

    public static void load(int type, Context context, ImageView view, Object source, float radiusDp) {
        // The rounded load has no placeholder and no error image.
        request(type, context, source, 0, 0, radiusDp).into(view);
    }

    /** Loads the drawable into a target of the caller's instead of the view. */
    public static void loadImageInto(int type, Context context, android.view.View view, Object source, Target<Drawable> target) {
        // The drawable and the load callbacks go to the caller's target. Glide.with(context) ties
        // the request to that context's lifecycle.
        request(type, context, source, 0, 0, 0).into(target);
    }
}
