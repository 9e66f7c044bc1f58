/*
 * Fetches the media-service list. getMediaService bundles CommonParams under get_media_service
 * together with MediaServiceLogic's name for requestData. handleReply sends a successful
 * MediaServiceListResponse to the view, or the code and message to handleError. start attaches
 * this presenter to the view and then calls the base start hook.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.subscribe.MediaServiceLogic;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.response.subscribe.MediaServiceListResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.AuthPermissionWrapper;

public class AuthPermissionPresenter extends BasePresenter implements AuthPermissionWrapper.Presenter {

    /**
     * The field is final, so the view stays the same for the presenter's whole lifetime.
     */
    private final AuthPermissionWrapper.View mView;

    public AuthPermissionPresenter(Context context, AuthPermissionWrapper.View view) {
        super(context);
        mView = view;
    }

    @Override
    public void getMediaService(CommonParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("get_media_service", params);
        bundle.putString("request_logic", MediaServiceLogic.class.getName());
        requestData(bundle);
    }


    @Override
    protected  <T extends BaseResponse> void handleReply(String className, T response){
        // Replies under any other logic name are ignored.
        if (MediaServiceLogic.class.getName().equals(className)) {
            if (response._success) {
                mView.handleGetMediaService((MediaServiceListResponse) response);
            } else {
                mView.handleError(MediaServiceLogic.class, response._responseCode, response._response);
            }
        }
    }

    @Override
    public void start() {
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
