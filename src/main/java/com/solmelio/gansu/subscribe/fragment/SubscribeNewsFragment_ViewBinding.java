/*
 * Binds SubscribeNewsFragment's scrollView field to the NestedScrollView with id sl_view inside
 * the given view, and clears it again on unbind.
 */
package com.solmelio.gansu.subscribe.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmelio.gansu.subscribe.R;

public class SubscribeNewsFragment_ViewBinding implements Unbinder {
    private SubscribeNewsFragment target;

    @UiThread
    public SubscribeNewsFragment_ViewBinding(SubscribeNewsFragment target, View source) {
        this.target = target;

        // Throws when sl_view is missing or is not a NestedScrollView.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.sl_view, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubscribeNewsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared here, so a second unbind hits the check above and throws.
        this.target = null;

        target.scrollView = null;
    }
}
