/*
 * A NestedScrollView that takes a touch gesture over from its children once the finger has moved
 * vertically farther than the system touch slop. It also forwards every scroll position change to
 * an optional listener.
 */
package com.solmelio.gansu.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class CustomerScrollView extends NestedScrollView {

    private CustomerScrollView.OnScrollChangedListener scrollListener;

    /**
     * Raw screen Y of the last ACTION_DOWN. Moves do not update it, so distance is measured from
     * where the gesture began.
     */
    private int lastTouchY;

    private int touchSlop;

    public CustomerScrollView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public CustomerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public CustomerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates stay comparable while the content scrolls. Returning true takes
                // over the rest of the gesture, so the child receives ACTION_CANCEL and this view
                // scrolls. With a slop of 16, a vertical move of 17 pixels from the down point is
                // enough; horizontal movement is ignored.
                if (Math.abs((int) ev.getRawY() - lastTouchY) > touchSlop) {
                    return true;
                }
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChange(l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangedListener {
        void onScrollChange(int l, int t, int oldl, int oldt);
    }

    public void setScrollListener(CustomerScrollView.OnScrollChangedListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
