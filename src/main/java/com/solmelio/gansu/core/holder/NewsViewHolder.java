/*
 * Abstract base for news list rows that does the work common to every row and then routes one
 * NewsItemBean to a subclass hook by content type. bindData applies theme colors and lets
 * resetView hide shared widgets. It then either hands type-30 items wholly to bindUar, or sets the
 * title (with an optional type tag image) and bottom info and dispatches to the article, topic,
 * live, activity, subscribe or radio/TV hook. setAdapterType and the private setTheme run after
 * the dispatch for every non-null item, type 30 included. Subscribe items also get a header with
 * the media logo, name, verification badge and a follow button whose clicks go to the adapter's
 * item click listener.
 */
package com.solmelio.gansu.core.holder;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.gansu.common.utils.DrawableSpan;
import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.core.utils.HtmlImageGetter;
import com.solmelio.gansu.core.widget.FollowButton;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.cache.TagDrawables;
import com.solmelio.gansu.dao.cache.NewsTitleHelper;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;

public abstract class NewsViewHolder extends BaseItemHolder<NewsListAdapter, CommonViewHolder, NewsItemBean> {

    public NewsViewHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * 绑定文章
     */
    protected abstract void bindArticle(final CommonViewHolder holder, NewsItemBean data, int position);

    /**
     * 绑定列表类型
     * <p>
     * 设置外部不同存放形式布局
     */
    protected abstract void setAdapterType(final CommonViewHolder holder, NewsItemBean data, int position);

    /**
     * 绑定专题
     */
    protected abstract void bindTopic(final CommonViewHolder holder, NewsItemBean data, int position);

    /**
     * 绑定直播
     */
    protected abstract void bindLive(final CommonViewHolder holder, NewsItemBean data, int position);

    /**
     * 绑定活动
     */
    protected abstract void bindActivity(final CommonViewHolder holder, NewsItemBean data, int position);

    /**
     * 绑定内容类型为30的条目
     */
    protected abstract void bindUar(final CommonViewHolder holder, NewsItemBean data, int position);

    /**
     * 绑定广播电视
     */
    protected abstract void bindRadioTelevision(final CommonViewHolder holder, NewsItemBean data, int position);

    /**
     * 绑定订阅
     */
    protected abstract void bindSubscribe(final CommonViewHolder holder, NewsItemBean data, int position);


    @Override
    public void bindData(final CommonViewHolder holder, NewsItemBean data, int position) {
        // A null item leaves the row untouched, including whatever the previous item bound into
        // it.
        if (data == null) {
            return;
        }

        // Whenever the layout has tv_news_special, setTheme at the end of bindData replaces the
        // color set here from the theme color name.
        holder.setTextColor(R.id.tv_news_special, ColorUtils
                .parseColor(AppConfig.getInstance().getThemeColorName()));
        holder.applyThemeColor(AppConfig.getInstance().getThemeColor());

        // Runs before any content is bound, so subclasses can hide widgets left over from a
        // different item type before this item's fields are filled.
        resetView(holder, data, position);

        // Type 30 skips the shared title and bottom info; bindUar has to set every view of that
        // row itself.
        if (data.getContentType() == 30) {
            bindUar(holder, data, position);
        } else {
            setTitle(holder, data, position);
            setBottomInfo(holder, data, position);

            // The order of checks matters: an item that isArticle accepts never reaches the type
            // 6, type 7 or later branches even if those would also match. An item that matches
            // none of them gets only the title and bottom info.
            if (data.isArticle()) {
                // 稿件资讯
                bindArticle(holder, data, position);
            } else if (data.getContentType() == 6) {
                // 专题
                bindTopic(holder, data, position);
            } else if (data.getContentType() == 7) {
                bindLive(holder, data, position);
            } else if (data.isActivity()) {
                bindActivity(holder, data, position);
            } else if (data.isSubscribe()) {
                // 订阅资讯，包括此订阅显示的订阅信息(订阅名称/Logo)
                bindSubscribe(holder, data, position);

                // The header is bound after bindSubscribe, so its settings for the subscribe
                // widgets override any the subclass made.
                setSubscribeHeader(holder, data, position);
            } else if (data.isRadioAndTelevision()) {
                bindRadioTelevision(holder, data, position);
            }
        }

        // Both calls run for every non-null item, so they have the last say over layout and theme
        // colors.
        setAdapterType(holder, data, position);
        setTheme(holder);
    }

    /**
     * 重置View,如果普通Holder使用了特定Holder的布局，
     * 如有特殊显示需要则在子类实现
     *
     * @param holder   当前正在绑定的holder
     * @param data     当前正在绑定的数据
     * @param position 当前正在绑定的Item下标
     */
    protected void resetView(final CommonViewHolder holder, NewsItemBean data, int position) {
        // Only some layouts contain tag_layout, hence the null check. By default it is hidden on
        // every bind; a subclass that needs it shown overrides this method or shows it in its bind
        // hook, which runs later.
        if (holder.getView(R.id.tag_layout) != null) {
            holder.setVisibility(R.id.tag_layout, View.GONE);
        }
    }

    /**
     * 绑定底部信息
     */
    private void setBottomInfo(final CommonViewHolder holder, NewsItemBean data, int position) {
        // Content types 22, 23, 26 and 27 leave the special tag, top marker, time, source and
        // paywall views exactly as they were.
        if (data.getContentType() == 22 || data.getContentType() == 23 || data.getContentType() == 26 || data.getContentType() == 27) {
            // 这些类型无底部信息
        } else {
            holder.setText(R.id.tv_news_special, data.getTally());

            // A nonzero isTop shows the top marker and hides the close button. The zero branch
            // only hides the marker and leaves the close button's visibility as it was.
            if (data.getIsTop() == 0) {
                holder.setVisibility(R.id.tv_top, View.GONE);
            } else {
                holder.setVisibility(R.id.tv_top, View.VISIBLE);
                holder.setVisibility(R.id.iv_news_close, View.GONE);
            }

            // 显示时间和来源
            holder.setText(R.id.tv_news_time, DateUtils.formatTime(data.getPublishTime(), false));
            holder.setText(R.id.tv_news_source, data.getSourceName());

            // The paywall icon shows only for a non-audio item with a positive pay amount. For
            // example, payAmount 3 on an article shows it, while the same amount on an audio item,
            // or 0 on any item, hides it.
            holder.getView(R.id.iv_paywall).setVisibility(!data.isAudio() &&
                    data.getPayAmount() > 0 ? View.VISIBLE : View.GONE);
            
        }
    }

    /**
     * 绑定标题
     */
    private void setTitle(final CommonViewHolder holder, NewsItemBean data, int position) {
        // NewsTitleHelper is keyed by the item id and is not called for radio/TV items.
        if (!data.isRadioAndTelevision()) {
            NewsTitleHelper.bindTitle((TextView) holder.getView(R.id.tv_news_title), data.getId());
        }

        // Tag: 图集 视频 音频 专题 直播 投票 报名 问卷
        int contentType = data.getContentType(); /* 内容类型  2:图集，4：视频 */
        int listPattern = data.getMListpattern();

        // A content type gets its tag label only when the list pattern is not one of that type's
        // excluded patterns, and patterns 2 and 10 exclude every tag. For example, a video (type
        // 4) with pattern 3 gets "视频", while the same video with pattern 1 gets no tag. Types 14
        // and 15 reuse the video and audio labels.
        String tag = null;
        // 图集
        if (contentType == 2 && listPattern != 2 && listPattern != 10) {
            tag = "图集";
        } else if (contentType == 4 && listPattern != 10 && listPattern != 2 && listPattern != 1) {
            // 视频
            tag = "视频";
        } else if (contentType == 5 && listPattern != 10 && listPattern != 2 && listPattern != 1) {
            // 音频
            tag = "音频";
        } else if (contentType == 6 && listPattern != 10 && listPattern != 2 && listPattern != 7) {
            // 专题
            tag = "专题";
        } else if (contentType == 7 && listPattern != 10 && listPattern != 2 && listPattern != 5 && listPattern != 6) {
            // 直播
            tag = "直播";
        } else if (contentType == 8 && listPattern != 10 && listPattern != 2) {
            // 投票
            tag = "投票";
        } else if (contentType == 9 && listPattern != 10 && listPattern != 2) {
            // 报名
            tag = "报名";
        } else if (contentType == 10 && listPattern != 10 && listPattern != 2) {
            // 问卷
            tag = "问卷";
        } else if (contentType == 14 && listPattern != 10 && listPattern != 2 && listPattern != 1) {
            // 视频
            tag = "视频";
        } else if (contentType == 15 && listPattern != 10 && listPattern != 2 && listPattern != 1) {
            // 音频
            tag = "音频";
        }

        // A tagged title is set as plain text first; the span version is built in a runnable
        // posted to the view's message queue, so it runs after this bind returns.
        if (!TextUtils.isEmpty(tag)) {
            TextView textView = holder.getTextView(R.id.tv_news_title);

            String finalTag = tag;
            holder.setText(R.id.tv_news_title, data.getTitle());
            // The exact CharSequence instance just set is kept. Because the runnable compares it
            // by reference, any later setText on this view makes the runnable bail out.
            CharSequence boundTitle = textView.getText();
            textView.post(() -> {
                // The row was bound again before this ran, so its title is no longer this item's.
                if (textView.getText() != boundTitle) {
                    return;
                }
                // The builder starts with two spaces. The span on range 0..1 replaces the first
                // one with the tag image, and the second stays as a gap before the title.
                SpannableStringBuilder builder = new SpannableStringBuilder("  ");
                // The title is parsed as HTML, with HtmlImageGetter resolving any img tags.
                builder.append((SpannableStringBuilder) Html.fromHtml(" " + data.getTitle(), null, new HtmlImageGetter()));

                SpannableString spanableInfo = new SpannableString(builder);
                Drawable drawable = TagDrawables.createTagDrawable(textView, R.layout.icon_vote_tag, finalTag);
                // The tag image is a fixed 30x20 dp, whatever the length of the label.
                drawable.setBounds(0, 0, DensityUtils.dp2px(30), DensityUtils.dp2px(20));
                DrawableSpan span = new DrawableSpan(drawable, 1);
                spanableInfo.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                textView.setText(spanableInfo);
            });
        } else {
            // 设置标题
            holder.setText(R.id.tv_news_title, data.getTitle());
        }
    }

    /**
     * themeCode() 0 selects the blue voice-broadcast icon and blue special-tag color, and any
     * other value selects the red ones; the top marker's text and leading icon are red under every
     * theme.
     */
    private void setTheme(CommonViewHolder holder) {
        TextView tv = holder.getTextView(R.id.tv_top);
        if (themeCode() == 0) {
            holder.setImageResource(R.id.iv_news_voice_broadcast, R.drawable.vc_news_voice_broadcast_blue);
            if (holder.getView(R.id.tv_news_special) !=
                    null) {
                holder.setTextColor(R.id.tv_news_special, holder.getContext().getResources()
                        .getColor(R.color.color_theme_blue));
            }
        } else {
            holder.setImageResource(R.id.iv_news_voice_broadcast, R.drawable.vc_news_voice_broadcast_red);
            if (holder.getView(R.id.tv_news_special) !=
                    null) {
                holder.setTextColor(R.id.tv_news_special, holder.getContext().getResources()
                        .getColor(R.color.color_theme_red));
            }
        }
        if (tv != null) {
            tv.setTextColor(holder.getContext().getResources().getColor(R.color.color_theme_red));
        }
        Drawable drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.vc_news_top_red);
        // setCompoundDrawables draws a drawable only if its bounds are already set, hence the
        // bounds from its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (tv != null) tv.setCompoundDrawables(drawable, null, null, null);
    }

    // 绑定订阅信息
    private void setSubscribeHeader(final CommonViewHolder holder, NewsItemBean data, int position) {
        // A subscribe item must carry a MediaBean, because it is dereferenced below without a
        // check.
        MediaBean mediaBean = data.getMediaBean();

        // The adapter's flag can hide the whole header, but the header is still fully bound either
        // way.
        holder.setVisibility(R.id.ll_subscribe_info, getAdapter().isHideSubscribeInfo() ? View.GONE : View.VISIBLE);
        holder.setImage(R.id.iv_subscribe_logo, mediaBean.getMediaHeadImg(), R.drawable.ic_circle_replace);
        TextView tvSubscribeName = holder.getTextView(R.id.tv_subscribe_name);
        tvSubscribeName.setText(mediaBean.getMediaName());
        // Size and style are set on every bind: 16sp, because setTextSize(float) uses sp, and
        // bold.
        tvSubscribeName.setTextSize(16);
        tvSubscribeName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // 隐藏签名
        holder.getView(R.id.tv_subscribe_sign).setVisibility(View.GONE);

        holder.setVisibility(R.id.iv_v, mediaBean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);

        FollowButton followBtn = holder.getView(R.id.follow_btn);
        // 列表类型为111或非当前站点号时隐藏关注按钮
        if (getAdapter().getPageType() == 111 || !data.fromSamePublishSite()) {
            followBtn.setVisibility(View.GONE);
        } else {
            followBtn.setVisibility(View.VISIBLE);
        }

        // The follow state is set from isSubScribe == 1 whether or not the button is visible.
        followBtn.setFollowed(mediaBean.getIsSubScribe() == 1);
        // Follow clicks are reported to the adapter's item click listener with this row's
        // position; that listener decides what the click does.
        setOnItemViewClickListener(followBtn, position);

        // A tap on the logo opens the media detail for the MediaBean captured in this bind.
        holder.getView(R.id.iv_subscribe_logo).setOnClickListener(v -> NavigationUtils.openMediaDetail(mediaBean));
    }

    /**
     * Sends a view's clicks to the adapter's item click listener along with the position captured
     * at bind time. The listener is looked up at click time, so one set after binding still
     * receives the click; when there is no listener, the click is dropped.
     */
    protected void setOnItemViewClickListener(View v, int position) {
        v.setOnClickListener(v1 -> {
            if (getAdapter().getItemClickListener() != null) {
                getAdapter().getItemClickListener()
                        .itemViewClick((BaseRecyclerAdapter) getAdapter(), v1, position);
            }
        });
    }
}
