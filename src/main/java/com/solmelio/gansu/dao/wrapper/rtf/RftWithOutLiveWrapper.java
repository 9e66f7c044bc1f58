package com.solmelio.gansu.dao.wrapper.rtf;

import com.solmelio.gansu.dao.model.params.rft.AddPlayCountParams;
import com.solmelio.gansu.dao.model.params.rft.ProgramListParams;
import com.solmelio.gansu.dao.model.response.rtf.ChoiceListResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract for a channel without live stream: its paged programmes and the play counter.
 */
public interface RftWithOutLiveWrapper {

  interface View extends IBaseView<Presenter> {

    /**
     * Takes the same ChoiceListResult type that the programme search delivers.
     */
    void handleChoiceListResult(ChoiceListResult choiceListResult);
  }

  interface Presenter extends IBasePresenter {

    /**
     * Returns nothing; each page comes back through handleChoiceListResult.
     */
    void requestProgramList(ProgramListParams params);

    /**
     * Its reply has no View callback.
     */
    void addPlayCount(AddPlayCountParams params);
  }
}
