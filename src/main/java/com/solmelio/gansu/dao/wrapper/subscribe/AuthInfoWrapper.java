/*
 * Pairs requestReviewList, which takes AuthInfoParams, with handleReviewList, which gets an
 * AuthInfoResponse. The View is bound to this Presenter type through IBaseView's type parameter.
 */
package com.solmelio.gansu.dao.wrapper.subscribe;

import com.solmelio.gansu.dao.model.params.subscribe.AuthInfoParams;
import com.solmelio.gansu.dao.model.response.subscribe.AuthInfoResponse;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

public interface AuthInfoWrapper {

  interface View extends IBaseView<Presenter> {

    void handleReviewList(AuthInfoResponse authInfoResponse);
  }

  interface Presenter extends IBasePresenter {

    void requestReviewList(AuthInfoParams authInfoParams);
  }
}
