/*
 * Pairs getMediaService, which takes the shared CommonParams, with handleGetMediaService, which
 * receives a MediaServiceListResponse. The View is typed with this file's Presenter, so both
 * halves are declared together.
 */
package com.solmelio.gansu.dao.wrapper.subscribe;

import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.response.subscribe.MediaServiceListResponse;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

public interface AuthPermissionWrapper {

  interface View extends IBaseView<Presenter> {
      void handleGetMediaService(MediaServiceListResponse mediaServiceListResponse);
  }

  interface Presenter extends IBasePresenter {

      void getMediaService(CommonParams commonParams);
  }

}
