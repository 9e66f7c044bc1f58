/*
 * One type value picks the layout for every row: 0 gives plain question rows, and any other value
 * gives history rows. Only type 1 wires the delete icon, which reports the row's position and
 * title to the delete listener. clear and removeItem change the list held by BaseItemClickAdapter
 * in place and then redraw.
 */
package com.solmelio.module_politics.adapter;

import android.content.Context;

import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.politics.PoliticContentBean;
import com.solmelio.module_politics.R;

import java.util.List;

/**
 * Rows of common questions (type 0) or of search history (type 1, each with a delete icon).
 */
public class QuestionAdapter extends BaseItemClickAdapter<PoliticContentBean> {
    /**
     * 0 selects item_politic_question; any other value selects item_politic_history, but the
     * delete icon is wired only when it is exactly 1.
     */
    private final int type;
    private OnHistoryDeleteListener deleteListener;

    public interface OnHistoryDeleteListener {
        void onDelete(int pos, String history);
    }

    public QuestionAdapter(Context context, List<PoliticContentBean> list, int type) {
        super(context, list);
        this.type = type;
    }

    public void setOnHistoryDeleteListener(OnHistoryDeleteListener listener) {
        this.deleteListener = listener;
    }

    /**
     * Empties the list object passed in, so the caller's list is emptied as well; the list must be
     * non-null and mutable.
     */
    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Removal is by index. The full redraw rebinds every row, so the positions captured by the
     * delete handlers shift to their new values.
     */
    public void removeItem(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return type == 0 ? R.layout.item_politic_question : R.layout.item_politic_history;
    }

    @Override
    protected void bindData(CommonViewHolder holder, PoliticContentBean data, int position) {
        holder.setText(R.id.tv_title, data.getTitle());
        if (type == 1) {
            holder.setOnClickListener(R.id.iv_delete, v -> {
                if (deleteListener != null) {
                    // The history entry is identified to the listener by its title text.
                    deleteListener.onDelete(position, data.getTitle());
                }
            });
        }
    }
}
