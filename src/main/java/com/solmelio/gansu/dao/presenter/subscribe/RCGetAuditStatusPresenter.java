/*
 * Fetches the audit status and the registered media detail and passes each reply to the view.
 * getAuditStatus builds its own Bundle, while getMediaDetail uses request(). handleReply tells the
 * two replies apart by logic class name, and the view is bound to this presenter in start().
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.subscribe.AuditStatusLogic;
import com.solmelio.gansu.dao.logic.subscribe.RegisterMediaDetailLogic;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.subscribe.RegisterMediaDetailParams;
import com.solmelio.gansu.dao.model.response.subscribe.AuditStatusBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaDetailBean;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.RCGetAuditStatusWrapper;

/**
 * @desc 申请入驻 - 获取审核状态
 **/
public class RCGetAuditStatusPresenter extends BasePresenter implements RCGetAuditStatusWrapper.Presenter {

    private final RCGetAuditStatusWrapper.View mView;

    public RCGetAuditStatusPresenter(Context context,
                                     RCGetAuditStatusWrapper.View view) {
        super(context);
        this.mView = view;
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // Replies for any other logic name are dropped without calling the view.
        if (AuditStatusLogic.class.getName().equals(logic)) {
            if (response._success) {
                // The cast requires AuditStatusLogic to produce an AuditStatusBean; a different
                // type throws ClassCastException.
                mView.handleGetAuditStatus((AuditStatusBean) response);
            } else {
                mView.handleError(AuditStatusLogic.class, response._responseCode, response._response);
            }
        } else if (RegisterMediaDetailLogic.class.getName().equals(logic)) {
            if (response._success) {
                mView.handleMediaDetail((MediaDetailBean) response);
            } else {
                mView.handleError(RegisterMediaDetailLogic.class, response._responseCode, response._response);
            }
        }
    }

    @Override
    public void getAuditStatus(CommonParams params) {
        Bundle data = new Bundle();
        // Unlike getMediaDetail, the parameters go under the explicit key
        // "get_audit_status_params", with the logic named in "request_logic".
        data.putParcelable("get_audit_status_params", params);
        data.putString("request_logic", AuditStatusLogic
                .class.getName());
        requestData(data);
    }

    @Override
    public void getMediaDetail(RegisterMediaDetailParams params) {
        request(params, RegisterMediaDetailLogic.class);
    }

    @Override
    public void start() {
        // Until start() runs, the view holds no reference to this presenter.
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }

}
