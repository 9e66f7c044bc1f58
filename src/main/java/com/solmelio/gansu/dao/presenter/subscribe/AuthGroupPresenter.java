/*
 * Fetches the group list for an authorization screen. getGroup bundles CommonParams under
 * get_group_params with AuthGroupLogic's name for requestData. handleReply passes a successful
 * AuthGroupListBean to the view. start registers this presenter with the view before the base
 * start hook runs.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.subscribe.AuthGroupLogic;
import com.solmelio.gansu.dao.logic.subscribe.RequestHotListLogic;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.response.subscribe.AuthGroupListBean;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.AuthGroupWrapper;

public class AuthGroupPresenter extends BasePresenter implements AuthGroupWrapper.Presenter {

    /**
     * This field is package-private and is set once by the constructor.
     */
    AuthGroupWrapper.View mView;
    public AuthGroupPresenter(Context context, AuthGroupWrapper.View view) {
        super(context);
        mView = view;
    }


    @Override
    public void getGroup(CommonParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("get_group_params", params);
        bundle.putString("request_logic", AuthGroupLogic.class.getName());
        requestData(bundle);
    }


    @Override
    protected  <T extends BaseResponse> void handleReply(String className, T response){
        if (AuthGroupLogic.class.getName().equals(className)) {
            if (response._success) {
                mView.handleGetGroup((AuthGroupListBean) response);
            } else {
                mView.handleError(RequestHotListLogic.class, response._responseCode, response._response);
            }
        }
    }

    @Override
    public void start() {
        // The view gets its presenter here rather than in the constructor, so the view has no
        // presenter from this class until start is called.
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
