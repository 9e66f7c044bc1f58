/*
 * Handles the three steps of phone registration: phoneRegister, sendCode and register. Each passes
 * its params and its own logic class to the inherited request. handleReply tells the replies apart
 * by logic name and casts each to its type: PhoneRegisterResult, CommonResponse or RegisterResult.
 * It then calls the matching view handler. The requests are independent calls, so any ordering
 * between them is up to the caller. start gives the view this presenter, then calls onStart.
 */
package com.solmelio.gansu.dao.presenter.user;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.user.PhoneRegisterLogic;
import com.solmelio.gansu.dao.logic.user.RegisterLogic;
import com.solmelio.gansu.dao.logic.user.SendCodeLogic;
import com.solmelio.gansu.dao.model.params.user.PhoneRegisterParams;
import com.solmelio.gansu.dao.model.params.user.RegisterParams;
import com.solmelio.gansu.dao.model.params.user.SendCodeParams;
import com.solmelio.gansu.dao.model.response.user.PhoneRegisterResult;
import com.solmelio.gansu.dao.model.response.user.RegisterResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.user.RegisterByPhoneWrapper;

/**
 * Presenter of registering by phone.
 */
public class RegisterByPhonePresenter extends BasePresenter implements RegisterByPhoneWrapper.Presenter {

    /**
     * Held as the page's own View so that its three result handlers can be reached; the same
     * object is also given to super.
     */
    private final RegisterByPhoneWrapper.View view;

    public RegisterByPhonePresenter(Context context, RegisterByPhoneWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void phoneRegister(PhoneRegisterParams params) {
        request(params, PhoneRegisterLogic.class);
    }

    @Override
    public void sendCode(SendCodeParams params) {
        request(params, SendCodeLogic.class);
    }

    @Override
    public void register(RegisterParams params) {
        request(params, RegisterLogic.class);
    }

    /**
     * The checks run in the order phone register, send code, register, and at most one branch
     * runs. A logic name that matches none of them leaves the reply unhandled. A response of the
     * wrong type makes its cast throw ClassCastException.
     */
    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        if (equalClass(logic, PhoneRegisterLogic.class)) {
            view.handlePhoneRegisterResult((PhoneRegisterResult) response);
        } else if (equalClass(logic, SendCodeLogic.class)) {
            view.handleSendCodeResult((CommonResponse) response);
        } else if (equalClass(logic, RegisterLogic.class)) {
            view.handleRegister((RegisterResult) response);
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
