/*
 * A ViewPager whose swiping is off unless setScrollable(true) is called. While it is off, both
 * touch hooks return false, so touches are neither intercepted nor consumed, and page changes
 * happen only through code. setCurrentItem(int) forwards to the two-argument form using the
 * smoothScroll flag, which defaults to false, so pages jump without animation.
 */
package com.solmelio.gansu.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    //默认viewpager不可滑动
    private boolean scrollable = false;
    //默认不开启界面切换的平滑显示
    private boolean smoothScroll = false;

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollable) {
            return super.onInterceptTouchEvent(ev);
        }
        // Returning false leaves the gesture to child views instead of the pager.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollable) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    public void setScrollable(boolean scrollable){
        this.scrollable = scrollable;
    }

    public void setSmoothScroll(boolean smoothScroll){
        this.smoothScroll = smoothScroll;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public int getCurrentItem() {
        return super.getCurrentItem();
    }

}
