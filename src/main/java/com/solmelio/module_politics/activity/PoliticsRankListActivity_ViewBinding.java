/*
 * Copies seven views from the activity's layout into PoliticsRankListActivity's fields in the
 * constructor, and nulls them in unbind. No click listeners are set here. The binding works once:
 * a second unbind throws because the target is already cleared.
 */
package com.solmelio.module_politics.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.module_politics.R;

/**
 * Binds the views of PoliticsRankListActivity (activity_politics_rank_list); tvTitle, bound in the
 * activity by its number, is the layout's tv_title.
 */
public class PoliticsRankListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind nulls it and uses that to reject a second call.
     */
    private PoliticsRankListActivity target;

    @UiThread
    public PoliticsRankListActivity_ViewBinding(PoliticsRankListActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing from the layout or
        // the view is of another class.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rlRankList = Utils.findRequiredViewAsType(source, R.id.rl_rank_list, "field 'rlRankList'", RecyclerView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PoliticsRankListActivity target = this.target;
        // The field is checked and cleared before the views are released, so repeated calls fail
        // fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.appbar = null;
        target.tvTitle = null;
        target.refreshLayout = null;
        target.rlRankList = null;
        target.ivBack = null;
        target.emptyView = null;
    }
}
