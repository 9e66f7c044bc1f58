/*
 * Sends the verification-code request and the phone binding request, then hands each reply to its
 * own view callback. The code reply goes out as a CommonResponse and the binding reply as a
 * BindPhoneResult. The presenter keeps no state between the two, so the order of sendCode and
 * bindPhone is left to the view.
 */
package com.solmelio.gansu.dao.presenter.user;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.user.BindPhoneLogic;
import com.solmelio.gansu.dao.logic.user.SendCodeLogic;
import com.solmelio.gansu.dao.model.params.user.BindPhoneParams;
import com.solmelio.gansu.dao.model.params.user.SendCodeParams;
import com.solmelio.gansu.dao.model.response.user.BindPhoneResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.user.BindPhoneWrapper;

/**
 * Presenter of binding or changing the account's phone.
 */
public class BindPhonePresenter extends BasePresenter implements BindPhoneWrapper.Presenter {

    private final BindPhoneWrapper.View view;

    public BindPhonePresenter(Context context, BindPhoneWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void sendCode(SendCodeParams params) {
        // Only sends the request; the outcome reaches the view through handleSendCodeResult.
        request(params, SendCodeLogic.class);
    }

    @Override
    public void bindPhone(BindPhoneParams params) {
        request(params, BindPhoneLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // Each branch casts to the type its logic returns; replies of other logics are dropped.
        if (equalClass(logic, SendCodeLogic.class)) {
            view.handleSendCodeResult((CommonResponse) response);
        } else if (equalClass(logic, BindPhoneLogic.class)) {
            view.handleBindPhone((BindPhoneResult) response);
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
