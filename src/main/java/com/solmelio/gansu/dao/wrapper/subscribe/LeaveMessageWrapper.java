package com.solmelio.gansu.dao.wrapper.subscribe;

import com.solmelio.gansu.dao.model.response.subscribe.LeaveMessageBean;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

import java.util.ArrayList;

/**
 * Contract of my private messages list (messages to media accounts and their replies).
 */
public interface LeaveMessageWrapper {

    interface View extends IBaseView<Presenter> {

        void handleRefreshList(ArrayList<LeaveMessageBean> list);

        void handleLoadMoreList(ArrayList<LeaveMessageBean> list);
    }

    interface Presenter extends IBasePresenter {

        /**
         * Neither refresh nor loadMore takes params; the caller never passes a page or cursor.
         */
        void refresh();

        void loadMore();
    }
}
