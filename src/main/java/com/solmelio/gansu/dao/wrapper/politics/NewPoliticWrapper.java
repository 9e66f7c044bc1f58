/*
 * Pairs the politics home view with its presenter through two request and handler pairs.
 */
package com.solmelio.gansu.dao.wrapper.politics;

import com.solmelio.gansu.dao.model.params.politics.GetQaIndexListParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.politics.GetQaIndexListResponse;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract of the politics home: its banner and the first entries of the unit ranking.
 */
public interface NewPoliticWrapper {

    interface View extends IBaseView<Presenter> {

        /**
         * Receives the banner as a NewsContentResult, the same type as the news lists.
         */
        void handlePoliticCarouses(NewsContentResult result);

        void handleQaIndexList(GetQaIndexListResponse response);
    }

    interface Presenter extends IBasePresenter {

        /**
         * Takes no params, unlike getQaIndexList, whose GetQaIndexListParams set which ranking
         * entries come back.
         */
        void getPoliticCarouses();

        void getQaIndexList(GetQaIndexListParams params);
    }
}
