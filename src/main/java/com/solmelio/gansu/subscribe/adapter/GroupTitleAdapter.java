/*
 * Feeds a ListView of media group names, one TextView per row. Selection lives in each bean's
 * isSelect flag rather than in the adapter, so the caller changes the flags and asks for a redraw.
 */
package com.solmelio.gansu.subscribe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solmelio.gansu.dao.model.response.subscribe.MediaGroupItemBean;
import com.solmelio.gansu.subscribe.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The media groups in the left column of "more media"; the selected group is highlighted.
 */
public class GroupTitleAdapter extends BaseAdapter {

    private final Context context;
    private List<MediaGroupItemBean> list = new ArrayList<>();

    public GroupTitleAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list without notifying; rows change only after the caller calls
     * notifyDataSetChanged.
     */
    public void setList(List<MediaGroupItemBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MediaGroupItemBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when given one; the cast requires the root of item_group_title to
        // be a TextView.
        TextView title = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_group_title, parent, false));
        MediaGroupItemBean bean = getItem(position);
        title.setText(bean.getName());
        // Both the selected state and the background are set on every bind, because a recycled row
        // still carries the look of the group it showed last.
        title.setSelected(bean.isSelect());
        title.setBackgroundColor(ContextCompat.getColor(context, bean.isSelect() ? R.color.white : R.color.color_F6));
        return title;
    }
}
