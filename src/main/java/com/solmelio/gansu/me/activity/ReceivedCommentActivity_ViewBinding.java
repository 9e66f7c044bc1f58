/*
 * Binds ReceivedCommentActivity's left button, title text, list and empty layout to its fields.
 * Debounced clicks on the left button are sent to onViewClick. Only that button gets a listener,
 * so it is the only view kept for unbind to detach. unbind clears the four fields, removes the
 * listener and throws if called twice.
 */
package com.solmelio.gansu.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.me.R;

public class ReceivedCommentActivity_ViewBinding implements Unbinder {
    private ReceivedCommentActivity target;

    private View leftBtnView;

    @UiThread
    public ReceivedCommentActivity_ViewBinding(ReceivedCommentActivity target) {
        // With no explicit source, lookups search the window's decor view, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReceivedCommentActivity_ViewBinding(final ReceivedCommentActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClick'");
        target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        leftBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // Lookups fail when an id is missing, and the typed variants also check the view's class.
        // For example, recycler_view must be an LRecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LRecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReceivedCommentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftBtn = null;
        target.titleTv = null;
        target.recyclerView = null;
        target.emptyView = null;

        // Removing the listener drops the anonymous class that captures target, so the button no
        // longer references the activity.
        leftBtnView.setOnClickListener(null);
        leftBtnView = null;
    }
}
