/*
 * Pairs a View and a Presenter for posting a live report: the presenter sends ALAddInformParams,
 * and the view receives the outcome as a CommonResponse through handlePostReportInfo.
 */
package com.solmelio.gansu.dao.wrapper.allive;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.allive.ALAddInformParams;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

public interface ALLiveReportWrapper {
    interface View extends IBaseView<Presenter> {

        void handlePostReportInfo(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
        void postReportInfo(ALAddInformParams params);
    }
}
