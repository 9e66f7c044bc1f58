/*
 * Fills the fragment's bound fields with views found in the inflated layout and routes clicks on
 * the cancel text and the empty view to onViewClick. The constructor does all lookups and wiring;
 * unbind undoes them once, nulling the fields and removing both listeners.
 */
package com.solmelio.gansu.rft.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.rft.R;

public class RftActivityFragment_ViewBinding implements Unbinder {
    private RftActivityFragment target;

    /**
     * Kept so that unbind can detach the listeners; in the constructor, local variables of the
     * same names hide these fields until they are assigned.
     */
    private View emptyView;

    private View cancelView;

    @UiThread
    public RftActivityFragment_ViewBinding(RftActivityFragment target, View source) {
        this.target = target;

        // A missing view, or one of the wrong type, throws immediately with this field description
        // in the message.
        target.mIvTopIcon = Utils.findRequiredViewAsType(source, R.id.iv_chart_icon, "field 'mIvTopIcon'", ImageView.class);

        View cancelView = Utils.findRequiredView(source, R.id.tv_chart_cancel, "field 'mTvCancel' and method 'onViewClick'");
        target.mTvCancel = Utils.castView(cancelView, R.id.tv_chart_cancel, "field 'mTvCancel'", TextView.class);
        this.cancelView = cancelView;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on cancel or
        // retry runs onViewClick once.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        target.lRecyclerView = Utils.findRequiredViewAsType(source, R.id.irc_activity, "field 'lRecyclerView'", LRecyclerView.class);

        View emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyLayout' and method 'onViewClick'");
        target.emptyLayout = Utils.castView(emptyView, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
        this.emptyView = emptyView;
        emptyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RftActivityFragment target = this.target;
        // A second call throws, because the first call has set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvTopIcon = null;
        target.mTvCancel = null;
        target.lRecyclerView = null;
        target.emptyLayout = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        emptyView.setOnClickListener(null);
        emptyView = null;
    }
}
