/*
 * Looks up the three image views of VideoListFragment by id in the given root view and assigns
 * them to its fields, then clears them again on unbind.
 */
package com.solmelio.gansu.me.shot;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmelio.gansu.me.R;

public class VideoListFragment_ViewBinding implements Unbinder {
    private VideoListFragment target;

    @UiThread
    public VideoListFragment_ViewBinding(VideoListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not an ImageView, with the field
        // name in the message.
        target.ivCreame = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCreame'", ImageView.class);
        target.ivMyLightHouse = Utils.findRequiredViewAsType(source, R.id.iv_my_light_house, "field 'ivMyLightHouse'", ImageView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoListFragment target = this.target;
        // Unbinding works once; a second call throws because target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivCreame = null;
        target.ivMyLightHouse = null;
        target.ivAdd = null;
    }
}
