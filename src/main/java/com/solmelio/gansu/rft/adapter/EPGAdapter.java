package com.solmelio.gansu.rft.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.rtf.EPGBean;
import com.solmelio.gansu.rft.R;

/**
 * The programmes of one guide day: start time, title, and whether it can be played back (it has
 * a path), is on air (started, no path yet) or is still to come.
 */
public class EPGAdapter extends BaseRecyclerAdapter<EPGBean, CommonViewHolder> {

    public EPGAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_epg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        EPGBean bean = getItem(position);
        // The start time is "yyyy-MM-dd HH:mm:ss"; the row shows HH:mm.
        String start = bean.getCreatetime();
        // A null time, or one shorter than 16 characters, is shown unchanged rather than cut.
        holder.setText(R.id.tv_time, start != null && start.length() >= 16 ? start.substring(11, 16) : start);
        holder.setText(R.id.tv_title, bean.getTitle());
        // A path takes precedence over the time: a programme with a path shows as playback
        // whatever its start time.
        if (!TextUtils.isEmpty(bean.getPath())) {
            holder.setText(R.id.tv_state, context.getString(R.string.rft_epg_replay));
        } else if (isOnAir(bean)) {
            holder.setText(R.id.tv_state, context.getString(R.string.rft_epg_live));
        } else {
            // Cleared explicitly, because a reused row would otherwise keep its last state text.
            holder.setText(R.id.tv_state, "");
        }
    }

    public static boolean isOnAir(EPGBean bean) {
        // "On air" means started and without a path. A programme keeps that state after it ends
        // until a path is given.
        return TextUtils.isEmpty(bean.getPath()) && DateUtils.toMillis(bean.getCreatetime()) <= System.currentTimeMillis();
    }
}
