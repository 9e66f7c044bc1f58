/*
 * Pairs the service centre view with its presenter through two independent request and handler
 * pairs.
 */
package com.solmelio.gansu.dao.wrapper.main;

import com.solmelio.gansu.dao.model.params.main.ServiceNoChildParams;
import com.solmelio.gansu.dao.model.params.main.ServiceParams;
import com.solmelio.gansu.dao.model.response.user.AppServiceResult;
import com.solmelio.gansu.dao.model.response.user.ServiceNoChildResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * 服务中心的Presenter和View
 */
public interface ServiceListWrapper {
    /**
     * AppServiceResult answers requestServiceListResult, and ServiceNoChildResult answers
     * requestServiceNoChildResult.
     */
    interface View extends IBaseView<Presenter> {
        void handleServiceListResult(AppServiceResult result);

        void handleServiceNoChildResult(ServiceNoChildResult result);
    }

    /**
     * The two requests take different param types, ServiceParams and ServiceNoChildParams, so one
     * cannot be passed in place of the other.
     */
    interface Presenter extends IBasePresenter {
        void requestServiceListResult(ServiceParams params);

        void requestServiceNoChildResult(ServiceNoChildParams params);
    }
}
