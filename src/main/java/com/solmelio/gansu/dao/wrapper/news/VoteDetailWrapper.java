package com.solmelio.gansu.dao.wrapper.news;

import com.solmelio.gansu.dao.model.params.news.VoteDetailParams;
import com.solmelio.gansu.dao.model.response.news.TimeStampResult;
import com.solmelio.gansu.dao.model.response.news.VoteDetailResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract of the vote page: its detail and the server time the page is given.
 */
public interface VoteDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handleVoteDetailResult(VoteDetailResult result);

        void handleVoteTimeStamp(TimeStampResult data);
    }

    interface Presenter extends IBasePresenter {

        void requestVoteDetailResult(VoteDetailParams params);

        /**
         * The reply goes to handleVoteTimeStamp. The entry and survey contracts declare a method
         * of the same name.
         */
        void requestVoteTimeStamp();
    }
}
