package com.solmelio.gansu.rft.discretescrollview;

import android.view.View;

/**
 * Changes an item of a DiscreteScrollView by its distance from the centre, in item widths
 * (0 = centred, -1 = one item to the left).
 */
public interface DiscreteScrollItemTransformer {

    /**
     * Called for every child on each layout and scroll step. The position is fractional: for
     * example, 0.5 is half an item right of centre.
     */
    void transformItem(View item, float position);
}
