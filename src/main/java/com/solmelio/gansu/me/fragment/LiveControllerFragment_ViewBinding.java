/*
 * Finds the fragment's control views in the inflated layout, fills its four bound fields, and
 * routes taps on the five clickable views to onViewClicked. unbind undoes all of this. Every view
 * looked up must exist in the layout with the expected type, or the lookup throws. Clicks pass
 * through a debouncing listener, so quick repeated taps on these views are collapsed into one.
 */
package com.solmelio.gansu.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmelio.gansu.me.R;

public class LiveControllerFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the binding as released.
   */
  private LiveControllerFragment target;

  /**
   * Held only so unbind can remove the listener. iv_close, tv_camera and tv_finish have no
   * matching field in the fragment.
   */
  private View ivCloseView;

  private View tvFlashView;

  private View tvCameraView;

  private View tvFinishView;

  private View ivStartView;

  @UiThread
  public LiveControllerFragment_ViewBinding(final LiveControllerFragment target,
      final View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", RelativeLayout.class);
    // tv_flash is both a bound field and a click source. It is found once, cast to TextView, and
    // kept so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_flash, "field 'tvFlash' and method 'onViewClicked'");
    target.tvFlash = Utils.castView(view, R.id.tv_flash, "field 'tvFlash'", TextView.class);
    tvFlashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
    target.ivStart = Utils.castView(view, R.id.iv_start, "field 'ivStart'", ImageView.class);
    ivStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.onViewClicked(v);
      }
    });
    target.viewBottom = Utils.findRequiredViewAsType(source, R.id.view_bottom, "field 'viewBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_camera, "method 'onViewClicked'");
    tvCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveControllerFragment t = target;
    if (t == null) {
      // A second unbind throws instead of clearing everything twice.
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    t.viewTop = null;
    t.tvFlash = null;
    t.ivStart = null;
    t.viewBottom = null;

    // Removing the listeners means the views no longer keep the fragment reachable through them.
    tvFlashView.setOnClickListener(null);
    tvFlashView = null;
    ivStartView.setOnClickListener(null);
    ivStartView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvCameraView.setOnClickListener(null);
    tvCameraView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
