/*
 * Binds and releases SearchMainFragment's four view fields. The constructor finds
 * magic_indicator_search, add_channel_iv, view_pager and empty_view in source, casts each to its
 * field type and assigns it to the target. unbind sets those fields and the stored target to null.
 */
package com.solmelio.gansu.main.search;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchMainFragment_ViewBinding implements Unbinder {
    private SearchMainFragment target;

    @UiThread
    public SearchMainFragment_ViewBinding(SearchMainFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the view is absent or
        // has another type.
        target.magicIndicatorSearch = Utils.findRequiredViewAsType(source, R.id.magic_indicator_search, "field 'magicIndicatorSearch'", MagicIndicator.class);
        target.addChannelIv = Utils.findRequiredViewAsType(source, R.id.add_channel_iv, "field 'addChannelIv'", ImageView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchMainFragment target = this.target;
        // target is cleared just below, so a second unbind call throws here instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicatorSearch = null;
        target.addChannelIv = null;
        target.viewPager = null;
        target.emptyView = null;
    }
}
