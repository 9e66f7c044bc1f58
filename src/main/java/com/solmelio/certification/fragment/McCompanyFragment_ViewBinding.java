/*
 * Wires the views of McCompanyFragment's layout into that fragment's fields and sends clicks on
 * seven of them to the fragment's onClick. The constructor finds each view by resource id under
 * the given source view and checks it against the field's widget type. For each clickable view it
 * also keeps a private reference and attaches a debouncing listener. unbind undoes this by nulling
 * the fragment's fields, detaching each listener and dropping the stored references, after which
 * the binding cannot be unbound again.
 */
package com.solmelio.certification.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmelio.modle_media_certification.R;

public class McCompanyFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private McCompanyFragment target;

    /**
     * Views that got a click listener, kept here so unbind can clear their listeners after the
     * fragment's own fields are already null; companyPhotoView has no fragment field, so this is
     * its only reference.
     */
    private View classifyChooseView;
    private View locationChooseView;
    private View btnView;
    private View companyDeleteView;
    private View mediaHeadView;
    private View obtainPhoneCodeView;
    private View companyPhotoView;

    @UiThread
    public McCompanyFragment_ViewBinding(final McCompanyFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // requested class, and the quoted description is used in that error message.
        target.et_credit_code = Utils.findRequiredViewAsType(source, R.id.et_credit_code, "field 'et_credit_code'", EditText.class);
        target.et_id_card = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'et_id_card'", EditText.class);
        target.et_real_name = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'et_real_name'", EditText.class);
        target.et_media_name = Utils.findRequiredViewAsType(source, R.id.et_media_name, "field 'et_media_name'", EditText.class);
        target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", EditText.class);
        target.et_phone_code = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'et_phone_code'", EditText.class);
        target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
        target.et_landline_num = Utils.findRequiredViewAsType(source, R.id.et_landline_num, "field 'et_landline_num'", EditText.class);
        target.et_office_email = Utils.findRequiredViewAsType(source, R.id.et_office_email, "field 'et_office_email'", EditText.class);
        target.et_media_summary = Utils.findRequiredViewAsType(source, R.id.et_media_summary, "field 'et_media_summary'", EditText.class);
        // Views that are both a field and a click target are fetched once and then type-checked by
        // castView, so the same instance goes into the fragment field, the private holder and the
        // listener setup.
        view = Utils.findRequiredView(source, R.id.tv_classify_choose, "field 'tv_classify_choose' and method 'onClick'");
        target.tv_classify_choose = Utils.castView(view, R.id.tv_classify_choose, "field 'tv_classify_choose'", TextView.class);
        classifyChooseView = view;
        // DebouncingOnClickListener ignores repeated clicks arriving in quick succession, so a
        // fast double tap yields one onClick; all seven listeners forward the tapped view to the
        // same target.onClick, which must tell them apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_location_choose, "field 'tv_location_choose' and method 'onClick'");
        target.tv_location_choose = Utils.castView(view, R.id.tv_location_choose, "field 'tv_location_choose'", TextView.class);
        locationChooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_media_summary = Utils.findRequiredViewAsType(source, R.id.tv_media_summary, "field 'tv_media_summary'", TextView.class);
        target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'onClick'");
        target.tv_btn = Utils.castView(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        btnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_company_photo = Utils.findRequiredViewAsType(source, R.id.iv_company_photo, "field 'iv_company_photo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_company_delete, "field 'iv_company_delete' and method 'onClick'");
        target.iv_company_delete = Utils.castView(view, R.id.iv_company_delete, "field 'iv_company_delete'", ImageView.class);
        companyDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_media_head, "field 'iv_media_head' and method 'onClick'");
        target.iv_media_head = Utils.castView(view, R.id.iv_media_head, "field 'iv_media_head'", ImageView.class);
        mediaHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ll_company = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'll_company'", LinearLayout.class);
        // The field name tvSendAuthCode differs from the layout id tv_obtain_phone_code; the error
        // text names the field, not the id.
        view = Utils.findRequiredView(source, R.id.tv_obtain_phone_code, "field 'tvSendAuthCode' and method 'onClick'");
        target.tvSendAuthCode = Utils.castView(view, R.id.tv_obtain_phone_code, "field 'tvSendAuthCode'", TextView.class);
        obtainPhoneCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
        target.tv_id_card = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tv_id_card'", TextView.class);
        target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
        target.tv_credit_code = Utils.findRequiredViewAsType(source, R.id.tv_credit_code, "field 'tv_credit_code'", TextView.class);
        // Only a click listener is bound here; this view is never stored in a fragment field.
        view = Utils.findRequiredView(source, R.id.tv_company_photo, "method 'onClick'");
        companyPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local before clearing this.target lets the rest of the method still reach
        // the fragment while the binding already reads as cleared.
        McCompanyFragment target = this.target;
        if (target == null) {
            // A second unbind call reaches this branch because the first call nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fragment's fields releases its references to the view hierarchy; code that
        // reads any of these fields after unbind gets null.
        target.et_credit_code = null;
        target.et_id_card = null;
        target.et_real_name = null;
        target.et_media_name = null;
        target.et_phone_num = null;
        target.et_phone_code = null;
        target.et_company_name = null;
        target.et_landline_num = null;
        target.et_office_email = null;
        target.et_media_summary = null;
        target.tv_classify_choose = null;
        target.tv_location_choose = null;
        target.tv_media_summary = null;
        target.tv_phone_num = null;
        target.tv_btn = null;
        target.iv_company_photo = null;
        target.iv_company_delete = null;
        target.iv_media_head = null;
        target.ll_company = null;
        target.tvSendAuthCode = null;
        target.tv_real_name = null;
        target.tv_id_card = null;
        target.tv_company_name = null;
        target.tv_credit_code = null;

        // Each anonymous listener holds the target fragment, so removing the listeners stops the
        // views from keeping it reachable.
        classifyChooseView.setOnClickListener(null);
        classifyChooseView = null;
        locationChooseView.setOnClickListener(null);
        locationChooseView = null;
        btnView.setOnClickListener(null);
        btnView = null;
        companyDeleteView.setOnClickListener(null);
        companyDeleteView = null;
        mediaHeadView.setOnClickListener(null);
        mediaHeadView = null;
        obtainPhoneCodeView.setOnClickListener(null);
        obtainPhoneCodeView = null;
        companyPhotoView.setOnClickListener(null);
        companyPhotoView = null;
    }
}
