/*
 * Looks up the views of MediaCommentDetailActivity inside a root view and stores them in the
 * activity's fields. Clicks on the back button and on the comment text both go to the activity's
 * onViewClicked through debouncing listeners. The one-argument constructor uses the window's decor
 * view as that root. unbind is meant to run once after binding: it clears the fields and detaches
 * both listeners, and a second call throws.
 */
package com.solmelio.gansu.subscribe.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.subscribe.R;

public class MediaCommentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks that unbind has already run.
   */
  private MediaCommentDetailActivity target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners.
   */
  private View leftBtnView;
  private View commentView;

  @UiThread
  public MediaCommentDetailActivity_ViewBinding(MediaCommentDetailActivity target) {
    // Searching from the decor view reaches every view in the activity's content, so the activity
    // must have set its layout before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaCommentDetailActivity_ViewBinding(final MediaCommentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent, and the description string names the field and
    // method in that error; castView then checks that the view is an ImageButton.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    leftBtnView = view;
    // The debouncing listener drops rapid repeat clicks. It passes the clicked view on, so one
    // handler can serve both buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaCommentDetailActivity target = this.target;
    // A second call fails fast rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBtn = null;
    target.titleTv = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.tvComment = null;
    target.rlComment = null;

    // Detaching the listeners drops the anonymous classes that captured the activity, so the views
    // no longer keep it reachable.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
