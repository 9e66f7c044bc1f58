/*
 * Connects RftLiveDetailActivity's annotated fields and click handler to the views of its layout.
 * The constructor finds each required view by id, assigns it to the matching activity field, and
 * attaches debouncing click listeners to four views, each of which forwards to onViewClick. unbind
 * reverses this by clearing the activity fields, detaching the listeners and dropping its own view
 * references. It can run only once.
 */
package com.solmelio.gansu.rft.activity;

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

import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.gansu.rft.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RftLiveDetailActivity_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind; unbind checks this field to reject a second call.
     */
    private RftLiveDetailActivity target;

    /**
     * These four views are kept only so that unbind can remove their click listeners.
     */
    private View activityView;
    private View voteView;
    private View applyView;
    private View questionnaireView;

    /**
     * The single-argument form binds against the window's decor view, so the activity's content
     * must already be set.
     */
    @UiThread
    public RftLiveDetailActivity_ViewBinding(RftLiveDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RftLiveDetailActivity_ViewBinding(final RftLiveDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has a different type.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoPlayer'", PdmiVideoPlayer.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_video_share, "field 'ivShare'", ImageView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
        target.mLlMenu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'mLlMenu'", LinearLayout.class);

        // tv_activity is both a bound field and a click target, so it is looked up once and then
        // cast for the field.
        View view = Utils.findRequiredView(source, R.id.tv_activity, "field 'mTvActivity' and method 'onViewClick'");
        target.mTvActivity = Utils.castView(view, R.id.tv_activity, "field 'mTvActivity'", TextView.class);
        activityView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        voteView = Utils.findRequiredView(source, R.id.tv_vote, "method 'onViewClick'");
        voteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        applyView = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClick'");
        applyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        questionnaireView = Utils.findRequiredView(source, R.id.tv_questionnaire, "method 'onViewClick'");
        questionnaireView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    /**
     * Clears the activity's fields first, then detaches each listener and drops the view, so no
     * reference to the activity is left behind.
     */
    @CallSuper
    @Override
    public void unbind() {
        RftLiveDetailActivity target = this.target;
        // A second unbind call fails here instead of dereferencing views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoPlayer = null;
        target.back = null;
        target.ivShare = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.emptyLayout = null;
        target.mLlMenu = null;
        target.mTvActivity = null;

        activityView.setOnClickListener(null);
        activityView = null;
        voteView.setOnClickListener(null);
        voteView = null;
        applyView.setOnClickListener(null);
        applyView = null;
        questionnaireView.setOnClickListener(null);
        questionnaireView = null;
    }
}
