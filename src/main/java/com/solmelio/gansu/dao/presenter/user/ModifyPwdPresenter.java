/*
 * Turns the password screen's actions into requests and sends the replies back to its view.
 * modifyPwd and setPwd each pass their params and a logic class to the inherited request. The
 * reply later reaches handleReply under that logic's name, is matched with equalClass, cast to
 * CommonResponse and handed to the matching view handler. start gives the view this presenter and
 * then calls onStart; stop calls onStop. Both use the inherited context.
 */
package com.solmelio.gansu.dao.presenter.user;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.user.ModifyPwdLogic;
import com.solmelio.gansu.dao.logic.user.SetPwdLogic;
import com.solmelio.gansu.dao.model.params.user.ModifyPwdParams;
import com.solmelio.gansu.dao.model.params.user.SetPwdParams;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.user.ModifyPwdWrappper;

/**
 * Presenter of changing or setting the password.
 */
public class ModifyPwdPresenter extends BasePresenter implements ModifyPwdWrappper.Presenter {

    /**
     * Kept as the page's own View type, although super also receives it, so that handleReply can
     * call the page-specific handlers.
     */
    private final ModifyPwdWrappper.View view;

    public ModifyPwdPresenter(Context context, ModifyPwdWrappper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void modifyPwd(ModifyPwdParams params) {
        request(params, ModifyPwdLogic.class);
    }

    @Override
    public void setPwd(SetPwdParams params) {
        request(params, SetPwdLogic.class);
    }

    /**
     * A reply for any other logic name matches neither branch and is dropped. The cast must fit
     * what the logic returns, or a ClassCastException is thrown.
     */
    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        if (equalClass(logic, ModifyPwdLogic.class)) {
            view.handleModifyPwdResult((CommonResponse) response);
        } else if (equalClass(logic, SetPwdLogic.class)) {
            view.handleSetPwd((CommonResponse) response);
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
