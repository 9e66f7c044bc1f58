/*
 * Binds a service row with a cover image and a title that shows the service icon inline. The title
 * view is tagged with the bound ServiceBean, and Glide loads the icon as a bitmap. When the bitmap
 * arrives, the callback rebuilds the title only if the tag still holds that same bean, so a late
 * load for an earlier item cannot overwrite a recycled row. An item without a ServiceBean returns
 * before any view is touched.
 */
package com.solmelio.gansu.core.holder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.dao.cache.NewsTitleHelper;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.user.ServiceBean;

public class ServicePictureHolder extends BaseItemHolder<NewsListAdapter, CommonViewHolder, NewsItemBean> {

    public ServicePictureHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(final CommonViewHolder holder, NewsItemBean data, int position) {

        if (data.getServiceBean() == null) {
            return;
        }
        ServiceBean serviceBean = data.getServiceBean();
        NewsTitleHelper.bindTitle((TextView) holder.getView(R.id.tv_service_title), serviceBean.getId());

        holder.setImage(R.id.iv_service_cover, serviceBean.getmCoverImg_s());

        TextView titleView = holder.getTextView(R.id.tv_service_title);
        // The title's own view id serves as the tag key; setTag accepts it because it is an app
        // resource id.
        titleView.setTag(R.id.tv_service_title, serviceBean);
        // 图标按标题字号缩放后放在标题前
        Glide.with(holder.getContext())
                .asBitmap()
                .load(serviceBean.getIcon())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (titleView.getTag(R.id.tv_service_title) != serviceBean) {
                            return;
                        }
                        // The icon is scaled to the title's text height with its aspect ratio
                        // kept. For example, a 64x32 bitmap with a 42px text size gives a ratio of
                        // 2.0 and bounds of 84x42.
                        float textSize = titleView.getTextSize();
                        float imgRatio = resource.getWidth() * 1.0f / resource.getHeight();
                        Drawable drawable = new BitmapDrawable(holder.getContext().getResources(), resource);
                        drawable.setBounds(0, 0, (int) (textSize * imgRatio), (int) textSize);
                        // The &nbsp; entity becomes a single character at index 0, which the
                        // ImageSpan replaces with the icon. The service name is written into the
                        // title only here, inside the load callback.
                        SpannableString spannableString = new SpannableString(Html.fromHtml("&nbsp;" + serviceBean.getServicename()));
                        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                        spannableString.setSpan(imageSpan, 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                        titleView.setText(spannableString);
                    }
                });

        // An empty or null description falls back to the R.string.service text.
        holder.setText(R.id.tv_service_description, TextUtils.isEmpty(serviceBean.getDescription()) ? holder.getContext().getString(R.string.service): serviceBean.getDescription());
    }
}
