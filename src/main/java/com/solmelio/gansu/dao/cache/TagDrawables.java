/*
 * Builds a tag image for inline use. A tag layout is inflated, filled with text and tinted by the
 * app theme. It is then measured, laid out and captured as a bitmap, which is wrapped in a
 * drawable.
 */
package com.solmelio.gansu.dao.cache;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmelio.gansu.common.R;
import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.dao.manager.AppConfig;

public class TagDrawables {
    /**
     * Renders a tag layout with the text into a drawable; the layout must contain textTitle and
     * textTitle_layout.
     */
    public static Drawable createTagDrawable(View parent, int layoutId, String text) {
        LayoutInflater layoutInflater = AppContextHolder.getActivity(parent).getLayoutInflater();
        // Inflating with a null root means the layout's own root layout params are not applied;
        // its size comes only from the measurement in viewToBitmap.
        View item = layoutInflater.inflate(layoutId, null);
        TextView title = item.findViewById(R.id.textTitle);
        RelativeLayout layout = item.findViewById(R.id.textTitle_layout);
        title.setText(text);
        // Theme mode 0 selects the blue text colour and tag background; any other mode value
        // selects the red pair.
        if (AppConfig.getInstance().getThemeMode() == 0) {
            title.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.color_theme_blue));
            layout.setBackgroundResource(R.drawable.bg_shape_tag_blue);
        } else {
            title.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.color_theme_red));
            layout.setBackgroundResource(R.drawable.bg_shape_tag_red);
        }
        Bitmap bitmap = viewToBitmap(item);
        return new BitmapDrawable(bitmap);
    }

    public static Bitmap viewToBitmap(View v) {
        // UNSPECIFIED specs let the view measure to its content size, and that measured size
        // becomes the bitmap's width and height.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        v.measure(w, h);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        // A detached view has no size until measure and layout run, so both calls must come before
        // the drawing cache is built.
        v.buildDrawingCache();
        return v.getDrawingCache();
    }
}
