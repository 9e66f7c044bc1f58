/*
 * Connects the views of PromotionActivity's layout to its fields and routes their events. Clicks
 * on the left and right buttons go to onViewClicked, and a long press on the QR image goes to
 * onViewLongClicked. The constructor looks up every view under the source view and fails if an id
 * is missing; unbind reverses this by clearing the fields and listeners. The three View fields
 * keep the views that have listeners, so unbind can still detach them after the activity's fields
 * are nulled.
 */
package com.solmelio.gansu.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.me.R;

public class PromotionActivity_ViewBinding implements Unbinder {
    private PromotionActivity target;

    private View leftBtnView;
    private View rightBtnView;
    private View qrcodeView;

    @UiThread
    public PromotionActivity_ViewBinding(PromotionActivity target) {
        // With no explicit source, lookups search the whole window's decor view, so the activity's
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PromotionActivity_ViewBinding(final PromotionActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
        target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        leftBtnView = view;
        // DebouncingOnClickListener drops repeat clicks that land in quick succession, so a double
        // tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
        target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
        rightBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
        target.inviteCodeTv = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'inviteCodeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'qrcodeIv' and method 'onViewLongClicked'");
        target.qrcodeIv = Utils.castView(view, R.id.iv_qrcode, "field 'qrcodeIv'", ImageView.class);
        qrcodeView = view;
        // The long-press listener is not debounced and returns the activity's result, so the press
        // counts as handled only when onViewLongClicked returns true.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onViewLongClicked(p0);
            }
        });
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PromotionActivity target = this.target;
        // A second unbind throws, because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftBtn = null;
        target.titleTv = null;
        target.rightBtn = null;
        target.contentView = null;
        target.inviteCodeTv = null;
        target.qrcodeIv = null;
        target.emptyLayout = null;

        // Removing the listeners drops the anonymous classes that capture target, so these views
        // no longer reference the activity.
        leftBtnView.setOnClickListener(null);
        leftBtnView = null;
        rightBtnView.setOnClickListener(null);
        rightBtnView = null;
        qrcodeView.setOnLongClickListener(null);
        qrcodeView = null;
    }
}
