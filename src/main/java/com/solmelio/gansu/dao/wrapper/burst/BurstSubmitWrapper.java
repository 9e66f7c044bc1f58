/*
 * Pairs the burst submit view with its presenter. UploadBurstInfoParams go out and a plain
 * CommonResponse comes back.
 */
package com.solmelio.gansu.dao.wrapper.burst;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.burst.UploadBurstInfoParams;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract for sending a burst with its photos or video.
 */
public interface BurstSubmitWrapper {

  /**
   * The result is a CommonResponse, with no burst-specific data.
   */
  interface View extends IBaseView<Presenter> {

    void handleSubmitBurstResult(CommonResponse response);
  }

  interface Presenter extends IBasePresenter {

    void submitBurst(UploadBurstInfoParams params);
  }
}
