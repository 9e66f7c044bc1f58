/*
 * A single round trip: requestOtherSiteInfo takes OtherSiteParams, and the View receives an
 * OtherSiteResult in handleOtherSiteInfo.
 */
package com.solmelio.gansu.dao.wrapper.news;

import com.solmelio.gansu.dao.model.params.news.OtherSiteParams;
import com.solmelio.gansu.dao.model.response.news.OtherSiteResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

public interface OtherSiteWrapper {

  interface View extends IBaseView<Presenter> {

    void handleOtherSiteInfo(OtherSiteResult otherSiteInfo);

  }

  interface Presenter extends IBasePresenter {

    void requestOtherSiteInfo(OtherSiteParams params);

  }
}
