package com.solmelio.gansu.dao.wrapper.shot;

import com.solmelio.gansu.dao.model.params.shot.ListParams;
import com.solmelio.gansu.dao.model.response.shot.ShotListResoponse;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract for the lighthouse shots: everyone's (optionally by keyword) or the user's own.
 */
public interface ShotListWrapper {

  interface View extends IBaseView<Presenter> {

    /**
     * Both requests deliver here with the same type, so the signature alone does not say which
     * list replied.
     */
    void handleShotList(ShotListResoponse data);
  }

  interface Presenter extends IBasePresenter {

    void requestShotList(ListParams params);

    void requestMyShotList(ListParams params);
  }
}
