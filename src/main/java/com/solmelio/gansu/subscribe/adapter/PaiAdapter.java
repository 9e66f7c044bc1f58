package com.solmelio.gansu.subscribe.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.holder.PaiHolder;

/**
 * Pai as cover cards. Page type 209 (a media's own pai) adds the review state row, whose edit icon
 * goes to the OnItemViewClickListener; a search key is highlighted in the titles.
 */
public class PaiAdapter extends BaseNewsAdapter<NewsItemBean, CommonViewHolder> {

    /**
     * Page type 209 adds the review state row. PaiFragment sets 210 unless its "type" argument
     * says otherwise.
     */
    private int pageType;
    /**
     * The search key highlighted in titles. PaiFragment sets it from its "keyword" argument, which
     * is absent on the paipai tab.
     */
    private String searchKey;

    public PaiAdapter(Context context) {
        super(context);
        addItemType(0, R.layout.item_pai, PaiHolder.class);
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public int getPageType() {
        return pageType;
    }

    public void setKeyword(String keyword) {
        this.searchKey = keyword;
    }

    public String getSearchKey() {
        return searchKey;
    }
}
