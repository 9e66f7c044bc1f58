/*
 * Binds SubcribeMeidaFragment's recycler and empty layout fields to the views with the matching
 * ids under a given root, and sets both back to null on unbind. Each binding can be cleared only
 * once.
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

public class SubcribeMeidaFragment_ViewBinding implements Unbinder {
  private SubcribeMeidaFragment target;

  @UiThread
  public SubcribeMeidaFragment_ViewBinding(SubcribeMeidaFragment target, View source) {
    this.target = target;

    // Either lookup throws if its id is missing from the layout or has the wrong view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.news_recyclerView, "field 'recyclerView'", LRecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubcribeMeidaFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mEmptyLayout = null;
  }
}
