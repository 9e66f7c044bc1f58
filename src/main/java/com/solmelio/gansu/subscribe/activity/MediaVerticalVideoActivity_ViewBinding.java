/*
 * Binds the views of a vertical video screen's layout into fields of MediaVerticalVideoActivity
 * and routes taps on seven of those views to the activity's single onViewClicked method. The
 * constructor looks up every view by resource id under a root view, stores it on the activity and
 * attaches a debouncing click listener where one is needed. It also keeps its own reference to
 * each clickable view, so that unbind can later detach the listeners and null every activity
 * field. Binding must come after the layout is inflated, and unbind may run only once per
 * instance.
 */
package com.solmelio.gansu.subscribe.activity;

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
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.widget.FolderTextView;
import com.solmelio.gansu.core.widget.VerticalBottomLayout;
import com.solmelio.gansu.core.widget.media.PdmiVerticalVideoPlayer;
import com.solmelio.gansu.subscribe.R;

/**
 * Holds the activity between binding and unbind; unbind uses a null value here to reject a second
 * call.
 */
public class MediaVerticalVideoActivity_ViewBinding implements Unbinder {
    private MediaVerticalVideoActivity target;

    /**
     * Clickable views kept here so unbind can clear their listeners without reading the activity
     * fields, which it has already nulled by then.
     */
    private View viewIvComment;
    private View viewCbCollect;
    private View viewRlComment;
    private View viewLeftBtn;
    private View viewLlPraise;
    private View viewVideoBtn;
    private View viewRightBtn;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required lookups below will throw.
     */
    @UiThread
    public MediaVerticalVideoActivity_ViewBinding(MediaVerticalVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MediaVerticalVideoActivity_ViewBinding(final MediaVerticalVideoActivity target, View source) {
        this.target = target;

        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoPlayer'", PdmiVerticalVideoPlayer.class);
        View view;
        // The view is fetched untyped first because it serves two purposes: it is cast into the
        // activity field and it also receives the click listener.
        view = Utils.findRequiredView(source, R.id.iv_comment, "field 'ivComment' and method 'onViewClicked'");
        target.ivComment = Utils.castView(view, R.id.iv_comment, "field 'ivComment'", ImageView.class);
        viewIvComment = view;
        // The debouncing listener ignores a tap that arrives before its re-enable step has run on
        // the main thread, so a quick double tap calls onViewClicked once. All seven listeners
        // forward to the same method, so the activity has to tell the sources apart, for example
        // by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cb_collect, "field 'cbCollection' and method 'onViewClicked'");
        target.cbCollection = Utils.castView(view, R.id.cb_collect, "field 'cbCollection'", ImageView.class);
        viewCbCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are found and cast in a single step, and no reference to
        // them is kept here.
        target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomContainer'", VerticalBottomLayout.class);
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
        target.iv_praise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'iv_praise'", ImageView.class);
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
        view = Utils.findRequiredView(source, R.id.right_btn, "field 'right_btn' and method 'onViewClicked'");
        target.right_btn = Utils.castView(view, R.id.right_btn, "field 'right_btn'", ImageView.class);
        viewRightBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This and the next lookup finish binding; an exception at any earlier step leaves the
        // fields already assigned above set and the rest unset.
        target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", FolderTextView.class);
        target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", EmptyLayout.class);
    }

    /**
     * Clears the activity's view fields and click listeners, typically when the activity is
     * destroyed, so that released views are not kept reachable.
     */
    @Override
    @CallSuper
    public void unbind() {
        MediaVerticalVideoActivity target = this.target;
        // A second call finds target already null and fails fast instead of clearing anything
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field resets so that any later call hits the check above.
        this.target = null;

        // Every field set in the constructor is reset, so activity code that runs after unbind
        // sees null rather than views that are no longer in use.
        target.videoPlayer = null;
        target.ivComment = null;
        target.tvCommentNum = null;
        target.cbCollection = null;
        target.bottomContainer = null;
        target.ll_detail_comment = null;
        target.rl_comment = null;
        target.leftBtn = null;
        target.iv_praise = null;
        target.tvPraiseNum = null;
        target.llPraise = null;
        target.lottieAnimationView = null;
        target.video_seekBar = null;
        target.videoBtn = null;
        target.currentTime = null;
        target.toalTime = null;
        target.right_btn = null;
        target.content_tv = null;
        target.empty_view = null;

        // Each anonymous listener captures the activity, so removing it breaks the
        // view-to-activity reference; after that, the binding's own reference to the view is
        // dropped as well.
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
        viewVideoBtn.setOnClickListener(null);
        viewVideoBtn = null;
        viewRightBtn.setOnClickListener(null);
        viewRightBtn = null;
    }
}
