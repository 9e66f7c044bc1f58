/*
 * Binds each certification submission to a row: media icon and name, modify time, audit reason and
 * an unread dot. Everything is set in onBindViewHolder from the item at that position, after the
 * base class's own binding.
 */
package media.certification.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.subscribe.AuthInfoResponse;
import com.solmelio.modle_media_certification.R;

/**
 * Rows of the user's certification submissions: media icon and name, submit time, the audit text
 * AuthInfoFragment writes into the reason, and a dot while the result is unread.
 */
public class AuthInfoAdapter extends BaseRecyclerAdapter<AuthInfoResponse, CommonViewHolder> {

    public AuthInfoAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same item_auth_info layout, whatever the viewType.
        return new CommonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_auth_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        // Lets the base adapter do its part of the binding before the row's views are filled.
        super.onBindViewHolder(holder, position);
        AuthInfoResponse item = getItem(position);
        // ic_circle_replace is passed for both drawable arguments, so the same circle shows while
        // loading and when there is no image.
        ImageLoader2.load(3, context, holder.findImageView(R.id.iv_media_head), item.getMediaIconUrl(),
                R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        holder.setText(R.id.tv_media_name, item.getMediaName());
        // Shows the submission's modify time.
        holder.setText(R.id.tv_media_time, item.getModifyTime());
        holder.setText(R.id.tv_auth_result, item.getAuditReason());
        // TextUtils.equals is null-safe, so a null readStatus counts as unread and shows the dot;
        // only STATUS_READ hides it.
        holder.setVisibility(R.id.iv_unread, TextUtils.equals(item.getReadStatus(), AuthInfoResponse.STATUS_READ) ? View.GONE : View.VISIBLE);
    }
}
