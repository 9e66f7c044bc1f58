/*
 * Implements the ButterKnife Unbinder for NewPoliticFragment, connecting its annotated fields and
 * click method to the inflated layout. The constructor looks up each required view by id and
 * stores it on the fragment. For the eight clickable views it also installs a debouncing listener
 * that calls onViewClicked with the clicked view. References to those eight views are kept so
 * unbind can detach their listeners after clearing the fragment's fields. unbind may run only once
 * per binding.
 */
package com.solmelio.module_politics.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.solmelio.module_politics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewPoliticFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null to mark the bindings as cleared.
   */
  private NewPoliticFragment target;

  /**
   * The eight click targets, kept so unbind can remove their listeners after the fragment's own
   * fields have been nulled.
   */
  private View ivQuestionView;
  private View ivLetterView;
  private View tvMyPoliticView;
  private View tvCheckAllView;
  private View ivPoliticAddView;
  private View ivPoliticLetterView;
  private View ivPoliticConsultView;
  private View ivPoliticComplainView;

  /**
   * Every lookup is required: Utils.findRequiredView throws IllegalStateException naming the field
   * when the id is missing from source. A layout lacking any of these views therefore fails here
   * rather than later.
   */
  @UiThread
  public NewPoliticFragment_ViewBinding(final NewPoliticFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Views with a click method are first found as plain View and then cast, so one lookup serves
    // both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_question, "field 'ivQuestion' and method 'onViewClicked'");
    target.ivQuestion = Utils.castView(view, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
    ivQuestionView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // handled, guarding against double taps opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_letter, "field 'ivLetter' and method 'onViewClicked'");
    target.ivLetter = Utils.castView(view, R.id.iv_letter, "field 'ivLetter'", ImageView.class);
    ivLetterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_my_politic, "field 'tvMyPolitic' and method 'onViewClicked'");
    target.tvMyPolitic = Utils.castView(view, R.id.tv_my_politic, "field 'tvMyPolitic'", TextView.class);
    tvMyPoliticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_all, "field 'tvCheckAll' and method 'onViewClicked'");
    target.tvCheckAll = Utils.castView(view, R.id.tv_check_all, "field 'tvCheckAll'", TextView.class);
    tvCheckAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views have no click method, so each is found and cast in one step.
    target.tvName2nd = Utils.findRequiredViewAsType(source, R.id.tv_name_2nd, "field 'tvName2nd'", TextView.class);
    target.tvIndex2nd = Utils.findRequiredViewAsType(source, R.id.tv_index_2nd, "field 'tvIndex2nd'", TextView.class);
    target.tvName1st = Utils.findRequiredViewAsType(source, R.id.tv_name_1st, "field 'tvName1st'", TextView.class);
    target.tvIndex1st = Utils.findRequiredViewAsType(source, R.id.tv_index_1st, "field 'tvIndex1st'", TextView.class);
    target.tvName3nd = Utils.findRequiredViewAsType(source, R.id.tv_name_3nd, "field 'tvName3nd'", TextView.class);
    target.tvIndex3rd = Utils.findRequiredViewAsType(source, R.id.tv_index_3rd, "field 'tvIndex3rd'", TextView.class);
    target.llPoliticIdx = Utils.findRequiredViewAsType(source, R.id.ll_politic_idx, "field 'llPoliticIdx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_politic_add, "field 'ivPoliticAdd' and method 'onViewClicked'");
    target.ivPoliticAdd = Utils.castView(view, R.id.iv_politic_add, "field 'ivPoliticAdd'", ImageView.class);
    ivPoliticAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_politic_letter, "field 'ivPoliticLetter' and method 'onViewClicked'");
    target.ivPoliticLetter = Utils.castView(view, R.id.iv_politic_letter, "field 'ivPoliticLetter'", ImageView.class);
    ivPoliticLetterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_politic_consult, "field 'ivPoliticConsult' and method 'onViewClicked'");
    target.ivPoliticConsult = Utils.castView(view, R.id.iv_politic_consult, "field 'ivPoliticConsult'", ImageView.class);
    ivPoliticConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_politic_complain, "field 'ivPoliticComplain' and method 'onViewClicked'");
    target.ivPoliticComplain = Utils.castView(view, R.id.iv_politic_complain, "field 'ivPoliticComplain'", ImageView.class);
    ivPoliticComplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPoliticFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets its null checks, such as those in handleError, detect
    // that the view is gone.
    target.banner = null;
    target.ivQuestion = null;
    target.ivLetter = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.tvMyPolitic = null;
    target.tvCheckAll = null;
    target.tvName2nd = null;
    target.tvIndex2nd = null;
    target.tvName1st = null;
    target.tvIndex1st = null;
    target.tvName3nd = null;
    target.tvIndex3rd = null;
    target.llPoliticIdx = null;
    target.ivPoliticAdd = null;
    target.ivPoliticLetter = null;
    target.ivPoliticConsult = null;
    target.ivPoliticComplain = null;
    target.refreshLayout = null;
    target.appBarLayout = null;

    // Listeners are detached through the kept references, since the fragment's fields are already
    // null at this point.
    ivQuestionView.setOnClickListener(null);
    ivQuestionView = null;
    ivLetterView.setOnClickListener(null);
    ivLetterView = null;
    tvMyPoliticView.setOnClickListener(null);
    tvMyPoliticView = null;
    tvCheckAllView.setOnClickListener(null);
    tvCheckAllView = null;
    ivPoliticAddView.setOnClickListener(null);
    ivPoliticAddView = null;
    ivPoliticLetterView.setOnClickListener(null);
    ivPoliticLetterView = null;
    ivPoliticConsultView.setOnClickListener(null);
    ivPoliticConsultView = null;
    ivPoliticComplainView.setOnClickListener(null);
    ivPoliticComplainView = null;
  }
}
