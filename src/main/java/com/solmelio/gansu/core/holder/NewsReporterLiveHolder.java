/*
 * Binds a reporter live card from the item's MediaBean. It fills in the reporter name, the like
 * icon and count, an HTML title, the last publish time, a cover or avatar fallback, and a status
 * block chosen by castState. Views are looked up into fields afresh on every bind, and nothing is
 * touched when the media bean is null. isSelf is captured from the adapter once at construction
 * and decides whether the forbid or pause notice is shown.
 */
package com.solmelio.gansu.core.holder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.ReporterLiveAdapter;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;

public class NewsReporterLiveHolder extends BaseItemHolder<ReporterLiveAdapter, CommonViewHolder, NewsItemBean> {

    private ImageView ivPic;
    private ImageView ivStatus;
    private TextView tvStatus;
    private TextView tvCount;
    private ImageView ivAvatar;
    private TextView tvName;
    private ImageView ivLike;
    private TextView tvLike;
    private TextView tvTitle;
    private TextView tvTime;
    /**
     * Overwritten from the media bean at the start of each bind and read only by that bind's
     * status switch.
     */
    private int castState;
    private TextView tvException;
    private boolean isSelf;
    private ReporterLiveAdapter adapter;

    public NewsReporterLiveHolder(ReporterLiveAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
        // Read once here, so a later change to the adapter's self-page state is not reflected in
        // this holder.
        this.isSelf = adapter.isSelfPage();
    }

    private String getString(CommonViewHolder holder, int resId) {
        return holder.getContext().getResources().getString(resId);
    }

    @Override
    public void bindData(CommonViewHolder holder, NewsItemBean data, int position) {
        MediaBean mediaBean = data.getMediaBean();
        if (mediaBean != null) {
            castState = mediaBean.getCastState();

            ivPic = holder.getView(R.id.iv_pic);

            ivStatus = holder.findImageView(R.id.iv_status);
            tvStatus = holder.getTextView(R.id.tv_status);

            tvCount = holder.getTextView(R.id.tv_count);

            ivAvatar = holder.findImageView(R.id.iv_avatar);

            tvException = holder.getTextView(R.id.tv_exception);
            tvName = holder.getTextView(R.id.tv_name);

            ivLike = holder.findImageView(R.id.iv_like);
            tvLike = holder.getTextView(R.id.tv_like);

            tvTitle = holder.getTextView(R.id.tv_title);

            tvTime = holder.getTextView(R.id.tv_time);
            tvName.setText(mediaBean.getMediaName());
            // The selected like icon shows only when getIsPraise() equals 1; any other value shows
            // the plain praise icon.
            ivLike.setImageResource(mediaBean.getIsPraise() == 1 ? R.drawable.ic_live_like_selected : R.drawable.ic_white_praise);
            tvLike.setText(String.valueOf(mediaBean.getPraiseCount()));
            // An empty title leaves the text view with whatever the previous binding set.
            if (!TextUtils.isEmpty(mediaBean.getTitle())) {
                // Every occurrence of the substring "red" is replaced with "#4385F4" before HTML
                // parsing, so a font color of red is rendered in that hex colour instead.
                if (mediaBean.getTitle().contains("red")) {
                    tvTitle.setText(Html.fromHtml(mediaBean.getTitle().replace("red", "#4385F4")));
                } else {
                    tvTitle.setText(Html.fromHtml(mediaBean.getTitle()));
                }
            }
            tvTime.setText(DateUtils.formatTime(mediaBean.getLastpublishTime(),false));
            ImageLoader2.load(3, holder.getContext(), ivAvatar, mediaBean.getMediaHeadImg());
            // Tries the small cover, then the full cover, then the bundled live background. The
            // avatar is shown only in the last case, when no cover URL exists.
            if (!TextUtils.isEmpty(mediaBean.getCoverImg_s())) {
                ImageLoader2.load(8, holder.getContext(), ivPic, mediaBean.getCoverImg_s(), R.drawable.ic_tv_live_bg);
                ivAvatar.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(mediaBean.getCoverImg())) {
                ImageLoader2.load(8, holder.getContext(), ivPic, mediaBean.getCoverImg(), R.drawable.ic_tv_live_bg);
                ivAvatar.setVisibility(View.GONE);
            } else {
                holder.setImageResource(R.id.iv_pic, R.drawable.ic_tv_live_bg);
                ivAvatar.setVisibility(View.VISIBLE);
            }

            // States 0, 1, 3 and 4 show the living status; 2 and 5 show the finished status. Any
            // other value leaves the status views as a previous binding set them.
            switch (castState) {
                case 0:
                case 1:
                case 3:
                case 4:
                    tvException.setVisibility(View.INVISIBLE);
                    ivStatus.setImageResource(R.drawable.ic_live_living);
                    tvStatus.setText(R.string.live_living);
                    if (isSelf) {
                        // Only on the reporter's own page: state 1 shows the forbid notice, 3 and
                        // 4 show the pause notice, and 0 keeps the notice invisible.
                        if (castState == 1 || castState == 3 || castState == 4) {
                            tvException.setVisibility(View.VISIBLE);
                            tvException.setText(castState == 1 ? R.string.live_forbid : R.string.live_pause);
                        }
                    }
                    break;
                case 2:
                case 5:
                    tvException.setVisibility(View.INVISIBLE);
                    ivStatus.setImageResource(R.drawable.ic_live_finished);
                    tvStatus.setText(R.string.live_finished);
                    // The count is hidden for finished streams; the living branch never sets it
                    // back to visible.
                    tvCount.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
