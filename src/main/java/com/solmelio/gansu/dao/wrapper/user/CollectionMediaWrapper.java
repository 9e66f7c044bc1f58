/*
 * Pages the collected media list through refresh and load-more, each with its own callback taking
 * CollectionMediaBean rows. It deletes a row by an id plus a media id.
 */
package com.solmelio.gansu.dao.wrapper.user;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.response.user.CollectionMediaBean;

import java.util.ArrayList;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract of the collected media content list: pages and deleting a row.
 */
public interface CollectionMediaWrapper {

    interface View extends IBaseView<Presenter> {

        void handleRefreshList(ArrayList<CollectionMediaBean> list);

        void handleLoadMoreList(ArrayList<CollectionMediaBean> list);

        /**
         * Gets the deleted id beside the response, so the view can find the row to drop.
         */
        void handleDeleteSuccess(CommonResponse response, String id);
    }

    interface Presenter extends IBasePresenter {

        void refresh();

        void loadMore();

        void deleteCollection(String id, String mediaId);
    }
}
