/*
 * Looks up the search screen's views by id, stores them in the activity's fields and attaches
 * debouncing click listeners that call the activity's delete and cancel methods. The constructor
 * does the binding. unbind undoes it by nulling the fields and detaching both listeners. Only one
 * unbind is allowed per binding.
 */
package com.solmelio.gansu.subscribe.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.subscribe.R;

public class SubsSearchActivity_ViewBinding implements Unbinder {
    private SubsSearchActivity target;

    private View clearView;

    private View leftButtonView;

    @UiThread
    public SubsSearchActivity_ViewBinding(SubsSearchActivity target) {
        // With no root given, the whole window's decor view is searched, so any id in the activity
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubsSearchActivity_ViewBinding(final SubsSearchActivity target, View source) {
        this.target = target;

        View view;
        target.searchkey = Utils.findRequiredViewAsType(source, R.id.searchkey, "field 'searchkey'", EditText.class);
        // The clear icon is fetched once as a plain View so the same object can be cast into the
        // delete_key field and also serve as the click source. It is kept in clearView so unbind
        // can remove its listener.
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'delete_key' and method 'delete'");
        target.delete_key = Utils.castView(view, R.id.iv_clear, "field 'delete_key'", ImageView.class);
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.delete();
            }
        });
        target.rv_subs = Utils.findRequiredViewAsType(source, R.id.rv_subs, "field 'rv_subs'", LRecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
        // The left button is bound only for its click and gets no activity field. leftButtonView
        // keeps it reachable for unbind.
        view = Utils.findRequiredView(source, R.id.left_btn, "method 'cancel'");
        leftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubsSearchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before anything else, so a second unbind call fails at the null
        // check above instead of touching fields twice.
        this.target = null;

        target.searchkey = null;
        target.delete_key = null;
        target.rv_subs = null;
        target.emptyLayout = null;

        // Removing the listeners drops the anonymous classes' hold on the activity.
        clearView.setOnClickListener(null);
        clearView = null;
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
    }
}
