/*
 * Finds each view by id under a root view, casts it and stores it in the matching
 * MediaVideoDetailActivity field. The back button, the follow button and the media logo also get
 * debouncing click listeners that forward to onViewClicked. unbind undoes this: it clears the
 * target, sets every bound field to null and removes the three listeners. All lookups happen in
 * the constructor, so the binding has to be created after the activity's layout is in place.
 */
package com.solmelio.gansu.subscribe.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.solmelio.gansu.common.widget.CustomerScrollView;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.widget.BottomBar;
import com.solmelio.gansu.core.widget.FolderTextView;
import com.solmelio.gansu.core.widget.FollowButton;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.gansu.subscribe.R;

/**
 * Binds the views of MediaVideoDetailActivity and routes taps on the back button, the follow
 * button and the media logo to onViewClicked.
 */
public class MediaVideoDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private MediaVideoDetailActivity target;
    /**
     * The clickable views are kept here because unbind needs them to remove the listeners after
     * the target's fields are null.
     */
    private View leftBtnView;
    private View followBtnView;
    private View subscribeLogoView;

    @UiThread
    public MediaVideoDetailActivity_ViewBinding(MediaVideoDetailActivity target) {
        // Uses the window's decor view as the root, which holds the layout only after the content
        // view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MediaVideoDetailActivity_ViewBinding(final MediaVideoDetailActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception that carries this description if the id is not
        // in the layout.
        view = Utils.findRequiredView(source, R.id.left_btn, "field 'left_btn' and method 'onViewClicked'");
        // castView checks the view against the expected class and fails with the field description
        // if it does not match.
        target.left_btn = Utils.castView(view, R.id.left_btn, "field 'left_btn'", ImageButton.class);
        leftBtnView = view;
        // Debounces repeated taps before calling doClick, which passes the tapped view to
        // onViewClicked to branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Lookup and cast happen in one call for views that have no click handler; only the root
        // view is needed, so no extra reference is kept.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CustomerScrollView.class);
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", PdmiVideoPlayer.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        view = Utils.findRequiredView(source, R.id.follow_btn, "field 'follow_btn' and method 'onViewClicked'");
        target.follow_btn = Utils.castView(view, R.id.follow_btn, "field 'follow_btn'", FollowButton.class);
        followBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_subscribe_logo, "field 'iv_subscribe_logo' and method 'onViewClicked'");
        target.iv_subscribe_logo = Utils.castView(view, R.id.iv_subscribe_logo, "field 'iv_subscribe_logo'", ImageView.class);
        subscribeLogoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvVipLogo = Utils.findRequiredViewAsType(source, R.id.iv_vip_logo, "field 'mIvVipLogo'", ImageView.class);
        target.tv_subscribe_name = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_name, "field 'tv_subscribe_name'", TextView.class);
        target.tv_subscribe_sign = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_sign, "field 'tv_subscribe_sign'", TextView.class);
        target.recyclerviewAbout = Utils.findRequiredViewAsType(source, R.id.recyclerview_about, "field 'recyclerviewAbout'", LRecyclerView.class);
        target.rlRelatedContent = Utils.findRequiredViewAsType(source, R.id.rl_related_content, "field 'rlRelatedContent'", RelativeLayout.class);
        target.recyclerViewTopic = Utils.findRequiredViewAsType(source, R.id.recycler_view_topic, "field 'recyclerViewTopic'", LRecyclerView.class);
        target.rlSpecialLayout = Utils.findRequiredViewAsType(source, R.id.rl_special_layout, "field 'rlSpecialLayout'", RelativeLayout.class);
        target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBar'", BottomBar.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", FolderTextView.class);
        target.ll_subscribe_info = Utils.findRequiredViewAsType(source, R.id.ll_subscribe_info, "field 'll_subscribe_info'", LinearLayout.class);
        target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'lottieAnimationView'", LottieAnimationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MediaVideoDetailActivity target = this.target;
        // A second unbind fails here, because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields are reset marks these bindings as released.
        this.target = null;

        // Setting each bound field to null lets the activity drop its view references.
        target.left_btn = null;
        target.emptyView = null;
        target.scrollView = null;
        target.videoPlayer = null;
        target.tvTitle = null;
        target.tvAuthor = null;
        target.follow_btn = null;
        target.iv_subscribe_logo = null;
        target.mIvVipLogo = null;
        target.tv_subscribe_name = null;
        target.tv_subscribe_sign = null;
        target.recyclerviewAbout = null;
        target.rlRelatedContent = null;
        target.recyclerViewTopic = null;
        target.rlSpecialLayout = null;
        target.mBottomBar = null;
        target.tvDesc = null;
        target.ll_subscribe_info = null;
        target.lottieAnimationView = null;

        // The anonymous listeners capture the target, so removing them stops the views from
        // keeping the activity alive.
        leftBtnView.setOnClickListener(null);
        leftBtnView = null;
        followBtnView.setOnClickListener(null);
        followBtnView = null;
        subscribeLogoView.setOnClickListener(null);
        subscribeLogoView = null;
    }
}
