package com.solmelio.gansu.core.utils;

import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeBean;

/**
 * Carries a follow or unfollow of a media into the rows of a news list that show that media.
 */
public class FollowUtils {

    public static void updateFollowState(String mediaId, boolean followed, BaseRecyclerAdapter adapter) {
        for (Object item : adapter.getData()) {
            SubscribeBean bean = item instanceof NewsItemBean ? ((NewsItemBean) item).getSubscribeBean() : null;
            // mediaId must not be null. Several rows can show the same media, and all of them are
            // updated.
            if (bean != null && mediaId.equals(bean.getId())) {
                bean.setIsSubscribe(followed ? 1 : 0);
            }
        }
        // Redraws the whole list, since any number of rows may have changed.
        adapter.notifyDataSetChanged();
    }
}
