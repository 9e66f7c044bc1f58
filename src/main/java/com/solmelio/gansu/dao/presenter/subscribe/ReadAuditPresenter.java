/*
 * Sends a read-audit request through the base presenter and routes the reply to the view.
 * requestReadAudit hands the params to request() tagged with ReadAuditLogic, and handleReply later
 * receives that logic class name with the response. A successful reply is cast to
 * ReadAuditResponse for the view; a failed one goes to handleError with its code and message.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.subscribe.ReadAuditLogic;
import com.solmelio.gansu.dao.model.params.subscribe.ReadAuditParams;
import com.solmelio.gansu.dao.model.response.subscribe.ReadAuditResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.ReadAuditWrapper;

public class ReadAuditPresenter extends BasePresenter implements ReadAuditWrapper.Presenter {

    private ReadAuditWrapper.View view;

    public ReadAuditPresenter(Context context, ReadAuditWrapper.View rootView) {
        super(context, rootView);
        view = rootView;
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logicClsName, T baseResponse) {
        // Only replies tagged with ReadAuditLogic are handled; any other logic name falls through
        // without reaching the view.
        if (equalClass(logicClsName, ReadAuditLogic.class)) {
            if (baseResponse._success) {
                view.handleReadAudit((ReadAuditResponse) baseResponse);
            } else {
                view.handleError(ReadAuditLogic.class, baseResponse._responseCode, baseResponse._response);
            }
        }
    }

    @Override
    public void requestReadAudit(ReadAuditParams readAuditParams) {
        request(readAuditParams, ReadAuditLogic.class);
    }

    @Override
    public void start() {
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
