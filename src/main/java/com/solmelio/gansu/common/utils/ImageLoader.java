/*
 * Sizes views by screen width, column count and aspect ratio, and clears pending Glide loads.
 * Almost every public method funnels into setViewRatio and differs only in the columns, ratio and
 * margin it fixes. None of the sizing methods starts a picture load; the only Glide call is in
 * clear. The class holds no state and is reached through the shared INSTANCE.
 */
package com.solmelio.gansu.common.utils;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Sizes image and player views before their picture is loaded: a view takes 1/columns of the
 * screen width less a margin (dp), and its height follows the ratio "w:h" (e.g. "16:9"). Views
 * sized without a column count are list thumbnails, three to a row.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void setViewRatio(Context context, View view, int columns, String ratio, float marginDp) {
        // A null ratio falls back to 16:9. A ratio without ":" fails at wh[1], and a non-numeric
        // part fails in Float.parseFloat.
        String[] wh = (ratio == null ? "16:9" : ratio).split(":");
        // For example, a 1080px screen with a 30dp margin at density 3 (90px) and 3 columns gives
        // (1080 - 90) / 3 = 330. A column count of 0 or less is treated as 1.
        int width = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(marginDp)) / Math.max(columns, 1);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view that is not yet attached can have no params. New ones are made, and both sizes
        // are overwritten just below.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, 0);
        }
        params.width = width;
        // Height is width times h / w. With "16:9" and width 330 this is round(185.625) = 186.
        params.height = Math.round(width * Float.parseFloat(wh[1]) / Float.parseFloat(wh[0]));
        // Setting the params again is what makes the view request a new layout with the changed
        // sizes.
        view.setLayoutParams(params);
    }

    public void display(Context context, View view, int columns, String ratio, float marginDp) {
        setViewRatio(context, view, columns, ratio, marginDp);
    }

    public void display(Context context, View view, String ratio) {
        // Thumbnail sizing: three to a row, with no margin.
        setViewRatio(context, view, 3, ratio, 0);
    }

    public void load(Context context, View view, String ratio) {
        setViewRatio(context, view, 3, ratio, 0);
    }

    public void loadWithType(Context context, View view, int columns) {
        setViewRatio(context, view, columns, "16:9", 0);
    }

    /**
     * Gives the three thumbnails of one row the same size.
     */
    public void applyRatio(Context context, View first, View second, View third, String ratio) {
        setViewRatio(context, first, 3, ratio, 0);
        setViewRatio(context, second, 3, ratio, 0);
        setViewRatio(context, third, 3, ratio, 0);
    }

    public void resizeByRatio(Context context, View view, int columns, String ratio, float marginDp) {
        setViewRatio(context, view, columns, ratio, marginDp);
    }

    public void resizeImageByRatio(Context context, View view, int columns, String ratio, float marginDp) {
        setViewRatio(context, view, columns, ratio, marginDp);
    }

    public void loadViewImage(Context context, View view, int columns, String ratio, float marginDp) {
        setViewRatio(context, view, columns, ratio, marginDp);
    }

    public void loadImage(Context context, View view, int columns, String ratio, float marginDp) {
        setViewRatio(context, view, columns, ratio, marginDp);
    }

    public void loadCoverImage(Context context, View view, int columns, String ratio, float marginDp) {
        setViewRatio(context, view, columns, ratio, marginDp);
    }

    public void loadWithRatio(Context context, View view, int columns, String ratio, float marginDp) {
        setViewRatio(context, view, columns, ratio, marginDp);
    }

    /** A landscape player: full width less the margin, 16:9. */
    public void setHorizontalVideo(Context context, View view, float marginDp) {
        // With one column the width is the screen less the margin. A 1080px screen with no margin
        // gets height round(607.5) = 608.
        setViewRatio(context, view, 1, "16:9", marginDp);
    }

    public void loadCover(Context context, View view, float marginDp) {
        setHorizontalVideo(context, view, marginDp);
    }

    /** A portrait player: full width less the margin, 3:4. */
    public void setVerticalVideo(Context context, View view, float marginDp) {
        // The height is four thirds of the width, so a 1080px width gives 1440.
        setViewRatio(context, view, 1, "3:4", marginDp);
    }

    public void setVerticalVideoSize(Context context, View view, float marginDp) {
        setVerticalVideo(context, view, marginDp);
    }

    public void loadVerticalCover(Context context, View view, float marginDp) {
        setVerticalVideo(context, view, marginDp);
    }

    public void applyRoundCorner(Context context, View view, float marginDp) {
        // This overload only sizes the view; it sets no outline and no clipping.
        setHorizontalVideo(context, view, marginDp);
    }

    /** A landscape player whose corners are clipped to radiusDp. */
    public void applyRoundCorner(Context context, View view, int radiusDp, float marginDp) {
        setHorizontalVideo(context, view, marginDp);
        // The radius is converted to pixels once and captured by the provider.
        final int radius = DensityUtils.dp2px(radiusDp);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The outline is computed from the view's size at the time it is asked for, so it
                // follows later resizes.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // Without this, the outline would only shape the shadow and the content would not be
        // clipped to the rounded corners.
        view.setClipToOutline(true);
    }

    /** Cancels the view's pending load, so an earlier picture cannot land on a reused row. */
    public void clear(Context context, ImageView view) {
        Glide.with(context).clear(view);
    }
}
