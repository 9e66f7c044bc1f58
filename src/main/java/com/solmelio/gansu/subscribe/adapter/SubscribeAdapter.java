package com.solmelio.gansu.subscribe.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.holder.SubscribeItemHolder;

/**
 * The media of a style card, as content items holding a SubscribeBean, each with a follow button;
 * a search keyword is highlighted in the names.
 */
public class SubscribeAdapter extends BaseNewsAdapter<NewsItemBean, CommonViewHolder> {

    private String keyword;

    public SubscribeAdapter(Context context, int type) {
        super(context);
        // The single row type is whatever the caller passes. All rows use item_subscribe_media
        // with SubscribeItemHolder.
        addItemType(type, R.layout.item_subscribe_media, SubscribeItemHolder.class);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
