/*
 * Popup-window version of the same single-choice unit picker. The constructor inflates
 * popup_choose_unit, fills the flow layout with one tag per unit, and wires tag taps to the
 * listener before dismissing. Both showing and dismissing scale from the center through the two
 * animation overrides.
 */
package com.solmelio.module_politics.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.solmelio.gansu.dao.model.response.politics.UnitBean;
import com.solmelio.module_politics.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

/**
 * @Description: 选择存在多个部门的弹窗
 */
public class ChooseUnitPopup extends BasePopupWindow {
    private final TagFlowLayout tagLayout;

    /**
     * The flow layout is looked up after the content view is set from popup_choose_unit.
     */
    public ChooseUnitPopup(Context context, List<UnitBean> units, OnUnitSelectedListener listener) {
        super(context);
        setContentView(createPopupById(R.layout.popup_choose_unit));
        tagLayout = findViewById(R.id.flow_layout);
        // Limits the flow layout to one checked tag.
        tagLayout.setMaxSelectCount(1);
        tagLayout.setAdapter(new TagAdapter<UnitBean>(units) {
            @Override
            public View getView(FlowLayout parent, int position, UnitBean bean) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_politic_unit, tagLayout, false);
                tv.setText(bean.getName());
                return tv;
            }
        });

        tagLayout.setOnTagClickListener((view, position, parent) -> {
            if (listener != null) {
                // Reports the position, the unit at that index in the list passed to the
                // constructor, and the tag's checked state; with a null listener the tap only
                // dismisses.
                listener.onUnitSelected(position, units.get(position), ((TagView) view).isChecked());
            }
            dismiss();
            return true;
        });
        setAutoMirrorEnable(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Shrinks toward the center on dismiss, the reverse of the show animation.
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow();
    }

    @Override
    public void showPopupWindow(View anchor) {
        // Only delegates to the base class.
        super.showPopupWindow(anchor);
    }
}
