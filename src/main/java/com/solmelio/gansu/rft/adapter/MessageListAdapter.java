package com.solmelio.gansu.rft.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.rtf.MessageBean;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.holder.RftChatHolder;

import java.util.List;

/**
 * Chat messages, oldest first.
 */
public class MessageListAdapter extends BaseNewsAdapter<MessageBean, CommonViewHolder> {

    public static final int TYPE_ITEM = 1;

    public MessageListAdapter(Context context) {
        super(context);
        addItemType(TYPE_ITEM, R.layout.item_rft_chat, RftChatHolder.class);
    }

    @Override
    protected int getLayoutType(MessageBean item) {
        return TYPE_ITEM;
    }

    /**
     * Inserts the messages at the position, after clearing the list when clear is set; older pages
     * go in at 0.
     */
    public void insertItems(boolean clear, int position, List<MessageBean> list) {
        if (clear) {
            dataList.clear();
        }
        // The position must lie between 0 and the size after any clear; with clear set, only 0
        // fits. For example, an older page of 20 inserted at 0 lands above the existing messages.
        dataList.addAll(position, list);
        // Refreshes the whole list, because a clear or an insert can shift every row.
        notifyDataSetChanged();
    }
}
