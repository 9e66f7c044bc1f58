/*
 * Mixes two kinds of row in one list, chosen by the class of each item. A QaBean becomes type 1,
 * laid out by item_politic_qa and filled by PoliticQaVH; any other item becomes type 0 with
 * item_politic_content and PoliticContentVH. The hideStatus flag is fixed at construction and read
 * by the holders through isHideStatus.
 */
package com.solmelio.module_politics.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.politics.QaBean;
import com.solmelio.module_politics.R;
import com.solmelio.module_politics.holder.PoliticContentVH;
import com.solmelio.module_politics.holder.PoliticQaVH;

/**
 * Rows of the politics lists: questions (QaBean, with their state unless hidden) and contents
 * such as common questions (PoliticContentBean).
 */
public class PoliticContentAdapter extends BaseNewsAdapter<Object, CommonViewHolder> {
    private final boolean hideStatus;

    public PoliticContentAdapter(Context context, boolean hideStatus) {
        super(context);
        this.hideStatus = hideStatus;
        // These type numbers must match the values returned by getItemType.
        addItemType(0, R.layout.item_politic_content, PoliticContentVH.class);
        addItemType(1, R.layout.item_politic_qa, PoliticQaVH.class);
    }

    public boolean isHideStatus() {
        return hideStatus;
    }

    @Override
    protected int getItemType(Object item) {
        // Anything that is not a QaBean, null included, falls to the content layout.
        return item instanceof QaBean ? 1 : 0;
    }
}
