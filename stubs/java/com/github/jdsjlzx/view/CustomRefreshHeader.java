package com.github.jdsjlzx.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for LRecyclerView's (com.github.jdsjlzx) CustomRefreshHeader, the pull-to-refresh header
 * row of LRecyclerView: an icon and a status text whose visible height follows the finger. While
 * refreshing it plays the app-wide animation drawable (or a spinner when none is set).
 */
public class CustomRefreshHeader extends LinearLayout {

    /** Colour of the status text, for every header. */
    public static int refreshColor = 0xFF999999;
    /** Drawable resource played while refreshing, for every header; 0 shows a spinner. */
    public static int animationDrawable;

    public static final int STATE_NORMAL = 0;
    public static final int STATE_RELEASE_TO_REFRESH = 1;
    public static final int STATE_REFRESHING = 2;
    public static final int STATE_DONE = 3;

    private final ImageView iconView;
    private final ProgressBar progressBar;
    private final TextView statusView;
    private final int refreshHeight;
    private int arrowRes;
    private int state = STATE_NORMAL;
    private ValueAnimator heightAnimator;

    public CustomRefreshHeader(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        refreshHeight = (int) (56 * getResources().getDisplayMetrics().density);
        int iconSize = refreshHeight / 2;
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(iconSize, iconSize));
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(iconSize, iconSize));
        statusView = new TextView(context);
        statusView.setPadding(iconSize / 2, 0, 0, 0);
        addView(statusView);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        setState(STATE_NORMAL);
    }

    public void setArrowImageView(int resId) {
        arrowRes = resId;
        if (state < STATE_REFRESHING) {
            iconView.setImageResource(resId);
        }
    }

    public int getState() {
        return state;
    }

    public int getVisibleHeight() {
        return getLayoutParams().height;
    }

    public void setVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = Math.max(0, height);
        setLayoutParams(lp);
    }

    /** Follows the finger while pulling down (or back up). */
    public void onMove(float delta) {
        if (state >= STATE_REFRESHING) {
            return;
        }
        setVisibleHeight(getVisibleHeight() + (int) delta);
        setState(getVisibleHeight() > refreshHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
    }

    /** Finger up: returns true when the pull went far enough to refresh. */
    public boolean releaseAction() {
        if (state == STATE_RELEASE_TO_REFRESH) {
            setState(STATE_REFRESHING);
            smoothScrollTo(refreshHeight);
            return true;
        }
        if (state != STATE_REFRESHING) {
            smoothScrollTo(0);
        }
        return false;
    }

    /** Shows "done" (or the given tip in the given colours) for a moment, then folds away. */
    public void refreshComplete(String tip, int textColor, int bgColor, long showMillis) {
        setState(STATE_DONE);
        if (tip != null) {
            statusView.setText(tip);
            statusView.setTextColor(textColor);
            setBackgroundColor(bgColor);
            setVisibleHeight(Math.max(getVisibleHeight(), refreshHeight));
        }
        postDelayed(() -> {
            setBackground(null);
            smoothScrollTo(0);
        }, showMillis);
    }

    public void setState(int newState) {
        state = newState;
        statusView.setTextColor(refreshColor);
        Drawable icon = null;
        if (newState == STATE_REFRESHING && animationDrawable != 0) {
            iconView.setImageResource(animationDrawable);
            icon = iconView.getDrawable();
        } else if (newState < STATE_REFRESHING) {
            iconView.setImageResource(arrowRes);
            iconView.setRotation(newState == STATE_RELEASE_TO_REFRESH ? 180 : 0);
        }
        if (icon instanceof AnimationDrawable) {
            ((AnimationDrawable) icon).start();
        }
        boolean spinner = newState == STATE_REFRESHING && animationDrawable == 0;
        progressBar.setVisibility(spinner ? VISIBLE : GONE);
        iconView.setVisibility(spinner || newState == STATE_DONE ? GONE : VISIBLE);
        String[] texts = {"下拉刷新", "释放立即刷新", "正在刷新...", "刷新完成"};
        statusView.setText(texts[newState]);
    }

    private void smoothScrollTo(int height) {
        if (heightAnimator != null) {
            heightAnimator.cancel();
        }
        heightAnimator = ValueAnimator.ofInt(getVisibleHeight(), height);
        heightAnimator.setDuration(300);
        heightAnimator.addUpdateListener(a -> setVisibleHeight((int) a.getAnimatedValue()));
        heightAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (height == 0 && state == STATE_DONE) {
                    setState(STATE_NORMAL);
                }
            }
        });
        heightAnimator.start();
    }
}
