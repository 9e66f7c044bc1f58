/*
 * Pairs one request with one callback: the presenter takes VodProgramListParams and the view
 * receives a VodProgramListResult. The View is typed to this contract's own Presenter through
 * IBaseView.
 */
package com.solmelio.gansu.dao.wrapper.rtf;

import com.solmelio.gansu.dao.model.params.rft.VodProgramListParams;
import com.solmelio.gansu.dao.model.response.rtf.VodProgramListResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract for the paged on-demand items of one programme.
 */
public interface RftProgramVodListWrapper {

  interface View extends IBaseView<Presenter> {

    void handleVodProgramList(VodProgramListResult vodProgramListResult);
  }

  interface Presenter extends IBasePresenter {

    void requestVodProgramList(VodProgramListParams params);
  }
}
