/*
 * Fills ServiceListFragment's view fields with views looked up by id under the given root, and
 * sends clicks on the empty layout to the fragment's onClick. The constructor does every lookup at
 * once, and ButterKnife's required-view helpers throw if an id is missing or its view has the
 * wrong type. unbind undoes this: it nulls each field, detaches the click listener and clears the
 * stored target, and it may run only once.
 */
package com.solmelio.gansu.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.solmelio.gansu.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ServiceListFragment_ViewBinding implements Unbinder {
    @UiThread
    public ServiceListFragment_ViewBinding(ServiceListFragment target, View source) {
        this.target = target;

        // This reused local is needed only for the empty layout, the one view here that also gets
        // a listener.
        View view;
        target.app_bar = Utils.findRequiredViewAsType(source, R.id.service_app_bar, "field 'app_bar'", AppBarLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source,  R.id.service_viewpager, "field 'mViewPager'", ViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source,  R.id.service_magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.magicIndicatorNormal = Utils.findRequiredViewAsType(source,  R.id.service_magic_indicator_normal, "field 'magicIndicatorNormal'", MagicIndicator.class);
        target.toolbar = Utils.findRequiredViewAsType(source,  R.id.service_toolbar, "field 'toolbar'", Toolbar.class);
        target.mRlNormalTitle = Utils.findRequiredViewAsType(source,  R.id.rl_normal_title, "field 'mRlNormalTitle'", RelativeLayout.class);
        target.mIvTitleBg = Utils.findRequiredViewAsType(source,  R.id.iv_title_bg, "field 'mIvTitleBg'", ImageView.class);
        target.mBar = Utils.findRequiredViewAsType(source,  R.id.fragment_bar, "field 'mBar'", FrameLayout.class);
        target.mTvBottomLine = Utils.findRequiredViewAsType(source,  R.id.tv_bottom_line, "field 'mTvBottomLine'", TextView.class);
        target.mTvTitleLeft = Utils.findRequiredViewAsType(source,  R.id.tv_title_left, "field 'mTvTitleLeft'", TextView.class);
        target.mTvTitleCenter = Utils.findRequiredViewAsType(source,  R.id.tv_title_center, "field 'mTvTitleCenter'", TextView.class);
        // The empty view is fetched untyped first so the same View can be cast into the field and
        // also kept in emptyLayoutView, where unbind can later remove its listener.
        view = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyLayout' and method 'onClick'");
        target.emptyLayout = Utils.castView(view, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
        emptyLayoutView = view;
        // The debouncing listener lets one click through and ignores repeats until the main looper
        // runs the re-enable it posts, so a quick double tap reaches target.onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceListFragment t = target;
        // target doubles as the "still bound" flag: null means unbind already ran, so a second
        // call throws instead of quietly doing nothing.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;

        t.app_bar = null;
        t.mViewPager = null;
        t.magicIndicator = null;
        t.magicIndicatorNormal = null;
        t.toolbar = null;
        t.mRlNormalTitle = null;
        t.mIvTitleBg = null;
        t.mBar = null;
        t.mTvBottomLine = null;
        t.mTvTitleLeft = null;
        t.mTvTitleCenter = null;
        t.emptyLayout = null;

        // The anonymous listener captured the fragment, so removing it stops the view from keeping
        // the fragment reachable after unbinding.
        emptyLayoutView.setOnClickListener(null);
        emptyLayoutView = null;
    }

    /**
     * Non-null from construction until unbind, which sets it to null.
     */
    private ServiceListFragment target;

    /**
     * Kept only so unbind can clear the listener it set on the empty view.
     */
    private View emptyLayoutView;
}
