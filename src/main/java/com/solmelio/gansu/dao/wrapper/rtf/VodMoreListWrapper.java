/*
 * One request, requestChoiceList with VodMoreListParams, is paired with handleChoiceListResult.
 * That handler receives a ChoiceListResult, the same result type RtfListWrapper's View handles,
 * though the params type differs.
 */
package com.solmelio.gansu.dao.wrapper.rtf;

import com.solmelio.gansu.dao.model.params.rft.VodMoreListParams;
import com.solmelio.gansu.dao.model.response.rtf.ChoiceListResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

public interface VodMoreListWrapper {

  interface View extends IBaseView<Presenter> {

    void handleChoiceListResult(ChoiceListResult choiceListResult);


  }

  interface Presenter extends IBasePresenter {

    void requestChoiceList(VodMoreListParams params);

  }
}
