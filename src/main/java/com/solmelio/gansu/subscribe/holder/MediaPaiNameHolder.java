/*
 * Binds a selectable name entry: the name, a selection tick driven by the bean's select flag, and
 * a trailing flag icon chosen from the media id. Like MediaNameHolder, it is declared without type
 * arguments and casts each item to MediaIdListBean.
 */
package com.solmelio.gansu.subscribe.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.dao.model.response.user.MediaIdListBean;
import com.solmelio.gansu.subscribe.R;

public class MediaPaiNameHolder extends BaseItemHolder {

    /**
     * 构造方法
     */
    public MediaPaiNameHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, Object itemBean, int position) {
        MediaIdListBean mediaNameBean = (MediaIdListBean) itemBean;

        ImageView ivSelect = holder.findImageView(R.id.iv_select_tag);
        TextView tvName = holder.getTextView(R.id.tv_media_name);

        tvName.setText(mediaNameBean.getName());

        // Only select == 1 shows the tick; every other value hides it.
        ivSelect.setVisibility(mediaNameBean.getSelect() == 1 ? View.VISIBLE : View.GONE);

        // 设置个人/媒体标识图标
        if (TextUtils.equals( mediaNameBean.getMediaId(),"persion")) {
            Drawable drawable= tvName.getContext().getResources().getDrawable(R.mipmap.ic_personal_flag);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // The flag goes into the right-hand compound slot; the other three slots are cleared.
            tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }else if(TextUtils.isEmpty(mediaNameBean.getMediaId())){
            // Clearing all four slots matters for recycled views, which would otherwise keep the
            // flag of an earlier row.
            tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }else {
            Drawable drawable= tvName.getContext().getResources().getDrawable(R.mipmap.ic_media_flag);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }

    }
}
