/*
 * Binds the EPGFragment's date list, program list, empty layout and refresh layout by id when
 * constructed, and nulls them again on unbind. Each lookup throws if its view is missing or has
 * the wrong type.
 */
package com.solmelio.gansu.rft.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.rft.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EPGFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; a null value marks the bindings as already
   * cleared.
   */
  private EPGFragment target;

  @UiThread
  public EPGFragment_ViewBinding(EPGFragment target, View source) {
    this.target = target;

    target.recyclerViewDate = Utils.findRequiredViewAsType(source, R.id.recycler_view_date, "field 'recyclerViewDate'", RecyclerView.class);
    target.recyclerViewPragram = Utils.findRequiredViewAsType(source, R.id.recycler_view_program, "field 'recyclerViewPragram'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EPGFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind throws instead of running twice.
    this.target = null;

    target.recyclerViewDate = null;
    target.recyclerViewPragram = null;
    target.emptyLayout = null;
    target.refreshLayout = null;
  }
}
