/*
 * Binds the empty layout and list view of the inflated layout into the fragment's fields and
 * clears them on unbind; after the first unbind the target is gone, so a second call throws.
 */
package com.solmelio.gansu.rft.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.rft.R;

public class RftVodListFragment_ViewBinding implements Unbinder {
    private RftVodListFragment target;

    @UiThread
    public RftVodListFragment_ViewBinding(RftVodListFragment target, View source) {
        this.target = target;

        // Throws when the id is missing or the view is of another type, naming the field.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.vod_recyclerview, "field 'recyclerView'", LRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RftVodListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyView = null;
        target.recyclerView = null;
    }
}
