/*
 * Requests the points rules with caller-built params and hands the reply, cast to
 * IntegralRuleResponse, to the view's handleIntegral.
 */
package com.solmelio.gansu.dao.presenter.user;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.user.IntegralRuleLogic;
import com.solmelio.gansu.dao.model.params.user.IntegralRuleParams;
import com.solmelio.gansu.dao.model.response.user.IntegralRuleResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.user.IntegralRuleWrapper;

/**
 * Presenter of the points rules page.
 */
public class IntegralRulePresenter extends BasePresenter implements IntegralRuleWrapper.Presenter {

    private final IntegralRuleWrapper.View view;

    public IntegralRulePresenter(Context context, IntegralRuleWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void requestIntegralRule(IntegralRuleParams params) {
        // The request content is set entirely by the caller's params.
        request(params, IntegralRuleLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        if (equalClass(logic, IntegralRuleLogic.class)) {
            // Replies from any other logic are dropped.
            view.handleIntegral((IntegralRuleResponse) response);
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
