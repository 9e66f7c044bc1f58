/*
 * A seek bar that draws a "position/total" time label over its track and moves that label along
 * with the progress. It reports to a ProgressTrackingListener when a drag starts and stops and, on
 * every draw, an x offset for placing a view above the label. External playback updates go through
 * updateProgress, which leaves the thumb alone while isTracking is set. That flag is raised when a
 * drag starts or on a touch move, and cleared when a drag stops or on any other touch action. The
 * displayed times come from separate displayProgress and displayMax values, so the label need not
 * match the bar's own progress scale.
 */
package com.solmelio.gansu.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.solmelio.gansu.common.R;
import com.solmelio.gansu.common.utils.DateUtils;

public class CustomSeekBar extends AppCompatSeekBar {

    private ProgressTrackingListener progressListener;

    private Rect textBounds = new Rect();

    private Paint textPaint;

    /**
     * Width of the label box that slides along the track, converted to pixels once at
     * construction.
     */
    private int labelWidth = dpToPx(66);
    /**
     * Width of the external view that the reported offset centres over the label.
     */
    private int thumbWidth = dpToPx(50);

    private int displayProgress;
    private int displayMax;

    private boolean isTracking = false;

    private float touchOffset = 0;

    public CustomSeekBar(Context context) {
        this(context, null);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.seekBarStyle);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#ffffff"));
        textPaint.setTextSize(dpToSp(9));
        // Registers the inherited listener internally. Calling the inherited
        // setOnSeekBarChangeListener with a plain SeekBar listener replaces this one, and drags
        // then stop updating isTracking and the ProgressTrackingListener callbacks.
        setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isTracking = true;
                if (null != progressListener) {
                    progressListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isTracking = false;

                if (null != progressListener) {
                    progressListener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    /**
     * Overloaded by parameter type: this stores the external listener and leaves the internal one
     * in place.
     */
    public void setOnSeekBarChangeListener(ProgressTrackingListener listener) {
        this.progressListener = listener;
    }

    @Override
    public void setProgress(int progress, boolean seek) {
        super.setProgress(progress, seek);
    }

    public void updateProgress(int progress, int max, int displayProgress, int displayMax) {
        // External updates do not move the thumb while the user is dragging, but the maximum and
        // the displayed times still update.
        setMax(max);
        if (!isTracking) {
            setProgress(progress, true);
        }
        this.displayProgress = displayProgress;
        this.displayMax = displayMax;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text;
        float percent = (float) getProgress() / getMax();
        text = String.format("%s/%s", DateUtils.formatDuration(displayProgress), DateUtils.formatDuration(displayMax));
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // shift the label so that it stays centred over the moving thumb
        float textOffset = (labelWidth - textBounds.width()) / 2 - labelWidth * percent;
        // The baseline sits half the text height below the vertical centre, which roughly centres
        // the glyphs.
        canvas.drawText(text, getWidth() * percent + textOffset, getHeight() / 2f + textBounds.height() / 2f, textPaint);
        if (null != progressListener) {
            // At density 1, thumbOffset = (50 - 66)/2 = -8, so offset = percent*(width -
            // labelWidth) + 8, the left edge for a thumbWidth-wide view centred on the label box.
            // For width 1000 at percent 0.5 this gives 467 + 8 = 475. The offset is reported on
            // every redraw, not only when progress changes.
            float thumbOffset = (thumbWidth - labelWidth) / 2;
            float offset = getWidth() * percent - thumbOffset - labelWidth * percent;
            progressListener.onPositionChanged(this, getProgress(), offset);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // isTracking is set before super runs, so the drag start and stop callbacks that super
        // fires on down and up have the final say.
        if (null != event && event.getAction() == MotionEvent.ACTION_MOVE) {
            isTracking = true;
        } else {
            isTracking = false;
        }
        return super.onTouchEvent(event);
    }

    public interface ProgressTrackingListener {
        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);

        void onPositionChanged(SeekBar seekBar, int progress, float offset);
    }

    /**
     * Treats the argument as sp and returns whole pixels; it sets the label text size.
     */
    private int dpToSp(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
