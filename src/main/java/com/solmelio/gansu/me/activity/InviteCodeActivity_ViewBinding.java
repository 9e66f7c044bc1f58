/*
 * Connects InviteCodeActivity's fields to views under a root view and sends clicks on the close
 * and commit buttons to onViewClicked, through listeners that drop a click coming right after
 * another one. The text field, the existing-code row and its text view are only looked up. unbind
 * clears all fields and removes both listeners, and it can run only once.
 */
package com.solmelio.gansu.me.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmelio.gansu.me.R;

public class InviteCodeActivity_ViewBinding implements Unbinder {
    private InviteCodeActivity target;

    /**
     * The two clickable views are kept so their listeners can be removed in unbind.
     */
    private View viewRightBtn;

    private View viewBtnCommit;

    @UiThread
    public InviteCodeActivity_ViewBinding(InviteCodeActivity target) {
        // The decor view serves as the root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteCodeActivity_ViewBinding(final InviteCodeActivity target, View source) {
        this.target = target;

        View view;
        // Both buttons share onViewClicked, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
        target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
        viewRightBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        viewBtnCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llHadCode = Utils.findRequiredViewAsType(source, R.id.ll_had_code, "field 'llHadCode'", LinearLayout.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_your_code, "field 'tvCode'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteCodeActivity target = this.target;
        // The target is nulled first, so calling unbind a second time throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rightBtn = null;
        target.etInviteCode = null;
        target.btnCommit = null;
        target.llHadCode = null;
        target.tvCode = null;

        // Removing the listeners drops the anonymous listeners that hold the activity.
        viewRightBtn.setOnClickListener(null);
        viewRightBtn = null;
        viewBtnCommit.setOnClickListener(null);
        viewBtnCommit = null;
    }
}
