/*
 * Pairs a view and a presenter for the promotion page: the presenter's requestAppUrl fetches the
 * download page, and the view receives it through handleRequestAppUrlResult.
 */
package com.solmelio.gansu.dao.wrapper.user;

import com.solmelio.gansu.dao.model.response.user.GetDownloadPageResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract of the promotion page: the app's download address.
 */
public interface PromotionWrapper {

    interface View extends IBaseView<Presenter> {

        void handleRequestAppUrlResult(GetDownloadPageResult result);
    }

    interface Presenter extends IBasePresenter {

        void requestAppUrl();
    }
}
