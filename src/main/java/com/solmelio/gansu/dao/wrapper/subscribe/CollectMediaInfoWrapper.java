/*
 * Presenter declares four server requests plus openPictureSelector. openPictureSelector is the
 * only method that takes an Android Activity, so picking runs through an Activity, while sending
 * the image goes through requestUploadMediaIcon. The View gets back an area list, a CommonResponse
 * for the auth code, the uploaded icon as a URL string, and a CheckRegisterResponse.
 */
package com.solmelio.gansu.dao.wrapper.subscribe;

import android.app.Activity;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaCheckRegisterParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.solmelio.gansu.dao.model.params.subscribe.UploadMissiveParams;
import com.solmelio.gansu.dao.model.response.subscribe.AreaListBean;
import com.solmelio.gansu.dao.model.response.subscribe.CheckRegisterResponse;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

public interface CollectMediaInfoWrapper {

  interface View extends IBaseView<Presenter> {

    void handleGetArea(AreaListBean result);

    void handleSendAuthCode(CommonResponse result);

    /**
     * The only image callback is this one, and it receives a plain URL string rather than a
     * response model.
     */
    void handleUploadMediaIcon(String url);

    void handleCheckRegister(CheckRegisterResponse checkRegisterResponse);
  }

  interface Presenter extends IBasePresenter {

    void getArea(CommonParams commonParams);

    void requestSendAuthCode(MediaSendAuthCodeParams params);

    /**
     * This result arrives at handleCheckRegister as a CheckRegisterResponse, not as a
     * CommonResponse.
     */
    void checkHasRegister(MediaCheckRegisterParams params);

    /**
     * The action int is passed through as given, and no View callback returns the picked image
     * itself.
     */
    void openPictureSelector(Activity activity, int action);

    /**
     * Reuses UploadMissiveParams, the same params type that MissiveUrlWrapper's uploadMissive
     * takes.
     */
    void requestUploadMediaIcon(UploadMissiveParams uploadMissiveParams);
  }

}
