/*
 * Binds one share option by putting the item's icon resource into share_icon and its text into
 * share_name; both view ids come from the common module's R.
 */
package com.solmelio.gansu.core.holder;

import android.widget.ImageView;

import com.solmelio.gansu.common.R;
import com.solmelio.gansu.core.adapter.ShareAdapter;
import com.solmelio.gansu.core.utils.ShareHelper;

/**
 * Description:分享列表
 */
public class ShareHolder extends BaseItemHolder<ShareAdapter, CommonViewHolder, ShareHelper.ShareItem> {


    public ShareHolder(ShareAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(final CommonViewHolder holder, ShareHelper.ShareItem item, int position) {
        ((ImageView) holder.getView(R.id.share_icon)).setImageResource(item.getIconRes());
        holder.setText(R.id.share_name, item.getText());

    }
}
