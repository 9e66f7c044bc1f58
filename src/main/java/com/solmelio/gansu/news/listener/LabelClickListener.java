package com.solmelio.gansu.news.listener;

import com.solmelio.gansu.dao.model.others.LabelSelectionItem;

/**
 * A label of the selection list was tapped outside edit mode.
 */
public interface LabelClickListener {

    /**
     * Receives the tapped item itself, not its position in the list.
     */
    void onLabelClick(LabelSelectionItem item);
}
