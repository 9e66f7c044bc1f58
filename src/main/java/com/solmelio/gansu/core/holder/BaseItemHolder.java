package com.solmelio.gansu.core.holder;

import com.solmelio.gansu.dao.manager.AppConfig;

/**
 * Binds one kind of row. BaseNewsAdapter makes one per registered item type through the
 * constructor that takes the adapter, and calls bindData for every row of that type.
 *
 * @param <A>  the adapter, for the row callbacks and settings it holds
 * @param <VH> the row's view holder
 * @param <T>  the row's data
 */
public abstract class BaseItemHolder<A, VH extends CommonViewHolder, T> {
    private final A adapter;

    public BaseItemHolder(A adapter) {
        this.adapter = adapter;
    }

    /**
     * The adapter calls this again when it rebinds a recycled row, so it must set every view it
     * uses, not only the ones that changed.
     */
    public abstract void bindData(VH holder, T data, int position);

    public A getAdapter() {
        return adapter;
    }

    /**
     * Rows with a sideways strip keep its scroll offset here, so a rebound row shows the strip
     * where the user left it.
     */
    public void setScrollHor(int scrollX) {
    }

    /**
     * 0 for the blue theme, 1 for the red one.
     */
    public int themeCode() {
        // Any theme other than blue counts as red.
        return AppConfig.getInstance().isBlueTheme() ? 0 : 1;
    }
}
