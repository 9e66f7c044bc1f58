/*
 * Requests one burst's detail under a named params key and forwards the reply, cast to
 * BurstDetailResult, to the view.
 */
package com.solmelio.gansu.dao.presenter.burst;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.burst.RequestBurstDetailLogic;
import com.solmelio.gansu.dao.model.params.burst.BurstDetailParams;
import com.solmelio.gansu.dao.model.response.burst.BurstDetailResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.burst.BurstDetailWrapper;

/**
 * Presenter of one burst's detail.
 */
public class BurstDetailPresenter extends BasePresenter implements BurstDetailWrapper.Presenter {

    /**
     * The typed view used for the reply; the base class receives the same object as its view.
     */
    private final BurstDetailWrapper.View view;

    public BurstDetailPresenter(Context context, BurstDetailWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void requestBurstDetail(BurstDetailParams params) {
        // RequestBurstDetailLogic reads its params under this key.
        request(params, "burst_detail", RequestBurstDetailLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // Only the detail logic is answered here; this method does nothing with replies named
        // after any other logic.
        if (equalClass(logic, RequestBurstDetailLogic.class)) {
            view.handleBurstDetailResult((BurstDetailResult) response);
        }
    }

    @Override
    public void start() {
        // The presenter is set on the view before the base onStart is called.
        view.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
