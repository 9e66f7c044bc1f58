package com.solmelio.gansu.common.utils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Lets a multi-line EditText inside a scrolling page scroll its own text: while it can scroll,
 * the parents are kept from taking the touch.
 */
public class EditTextTouchListener implements View.OnTouchListener {

    private final EditText editText;

    public EditTextTouchListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (editText.canScrollVertically(1) || editText.canScrollVertically(-1)) {
            // The parents are kept from intercepting until the gesture ends with UP or CANCEL.
            // After that the page can scroll again.
            v.getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP
                    && event.getAction() != MotionEvent.ACTION_CANCEL);
        }
        // false lets the EditText itself still handle the event.
        return false;
    }
}
