/*
 * Wires the fragment's three view fields from its layout and clears them again. The constructor
 * looks up each required view by id and type, and unbind sets the fields back to null.
 */
package com.solmelio.gansu.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VerticalShortVideoFragment_ViewBinding implements Unbinder {
  private VerticalShortVideoFragment target;

  /**
   * Each lookup fails with a message naming the field if that view is missing or has another type.
   */
  @UiThread
  public VerticalShortVideoFragment_ViewBinding(VerticalShortVideoFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerticalShortVideoFragment target = this.target;
    // A second unbind call throws, since the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
