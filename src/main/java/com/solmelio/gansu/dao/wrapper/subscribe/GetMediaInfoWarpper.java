/*
 * Two lookups, getMediaInfo and getMediaInfoByCode, each take their own params type. Add and
 * delete subscribe share FollowMediaParams. The View has two handlers taking a MediaBean and two
 * taking a CommonResponse, so the handler called, not the payload type, separates the results.
 */
package com.solmelio.gansu.dao.wrapper.subscribe;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetMediaInfoByCodeParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetMediaInfoParams;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

public interface GetMediaInfoWarpper {

  interface View extends IBaseView<Presenter> {
    /**
     * Both this and handleOtherSiteMedia receive a MediaBean.
     */
    void handleMediaInfo(MediaBean mediaBean);
    void handleOtherSiteMedia(MediaBean mediaBean);

    void handleAddSubscribe(CommonResponse response);

    void handleDelSubscribe(CommonResponse response);
  }

  interface Presenter extends IBasePresenter {

    void getMediaInfo(GetMediaInfoParams params);
    void getMediaInfoByCode(GetMediaInfoByCodeParams params);

    void addSubscribe(FollowMediaParams params);

    void delSubscribe(FollowMediaParams params);
  }
}
