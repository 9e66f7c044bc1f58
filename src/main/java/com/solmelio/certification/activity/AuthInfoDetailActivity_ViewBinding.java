/*
 * Attaches AuthInfoDetailActivity's eight view fields to views in its layout. It sends clicks on
 * the back button and the copy text to the activity's onClick, and unbind reverses all of this.
 * Each lookup is required, so a layout that lacks any of these ids fails when the binding is built
 * rather than later. The activity is held until unbind, which may run only once.
 */
package com.solmelio.certification.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmelio.modle_media_certification.R;

public class AuthInfoDetailActivity_ViewBinding implements Unbinder {
  private AuthInfoDetailActivity target;

  private View leftBtnView;

  private View tvCopyView;

  @UiThread
  public AuthInfoDetailActivity_ViewBinding(AuthInfoDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthInfoDetailActivity_ViewBinding(final AuthInfoDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'left_btn' and method 'onClick'");
    target.left_btn = Utils.castView(view, R.id.left_btn, "field 'left_btn'", ImageButton.class);
    leftBtnView = view;
    // Clicks are debounced, so rapid repeated taps on back reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.tv_media_name = Utils.findRequiredViewAsType(source, R.id.tv_media_name, "field 'tv_media_name'", TextView.class);
    target.tv_media_time = Utils.findRequiredViewAsType(source, R.id.tv_media_time, "field 'tv_media_time'", TextView.class);
    target.tv_auth_result = Utils.findRequiredViewAsType(source, R.id.tv_auth_result, "field 'tv_auth_result'", TextView.class);
    // The copy text is the second view with a listener; it is kept in tvCopyView so unbind can
    // detach that listener.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tv_copy' and method 'onClick'");
    target.tv_copy = Utils.castView(view, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    tvCopyView = view;
    // Same debounced forwarding as the back button; onClick tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_media_head = Utils.findRequiredViewAsType(source, R.id.iv_media_head, "field 'iv_media_head'", ImageView.class);
    // The field name classifyName differs from its id tv_certification_classify; the id, not the
    // name, decides which view is bound.
    target.classifyName = Utils.findRequiredViewAsType(source, R.id.tv_certification_classify, "field 'classifyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthInfoDetailActivity target = this.target;
    // target is nulled on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_btn = null;
    target.title_tv = null;
    target.tv_media_name = null;
    target.tv_media_time = null;
    target.tv_auth_result = null;
    target.tv_copy = null;
    target.iv_media_head = null;
    target.classifyName = null;

    // Listeners are removed from the kept views because the activity's own fields are already null
    // at this point.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
