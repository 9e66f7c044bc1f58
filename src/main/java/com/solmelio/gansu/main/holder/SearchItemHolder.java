/*
 * Binds one search-history row. The text is the entry with its one-based position in front, and
 * taps on the del icon are passed to the adapter's item click listener.
 */
package com.solmelio.gansu.main.holder;

import android.view.View;

import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.adapter.SearchHistoryAdapter;

public class SearchItemHolder extends BaseItemHolder<SearchHistoryAdapter, CommonViewHolder, String> {
    public SearchItemHolder(SearchHistoryAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, String searchContent, final int position) {
        // For position 0 and the entry "news" the text is "1.news".
        holder.setText(R.id.tv_item_name, (position + 1 + ".") + searchContent);
        // A new listener is set on every bind, so it keeps this bind's position. The clicked view
        // goes along so the listener can tell a delete tap apart. With no listener on the adapter
        // the tap is ignored.
        holder.findImageView(R.id.del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getAdapter().getItemClickListener() != null) {
                    getAdapter().getItemClickListener().itemViewClick(getAdapter(), view, position);
                }
            }
        });
    }
}
