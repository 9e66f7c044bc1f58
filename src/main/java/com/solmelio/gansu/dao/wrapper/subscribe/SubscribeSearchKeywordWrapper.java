/*
 * Finds media in two ways using the same SearchMediaItemParams: requestMediaList returns a
 * SubscribeRecommendListResult, while requestStyleCardMedia returns a NewsContentResult. Follow
 * and unfollow take FollowMediaParams, and their callbacks receive those params alongside the
 * response.
 */
package com.solmelio.gansu.dao.wrapper.subscribe;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.SearchMediaItemParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract for finding media accounts, by keyword or inside a style card, and following them.
 */
public interface SubscribeSearchKeywordWrapper {

  interface View extends IBaseView<Presenter> {
    void handleMediaList(SubscribeRecommendListResult result);

    void handleStyleCardMediaResult(NewsContentResult result);

    void handleAddSubscribe(CommonResponse response, FollowMediaParams params);

    void handleDelSubscribe(CommonResponse response, FollowMediaParams params);
  }

  interface Presenter extends IBasePresenter {
    void requestMediaList(SearchMediaItemParams params);

    /**
     * Shares its params type with requestMediaList but replies to a different callback with a
     * different result type. The two must not be swapped when the screen changes.
     */
    void requestStyleCardMedia(SearchMediaItemParams params);

    void requestAddSubscribe(FollowMediaParams params);

    void requestDelSubscribe(FollowMediaParams params);
  }
}
