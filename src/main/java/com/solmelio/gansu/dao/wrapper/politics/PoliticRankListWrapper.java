/*
 * Pairs the unit ranking view with its presenter, using the same params and response types as the
 * politics home ranking.
 */
package com.solmelio.gansu.dao.wrapper.politics;

import com.solmelio.gansu.dao.model.params.politics.GetQaIndexListParams;
import com.solmelio.gansu.dao.model.response.politics.GetQaIndexListResponse;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract of the unit ranking list.
 */
public interface PoliticRankListWrapper {

    /**
     * Receives a GetQaIndexListResponse, the same type that NewPoliticWrapper hands to
     * handleQaIndexList.
     */
    interface View extends IBaseView<Presenter> {

        void handleRankList(GetQaIndexListResponse response);
    }

    interface Presenter extends IBasePresenter {

        void getRankList(GetQaIndexListParams params);
    }
}
