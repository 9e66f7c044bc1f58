/*
 * Splits a paged list into a refresh path and a load-more path, each with its own view callback
 * taking a list of AnswerBean.
 */
package com.solmelio.gansu.dao.wrapper.subscribe;

import com.solmelio.gansu.dao.model.response.subscribe.AnswerBean;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

import java.util.ArrayList;

/**
 * Contract of the list of my answers as a media account.
 */
public interface AnswerWrapper {

    interface View extends IBaseView<Presenter> {

        void handleRefreshList(ArrayList<AnswerBean> list);

        void handleLoadMoreList(ArrayList<AnswerBean> list);
    }

    /**
     * Neither call takes arguments, so any page position is held by the presenter.
     */
    interface Presenter extends IBasePresenter {

        void refresh();

        void loadMore();
    }
}
