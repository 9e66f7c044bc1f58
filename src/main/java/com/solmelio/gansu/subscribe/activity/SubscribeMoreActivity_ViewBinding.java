/*
 * Looks up the more-subscriptions screen's views by id, stores them in the activity's fields and
 * attaches debouncing click listeners that call the activity's back and search methods. The
 * constructor does the binding. unbind nulls the five fields and detaches both listeners, and it
 * may run only once per binding.
 */
package com.solmelio.gansu.subscribe.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.subscribe.R;

public class SubscribeMoreActivity_ViewBinding implements Unbinder {
    private SubscribeMoreActivity target;

    private View backView;

    private View searchView;

    @UiThread
    public SubscribeMoreActivity_ViewBinding(SubscribeMoreActivity target) {
        // With no root given, the window's decor view is searched, so every id in the activity
        // layout is reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubscribeMoreActivity_ViewBinding(final SubscribeMoreActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails right away if its id is missing from the layout, rather than
        // leaving a null field.
        target.lv_title = Utils.findRequiredViewAsType(source, R.id.lv_title, "field 'lv_title'", ListView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", LRecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
        // The divider is stored as a plain View, so no cast is needed.
        target.dividerView = Utils.findRequiredView(source, R.id.v_vertical_divider, "field 'dividerView'");
        target.childEmptyChild = Utils.findRequiredViewAsType(source, R.id.empty_view_child, "field 'childEmptyChild'", TextView.class);
        // The back and search views are bound only for clicks, not as fields. backView and
        // searchView keep them reachable so unbind can detach their listeners.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'search'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.search();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubscribeMoreActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a second unbind hits the null check above and throws.
        this.target = null;

        target.lv_title = null;
        target.rv_list = null;
        target.emptyLayout = null;
        target.dividerView = null;
        target.childEmptyChild = null;

        // Detaching the listeners drops the anonymous classes' references to the activity.
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
