/*
 * Binds SubscribeFragment's news_frameLayout field to the view with that id under a given root,
 * failing if it is missing or not a FrameLayout, and clears the field on unbind. A second unbind
 * throws IllegalStateException.
 */
package com.solmelio.gansu.subscribe.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmelio.gansu.subscribe.R;

public class SubscribeFragment_ViewBinding implements Unbinder {
  private SubscribeFragment target;

  @UiThread
  public SubscribeFragment_ViewBinding(SubscribeFragment target, View source) {
    this.target = target;

    target.news_frameLayout = Utils.findRequiredViewAsType(source, R.id.news_frameLayout, "field 'news_frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.news_frameLayout = null;
  }
}
