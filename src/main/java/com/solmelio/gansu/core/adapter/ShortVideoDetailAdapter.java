/*
 * Short-video detail list adapter built on BaseNewsAdapter and keyed by item id. Items with
 * content type 13 use MediaShortVideoDetailHolder and all others use ShortVideoDetailHolder, and
 * both inflate the same layout. Full binds go through those holders, while a non-empty payload
 * list triggers a partial rebind of the row. Payload 0 refreshes the praise icon and count from
 * the media or article bean. Payload 1 shows or hides the other-app logo and name based on the
 * item's OtherSiteResult.
 */
package com.solmelio.gansu.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solmelio.gansu.common.utils.BitmapOverlayUtils;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.MediaShortVideoDetailHolder;
import com.solmelio.gansu.core.holder.ShortVideoDetailHolder;
import com.solmelio.gansu.dao.model.response.news.NewsArticleBean;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.OtherSiteResult;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;

import java.util.List;

public class ShortVideoDetailAdapter extends BaseNewsAdapter<NewsItemBean, CommonViewHolder> {
    public static final int TYPE_MEDIA_SHORT_VIDEO = 1;
    public static final int TYPE_SHORT_VIDEO = 2;

    private OnItemViewClickListener listener;

    public ShortVideoDetailAdapter(Context context) {
        super(context);
        // Both types share one layout and differ only in the holder class that binds it.
        addItemType(TYPE_MEDIA_SHORT_VIDEO, R.layout.item_short_video_detail, MediaShortVideoDetailHolder.class);
        addItemType(TYPE_SHORT_VIDEO, R.layout.item_short_video_detail, ShortVideoDetailHolder.class);

    }

    public OnItemViewClickListener getListener() {
        return listener;
    }

    public void setListener(OnItemViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseItemHolder createHolder(int itemType, String id) {
        return super.createHolder(itemType, id);
    }

    @Override
    protected int getItemType(NewsItemBean entity) {
        // Content type 13 selects the media variant; any other value falls to TYPE_SHORT_VIDEO.
        if (entity.getContentType() == 13) {
            return TYPE_MEDIA_SHORT_VIDEO;
        } else {
            return TYPE_SHORT_VIDEO;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // An empty payload list means a full rebind. Otherwise only the first payload is read, and
        // it must be an Integer or the cast fails.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            int status = (int) payloads.get(0);
            // Status values other than 0 and 1 match no case and leave the row as it was.
            switch (status) {
                // praise state changed
                case 0:
                    ImageView praiseIcon = holder.getView(R.id.iv_praise);
                    TextView praiseNum = holder.getView(R.id.tv_praise_num);
                    // Type 13 items take their praise state from the media bean and all others
                    // from the article bean; if that bean is null, nothing is updated.
                    if (dataList.get(position).getContentType() == 13) {
                        MediaBean mediaBean = dataList.get(position).getMediaBean();
                        if (mediaBean != null) {
                            // An isPraise of 1 shows the selected icon; any other value shows the
                            // light unselected icon.
                            if (mediaBean.getIsPraise() == 1) {
                                // Each view is null-checked before use, so a row lacking these ids
                                // is skipped without error.
                                if (praiseIcon != null) {
                                    praiseIcon.setImageResource(R.drawable.vc_praise_selected);
                                }

                            } else {
                                if (praiseIcon != null) {
                                    praiseIcon.setImageResource(R.drawable.vc_praise_unselect_light);
                                }

                            }
                            if (praiseNum != null) {
                                praiseNum.setText(String.valueOf(mediaBean.getPraiseCount()));
                            }

                        }
                    } else {

                        NewsArticleBean newsArticleBean = dataList.get(position).getArticleBean();
                        if (newsArticleBean != null) {
                            if (newsArticleBean.getIsPraise() == 1) {
                                if (praiseIcon != null) {
                                    praiseIcon.setImageResource(R.drawable.vc_praise_selected);
                                }

                            } else {
                                if (praiseIcon != null) {
                                    praiseIcon.setImageResource(R.drawable.vc_praise_unselect_light);
                                }
                            }
                            if (praiseNum != null) {
                                praiseNum.setText(String.valueOf(newsArticleBean.getPraiseCount()));
                            }
                        }
                    }
                    break;
                // other app info loaded
                case 1:
                    final OtherSiteResult siteResult = dataList.get(position).getResult();
                    if (siteResult != null) {
                        // Both views are made visible before they are filled, because an earlier
                        // bind with no site result may have hidden them.
                        holder.setVisibility(R.id.other_app_logo, View.VISIBLE);
                        holder.setVisibility(R.id.other_app_name, View.VISIBLE);
                        final ImageView otherAppLogo = (ImageView) holder.getView(R.id.other_app_logo);
                        // The logo is fetched as a bitmap and passed with the download URL to
                        // BitmapOverlayUtils. A null result keeps whatever image the view already
                        // showed.
                        Glide.with(context).asBitmap().load(siteResult.getLogo()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                Bitmap bitmap = BitmapOverlayUtils.createBitmap(ShortVideoDetailAdapter.this.context, siteResult.getDownloadUrl(), resource);
                                if (bitmap != null) {
                                    otherAppLogo.setImageBitmap(bitmap);
                                }
                            }

                        });
                        otherAppLogo.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                // A long press opens the download URL with ACTION_VIEW and
                                // consumes the event. With an empty URL it returns false, so the
                                // press is not consumed.
                                if (siteResult != null && !TextUtils.isEmpty(siteResult.getDownloadUrl())) {
                                    Uri mUri = Uri.parse(siteResult.getDownloadUrl());
                                    Intent mIntent = new Intent();
                                    mIntent.setAction(Intent.ACTION_VIEW);
                                    mIntent.setData(mUri);
                                    holder.getContext().startActivity(mIntent);
                                    return true;
                                }
                                return false;
                            }
                        });
                        holder.getTextView(R.id.other_app_name).setText(siteResult.getName());
                    } else {
                        // With no site result, both the logo and the name are hidden.
                        holder.setVisibility(R.id.other_app_logo, View.GONE);
                        holder.setVisibility(R.id.other_app_name, View.GONE);
                    }
                    break;
            }
        }
    }

    @Override
    protected String getItemKey(NewsItemBean entity) {
        // The bean id serves as the item key for the base adapter.
        return entity.getId();
    }
}
