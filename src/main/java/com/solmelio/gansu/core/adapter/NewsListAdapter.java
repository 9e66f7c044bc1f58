package com.solmelio.gansu.core.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.NewsRecommendVerticalVideoHolder;
import com.solmelio.gansu.core.holder.NewsSmallPicRightHolder;
import com.solmelio.gansu.core.holder.NewsSubRecommendHolder;
import com.solmelio.gansu.core.holder.NewsSubscribeQAHolder;
import com.solmelio.gansu.core.holder.NewsSubscribeTakeHandHolder;
import com.solmelio.gansu.core.holder.NewsThreePicHolder;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.StyleCardBean;

/**
 * The news list of the channel and subscription feeds. A row's type comes from its content:
 * a style card (content type 20) is 200 + its card type, card type 5 being 2051 or, with show
 * type "2", 2052; a subscription item is 11, a question 42; any other item is a right-picture row,
 * or a three-picture row for list pattern 3. Style cards get a binder of their own per row, keyed
 * by the row's stored position and id, so the feed can reach it to scroll its inner list.
 */
public class NewsListAdapter extends BaseNewsAdapter<NewsItemBean, CommonViewHolder> {

    private static final int TYPE_SMALL_PIC_RIGHT = 1;
    private static final int TYPE_THREE_PIC = 3;
    private static final int TYPE_SUBSCRIBE = 11;
    private static final int TYPE_SUBSCRIBE_QA = 42;
    private static final int TYPE_MEDIA_CARD = 204;

    /**
     * The page the list is on: 107 is the recommended feed (rows offer a close button), 111 the
     * subscription feed (rows show visit and praise counts).
     */
    public int pageType;

    public NewsListAdapter(Context context) {
        super(context);
        addItemType(TYPE_SMALL_PIC_RIGHT, R.layout.news_item_small_pic_right, NewsSmallPicRightHolder.class);
        addItemType(TYPE_THREE_PIC, R.layout.news_item_three_pic, NewsThreePicHolder.class);
        addItemType(TYPE_SUBSCRIBE, R.layout.news_item_subscribe, NewsSubscribeTakeHandHolder.class);
        addItemType(TYPE_SUBSCRIBE_QA, R.layout.news_item_subscribe_qa, NewsSubscribeQAHolder.class);
        addItemType(TYPE_MEDIA_CARD, R.layout.news_item_style_card, NewsSubRecommendHolder.class);
        // Card types 1, 2, 3, 5 (both 2051 and 2052) and 6 share one layout and binder class. Card
        // type 4 (204) has its own.
        for (int type : new int[]{201, 202, 203, 2051, 2052, 206}) {
            addItemType(type, R.layout.news_item_style_card, NewsRecommendVerticalVideoHolder.class);
        }
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public int getPageType() {
        return pageType;
    }

    /**
     * No list of the app hides the publisher header of subscription rows.
     */
    public boolean isHideSubscribeInfo() {
        return false;
    }

    @Override
    protected int getItemType(NewsItemBean item) {
        if (item.getContentType() == 20) {
            // An item of content type 20 must carry a style card here.
            StyleCardBean card = item.getStyleCardBean();
            // Card type 5 splits on the show type: exactly "2" gives 2052, and anything else, null
            // included, gives 2051.
            if (card.getCardType() == 5) {
                return TextUtils.equals(card.getShowType(), "2") ? 2052 : 2051;
            }
            // For example, card type 3 gives 203. A card type with no registered number, such as 7
            // giving 207, has no layout.
            return 200 + card.getCardType();
        }
        // The order matters: a style card is checked first, and an item that is both a
        // subscription and a question becomes 11.
        if (item.isSubscribe()) {
            return TYPE_SUBSCRIBE;
        }
        if (item.isSubscribeQA()) {
            return TYPE_SUBSCRIBE_QA;
        }
        // Only list pattern 3 gives the three-picture row.
        return item.getMListpattern() == 3 ? TYPE_THREE_PIC : TYPE_SMALL_PIC_RIGHT;
    }

    @Override
    protected String getItemKey(NewsItemBean item) {
        // The key is the stored position followed by the id: position 3 and id "abc" give "3abc".
        // Other rows return null and share a binder per type.
        return item.getContentType() == 20 ? item.getPosition() + item.getId() : null;
    }

    /**
     * The binder of a media (card type 4) row.
     */
    public NewsSubRecommendHolder getMediaHolder(int itemType, String key) {
        // itemType must be 204 and key must match getItemKey of the row. Otherwise a new binder is
        // made, or the cast fails.
        return (NewsSubRecommendHolder) createHolder(itemType, key);
    }
}
