/*
 * Pairs the live channel page's view with its presenter through two independent request and
 * handler pairs.
 */
package com.solmelio.gansu.dao.wrapper.rtf;

import com.solmelio.gansu.dao.model.params.rft.ProgramListParams;
import com.solmelio.gansu.dao.model.params.rft.RTFLiveInfoParams;
import com.solmelio.gansu.dao.model.response.rtf.ProgramListResult;
import com.solmelio.gansu.dao.model.response.rtf.RTFLiveInfoResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract for a live channel page: the channel's live info and its on-demand programme list.
 */
public interface ProgramVodDetailWrapper {

  /**
   * handleRTFLiveInfo receives the live info, and handleVodProgramList the on-demand programme
   * list. Each result has its own type, so the two cannot be confused.
   */
  interface View extends IBaseView<Presenter> {

    void handleRTFLiveInfo(RTFLiveInfoResult rtfLiveInfoResult);

    void handleVodProgramList(ProgramListResult programListResult);
  }

  /**
   * The two requests take different params, RTFLiveInfoParams and ProgramListParams, so the page
   * may issue them separately.
   */
  interface Presenter extends IBasePresenter {

    void requestRTFLiveInfo(RTFLiveInfoParams params);

    void requestVodProgramList(ProgramListParams params);
  }
}
