/*
 * RecyclerView adapter that lists topic titles in rows whose selected state alternates. Taps on
 * rows carrying a topic are forwarded to an optional TopicClickListener. updateItems replaces or
 * appends to the backing list and then redraws every row.
 */
package com.solmelio.gansu.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmelio.gansu.core.R;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.topic.NewsTopicBean;

import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {

    /**
     * The constructor stores the list as given, with no copy, so appending in updateItems adds to
     * whichever list instance is currently held.
     */
    private List<NewsItemBean> items;
    private TopicClickListener listener;

    public interface TopicClickListener {
        void onTopicClick(NewsItemBean newsItemBean);
    }

    public TopicAdapter(List<NewsItemBean> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Refresh replaces the list; otherwise the new items are added to the end, so 8 rows plus 4
     * more become 12, and every row is rebound.
     */
    public void updateItems(boolean isRefresh, List<NewsItemBean> items) {
        if (isRefresh) {
            this.items = items;
        } else {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TopicAdapter.TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_new_style, parent, false);
        return new TopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TopicAdapter.TopicViewHolder holder, int position) {
        // A recycled row whose new item lacks a topic has its title and listener cleared.
        NewsItemBean item = items.get(position);
        if (item.getTopicBean() != null) {
            NewsTopicBean newsTopicBean = item.getTopicBean();
            // Even positions are selected and odd ones are not, so rows 0 and 2 are selected and
            // row 1 is not, and the root layout alternates row by row.
            holder.rootLayout.setSelected(position % 2 == 0);
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after binding still works;
                    // with none set the tap does nothing.
                    if (listener != null) {
                        listener.onTopicClick(item);
                    }
                }
            });
            holder.titleView.setText(newsTopicBean.getTitle());
        } else {
            holder.rootView.setOnClickListener(null);
            holder.titleView.setText(null);
        }

    }

    public TopicClickListener getListener() {
        return listener;
    }

    public void setListener(TopicClickListener listener) {
        this.listener = listener;
    }

    static class TopicViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        LinearLayout rootLayout;
        TextView titleView;

        private TopicViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            rootLayout = itemView.findViewById(R.id.root_view);
            titleView = itemView.findViewById(R.id.tv_content);
        }
    }
}
