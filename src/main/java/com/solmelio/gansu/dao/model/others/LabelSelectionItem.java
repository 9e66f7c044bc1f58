package com.solmelio.gansu.dao.model.others;

public class LabelSelectionItem {

    public LabelSelectionItem() {
    }
}
