package com.solmelio.gansu.dao.wrapper.rtf;

import com.solmelio.gansu.dao.model.params.rft.RftActivityParams;
import com.solmelio.gansu.dao.model.response.rtf.RftBaseActivityResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract for the paged activity list (vote, sign-up, questionnaire) of a channel.
 */
public interface RftActivityWrapper {

  interface View extends IBaseView<Presenter> {

    void handleActivityResult(RftBaseActivityResult rftBaseActivityResult);
  }

  interface Presenter extends IBasePresenter {

    /**
     * One reply type, RftBaseActivityResult, covers every activity kind in the list.
     */
    void requestActivityResult(RftActivityParams params);
  }
}
