/*
 * The SmartRefreshLayout drives this header through callbacks. onStateChanged switches the label
 * between the pull, release and refreshing texts, and onStartAnimator starts the picture's frame
 * animation when refreshing begins. onFinish stops that animation, shows success or failure and
 * returns how long the result stays. Colour and animation are read from the two static fields in
 * the constructor, so they must be set before the first header is made; later changes reach only
 * new headers.
 */
package com.solmelio.gansu.common.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.solmelio.gansu.common.R;

/**
 * Pull-to-refresh header of the app: an animated picture and a state line. Its colour and
 * animation are app-wide settings, taken from the theme at start.
 */
public class SmartRefreshHeaderView extends SimpleComponent implements RefreshHeader {
    /**
     * Read once per header, when its label is made.
     */
    public static int headerColor = 0xFF999999;
    /**
     * Zero means no picture is set, and the start and finish calls then leave the image alone.
     */
    public static int animRes;

    private final ImageView image;
    private final TextView title;

    public SmartRefreshHeaderView(Context context) {
        super(context, null, 0);
        LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER);
        // 12 dp in pixels for the top and bottom padding, for example 36 px at density 3.0.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        content.setPadding(0, padding, 0, padding);
        image = new ImageView(context);
        if (animRes != 0) {
            image.setImageResource(animRes);
        }
        title = new TextView(context);
        title.setTextColor(headerColor);
        title.setText(R.string.refresh_header_pull);
        content.addView(image);
        content.addView(title);
        // Full width and centred vertically in the header.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(content, params);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Other states keep the current text; onFinish sets the result text itself.
        switch (newState) {
            case PullDownToRefresh:
                title.setText(R.string.refresh_header_pull);
                break;
            case ReleaseToRefresh:
                title.setText(R.string.refresh_header_release);
                break;
            case Refreshing:
                title.setText(R.string.refresh_header_refreshing);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        Drawable drawable = image.getDrawable();
        // Only a frame animation can be started; a still picture or no picture is left as it is.
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        Drawable drawable = image.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
        }
        // The result text replaces the refreshing text for the time returned below.
        title.setText(success ? R.string.refresh_header_finish : R.string.refresh_header_failed);
        // Milliseconds the finished state stays before the header closes.
        return 300;
    }
}
