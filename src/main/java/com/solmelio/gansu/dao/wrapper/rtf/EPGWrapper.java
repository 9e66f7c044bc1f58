/*
 * Pairs the programme guide view with its presenter. EPGParams go out and an EPGResult comes back.
 */
package com.solmelio.gansu.dao.wrapper.rtf;

import com.solmelio.gansu.dao.model.params.rft.EPGParams;
import com.solmelio.gansu.dao.model.response.rtf.EPGResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract for a channel's programme guide (EPG) of one day.
 */
public interface EPGWrapper {

  interface View extends IBaseView<Presenter> {

    void handleEPGResult(EPGResult epgResult);
  }

  /**
   * The day and channel that are fetched are chosen by the EPGParams values.
   */
  interface Presenter extends IBasePresenter {

    void requestEPG(EPGParams params);
  }
}
