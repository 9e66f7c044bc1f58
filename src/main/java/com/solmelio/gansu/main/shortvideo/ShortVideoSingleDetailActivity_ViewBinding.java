/*
 * Connects ShortVideoSingleDetailActivity to the player, comment, collect, praise, seek and
 * navigation views of its layout. The constructor assigns each view to its activity field. Seven
 * of them get a click listener: the comment icon, the collect icon, the comment row, the left and
 * right buttons, the praise row and the video button. Each listener forwards the clicked view to
 * the single onViewClicked(View), which must tell them apart by that view. Each clickable view is
 * also held in a private field, so unbind can detach its listener after the activity's fields are
 * nulled.
 */
package com.solmelio.gansu.main.shortvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.solmelio.gansu.core.widget.FolderTextView;
import com.solmelio.gansu.core.widget.VerticalBottomLayout;
import com.solmelio.gansu.core.widget.media.PdmiVerticalVideoPlayer;
import com.solmelio.gansu.main.R;

public class ShortVideoSingleDetailActivity_ViewBinding implements Unbinder {
  private ShortVideoSingleDetailActivity target;

  /**
   * Each view-prefixed field keeps a clickable view apart from the activity's own field so unbind
   * can remove its listener; all seven are set from construction until unbind.
   */
  private View viewIvComment;

  private View viewRlComment;

  private View viewCbCollect;

  private View viewLeftBtn;

  private View viewLlPraise;

  private View viewRightBtn;

  private View viewVideoBtn;

  @UiThread
  public ShortVideoSingleDetailActivity_ViewBinding(ShortVideoSingleDetailActivity target) {
    // Searches the decor view, so every required id must be present somewhere in the activity's
    // window once its content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortVideoSingleDetailActivity_ViewBinding(final ShortVideoSingleDetailActivity target,
      View source) {
    this.target = target;

    // view is reused for each clickable element: it is fetched untyped, cast into the activity
    // field, saved for unbind and then given its listener.
    View view;
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoPlayer'", PdmiVerticalVideoPlayer.class);
    // The description names both the field and the method, so a missing id reports everything that
    // depended on it.
    view = Utils.findRequiredView(source, R.id.iv_comment, "field 'ivComment' and method 'onViewClicked'");
    target.ivComment = Utils.castView(view, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    viewIvComment = view;
    // Every listener calls the same onViewClicked(v); passing v lets the activity branch on which
    // view was tapped, and debouncing filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_collect, "field 'cbCollection' and method 'onViewClicked'");
    // cb_collect is cast to ImageView, so the layout may use any ImageView subclass there; any
    // other view type fails with an exception naming cbCollection.
    target.cbCollection = Utils.castView(view, R.id.cb_collect, "field 'cbCollection'", ImageView.class);
    viewCbCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomContainer'", VerticalBottomLayout.class);
    // ll_detail_comment is bound without a click listener, unlike rl_comment below, so only
    // rl_comment's taps reach onViewClicked.
    target.ll_detail_comment = Utils.findRequiredViewAsType(source, R.id.ll_detail_comment, "field 'll_detail_comment'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_comment, "field 'rl_comment' and method 'onViewClicked'");
    target.rl_comment = Utils.castView(view, R.id.rl_comment, "field 'rl_comment'", RelativeLayout.class);
    viewRlComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageView.class);
    viewLeftBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivPraise and tvPraiseNum get no listener of their own; praise clicks are bound on llPraise
    // below.
    target.ivPraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'ivPraise'", ImageView.class);
    target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_praise, "field 'llPraise' and method 'onViewClicked'");
    target.llPraise = Utils.castView(view, R.id.ll_praise, "field 'llPraise'", LinearLayout.class);
    viewLlPraise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'lottieAnimationView'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'right_btn' and method 'onViewClicked'");
    target.right_btn = Utils.castView(view, R.id.right_btn, "field 'right_btn'", ImageView.class);
    viewRightBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.comment_hint = Utils.findRequiredViewAsType(source, R.id.comment_hint, "field 'comment_hint'", TextView.class);
    target.video_seekBar = Utils.findRequiredViewAsType(source, R.id.video_seekBar, "field 'video_seekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.videoBtn, "field 'videoBtn' and method 'onViewClicked'");
    target.videoBtn = Utils.castView(view, R.id.videoBtn, "field 'videoBtn'", ImageView.class);
    viewVideoBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.currentTime = Utils.findRequiredViewAsType(source, R.id.currentTime, "field 'currentTime'", TextView.class);
    target.toalTime = Utils.findRequiredViewAsType(source, R.id.toalTime, "field 'toalTime'", TextView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", FolderTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoSingleDetailActivity target = this.target;
    // this.target is cleared next, so a second unbind reaches this check and throws instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity's views be collected, and any later use of them fails
    // fast with a NullPointerException.
    target.videoPlayer = null;
    target.ivComment = null;
    target.tvCommentNum = null;
    target.cbCollection = null;
    target.bottomContainer = null;
    target.ll_detail_comment = null;
    target.rl_comment = null;
    target.leftBtn = null;
    target.ivPraise = null;
    target.tvPraiseNum = null;
    target.llPraise = null;
    target.lottieAnimationView = null;
    target.right_btn = null;
    target.comment_hint = null;
    target.video_seekBar = null;
    target.videoBtn = null;
    target.currentTime = null;
    target.toalTime = null;
    target.content_tv = null;

    // Listeners are removed through the saved view-prefixed fields because the matching activity
    // fields were just nulled; each anonymous listener holds the activity, so skipping this would
    // keep the activity reachable from the views.
    viewIvComment.setOnClickListener(null);
    viewIvComment = null;
    viewCbCollect.setOnClickListener(null);
    viewCbCollect = null;
    viewRlComment.setOnClickListener(null);
    viewRlComment = null;
    viewLeftBtn.setOnClickListener(null);
    viewLeftBtn = null;
    viewLlPraise.setOnClickListener(null);
    viewLlPraise = null;
    viewRightBtn.setOnClickListener(null);
    viewRightBtn = null;
    viewVideoBtn.setOnClickListener(null);
    viewVideoBtn = null;
  }
}
