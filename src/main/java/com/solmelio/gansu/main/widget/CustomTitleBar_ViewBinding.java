/*
 * Looks up the title bar's container, its channel tab strip, the add-channel button and five
 * top-bar slots (left 1 and 2, middle, right 1 and 2), and stores each in a CustomTitleBar field.
 * Six of these views also get a debouncing click listener that forwards to target.click, so a
 * single method handles every slot tap and tells them apart by the view it receives. unbind nulls
 * every field and detaches those listeners, and it can run only once.
 */
package com.solmelio.gansu.main.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmelio.gansu.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the views of layout_nav_top into CustomTitleBar's fields and sends taps on the five top-bar slots
 * and the add-channel button to its click method.
 */
public class CustomTitleBar_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already released.
   */
  private CustomTitleBar target;

  /**
   * Holds the six clickable views so that unbind can remove their listeners; its length must equal
   * the number of clickIds.
   */
  private final View[] clickViews = new View[6];

  @UiThread
  public CustomTitleBar_ViewBinding(final CustomTitleBar target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if an id is missing or its view has another type, so a layout
    // that lacks any of these fails at bind time.
    target.constrainLayout = Utils.findRequiredViewAsType(source, R.id.constrain_layout, "field 'constrainLayout'", ConstraintLayout.class);
    target.tvPullChannel = Utils.findRequiredViewAsType(source, R.id.tv_pull_channel, "field 'tvPullChannel'", TextView.class);
    target.magicIndicatorContent = Utils.findRequiredViewAsType(source, R.id.magic_indicator_content, "field 'magicIndicatorContent'", MagicIndicator.class);
    target.llTabContent = Utils.findRequiredViewAsType(source, R.id.ll_tab_content, "field 'llTabContent'", LinearLayout.class);
    target.ivAddChannel = Utils.findRequiredViewAsType(source, R.id.iv_add_channel, "field 'ivAddChannel'", ImageView.class);
    target.rlyNavTopLeft1 = Utils.findRequiredViewAsType(source, R.id.rly_nav_top_left_1, "field 'rlyNavTopLeft1'", RelativeLayout.class);
    target.ivNavTopLeft1 = Utils.findRequiredViewAsType(source, R.id.iv_nav_top_left_1, "field 'ivNavTopLeft1'", ImageView.class);
    target.rlyNavTopLeft2 = Utils.findRequiredViewAsType(source, R.id.rly_nav_top_left_2, "field 'rlyNavTopLeft2'", RelativeLayout.class);
    target.ivNavTopLeft2 = Utils.findRequiredViewAsType(source, R.id.iv_nav_top_left_2, "field 'ivNavTopLeft2'", ImageView.class);
    target.rlyNavTopMiddle = Utils.findRequiredViewAsType(source, R.id.rly_nav_top_middle, "field 'rlyNavTopMiddle'", RelativeLayout.class);
    target.ivNavTopMiddle = Utils.findRequiredViewAsType(source, R.id.iv_nav_top_middle, "field 'ivNavTopMiddle'", ImageView.class);
    target.tvNavTopMiddle = Utils.findRequiredViewAsType(source, R.id.tv_nav_top_middle, "field 'tvNavTopMiddle'", TextView.class);
    target.magicIndicatorNavTopMiddle = Utils.findRequiredViewAsType(source, R.id.magic_indicator_nav_top_middle, "field 'magicIndicatorNavTopMiddle'", MagicIndicator.class);
    target.llyNavTopMiddle = Utils.findRequiredViewAsType(source, R.id.lly_nav_top_middle, "field 'llyNavTopMiddle'", LinearLayout.class);
    target.searchNavTopMiddle = Utils.findRequiredViewAsType(source, R.id.search_nav_top_middle, "field 'searchNavTopMiddle'", TextView.class);
    target.rlyNavTopRight1 = Utils.findRequiredViewAsType(source, R.id.rly_nav_top_right_1, "field 'rlyNavTopRight1'", RelativeLayout.class);
    target.ivNavTopRight1 = Utils.findRequiredViewAsType(source, R.id.iv_nav_top_right_1, "field 'ivNavTopRight1'", ImageView.class);
    target.rlyNavTopRight2 = Utils.findRequiredViewAsType(source, R.id.rly_nav_top_right_2, "field 'rlyNavTopRight2'", RelativeLayout.class);
    target.ivNavTopRight2 = Utils.findRequiredViewAsType(source, R.id.iv_nav_top_right_2, "field 'ivNavTopRight2'", ImageView.class);

    // These views are already stored in the fields above; looking them up again only attaches the
    // click forwarding, and each view goes into clickViews at its index here.
    int[] clickIds = {R.id.rly_nav_top_left_1, R.id.rly_nav_top_left_2, R.id.rly_nav_top_middle, R.id.rly_nav_top_right_1, R.id.rly_nav_top_right_2, R.id.iv_add_channel};
    for (int i = 0; i < clickIds.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, clickIds[i], "method 'click'");
      // The debouncing listener ignores repeat taps that come before the first has been handled,
      // so a quick double tap reaches click once.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The tapped view is passed through, so click has to branch on the view's id.
          target.click(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomTitleBar target = this.target;
    // Since target is already null after the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constrainLayout = null;
    target.tvPullChannel = null;
    target.magicIndicatorContent = null;
    target.llTabContent = null;
    target.ivAddChannel = null;
    target.rlyNavTopLeft1 = null;
    target.ivNavTopLeft1 = null;
    target.rlyNavTopLeft2 = null;
    target.ivNavTopLeft2 = null;
    target.rlyNavTopMiddle = null;
    target.ivNavTopMiddle = null;
    target.tvNavTopMiddle = null;
    target.magicIndicatorNavTopMiddle = null;
    target.llyNavTopMiddle = null;
    target.searchNavTopMiddle = null;
    target.rlyNavTopRight1 = null;
    target.ivNavTopRight1 = null;
    target.rlyNavTopRight2 = null;
    target.ivNavTopRight2 = null;

    // Each listener holds the target, so clearing them lets the title bar be collected after
    // unbind.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
