/*
 * Requests two kinds of service data through BasePresenter and routes each reply to its own view
 * callback. Each request method pairs its params with one logic class. handleReply compares the
 * reply's logic name with those two classes to choose both the cast and the callback. start makes
 * the view point back at this presenter and calls onStart with the inherited context, and stop
 * calls onStop.
 */
package com.solmelio.gansu.dao.presenter.main;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.main.RequestServiceListLogic;
import com.solmelio.gansu.dao.logic.main.RequestServiceNoChildLogic;
import com.solmelio.gansu.dao.model.params.main.ServiceNoChildParams;
import com.solmelio.gansu.dao.model.params.main.ServiceParams;
import com.solmelio.gansu.dao.model.response.user.AppServiceResult;
import com.solmelio.gansu.dao.model.response.user.ServiceNoChildResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.main.ServiceListWrapper;

/**
 * Loads the service centre: groups with child services, or the services of a group without
 * children.
 */
public class ServiceListPresenter extends BasePresenter implements ServiceListWrapper.Presenter {

    private ServiceListWrapper.View mView;

    public ServiceListPresenter(Context context, ServiceListWrapper.View view) {
        super(context, view);
        mView = view;
    }

    @Override
    public void requestServiceListResult(ServiceParams params) {
        // The grouped list goes through RequestServiceListLogic, and its reply is later recognised
        // by that class's name.
        request(params, RequestServiceListLogic.class);
    }

    @Override
    public void requestServiceNoChildResult(ServiceNoChildParams params) {
        // A separate logic class keeps this reply apart from the grouped list, even though both
        // start from this presenter.
        request(params, RequestServiceNoChildLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // The cast follows the logic class: a RequestServiceListLogic reply is cast to
        // AppServiceResult, a RequestServiceNoChildLogic reply to ServiceNoChildResult. A reply
        // from any other logic matches neither branch and is ignored.
        if (RequestServiceListLogic.class.getName().equals(logic)) {
            mView.handleServiceListResult((AppServiceResult) response);
        } else if (RequestServiceNoChildLogic.class.getName().equals(logic)) {
            mView.handleServiceNoChildResult((ServiceNoChildResult) response);
        }
    }

    @Override
    public void start() {
        // Binding the view here lets it call requestServiceListResult and
        // requestServiceNoChildResult through its interface.
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
