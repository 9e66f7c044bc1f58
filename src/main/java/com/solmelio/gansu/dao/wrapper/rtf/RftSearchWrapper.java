/*
 * Pairs a search request taking RTFSearchParams with a view callback that receives a
 * ChoiceListResult. The View's IBaseView type argument ties it to this contract's nested
 * Presenter.
 */
package com.solmelio.gansu.dao.wrapper.rtf;

import com.solmelio.gansu.dao.model.params.rft.RTFSearchParams;
import com.solmelio.gansu.dao.model.response.rtf.ChoiceListResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract for the programme search.
 */
public interface RftSearchWrapper {

  interface View extends IBaseView<Presenter> {

    void handleSearchProgramList(ChoiceListResult choiceListResult);
  }

  interface Presenter extends IBasePresenter {

    void searchProgram(RTFSearchParams params);
  }
}
