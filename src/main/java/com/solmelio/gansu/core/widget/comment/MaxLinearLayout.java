/*
 * A RecyclerView LinearLayoutManager that caps its measured height. Every measure pass replaces
 * the height spec with AT_MOST of screen height minus 150dp, which is held in maxWidth.
 */
package com.solmelio.gansu.core.widget.comment;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solmelio.gansu.common.utils.DensityUtils;

public class MaxLinearLayout extends LinearLayoutManager {

    private int maxWidth;
    private Context context;

    public MaxLinearLayout(Context context) {
        super(context);
        this.context = context;
        maxWidth = DensityUtils.getScreenHeight() - DensityUtils.dp2px(100f);
        maxWidth = DensityUtils.getScreenHeight() - DensityUtils.dp2px(150f);
    }

    @Override
    public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
        // The incoming height spec is ignored and the width spec passes through unchanged.
        super.setMeasuredDimension(childrenBounds, wSpec, View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST));
    }
}
