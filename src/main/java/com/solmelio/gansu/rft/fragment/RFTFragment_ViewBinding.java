/*
 * Fills ten view fields of an RFTFragment from its inflated layout and clears them again on
 * unbind. Each lookup by id throws if the view is missing or has the wrong type, and the quoted
 * field name is used in the message. The refresh layout is fetched as the RefreshLayout interface,
 * so the view with that id must implement it. Any view the fragment touches after unbind will be
 * null, so its callbacks must stop before then.
 */
package com.solmelio.gansu.rft.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.solmelio.gansu.common.widget.CustomerScrollView;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.rft.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RFTFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; a null value marks the bindings as cleared.
   */
  private RFTFragment target;

  @UiThread
  public RFTFragment_ViewBinding(RFTFragment target, View source) {
    this.target = target;

    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
    target.vodEmptyView = Utils.findRequiredViewAsType(source, R.id.vod_empty_view, "field 'vodEmptyView'", EmptyLayout.class);
    target.liveRecyclerView = Utils.findRequiredViewAsType(source, R.id.live_recyclerview, "field 'liveRecyclerView'", RecyclerView.class);
    target.vodRecyclerView = Utils.findRequiredViewAsType(source, R.id.vod_recyclerview, "field 'vodRecyclerView'", LRecyclerView.class);
    // Fetched by interface type, so this cast succeeds only if the layout's view with this id
    // implements RefreshLayout.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvTitle'", TextView.class);
    target.ll_live = Utils.findRequiredViewAsType(source, R.id.ll_live_head_view, "field 'll_live'", LinearLayout.class);
    target.ll_vod = Utils.findRequiredViewAsType(source, R.id.ll_vod_foot_view, "field 'll_vod'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CustomerScrollView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.vod_more, "field 'mTvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RFTFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields, so a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.emptyView = null;
    target.vodEmptyView = null;
    target.liveRecyclerView = null;
    target.vodRecyclerView = null;
    target.mRefreshLayout = null;
    target.tvTitle = null;
    target.ll_live = null;
    target.ll_vod = null;
    target.scrollView = null;
    target.mTvMore = null;
  }
}
