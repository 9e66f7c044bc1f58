/*
 * Detects the soft keyboard opening and closing from changes in the activity window's visible
 * height, measured on each global layout pass of the decor view. The first nonzero measurement
 * becomes the baseline, and later passes compare against it. attach is the only way to set the
 * listener; it keeps no reference to the observer, and nothing here removes the layout listener.
 */
package com.solmelio.gansu.core.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * @描述: 软键盘弹出隐藏监听
 */
public class SoftKeyboardObserver {

    private View decorView;
    private KeyboardListener listener;
    /**
     * Baseline visible height in pixels; 0 means no baseline has been taken yet.
     */
    int lastHeight;

    public SoftKeyboardObserver(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            int height = rect.height();
            System.out.println("" + height);
            if (lastHeight == 0) {
                lastHeight = height;
                return;
            }
            if (lastHeight == height) {
                return;
            }
            // The visible height shrinking is reported to onKeyboardShown, and growing to
            // onKeyboardHidden, with the change in pixels. Changes of 200px or less are ignored,
            // and the baseline is not updated for them.
            if (lastHeight - height > 200) {
                if (listener != null) {
                    // For example, a baseline of 2000 and a new height of 1200 gives a drop of
                    // 800, reported as shown(800) with 1200 as the new baseline; returning to 2000
                    // then reports hidden(800).
                    listener.onKeyboardShown(lastHeight - height);
                }
                lastHeight = height;
                return;
            }
            if (height - lastHeight > 200) {
                if (listener != null) {
                    listener.onKeyboardHidden(height - lastHeight);
                }
                lastHeight = height;
            }
        });
    }

    private void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public static void attach(Activity activity, KeyboardListener listener) {
        new SoftKeyboardObserver(activity).setListener(listener);
    }


    public interface KeyboardListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }

}
