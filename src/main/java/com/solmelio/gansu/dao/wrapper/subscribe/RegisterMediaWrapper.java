/*
 * Apply and change take the same ApplyMediaParams, and both report a CommonResponse through
 * separate View callbacks. Only the method used separates the two operations, since neither their
 * inputs nor their result types differ.
 */
package com.solmelio.gansu.dao.wrapper.subscribe;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.subscribe.ApplyMediaParams;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

public interface RegisterMediaWrapper {

  interface View extends IBaseView<Presenter> {

      void handleApplyMedia(CommonResponse result);

      void handleChangeMedia(CommonResponse result);
  }

  interface Presenter extends IBasePresenter {

      void requestApplyMedia(ApplyMediaParams applyMediaParams);

      void requestChangeMedia(ApplyMediaParams applyMediaParams);
  }

}
