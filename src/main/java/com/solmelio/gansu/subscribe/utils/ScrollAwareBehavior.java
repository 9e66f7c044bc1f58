/*
 * Hides a FloatingActionButton when nested content scrolls down and shows it again when the
 * content scrolls up, as a CoordinatorLayout behavior. onStartNestedScroll accepts vertical
 * scrolls so onNestedScroll is called. That method picks animateOut or animateIn from the sign of
 * dyConsumed and the button's visibility. isAnimating is set by the hide animation's start and
 * blocks a second hide while one is running. Both animations use property animation, with XML view
 * animations below ICE_CREAM_SANDWICH.
 */
package com.solmelio.gansu.subscribe.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmelio.gansu.subscribe.R;

/**
 * 隐藏或者显示FloatingActionButton
 */
public class ScrollAwareBehavior extends FloatingActionButton.Behavior {

    private static final Interpolator interpolator = new FastOutSlowInInterpolator();

    /**
     * True only while a hide animation runs, and the show path neither reads nor sets it.
     */
    private boolean isAnimating = false;

    /**
     * CoordinatorLayout uses this (Context, AttributeSet) form when a behavior is named in layout
     * XML, and both arguments are unused here.
     */
    public ScrollAwareBehavior(Context context, AttributeSet attrs) {
        super();
    }

    /**
     * The axes must equal SCROLL_AXIS_VERTICAL exactly, and any other value, such as both axes
     * together, falls back to the superclass answer.
     */
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
                                       FloatingActionButton child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        // Ensure we react to vertical scrolling
        return nestedScrollAxes == View.SCROLL_AXIS_VERTICAL
                || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout,
                               FloatingActionButton child,
                               View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // Only consumed distance counts, so overscroll at the list ends, which arrives in
        // dyUnconsumed, does not toggle the button, and a zero dy does nothing.
        if (dyConsumed > 0 && !isAnimating && child.getVisibility() == View.VISIBLE) {
            // User scrolled down and the FAB is currently visible -> hide the FAB
            animateOut(child);
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            // User scrolled up and the FAB is currently not visible -> show the FAB
            animateIn(child);
        }
    }

    private void animateOut(final FloatingActionButton button) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Scale and alpha go to zero together, and withLayer renders the button on a hardware
            // layer for the animation.
            ViewCompat.animate(button).scaleX(0.0F)
                    .scaleY(0.0F).alpha(0.0F).setInterpolator(interpolator).withLayer()
                    .setListener(new ViewPropertyAnimatorListener() {
                        @Override
                        public void onAnimationCancel(View view) {
                            ScrollAwareBehavior.this.isAnimating = false;
                        }

                        @Override
                        public void onAnimationEnd(View view) {
                            ScrollAwareBehavior.this.isAnimating = false;
                            // Only this callback hides the view, and it clears the flag. Start sets
                            // the flag and cancel also clears it.
                            view.setVisibility(View.INVISIBLE);

                        }

                        @Override
                        public void onAnimationStart(View view) {
                            ScrollAwareBehavior.this.isAnimating = true;
                        }
                    }).start();
        } else {
            Animation anim = AnimationUtils.loadAnimation(button.getContext(), R.anim.fab_out);
            anim.setInterpolator(interpolator);
            // Setting 200 ms after loading overrides any duration given in the XML animation.
            anim.setDuration(200);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    ScrollAwareBehavior.this.isAnimating = true;
                }

                @Override
                @SuppressLint("RestrictedApi")
                public void onAnimationEnd(Animation animation) {
                    ScrollAwareBehavior.this.isAnimating = false;
                    // INVISIBLE is caught by the show branch's not-VISIBLE check, so the FAB is shown
                    // again on the next upward scroll.
                    button.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            button.startAnimation(anim);
        }
    }

    @SuppressLint("RestrictedApi")
    private void animateIn(FloatingActionButton button) {
        // Visibility is set first because an INVISIBLE button would run the grow animation unseen.
        button.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            ViewCompat.animate(button).scaleX(1.0F)
                    .scaleY(1.0F).alpha(1.0F).setInterpolator(interpolator).withLayer().setListener((ViewPropertyAnimatorListener) null).start();
        } else {
            Animation anim = AnimationUtils.loadAnimation(button.getContext(), R.anim.fab_in);
            anim.setDuration(200);
            anim.setInterpolator(interpolator);
            button.startAnimation(anim);
        }
    }
}
