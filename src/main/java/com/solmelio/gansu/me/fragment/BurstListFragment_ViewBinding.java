/*
 * Binds BurstListFragment's btnBurst field and sends its clicks to the fragment's onClick through
 * a DebouncingOnClickListener, which ignores clicks that come too close together. unbind clears
 * the field and the listener, and may run only once.
 */
package com.solmelio.gansu.me.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmelio.gansu.me.R;

public class BurstListFragment_ViewBinding implements Unbinder {
    private BurstListFragment target;

    /**
     * Kept so unbind can remove the listener after the fragment's field is set to null.
     */
    private View btnBurstView;

    @UiThread
    public BurstListFragment_ViewBinding(final BurstListFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, and the error text names both.
        view = Utils.findRequiredView(source, R.id.btn_burst, "field 'btnBurst' and method 'onClick'");
        target.btnBurst = Utils.castView(view, R.id.btn_burst, "field 'btnBurst'", Button.class);
        btnBurstView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        BurstListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBurst = null;

        // Removing the listener stops the button from keeping a reference to the fragment.
        btnBurstView.setOnClickListener(null);
        btnBurstView = null;
    }
}
