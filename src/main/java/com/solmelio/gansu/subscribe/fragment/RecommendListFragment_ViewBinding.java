/*
 * Finds the recycler and the empty layout of RecommendListFragment by id in the given root view
 * and assigns them to its fields; unbind clears the fields again.
 */
package com.solmelio.gansu.subscribe.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.subscribe.R;

public class RecommendListFragment_ViewBinding implements Unbinder {
  private RecommendListFragment target;

  @UiThread
  public RecommendListFragment_ViewBinding(RecommendListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // field name appears in that error message.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview_about_list, "field 'mRecycler'", LRecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RecommendListFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.emptyLayout = null;
  }
}
