/*
 * Binds ShotDetailsFragment's view fields to the inflated layout. The constructor finds each view
 * by id, stores it in the fragment field of the same name, and routes clicks on the send view and
 * the bottom comment bar to onViewClicked through debouncing listeners. unbind undoes all of this
 * once: it nulls the fields, detaches both click listeners, and refuses a second call.
 */
package com.solmelio.gansu.me.shot;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.solmelio.gansu.core.widget.NineGridView;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.gansu.me.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShotDetailsFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is null after unbind, which is how a repeated unbind is
     * detected.
     */
    private ShotDetailsFragment target;

    /**
     * Kept only so unbind can remove its click listener; the fragment has no field for it.
     */
    private View bottomCommentView;

    /**
     * The send view is both a fragment field and a click target, and it is kept here so its
     * listener can be removed.
     */
    private View emotionSendView;

    @UiThread
    public ShotDetailsFragment_ViewBinding(final ShotDetailsFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type makes the lookup throw, with the quoted field
        // description in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_shot_number, "field 'tvNumber'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvBrowserCount = Utils.findRequiredViewAsType(source, R.id.tv_browser_count, "field 'tvBrowserCount'", TextView.class);
        target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", PdmiVideoPlayer.class);
        target.imgShot = Utils.findRequiredViewAsType(source, R.id.img_shot, "field 'imgShot'", NineGridView.class);
        target.tvFeedbackContent = Utils.findRequiredViewAsType(source, R.id.tv_feedback_content, "field 'tvFeedbackContent'", TextView.class);
        target.tvFeedbackTime = Utils.findRequiredViewAsType(source, R.id.tv_feedback_time, "field 'tvFeedbackTime'", TextView.class);
        target.mFeedbackView = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'mFeedbackView'", LinearLayout.class);
        target.mCommentView = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'mCommentView'", LinearLayout.class);
        // The send view is looked up once, then cast for the field and reused for the click
        // listener.
        view = Utils.findRequiredView(source, R.id.emotion_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.emotion_send, "field 'tvSend'", TextView.class);
        emotionSendView = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a double
        // tap opens one popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mCommentListView = Utils.findRequiredViewAsType(source, R.id.rl_comment_list, "field 'mCommentListView'", LinearLayout.class);
        target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'tvNoComment'", TextView.class);
        target.mLRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'mLRecyclerView'", LRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // The bottom comment bar is only a click target, so it is found but never cast or stored
        // in the fragment.
        view = Utils.findRequiredView(source, R.id.tv_bottom_comment, "method 'onViewClicked'");
        bottomCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShotDetailsFragment target = this.target;
        // A second unbind throws IllegalStateException instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the binding counts as cleared from this
        // point.
        this.target = null;

        target.tvTitle = null;
        target.tvNumber = null;
        target.tvDate = null;
        target.tvStatus = null;
        target.tvContent = null;
        target.tvBrowserCount = null;
        target.videoplayer = null;
        target.imgShot = null;
        target.tvFeedbackContent = null;
        target.tvFeedbackTime = null;
        target.mFeedbackView = null;
        target.mCommentView = null;
        target.tvSend = null;
        target.mCommentListView = null;
        target.tvNoComment = null;
        target.mLRecyclerView = null;
        target.mRefreshLayout = null;

        // The listeners hold the fragment, so removing them lets the views stop referring to it.
        emotionSendView.setOnClickListener(null);
        emotionSendView = null;
        bottomCommentView.setOnClickListener(null);
        bottomCommentView = null;
    }
}
