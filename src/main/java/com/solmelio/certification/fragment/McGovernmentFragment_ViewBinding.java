/*
 * Connects an inflated layout to a McGovernmentFragment: it stores its text fields, images,
 * layouts and labels in the fragment's fields, and sends clicks on seven views to the fragment's
 * single onClick. The constructor does every lookup up front from one root view. The seven
 * clickable views are also kept here, so that unbind can remove the listeners it attached. Create
 * one instance per inflated view and call unbind exactly once. A second unbind throws.
 */
package com.solmelio.certification.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmelio.modle_media_certification.R;

/**
 * Owns the link between one fragment instance and one view tree, from construction until unbind.
 */
public class McGovernmentFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are live; unbind sets it to null and uses that null to detect a
     * repeated call.
     */
    private McGovernmentFragment target;

    /**
     * These seven fields exist only so unbind can reach the views that got click listeners; the
     * fragment does not hold some of them, such as the company photo view.
     */
    private View classifyChooseView;
    private View locationChooseView;
    private View btnView;
    private View companyDeleteView;
    private View mediaHeadView;
    private View obtainPhoneCodeView;
    private View companyPhotoView;

    @UiThread
    public McGovernmentFragment_ViewBinding(final McGovernmentFragment target, View source) {
        this.target = target;

        target.et_id_card = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'et_id_card'", EditText.class);
        target.et_real_name = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'et_real_name'", EditText.class);
        target.et_media_name = Utils.findRequiredViewAsType(source, R.id.et_media_name, "field 'et_media_name'", EditText.class);
        target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", EditText.class);
        target.et_phone_code = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'et_phone_code'", EditText.class);
        target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
        target.et_landline_num = Utils.findRequiredViewAsType(source, R.id.et_landline_num, "field 'et_landline_num'", EditText.class);
        target.et_office_email = Utils.findRequiredViewAsType(source, R.id.et_office_email, "field 'et_office_email'", EditText.class);
        target.et_media_summary = Utils.findRequiredViewAsType(source, R.id.et_media_summary, "field 'et_media_summary'", EditText.class);
        // For views that are both stored and clickable, one lookup is cast to the field type, kept
        // for unbind and given a listener. Field and listener therefore always refer to the same
        // view.
        View view = Utils.findRequiredView(source, R.id.tv_classify_choose, "field 'tv_classify_choose' and method 'onClick'");
        target.tv_classify_choose = Utils.castView(view, R.id.tv_classify_choose, "field 'tv_classify_choose'", TextView.class);
        classifyChooseView = view;
        // The debouncing listener ignores a further click until its reset has run on the main
        // thread, so a fast double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards to the same onClick, so the fragment
                // must tell the views apart by v's id.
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
        target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
        target.ll_missive = Utils.findRequiredViewAsType(source, R.id.ll_missive, "field 'll_missive'", LinearLayout.class);
        target.tv_prompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tv_prompt'", TextView.class);
        // The field name differs from the view id here; the description strings use the field
        // name, so error messages say tvSendAuthCode.
        view = Utils.findRequiredView(source, R.id.tv_obtain_phone_code, "field 'tvSendAuthCode' and method 'onClick'");
        target.tvSendAuthCode = Utils.castView(view, R.id.tv_obtain_phone_code, "field 'tvSendAuthCode'", TextView.class);
        obtainPhoneCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rl_company_card = Utils.findRequiredViewAsType(source, R.id.rl_company_card, "field 'rl_company_card'", RelativeLayout.class);
        target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
        target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
        target.tv_id_card = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tv_id_card'", TextView.class);
        target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);

        // This view only gets a listener and is not stored on the fragment, which is why its
        // description mentions just the method.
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
        // The target is read into a local and the field is cleared first, so a second call sees
        // null and fails instead of clearing twice.
        McGovernmentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field keeps the fragment from holding views that have been detached
        // once its view is destroyed.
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
        target.tv_btn = null;
        target.iv_company_photo = null;
        target.iv_company_delete = null;
        target.iv_media_head = null;
        target.ll_company = null;
        target.ll_1 = null;
        target.ll_missive = null;
        target.tv_prompt = null;
        target.tvSendAuthCode = null;
        target.rl_company_card = null;
        target.tv_real_name = null;
        target.tv_phone_num = null;
        target.tv_id_card = null;
        target.tv_company_name = null;

        // Each anonymous listener captures target, so a view that outlives this binding would keep
        // the fragment reachable unless its listener is removed here.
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
