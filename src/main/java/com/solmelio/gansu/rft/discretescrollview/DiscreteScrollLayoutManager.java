/*
 * Horizontal, non-reversed linear layout whose horizontal scrolling is gated by a flag:
 * setScrollEnabled(false) makes canScrollHorizontally report false, so the RecyclerView ignores
 * horizontal drags and flings.
 */
package com.solmelio.gansu.rft.discretescrollview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Horizontal layout of a DiscreteScrollView, whose scrolling can be switched off.
 */
public class DiscreteScrollLayoutManager extends LinearLayoutManager {

    private boolean scrollEnabled = true;

    public DiscreteScrollLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Scrolling is allowed only when both the flag and the parent's answer are true.
        return scrollEnabled && super.canScrollHorizontally();
    }
}
