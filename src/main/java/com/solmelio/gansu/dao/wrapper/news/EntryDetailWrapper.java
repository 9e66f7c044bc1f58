package com.solmelio.gansu.dao.wrapper.news;

import com.solmelio.gansu.dao.model.params.news.EntryDetailParams;
import com.solmelio.gansu.dao.model.response.news.EntryDetailResult;
import com.solmelio.gansu.dao.model.response.news.TimeStampResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract of the sign-up (entry) page: its detail and the server time the page is given.
 */
public interface EntryDetailWrapper {

    interface View extends IBaseView<Presenter> {

        /**
         * Answers requestEntryDetailResult.
         */
        void handleEntryDetailResult(EntryDetailResult result);

        void handleEntryTimeStamp(TimeStampResult data);
    }

    interface Presenter extends IBasePresenter {

        void requestEntryDetailResult(EntryDetailParams params);

        /**
         * The server time reply arrives at handleEntryTimeStamp as a TimeStampResult, the same
         * type the vote and survey pages receive.
         */
        void requestVoteTimeStamp();
    }
}
