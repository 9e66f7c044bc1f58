/*
 * Fills the four view fields of RftVodMoreActivity by looking up each id under a root view, and
 * unbind clears them again. The one-argument constructor uses the window's decor view as that
 * root. Each lookup throws if the id is missing or the view has the wrong type.
 */
package com.solmelio.gansu.rft.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.rft.R;

public class RftVodMoreActivity_ViewBinding implements Unbinder {
  private RftVodMoreActivity target;

  @UiThread
  public RftVodMoreActivity_ViewBinding(RftVodMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RftVodMoreActivity_ViewBinding(RftVodMoreActivity target, View source) {
    this.target = target;

    target.left_btn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'left_btn'", ImageButton.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", LRecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RftVodMoreActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_btn = null;
    target.title_tv = null;
    target.recyclerView = null;
    target.emptyLayout = null;
  }
}
