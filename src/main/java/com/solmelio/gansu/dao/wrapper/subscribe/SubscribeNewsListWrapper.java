/*
 * Feeds the subscription page from one presenter. The hot, followed and search requests each have
 * their own callback, even though all three deliver a NewsContentResult. The article counts, the
 * recommended media strip and follow toggling also have callbacks of their own. Keeping separate
 * callbacks for equal result types is what lets the view place each list where it belongs.
 */
package com.solmelio.gansu.dao.wrapper.subscribe;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.news.NewsPropertiesParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowListParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.HotListParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesResult;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract for the subscription feed: the hot, followed and searched article lists, their counts,
 * the recommended media strip and following a media.
 */
public interface SubscribeNewsListWrapper {

  interface View extends IBaseView<Presenter> {
    void handleHotListResult(NewsContentResult result);

    void handleFollowListResult(NewsContentResult result);

    void handleSearchListResult(NewsContentResult result);

    void handleNewsPropertiesResult(NewsPropertiesResult result);

    void handleRecommendListResult(SubscribeRecommendListResult result);

    /**
     * The params are handed back so the view knows which media changed.
     */
    void handleAddSubscribe(CommonResponse response, FollowMediaParams params);

    void handleDelSubscribe(CommonResponse response, FollowMediaParams params);
  }

  interface Presenter extends IBasePresenter {
    void requestHotList(HotListParams params);

    void requestFollowList(FollowListParams params);

    /**
     * Takes the same HotListParams type as requestHotList, so the params alone do not mark a
     * request as a search.
     */
    void requestSearchList(HotListParams params);

    void requestNewsPropertiesResult(NewsPropertiesParams params);

    /**
     * The only request here that takes no params object.
     */
    void requestRecommendList();

    void requestAddSubscribe(FollowMediaParams params);

    void requestDelSubscribe(FollowMediaParams params);
  }
}
