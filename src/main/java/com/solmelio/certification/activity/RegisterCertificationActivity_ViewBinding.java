/*
 * The constructor looks up the activity's three view fields and its three certification entries in
 * a source view. Clicks on back and on the entries all go through one debouncing listener to
 * target.onClick. unbind clears the fields and listeners, and it can run only once.
 */
package com.solmelio.certification.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmelio.modle_media_certification.R;

/**
 * Binds RegisterCertificationActivity's views; back and the three certification entries go to target.onClick.
 */
public class RegisterCertificationActivity_ViewBinding implements Unbinder {
    private RegisterCertificationActivity target;

    /**
     * The views wired to target.onClick, kept so unbind can detach their listeners.
     */
    private View[] clickViews;

    @UiThread
    public RegisterCertificationActivity_ViewBinding(RegisterCertificationActivity target) {
        // The activity form searches from the window's decor view, so every id in the content
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterCertificationActivity_ViewBinding(final RegisterCertificationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, so a
        // layout change shows up at bind time.
        target.left_btn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'left_btn' and method 'onClick'", ImageButton.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.tv_audit_status = Utils.findRequiredViewAsType(source, R.id.tv_audit_status, "field 'tv_audit_status'", TextView.class);
        // left_btn is reused from its field, while the three entries are found only here and are
        // not kept on the activity.
        clickViews = new View[]{target.left_btn,
                Utils.findRequiredView(source, R.id.tv_company_auth, "method 'onClick'"),
                Utils.findRequiredView(source, R.id.tv_personal_auth, "method 'onClick'"),
                Utils.findRequiredView(source, R.id.tv_government_auth, "method 'onClick'")};
        // A single shared listener: ButterKnife's debouncing lets one click through and drops
        // others posted before it is handled, so a double tap does not open two screens.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        };
        for (View view : clickViews) {
            view.setOnClickListener(listener);
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterCertificationActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.left_btn = null;
        target.title_tv = null;
        target.tv_audit_status = null;

        for (View view : clickViews) {
            // Detaching the listeners stops the views from holding a listener that refers to the
            // finished activity.
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
