package com.solmelio.gansu.dao.model.others;

import com.solmelio.gansu.dao.model.response.ChannelBean;

/**
 * One row of the label (channel) picker: a title row or a channel in one of the item types.
 */
public class LabelSelectionItem {
    private int itemType;
    private String title;
    private ChannelBean label;

    /**
     * Nothing here checks that title and label fit the item type.
     */
    public LabelSelectionItem(int itemType, String title, ChannelBean label) {
        this.itemType = itemType;
        this.title = title;
        this.label = label;
    }

    public int getItemType() {
        return itemType;
    }

    /**
     * itemType is the only field with a setter, so a row can change type and keep its title and
     * label.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public ChannelBean getLabel() {
        return label;
    }
}
