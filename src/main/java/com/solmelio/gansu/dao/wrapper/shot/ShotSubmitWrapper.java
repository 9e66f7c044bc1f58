/*
 * submitShot takes a ShotSubmitParams, and its outcome comes back as a CommonResponse rather than
 * a shot-specific type.
 */
package com.solmelio.gansu.dao.wrapper.shot;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.shot.ShotSubmitParams;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract for creating a shot with its photos or video.
 */
public interface ShotSubmitWrapper {

  interface View extends IBaseView<Presenter> {

    void handleSubmitShotResult(CommonResponse response);
  }

  interface Presenter extends IBasePresenter {

    void submitShot(ShotSubmitParams params);
  }
}
