/*
 * Short-video variant of the search tab. It keeps the parent's request and paging, swaps in an
 * image adapter laid out as a two-column staggered grid, and on a tap hands the loaded videos to
 * the short-video player.
 */
package com.solmelio.gansu.main.search;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.adapter.ShortVideoImgAdapter;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;

/**
 * The search results of a short-video channel, as a two-column grid; a tap opens the found videos
 * in the vertical player at that video.
 */
public class SearchNewsShortVideoFragment extends SearchNewsFragment {

    public static SearchNewsShortVideoFragment newInstance(String channelId, String channelName, String searchKey) {
        SearchNewsShortVideoFragment fragment = new SearchNewsShortVideoFragment();
        fragment.setArguments(arguments(channelId, searchKey));
        // Only this factory stores channel_name, because the player call below needs it next to
        // the id.
        fragment.getArguments().putString("channel_name", channelName);
        return fragment;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new ShortVideoImgAdapter(getContext());
    }

    @Override
    protected void initViews() {
        super.initViews();
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    public void itemClick(int position, Object data) {
        // Passes a copy of the loaded list together with pageNum and totalPages. position + 1
        // makes the index 1-based, so tapping the first tile passes 1.
        NavigationUtils.openShortVideoDetail(getArguments().getString("channel_id"), getArguments().getString("channel_name"),
                null, 0, new ArrayList<NewsItemBean>(adapter.getData()), pageNum, totalPages, position + 1);
    }
}
