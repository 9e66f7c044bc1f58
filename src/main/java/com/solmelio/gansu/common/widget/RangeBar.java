/*
 * Maps four stops onto a SeekBar by limiting its progress to 0 to 3, so the progress value is the
 * stop index. The listener hears only the touch release, not each step of the drag, and
 * setThumbIndices moves the thumb without telling it.
 */
package com.solmelio.gansu.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Slider with four stops (the font sizes small to extra large). The listener hears the stop
 * chosen when the user lets go.
 */
public class RangeBar extends SeekBar {
    private static final int TICK_COUNT = 4;

    public interface OnRangeBarChangeListener {
        void onRangeBarChanged(RangeBar rangeBar, int rightPinIndex);
    }

    private OnRangeBarChangeListener listener;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A max of 3 gives the progress values 0, 1, 2 and 3, one per stop.
        setMax(TICK_COUNT - 1);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Without a listener the release is ignored.
                if (listener != null) {
                    listener.onRangeBarChanged(RangeBar.this, getProgress());
                }
            }
        });
    }

    /**
     * SeekBar clamps values outside 0 to 3 to the nearest end.
     */
    public void setThumbIndices(int index) {
        setProgress(index);
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }
}
