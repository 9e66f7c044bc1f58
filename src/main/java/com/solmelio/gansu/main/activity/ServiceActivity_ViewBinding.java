/*
 * Binds ServiceActivity's title text, content frame and right-hand button by id from the given
 * root, and unbind sets those three fields back to null. No click listener is attached here,
 * because the activity sets the button's listener itself.
 */
package com.solmelio.gansu.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmelio.gansu.main.R;

public class ServiceActivity_ViewBinding implements Unbinder {
  private ServiceActivity target;

  @UiThread
  public ServiceActivity_ViewBinding(ServiceActivity target) {
    // The root is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceActivity_ViewBinding(ServiceActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.mImgBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'mImgBtn'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceActivity target = this.target;
    // Throws if the binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.flContent = null;
    target.mImgBtn = null;
  }
}
