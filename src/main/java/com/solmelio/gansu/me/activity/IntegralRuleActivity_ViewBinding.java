/*
 * Finds the title button, title text, rule text view and empty layout under a root view and stores
 * them in IntegralRuleActivity's fields. unbind sets them back to null. It attaches no click
 * listeners, because the activity wires its back button itself. Each lookup is required and fails
 * with the field's description if the id is missing or the view has the wrong type.
 */
package com.solmelio.gansu.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.me.R;

public  class IntegralRuleActivity_ViewBinding implements Unbinder {
    private IntegralRuleActivity target;

    @UiThread
    public IntegralRuleActivity_ViewBinding(IntegralRuleActivity target) {
        // Uses the window's decor view as the root, which only works after the activity's layout
        // has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegralRuleActivity_ViewBinding(IntegralRuleActivity target, View source) {
        this.target = target;

        target.left_btn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'left_btn'", ImageButton.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        // The empty layout must really be an EmptyLayout, because the activity calls setErrorType
        // on it.
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralRuleActivity target = this.target;
        // Guards against unbinding twice: the first call clears the target, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.left_btn = null;
        target.title_tv = null;
        target.mTvContent = null;
        target.emptyLayout = null;
    }
}
