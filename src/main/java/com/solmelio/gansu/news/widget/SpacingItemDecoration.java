/*
 * Gives every item a bottom gap of spacing pixels and a left gap of the same size, except items at
 * adapter positions divisible by 3 (0, 3, 6 and so on), which get no left gap.
 */
package com.solmelio.gansu.news.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {


    private int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = outRect.bottom = spacing;
        int pos = parent.getChildAdapterPosition(view);
        if (pos % 3 == 0) {
            outRect.left = 0;
        }
    }
}
