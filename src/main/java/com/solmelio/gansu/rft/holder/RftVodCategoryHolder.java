/*
 * Binds one VOD category block: a title, an optional "more" link and a nested two-column grid of
 * programs backed by its own ProgramListAdapter. Clicking a program opens the live detail screen
 * for a living program and the VOD detail screen otherwise, then posts an AddCountEvent on
 * EventBus whose code depends on the outer adapter's rft type. The holder's fields point at the
 * grid and adapter of the latest bind.
 */
package com.solmelio.gansu.rft.holder;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.dao.model.events.AddCountEvent;
import com.solmelio.gansu.dao.model.response.rtf.ProgramBean;
import com.solmelio.gansu.dao.model.response.rtf.VodCategoryListResult;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.activity.RftLiveDetailActivity;
import com.solmelio.gansu.rft.activity.RftVodDetailActivity;
import com.solmelio.gansu.rft.activity.RftVodMoreActivity;
import com.solmelio.gansu.rft.adapter.ProgramListAdapter;
import com.solmelio.gansu.rft.adapter.RftVodCategoryAdapter;

import org.greenrobot.eventbus.EventBus;

public class RftVodCategoryHolder extends BaseItemHolder<RftVodCategoryAdapter, CommonViewHolder, VodCategoryListResult> {

    /**
     * Set from the holder in bindData before initRecycleView runs, because initRecycleView reads
     * it.
     */
    private RecyclerView vodRecycleView;
    /**
     * Replaced on each bind; after initRecycleView it is the adapter attached to the grid and the
     * one that receives the programs.
     */
    private ProgramListAdapter mAdapter;

    public RftVodCategoryHolder(RftVodCategoryAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, VodCategoryListResult dataBean, int position) {
        // A null category leaves the row as it was.
        if (dataBean != null) {
            mAdapter = new ProgramListAdapter(holder.getContext());
            vodRecycleView = holder.getView(R.id.rv_vod_category);
            holder.setText(R.id.tv_channel_name, dataBean.getCategory());
            // When the outer adapter holds exactly one category, the more link is hidden.
            // Otherwise it appears only once the category total reaches 8: a total of 8 shows it
            // and 7 hides it.
            if (getAdapter().getItemCount() == 1) {
                holder.setVisibility(R.id.vod_channel_more, View.GONE);
            } else {
                holder.setVisibility(R.id.vod_channel_more, dataBean.getTotal() >= 8 ? View.VISIBLE : View.GONE);
            }
            // Must run before setData, so the program list goes to the adapter that is now
            // attached to the grid.
            initRecycleView(holder);
            mAdapter.setData(true, dataBean.getProgramList());
            holder.setOnClickListener(R.id.vod_channel_more, v -> {
                // The listener captures this bind's dataBean, so the more screen opens for the
                // category shown in this row.
                RftVodMoreActivity.startAction(holder.getContext(), dataBean.getCategoryId(), getAdapter().getRftType());
            });
        }
    }

    private void initRecycleView(CommonViewHolder holder) {
        // A GridLayoutManager with a span count of 2, held as a LinearLayoutManager, gives a
        // vertical two-column grid.
        LinearLayoutManager layoutManager = new GridLayoutManager(holder.getContext(), 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        vodRecycleView.setLayoutManager(layoutManager);
        mAdapter = new ProgramListAdapter(holder.getContext());
        vodRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, model) -> {
            ProgramBean dataBean = model;
            // An isLiving value of 1 opens the live screen, keyed only by channel. Any other value
            // opens the VOD screen with the program id, name, cover and share URL.
            if (1 == dataBean.getIsLiving()) {
                //1.直播 0.回看
                RftLiveDetailActivity.startAction(holder.getContext(), dataBean.getChannelId(), getAdapter().getRftType());
            } else {
                RftVodDetailActivity.startAction(holder.getContext(), dataBean.getChannelId(),
                        dataBean.getId(), getAdapter().getRftType(), dataBean.getProgramName(),
                        dataBean.getCover(), dataBean.getShareUrl());
            }

            // count the click
            if (2 == getAdapter().getRftType()) {
                EventBus.getDefault().post(new AddCountEvent(dataBean.getId(), 26, 0));
            } else {
                EventBus.getDefault().post(new AddCountEvent(dataBean.getId(), 27, 0));
            }
        });
    }
}
