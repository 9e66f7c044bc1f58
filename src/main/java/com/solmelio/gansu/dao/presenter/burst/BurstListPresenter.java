/*
 * Asks for the user's bursts with the params under a fixed key and passes the MyBurstResult reply
 * to the view.
 */
package com.solmelio.gansu.dao.presenter.burst;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.burst.RequestMyBurstLogic;
import com.solmelio.gansu.dao.model.params.burst.MyBurstParams;
import com.solmelio.gansu.dao.model.response.burst.MyBurstResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.burst.BurstListWrapper;

/**
 * Presenter of the user's own bursts.
 */
public class BurstListPresenter extends BasePresenter implements BurstListWrapper.Presenter {

    /**
     * Same object as the view handed to the base class, typed so the list callback can be called.
     */
    private final BurstListWrapper.View view;

    public BurstListPresenter(Context context, BurstListWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void requestBurstList(MyBurstParams params) {
        // RequestMyBurstLogic reads its params under this key.
        request(params, "my_burst_param", RequestMyBurstLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // The cast to MyBurstResult holds only for this logic, so the logic name is checked first.
        if (equalClass(logic, RequestMyBurstLogic.class)) {
            view.handleBurstListResult((MyBurstResult) response);
        }
    }

    @Override
    public void start() {
        // Gives the view this presenter, then runs the base onStart; stop only runs the base
        // onStop.
        view.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
