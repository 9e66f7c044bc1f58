/*
 * Pairs the politics list view with its presenter through two request and handler pairs.
 */
package com.solmelio.gansu.dao.wrapper.politics;

import com.solmelio.gansu.dao.model.params.politics.GetOpenQaListParams;
import com.solmelio.gansu.dao.model.params.politics.GetQaListParams;
import com.solmelio.gansu.dao.model.response.politics.GetContentListResponse;
import com.solmelio.gansu.dao.model.response.politics.GetQaListResponse;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract of the politics lists: the public questions of one type and the user's own.
 */
public interface PoliticListWrapper {

    /**
     * handleGetContentList receives a GetContentListResponse, and handleGetQaList a
     * GetQaListResponse. The two results use different types, so each handler gets its own shape
     * of data.
     */
    interface View extends IBaseView<Presenter> {

        void handleGetContentList(GetContentListResponse response);

        void handleGetQaList(GetQaListResponse response);
    }

    /**
     * getQaList pairs with handleGetQaList. getOpenQaList uses GetOpenQaListParams, so its reply
     * comes through handleGetContentList.
     */
    interface Presenter extends IBasePresenter {

        void getQaList(GetQaListParams params);

        void getOpenQaList(GetOpenQaListParams params);
    }
}
