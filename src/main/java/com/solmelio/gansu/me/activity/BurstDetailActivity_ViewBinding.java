/*
 * Binds the left button and title text of BurstDetailActivity from a root view. It routes
 * left-button clicks, debounced, to the activity's onViewClicked. unbind reverses the wiring and
 * may run only once.
 */
package com.solmelio.gansu.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmelio.gansu.me.R;

public class BurstDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a repeated unbind is detected.
   */
  private BurstDetailActivity target;

  /**
   * Kept separately because unbind clears the activity's leftBtn field before it removes this
   * view's listener.
   */
  private View leftBtnView;

  @UiThread
  public BurstDetailActivity_ViewBinding(BurstDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BurstDetailActivity_ViewBinding(final BurstDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is missing under source.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    this.leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BurstDetailActivity target = this.target;
    // Rejects a second unbind.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.leftBtn = null;
    target.titleTv = null;

    // Removes the listener that captures the activity, so the view no longer references it.
    this.leftBtnView.setOnClickListener(null);
    this.leftBtnView = null;
  }
}
