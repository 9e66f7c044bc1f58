/*
 * Serves two levels of browsing. requestGroupListByCode yields the groups as a
 * MediaGroupListResult, and requestGroupMediaList with MediaItemListParams yields a group's media
 * as a SubscribeRecommendListResult. Following and unfollowing both take FollowMediaParams.
 */
package com.solmelio.gansu.dao.wrapper.subscribe;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetGroupListByCodeParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaItemListParams;
import com.solmelio.gansu.dao.model.response.subscribe.MediaGroupListResult;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract for browsing media by group: the groups of a channel code, the media of a group, and
 * following them.
 */
public interface SubscribeMoreWrapper {

  interface View extends IBaseView<Presenter> {
    void handleGroupListByCode(MediaGroupListResult result);

    void handleGroupMediaListByCode(SubscribeRecommendListResult result);

    /**
     * Receives the FollowMediaParams beside the CommonResponse, so the view can tell which media's
     * follow state a reply belongs to when several toggles are in flight.
     */
    void handleAddSubscribe(CommonResponse response, FollowMediaParams params);

    void handleDelSubscribe(CommonResponse response, FollowMediaParams params);
  }

  interface Presenter extends IBasePresenter {
    void requestGroupListByCode(GetGroupListByCodeParams params);

    void requestGroupMediaList(MediaItemListParams params);

    void requestAddSubscribe(FollowMediaParams params);

    void requestDelSubscribe(FollowMediaParams params);
  }
}
