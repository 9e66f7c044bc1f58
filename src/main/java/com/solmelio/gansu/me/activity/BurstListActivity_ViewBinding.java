/*
 * Binds the left button, title text and right text of BurstListActivity from a root view. It sends
 * debounced left-button clicks to onViewClicked, which is the only click wiring here. unbind
 * clears the three fields and the listener, and throws if called again.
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

public class BurstListActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind is detected.
   */
  private BurstListActivity target;

  /**
   * Lets unbind remove the listener even though the activity's leftBtn field has already been
   * cleared.
   */
  private View leftBtnView;

  @UiThread
  public BurstListActivity_ViewBinding(BurstListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BurstListActivity_ViewBinding(final BurstListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id under source throws an IllegalStateException quoting this description.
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
    // Checks that the view is a TextView. rightTv gets no click listener, so unbind only nulls it.
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BurstListActivity target = this.target;
    // Rejects a second unbind.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.leftBtn = null;
    target.titleTv = null;
    target.rightTv = null;

    // Drops the listener so the view stops referencing the activity through it.
    this.leftBtnView.setOnClickListener(null);
    this.leftBtnView = null;
  }
}
