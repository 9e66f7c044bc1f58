/*
 * Pairs the burst detail view with its presenter: one request with BurstDetailParams, matched by a
 * handler taking BurstDetailResult.
 */
package com.solmelio.gansu.dao.wrapper.burst;

import com.solmelio.gansu.dao.model.params.burst.BurstDetailParams;
import com.solmelio.gansu.dao.model.response.burst.BurstDetailResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract for one burst with its review state and attachments.
 */
public interface BurstDetailWrapper {

  /**
   * Besides this handler, the view inherits setPresenter and handleError from IBaseView.
   */
  interface View extends IBaseView<Presenter> {

    void handleBurstDetailResult(BurstDetailResult result);
  }

  interface Presenter extends IBasePresenter {

    void requestBurstDetail(BurstDetailParams params);
  }
}
