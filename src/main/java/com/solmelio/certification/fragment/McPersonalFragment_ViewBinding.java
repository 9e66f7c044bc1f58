/*
 * Binds the views of the personal certification form, as inflated for McPersonalFragment, into the
 * fragment's fields. The constructor takes the fragment's root view explicitly and finds twenty
 * field views in it. Eleven of them get click handling through one debouncing listener that
 * forwards to target.onClick. unbind nulls the same twenty fields and detaches the eleven
 * listeners, and a second call throws.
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

/**
 * Binds McPersonalFragment's views of fragment_mc_detail and sends its eleven clickable views to target.onClick.
 */
public class McPersonalFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind's check relies on this to detect a repeated
     * call.
     */
    private McPersonalFragment target;

    /**
     * The views wired to target.onClick, kept so unbind can detach their listeners.
     */
    private View[] clickViews;

    @UiThread
    public McPersonalFragment_ViewBinding(final McPersonalFragment target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the field when the id is missing, or
        // when the view's type differs from the class given.
        target.tv_obtain_phone_code = Utils.findRequiredViewAsType(source, R.id.tv_obtain_phone_code, "field 'tv_obtain_phone_code' and method 'onClick'", TextView.class);
        target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn' and method 'onClick'", TextView.class);
        // Text inputs are bound only as fields; the fragment reads them itself when it submits.
        target.et_media_name = Utils.findRequiredViewAsType(source, R.id.et_media_name, "field 'et_media_name'", EditText.class);
        target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", EditText.class);
        target.et_phone_code = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'et_phone_code'", EditText.class);
        target.et_media_summary = Utils.findRequiredViewAsType(source, R.id.et_media_summary, "field 'et_media_summary'", EditText.class);
        target.et_real_name_p = Utils.findRequiredViewAsType(source, R.id.et_real_name_p, "field 'et_real_name_p'", EditText.class);
        target.tv_location_choose = Utils.findRequiredViewAsType(source, R.id.tv_location_choose, "field 'tv_location_choose' and method 'onClick'", TextView.class);
        target.tv_classify_choose = Utils.findRequiredViewAsType(source, R.id.tv_classify_choose, "field 'tv_classify_choose' and method 'onClick'", TextView.class);
        target.tv_real_name_p = Utils.findRequiredViewAsType(source, R.id.tv_real_name_p, "field 'tv_real_name_p'", TextView.class);
        target.tv_phone_num_p = Utils.findRequiredViewAsType(source, R.id.tv_phone_num_p, "field 'tv_phone_num_p'", TextView.class);
        target.et_id_card_p = Utils.findRequiredViewAsType(source, R.id.et_id_card_p, "field 'et_id_card_p'", EditText.class);
        target.tv_id_card_content_p = Utils.findRequiredViewAsType(source, R.id.tv_id_card_content_p, "field 'tv_id_card_content_p'", TextView.class);
        // The two ID-card images and their delete buttons (261, 262) are clickable, so onClick
        // must tell them apart by id.
        target.iv_positive = Utils.findRequiredViewAsType(source, R.id.iv_positive, "field 'iv_positive' and method 'onClick'", ImageView.class);
        target.iv_reverse = Utils.findRequiredViewAsType(source, R.id.iv_reverse, "field 'iv_reverse' and method 'onClick'", ImageView.class);
        target.tv_media_summary = Utils.findRequiredViewAsType(source, R.id.tv_media_summary, "field 'tv_media_summary'", TextView.class);
        target.iv_media_head = Utils.findRequiredViewAsType(source, R.id.iv_media_head, "field 'iv_media_head' and method 'onClick'", ImageView.class);
        // ll_personal is only a container field, with no click handling.
        target.ll_personal = Utils.findRequiredViewAsType(source, R.id.ll_personal, "field 'll_personal'", LinearLayout.class);
        target.iv_reverse_delete = Utils.findRequiredViewAsType(source, R.id.iv_reverse_delete, "field 'iv_reverse_delete' and method 'onClick'", ImageView.class);
        target.iv_positive_delete = Utils.findRequiredViewAsType(source, R.id.iv_positive_delete, "field 'iv_positive_delete' and method 'onClick'", ImageView.class);
        // Nine of the eleven click views are the fields just bound. The last two are found here
        // only and are not kept on the fragment.
        clickViews = new View[]{target.tv_obtain_phone_code,
                target.tv_btn,
                target.tv_location_choose,
                target.tv_classify_choose,
                target.iv_positive,
                target.iv_reverse,
                target.iv_media_head,
                target.iv_reverse_delete,
                target.iv_positive_delete,
                Utils.findRequiredView(source, R.id.tv_id_positive, "method 'onClick'"),
                Utils.findRequiredView(source, R.id.tv_id_reverse, "method 'onClick'")};
        // One listener serves all eleven views; the debouncing drops a click posted before the
        // previous one is handled, so a double tap on submit or on code requesting acts once.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        };
        // Must run after clickViews is filled; a null entry is not possible here because
        // findRequiredView throws instead.
        for (View view : clickViews) {
            view.setOnClickListener(listener);
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        McPersonalFragment target = this.target;
        // Nulling target before the fields makes any later unbind fail immediately.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared so the fragment keeps no views after its view is destroyed; the
        // list must match the twenty lookups above.
        target.tv_obtain_phone_code = null;
        target.tv_btn = null;
        target.et_media_name = null;
        target.et_phone_num = null;
        target.et_phone_code = null;
        target.et_media_summary = null;
        target.et_real_name_p = null;
        target.tv_location_choose = null;
        target.tv_classify_choose = null;
        target.tv_real_name_p = null;
        target.tv_phone_num_p = null;
        target.et_id_card_p = null;
        target.tv_id_card_content_p = null;
        target.iv_positive = null;
        target.iv_reverse = null;
        target.tv_media_summary = null;
        target.iv_media_head = null;
        target.ll_personal = null;
        target.iv_reverse_delete = null;
        target.iv_positive_delete = null;

        // The listener holds target, so it is detached from every view before clickViews is
        // dropped.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
