package com.solmelio.gansu.dao.wrapper.news;

import com.solmelio.gansu.dao.model.params.news.SurveyDetailParams;
import com.solmelio.gansu.dao.model.response.news.SurveyDetailResult;
import com.solmelio.gansu.dao.model.response.news.TimeStampResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract of the survey page: its detail and the server time the page is given.
 */
public interface SurveyDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handleSurveyDetailResult(SurveyDetailResult result);

        /**
         * The survey's server time is asked for through requestVoteTimeStamp and arrives here as a
         * TimeStampResult.
         */
        void handleSurveyTimeStamp(TimeStampResult data);
    }

    interface Presenter extends IBasePresenter {

        void requestSurveyDetailResult(SurveyDetailParams params);

        /**
         * Its reply goes to handleSurveyTimeStamp.
         */
        void requestVoteTimeStamp();
    }
}
