/*
 * Drives the profile editing screen. uploadHeadImg and modifyUserInfo each pass their params and a
 * logic class to the inherited request, and handleReply sends each reply to its own view handler.
 * The head image reply is cast to UploadHeadImgResult and the details reply to CommonResponse.
 * Nothing here orders the two requests, so either may be sent first or on its own. start hands the
 * view this presenter before calling onStart with the inherited context.
 */
package com.solmelio.gansu.dao.presenter.user;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.user.ModifyUserInfoLogic;
import com.solmelio.gansu.dao.logic.user.UploadHeadImgLogic;
import com.solmelio.gansu.dao.model.params.user.ModifyUserInfoParams;
import com.solmelio.gansu.dao.model.params.user.UploadHeadImgParams;
import com.solmelio.gansu.dao.model.response.user.UploadHeadImgResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.user.ModifyUserInfoWrapper;

/**
 * Presenter of editing the profile: head image upload and saving the details.
 */
public class ModifyUserInfoPresenter extends BasePresenter implements ModifyUserInfoWrapper.Presenter {

    /**
     * Typed as the page's own View so that both result handlers can be called; the same object
     * also goes to super.
     */
    private final ModifyUserInfoWrapper.View view;

    public ModifyUserInfoPresenter(Context context, ModifyUserInfoWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void uploadHeadImg(UploadHeadImgParams params) {
        request(params, UploadHeadImgLogic.class);
    }

    @Override
    public void modifyUserInfo(ModifyUserInfoParams params) {
        request(params, ModifyUserInfoLogic.class);
    }

    /**
     * The branches compare the logic name with equalClass, and names that match neither are
     * ignored. Each cast must match what that logic returns, or a ClassCastException is thrown.
     */
    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        if (equalClass(logic, UploadHeadImgLogic.class)) {
            view.handleUploadHeadImgResult((UploadHeadImgResult) response);
        } else if (equalClass(logic, ModifyUserInfoLogic.class)) {
            view.handleModifyUserInfoResult((CommonResponse) response);
        }
    }

    @Override
    public void start() {
        view.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
