/*
 * Callback both unit pickers use to report a tapped unit and its checked state.
 */
package com.solmelio.module_politics.popup;

import com.solmelio.gansu.dao.model.response.politics.UnitBean;

/**
 * @Description: 选择部门回调
 */
public interface OnUnitSelectedListener {
    void onUnitSelected(int tagPosition, UnitBean unit, boolean selected);
}
