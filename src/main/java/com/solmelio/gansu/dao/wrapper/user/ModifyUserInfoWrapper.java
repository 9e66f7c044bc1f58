/*
 * Declares two calls on one presenter: uploadHeadImg returns an UploadHeadImgResult, and
 * modifyUserInfo with ModifyUserInfoParams returns a CommonResponse. No parameter links the upload
 * result to the later save.
 */
package com.solmelio.gansu.dao.wrapper.user;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.user.ModifyUserInfoParams;
import com.solmelio.gansu.dao.model.params.user.UploadHeadImgParams;
import com.solmelio.gansu.dao.model.response.user.UploadHeadImgResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract of editing the profile: upload a head image, save the user's details.
 */
public interface ModifyUserInfoWrapper {

    interface View extends IBaseView<Presenter> {

        /**
         * Carries a typed result body, unlike the save step, whose reply is only a CommonResponse.
         */
        void handleUploadHeadImgResult(UploadHeadImgResult result);

        void handleModifyUserInfoResult(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {

        void uploadHeadImg(UploadHeadImgParams params);

        void modifyUserInfo(ModifyUserInfoParams params);
    }
}
