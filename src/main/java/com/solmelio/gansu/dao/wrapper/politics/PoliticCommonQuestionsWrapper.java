/*
 * Pairs the common questions view with its presenter. GetContentListParams go out and a
 * GetContentListResponse comes back.
 */
package com.solmelio.gansu.dao.wrapper.politics;

import com.solmelio.gansu.dao.model.params.politics.GetContentListParams;
import com.solmelio.gansu.dao.model.response.politics.GetContentListResponse;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract of the common questions / selected letters lists and their search.
 */
public interface PoliticCommonQuestionsWrapper {

    interface View extends IBaseView<Presenter> {

        void handleQuestionList(GetContentListResponse response);
    }

    /**
     * Search and plain listing share this one method, so what is returned depends on the values in
     * GetContentListParams.
     */
    interface Presenter extends IBasePresenter {

        void getQuestionList(GetContentListParams params);
    }
}
