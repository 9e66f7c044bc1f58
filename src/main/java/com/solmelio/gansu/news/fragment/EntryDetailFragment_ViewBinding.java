/*
 * Binds the EntryDetailFragment fields to views in its layout and wires the left and right buttons
 * to onViewClicked. The constructor looks up each required view by id. If a view is missing or of
 * the wrong type, the lookup fails with the field name in its message. The two button views are
 * kept so that unbind can remove their listeners, and unbind clears every bound field and may run
 * only once.
 */
package com.solmelio.gansu.news.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.news.R;

public class EntryDetailFragment_ViewBinding implements Unbinder {
    private EntryDetailFragment target;

    /**
     * Kept so unbind can remove the click listeners after the fragment fields are cleared.
     */
    private View leftBtnView;
    private View rightBtnView;

    @UiThread
    public EntryDetailFragment_ViewBinding(final EntryDetailFragment target, View source) {
        this.target = target;

        View leftBtn = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
        target.leftBtn = Utils.castView(leftBtn, R.id.left_btn, "field 'leftBtn'",ImageButton.class);
        leftBtnView = leftBtn;
        // DebouncingOnClickListener filters repeated clicks arriving in quick succession before
        // calling onViewClicked; the right button uses the same wiring.
        leftBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View rightBtn = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
        target.rightBtn = Utils.castView(rightBtn, R.id.right_btn, "field 'rightBtn'",ImageButton.class);
        rightBtnView = rightBtn;
        rightBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'",EmptyLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'",ProgressBar.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'mLayout'",FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EntryDetailFragment target = this.target;
        // A second unbind throws, because target is already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftBtn = null;
        target.rightBtn = null;
        target.emptyView = null;
        target.progressBar = null;
        target.mLayout = null;

        // Listeners are cleared so the button views no longer refer back to the fragment.
        leftBtnView.setOnClickListener(null);
        leftBtnView = null;
        rightBtnView.setOnClickListener(null);
        rightBtnView = null;
    }
}
