/*
 * Connects RftWithOutLiveActivity's fields to views under a root view and routes eight clickable
 * views to the activity's single onViewClick method. Each lookup throws if the id is absent or,
 * for typed fields, if the view is another type. The clickable views are kept in fields of this
 * class so unbind can detach their listeners. Four of them (close-program, vote, apply,
 * questionnaire) have no activity field at all. unbind nulls every activity field, removes all
 * eight listeners, and throws if called a second time.
 */
package com.solmelio.gansu.rft.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.discretescrollview.DiscreteScrollView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RftWithOutLiveActivity_ViewBinding implements Unbinder {
  private RftWithOutLiveActivity target;

  /**
   * Held only so unbind can remove its click listener; the same holds for the seven view fields
   * that follow.
   */
  private View viewMoreProgram;

  private View viewGrayDown;

  private View viewClose;

  private View viewActivity;

  private View viewCloseProgram;

  private View viewVote;

  private View viewApply;

  private View viewQuestionnaire;

  @UiThread
  public RftWithOutLiveActivity_ViewBinding(RftWithOutLiveActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RftWithOutLiveActivity_ViewBinding(final RftWithOutLiveActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the activity field where one
    // exists, stored for unbind, then given a listener.
    View view;
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoPlayer'", PdmiVideoPlayer.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_video_share, "field 'ivShare'", ImageView.class);
    target.allProgramCardRecycleView = Utils.findRequiredViewAsType(source, R.id.all_program_indicator, "field 'allProgramCardRecycleView'", DiscreteScrollView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
    // The description names both the field and the method, so a failed lookup reports every
    // binding that needed this id.
    view = Utils.findRequiredView(source, R.id.tv_more_program, "field 'mTvMoreProgram' and method 'onViewClick'");
    target.mTvMoreProgram = Utils.castView(view, R.id.tv_more_program, "field 'mTvMoreProgram'", TextView.class);
    viewMoreProgram = view;
    // ButterKnife's DebouncingOnClickListener forwards to onViewClick(v); all eight views share
    // that handler, so the view passed in is the only thing that distinguishes them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_gray_down, "field 'mIvGrayDown' and method 'onViewClick'");
    target.mIvGrayDown = Utils.castView(view, R.id.iv_gray_down, "field 'mIvGrayDown'", ImageView.class);
    viewGrayDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mLlDescription = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'mLlDescription'", LinearLayout.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_program_content, "field 'mRlContent'", RelativeLayout.class);
    target.mRlNoContent = Utils.findRequiredViewAsType(source, R.id.rl_no_content, "field 'mRlNoContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mRlAllProgram = Utils.findRequiredViewAsType(source, R.id.rl_open_program, "field 'mRlAllProgram'", RelativeLayout.class);
    target.mLlMenu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'mLlMenu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_activity, "field 'mTvActivity' and method 'onViewClick'");
    target.mTvActivity = Utils.castView(view, R.id.tv_activity, "field 'mTvActivity'", TextView.class);
    viewActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // From here on the views carry only a click binding: no activity field is assigned, and the
    // lookup message names just the method.
    view = Utils.findRequiredView(source, R.id.ll_close_program, "method 'onViewClick'");
    viewCloseProgram = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vote, "method 'onViewClick'");
    viewVote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClick'");
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Last of the eight click bindings; each one has a matching setOnClickListener(null) in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_questionnaire, "method 'onViewClick'");
    viewQuestionnaire = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared first, so any later call hits the null check and
    // throws IllegalStateException.
    RftWithOutLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen activity fields set in the constructor are nulled here, including the four
    // typed fields that also have click listeners.
    target.mAppBarLayout = null;
    target.toolbar = null;
    target.videoPlayer = null;
    target.back = null;
    target.ivShare = null;
    target.allProgramCardRecycleView = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.emptyLayout = null;
    target.mTvMoreProgram = null;
    target.mTvDescription = null;
    target.mIvGrayDown = null;
    target.mLlDescription = null;
    target.mRlContent = null;
    target.mRlNoContent = null;
    target.ivClose = null;
    target.mRlAllProgram = null;
    target.mLlMenu = null;
    target.mTvActivity = null;

    // Listeners are removed through the stored views rather than the activity's fields, which are
    // already null and, for four of the views, never existed.
    viewMoreProgram.setOnClickListener(null);
    viewMoreProgram = null;
    viewGrayDown.setOnClickListener(null);
    viewGrayDown = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewActivity.setOnClickListener(null);
    viewActivity = null;
    viewCloseProgram.setOnClickListener(null);
    viewCloseProgram = null;
    viewVote.setOnClickListener(null);
    viewVote = null;
    viewApply.setOnClickListener(null);
    viewApply = null;
    viewQuestionnaire.setOnClickListener(null);
    viewQuestionnaire = null;
  }
}
