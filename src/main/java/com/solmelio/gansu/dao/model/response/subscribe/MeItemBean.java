/*
 * Pairs a label text with a drawable resource id for one menu item. It is not Parcelable, and the
 * @DrawableRes annotations let lint check that only drawable ids are stored.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import androidx.annotation.DrawableRes;

public class MeItemBean {
    private String item_txt;
    @DrawableRes
    private int item_pic;

    @DrawableRes
    public int getItem_pic() {
        return item_pic;
    }

    public void setItem_pic(@DrawableRes int item_pic) {
        this.item_pic = item_pic;
    }

    public String getItem_txt() {
        return item_txt;
    }

    public void setItem_txt(String item_txt) {
        this.item_txt = item_txt;
    }
}
