/*
 * Sends two requests for the points page, the personal total and a page of the points history, and
 * hands each reply to its own view callback. The two requests share no state here, so they can be
 * sent in either order or together. Which history page is fetched is set by the caller's
 * IntegralDetailParams.
 */
package com.solmelio.gansu.dao.presenter.user;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.user.IntegralDetailLogic;
import com.solmelio.gansu.dao.logic.user.PersonalIntegralLogic;
import com.solmelio.gansu.dao.model.params.user.IntegralDetailParams;
import com.solmelio.gansu.dao.model.params.user.PersonalIntegralParams;
import com.solmelio.gansu.dao.model.response.user.IntegralDetailBaseResponse;
import com.solmelio.gansu.dao.model.response.user.PersonalIntegralResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.user.IntegralDetailWrapper;

/**
 * Presenter of the points page: total and level, and the history pages.
 */
public class IntegralDetailPresenter extends BasePresenter implements IntegralDetailWrapper.Presenter {

    private final IntegralDetailWrapper.View view;

    public IntegralDetailPresenter(Context context, IntegralDetailWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void getPersonalIntegral(PersonalIntegralParams params) {
        // The reply arrives in handlePersonalIntegral.
        request(params, PersonalIntegralLogic.class);
    }

    @Override
    public void requestIntegral(IntegralDetailParams params) {
        // The reply arrives in handleIntegral, cast to IntegralDetailBaseResponse.
        request(params, IntegralDetailLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // Each branch casts to the type its logic returns; replies of other logics are dropped.
        if (equalClass(logic, PersonalIntegralLogic.class)) {
            view.handlePersonalIntegral((PersonalIntegralResponse) response);
        } else if (equalClass(logic, IntegralDetailLogic.class)) {
            view.handleIntegral((IntegralDetailBaseResponse) response);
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
