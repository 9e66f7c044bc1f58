/*
 * Connects RftChatFragment's annotated fields to the views in its inflated layout by id, and
 * routes taps on the comment text to the fragment's onClick. Each lookup fails with an exception
 * that names the field when the view is missing or has the wrong type. unbind clears all the
 * fields and the click listener, and can be called only once.
 */
package com.solmelio.gansu.rft.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.rft.R;

public class RftChatFragment_ViewBinding implements Unbinder {
  private RftChatFragment target;

  private View tvCommentView;

  @UiThread
  public RftChatFragment_ViewBinding(final RftChatFragment target, View source) {
    this.target = target;

    View view;
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'onClick'");
    target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    tvCommentView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to onClick, so
    // one quick double tap opens one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_vote = Utils.findRequiredViewAsType(source, R.id.icon_vote, "field 'iv_vote'", ImageView.class);
    target.iv_vote_close = Utils.findRequiredViewAsType(source, R.id.iv_vote_close, "field 'iv_vote_close'", RelativeLayout.class);
    target.rl_vote = Utils.findRequiredViewAsType(source, R.id.rl_vote, "field 'rl_vote'", RelativeLayout.class);
    target.commentView = Utils.findRequiredViewAsType(source, R.id.rl_live_detail_bottom_bar, "field 'commentView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RftChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind call hits the check above and throws.
    this.target = null;

    target.emptyView = null;
    target.recyclerView = null;
    target.tv_comment = null;
    target.iv_vote = null;
    target.iv_vote_close = null;
    target.rl_vote = null;
    target.commentView = null;

    // Removing the listener means the view no longer holds the fragment through the anonymous
    // class.
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
