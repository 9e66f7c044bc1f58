package com.solmelio.gansu.subscribe.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeBean;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.holder.FollowMoreItemHolder;

/**
 * Media accounts with a follow button each (more media by group, media search results). A tap on
 * the button goes to the OnItemViewClickListener; a search keyword is highlighted in the names.
 */
public class SubscribeMediaAdapter extends BaseNewsAdapter<SubscribeBean, CommonViewHolder> {

    private String searchKeyword;

    /**
     * type says where the list is shown: 1 the media of a group, 2 search results; both look alike.
     */
    public SubscribeMediaAdapter(Context context, int type) {
        super(context);
        // type does not affect the rows: both kinds of list share row type 0 and
        // FollowMoreItemHolder.
        addItemType(0, R.layout.item_subscribe_media, FollowMoreItemHolder.class);
    }

    /**
     * SubsSearchActivity sets this before each search request, so the results bind with the new
     * keyword.
     */
    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }
}
