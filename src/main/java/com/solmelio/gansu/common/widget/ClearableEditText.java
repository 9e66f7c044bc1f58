/*
 * An EditText that shows a clear icon in its right compound-drawable slot only while it has focus
 * and holds text, and empties itself when a touch is released over that icon. Focus changes and
 * text changes both recompute visibility through setClearIconVisible. onTouchEvent reads the icon
 * back from the right slot, so a touch can clear only while the icon is showing. After clearing,
 * the registered listener is told through onClear.
 */
package com.solmelio.gansu.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.solmelio.gansu.common.R;

/**
 * 输入控件
 *
 */
public class ClearableEditText extends AppCompatEditText {

    /**
     * Optional; onClear is skipped while this is null.
     */
    private OnEditTextClearListener clearListener;

    /**
     * The icon to use for the clear button.
     */
    private Drawable clearIcon;

    private static final int MODE_NONE = 0;
    private static final int MODE_FOCUS = 1;
    private static final int MODE_TEXT = 2;
    private static final int MODE_ALWAYS = 3;

    public ClearableEditText(Context context) {
        super(context);
        initClearIcon();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClearIcon();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClearIcon();
    }

    private void initClearIcon() {
        clearIcon = getResources().getDrawable(R.drawable.ic_input_close);
    }

    /**
     * Rebuilds the compound drawables and keeps left, top and bottom as they are. Index 2 is the
     * right slot, so any other right drawable is replaced by the icon or by null. The
     * intrinsic-bounds setter also gives the icon the bounds that onTouchEvent measures.
     */
    private void setClearIconVisible(boolean isVisible) {
        setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                isVisible ? clearIcon : null,
                getCompoundDrawables()[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        final boolean showClear = focused && length() > 0;
        setClearIconVisible(showClear);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The setText("") call in onTouchEvent lands here with empty text, which hides the icon
        // again.
        final boolean showClear = hasFocus() && text.length() > 0;
        setClearIconVisible(showClear);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release is checked, and only its horizontal position; Y is ignored. With width
        // 400, right padding 20 and a 48-pixel icon, an X from 332 to 380 clears the text.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable clear = getCompoundDrawables()[2];
            if (clear != null && event.getX() <= getWidth() - getPaddingRight()
                    && event.getX() >= (getWidth() - getPaddingRight() - clear.getBounds().width())) {
                setText("");
                if (clearListener != null) {
                    clearListener.onClear();
                }
            }
        }
        // The event still goes to the superclass, so a clearing tap also moves focus and the
        // cursor as usual.
        return super.onTouchEvent(event);
    }

    public void setOnEditTextClearListener(OnEditTextClearListener clearListener) {
        this.clearListener = clearListener;
    }

    /**
     * A listener to notify the Activity or Fragment that the clear button was pressed.
     */
    public interface OnEditTextClearListener {
        void onClear();
    }
}
