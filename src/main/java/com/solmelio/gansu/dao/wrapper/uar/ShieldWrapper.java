package com.solmelio.gansu.dao.wrapper.uar;

import com.solmelio.gansu.dao.model.response.uar.GetLabelListResponse;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;
import com.solmelio.module_statistic.bean.param.GetLabelListParams;

/**
 * Contract of the block-news dialog: the labels a reader can block news by.
 */
public interface ShieldWrapper {

    interface View extends IBaseView<Presenter> {

        void handleLabelListResult(GetLabelListResponse response);
    }

    interface Presenter extends IBasePresenter {

        /**
         * Its params type comes from module_statistic, not from this app's params package.
         */
        void requestLableList(GetLabelListParams params);
    }
}
