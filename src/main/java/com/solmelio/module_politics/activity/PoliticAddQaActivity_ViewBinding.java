/*
 * Copies views from the activity's layout into PoliticAddQaActivity's fields and hooks three of
 * them to a shared tap handler that calls target.onViewClicked. The constructor must run before
 * the activity reads any bound field. unbind reverses both steps: it nulls every field and
 * detaches the listeners. After that the target is gone, so a second unbind throws.
 */
package com.solmelio.module_politics.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmelio.module_politics.R;

/**
 * Binds the views of PoliticAddQaActivity (activity_politic_add_qa) and routes the taps on back,
 * submit and the unit choice to onViewClicked.
 */
public class PoliticAddQaActivity_ViewBinding implements Unbinder {
    /**
     * The order of these ids sets the slots in clickViews. An id added here is bound by the
     * constructor loop and detached by the unbind loop with no other change.
     */
    private static final int[] CLICK_IDS = {R.id.left_btn, R.id.right_tv, R.id.tv_unit_selected};

    /**
     * Non-null only while bound; unbind clears it, and that is how a second call is detected.
     */
    private PoliticAddQaActivity target;

    /**
     * Keeps exactly the views that received the listener, so unbind can detach them without
     * looking them up again.
     */
    private final View[] clickViews = new View[CLICK_IDS.length];

    @UiThread
    public PoliticAddQaActivity_ViewBinding(final PoliticAddQaActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id and checks its class, failing with an error that names
        // the field if the view is missing or of another type.
        target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        target.clearName = Utils.findRequiredViewAsType(source, R.id.iv_clear_name, "field 'clearName'", ImageView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
        target.clearPhone = Utils.findRequiredViewAsType(source, R.id.iv_clear_phone, "field 'clearPhone'", ImageView.class);
        target.tvUnitSelected = Utils.findRequiredViewAsType(source, R.id.tv_unit_selected, "field 'tvUnitSelected'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.rlUnit = Utils.findRequiredViewAsType(source, R.id.rl_unit, "field 'rlUnit'", RelativeLayout.class);
        target.rlComplainType = Utils.findRequiredViewAsType(source, R.id.rl_complain_type, "field 'rlComplainType'", RelativeLayout.class);
        target.rvComplainType = Utils.findRequiredViewAsType(source, R.id.rv_complain_type, "field 'rvComplainType'", RecyclerView.class);
        target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        // The view with id rl_content must be a LinearLayout here, unlike the other rl_ views,
        // which are bound as RelativeLayout.
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", LinearLayout.class);
        target.clearTitle = Utils.findRequiredViewAsType(source, R.id.iv_clear_title, "field 'clearTitle'", ImageView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_media_list, "field 'recyclerView'", RecyclerView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.rlPublic = Utils.findRequiredViewAsType(source, R.id.rl_public, "field 'rlPublic'", RelativeLayout.class);
        target.tvPublic = Utils.findRequiredViewAsType(source, R.id.tv_public, "field 'tvPublic'", TextView.class);
        // Butterknife's debouncing listener ignores further taps until the first has been handled,
        // so a double tap on submit runs onViewClicked once.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // One listener serves all three ids, so onViewClicked gets only the tapped view to
                // tell back, submit and the unit choice apart.
                target.onViewClicked(v);
            }
        };
        for (int i = 0; i < CLICK_IDS.length; i++) {
            // The description names the method, so a layout without one of these ids fails at bind
            // time rather than on the first tap.
            clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClicked'");
            clickViews[i].setOnClickListener(listener);
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied and the field nulled before any clearing, so a repeated call hits the
        // exception instead of clearing twice.
        PoliticAddQaActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftBtn = null;
        target.clearName = null;
        target.etName = null;
        target.tvName = null;
        target.rlName = null;
        target.etPhone = null;
        target.tvPhone = null;
        target.rlPhone = null;
        target.clearPhone = null;
        target.tvUnitSelected = null;
        target.tvUnit = null;
        target.rlUnit = null;
        target.rlComplainType = null;
        target.rvComplainType = null;
        target.tvLength = null;
        target.etTitle = null;
        target.rlTitle = null;
        target.etContent = null;
        target.rlContent = null;
        target.clearTitle = null;
        target.rightTv = null;
        target.titleTv = null;
        target.recyclerView = null;
        target.radioGroup = null;
        target.rlPublic = null;
        target.tvPublic = null;
        // Removing the listeners drops the views' reference to the listener, and through it to the
        // activity.
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
