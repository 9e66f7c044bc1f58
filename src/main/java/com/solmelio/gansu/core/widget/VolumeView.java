package com.solmelio.gansu.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * "On air" mark of a live channel: three bars rising and falling like a volume meter while the
 * view is shown.
 */
public class VolumeView extends View {
    private static final int BARS = 3;
    private static final long FRAME_MILLIS = 150;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int frame;

    public VolumeView(Context context) {
        this(context, null);
    }

    public VolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFF54D42);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Three bars with a bar-wide gap between each pair, so each bar is a fifth of the width.
        float barWidth = getWidth() / (BARS * 2f - 1);
        for (int i = 0; i < BARS; i++) {
            // Each bar runs through heights of 1/4 to 4/4, out of step with its neighbours.
            float level = ((frame + i * 2) % 4 + 1) / 4f;
            float left = i * barWidth * 2;
            canvas.drawRect(left, getHeight() * (1 - level), left + barWidth, getHeight(), paint);
        }
        // The next frame is scheduled only while the view is shown and attached. Otherwise the
        // loop stops until something redraws the view.
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            frame++;
            postInvalidateDelayed(FRAME_MILLIS);
        }
    }
}
