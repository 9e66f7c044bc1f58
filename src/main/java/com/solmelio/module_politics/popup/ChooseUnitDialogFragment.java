/*
 * Dialog that lets the user pick one unit from a list passed in through newInstance, shown as tags
 * in a flow layout. The base dialog class supplies the layout through getLayoutId and calls
 * initViews. initViews reads the "datas" argument, builds one tag per unit, and on a tap reports
 * it to the listener and dismisses. onActivityCreated then styles the dialog window.
 */
package com.solmelio.module_politics.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solmelio.gansu.common.base.BaseDialogFragment;
import com.solmelio.gansu.dao.model.response.politics.UnitBean;
import com.solmelio.module_politics.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 选择存在多个部门的弹窗
 */
public class ChooseUnitDialogFragment extends BaseDialogFragment {

    private TagFlowLayout tagFlowLayout;
    private List<UnitBean> units;
    /**
     * Optional; when it is null, a tap only dismisses the dialog.
     */
    private OnUnitSelectedListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.popup_choose_unit;
    }

    @Override
    protected void initViews() {

        // Relies on the arguments set by newInstance; without them getArguments returns null here.
        units = getArguments().getParcelableArrayList("datas");

        tagFlowLayout = rootView.findViewById(R.id.flow_layout);
        // At most one tag can be checked, so the checked state reported on a tap refers to that
        // tag alone.
        tagFlowLayout.setMaxSelectCount(1);
        tagFlowLayout.setAdapter(new TagAdapter<UnitBean>(units) {
            @Override
            public View getView(FlowLayout parent, int position, UnitBean bean) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_politic_unit, tagFlowLayout, false);
                tv.setText(bean.getName());
                return tv;
            }
        });

        tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            if (listener != null) {
                // The position indexes into units, the same list given to the adapter, so it maps
                // directly to the tapped unit.
                listener.onUnitSelected(position, units.get(position), ((TagView) view).isChecked());
            }
            dismiss();
            return true;
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tapping outside or pressing back cancels the dialog; the transparent background leaves
        // only the layout's own drawing, and the window is centered, full width and as tall as its
        // tags.
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(com.solmelio.gansu.common.R.style.CustomProgressDialog);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    /**
     * Units are packed as parcelables under "datas", the key initViews reads back.
     */
    public static ChooseUnitDialogFragment newInstance(ArrayList<UnitBean> units) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("datas", units);
        ChooseUnitDialogFragment fragment = new ChooseUnitDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must be set before the user taps a tag; otherwise the tap is not reported.
     */
    public void setOnUnitSelectedListener(OnUnitSelectedListener listener) {
        this.listener = listener;
    }
}
