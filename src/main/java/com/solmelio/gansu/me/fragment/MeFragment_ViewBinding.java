/*
 * Connects MeFragment to the views of its layout and to its click handler, in the ButterKnife
 * manner. The constructor looks up fifteen views by id and stores them in the fragment's fields.
 * It then attaches one shared debouncing listener to the eleven ids in CLICK_IDS, so that a tap on
 * any of them reaches target.onViewClicked with the tapped view. unbind undoes all of this once:
 * it nulls the fields, detaches the listeners and drops the view references; a second call throws.
 */
package com.solmelio.gansu.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmelio.gansu.me.R;

/**
 * Binds the views of MeFragment (fragment_me) and routes the clicks of its header, counters and
 * entries to onViewClicked.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Views whose taps go to onViewClicked. clickViews holds the looked-up view for each id at the
   * same index, so adding an id here is enough to wire a new click and have unbind clear it.
   */
  private static final int[] CLICK_IDS = {R.id.iv_user_logo, R.id.ll_collect, R.id.ll_comment, R.id.ll_subscribe,
      R.id.rl_my_terms, R.id.iv_modify_info, R.id.iv_back, R.id.iv_change_media_id, R.id.tv_score_detail,
      R.id.rl_read_history, R.id.tv_username};

  /**
   * Set to null by unbind and used there to detect a second unbind.
   */
  private MeFragment target;

  /**
   * Kept so unbind can remove exactly the listeners the constructor set.
   */
  private final View[] clickViews = new View[CLICK_IDS.length];

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or its view is not of the
    // given class, so each id and class here must match fragment_me.
    target.ivUserLogo = Utils.findRequiredViewAsType(source, R.id.iv_user_logo, "field 'ivUserLogo'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.ivPersonal = Utils.findRequiredViewAsType(source, R.id.iv_modify_info, "field 'ivPersonal'", TextView.class);
    target.me_recycle = Utils.findRequiredViewAsType(source, R.id.me_recycle, "field 'me_recycle'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivChangeMedia = Utils.findRequiredViewAsType(source, R.id.iv_change_media_id, "field 'ivChangeMedia'", ImageView.class);
    target.llSubscribe = Utils.findRequiredViewAsType(source, R.id.ll_subscribe, "field 'llSubscribe'", TextView.class);
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", TextView.class);
    target.rl_my_terms = Utils.findRequiredViewAsType(source, R.id.rl_my_terms, "field 'rl_my_terms'", ImageView.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.clHead = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'clHead'", ConstraintLayout.class);
    target.tv_use_integral = Utils.findRequiredViewAsType(source, R.id.tv_use_integral, "field 'tv_use_integral'", TextView.class);
    target.tv_use_integral_level = Utils.findRequiredViewAsType(source, R.id.tv_use_integral_level, "field 'tv_use_integral_level'", TextView.class);
    target.ivIntegralBac = Utils.findRequiredViewAsType(source, R.id.iv_integral_bac, "field 'ivIntegralBac'", ImageView.class);
    // One DebouncingOnClickListener instance serves every id; ButterKnife's debouncing ignores a
    // click that arrives before the previous one has been handled.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    };
    for (int i = 0; i < CLICK_IDS.length; i++) {
      // Some of these views, such as tv_username and iv_user_logo, are also bound to fields above;
      // the lookup returns the same view, so the field and the click target stay one object.
      clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClicked'");
      clickViews[i].setOnClickListener(listener);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A second unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserLogo = null;
    target.tvUsername = null;
    target.ivPersonal = null;
    target.me_recycle = null;
    target.ivBack = null;
    target.ivChangeMedia = null;
    target.llSubscribe = null;
    target.llCollect = null;
    target.llComment = null;
    target.rl_my_terms = null;
    target.llScore = null;
    target.clHead = null;
    target.tv_use_integral = null;
    target.tv_use_integral_level = null;
    target.ivIntegralBac = null;
    // Listeners are detached before the references are dropped, so these views no longer call
    // onViewClicked after unbinding.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
