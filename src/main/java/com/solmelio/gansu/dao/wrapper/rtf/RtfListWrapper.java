/*
 * Presenter offers five requests over two params types, LiveListParams and ChoiceListParams. The
 * View has four handlers, each with its own result type.
 */
package com.solmelio.gansu.dao.wrapper.rtf;

import com.solmelio.gansu.dao.model.params.rft.ChoiceListParams;
import com.solmelio.gansu.dao.model.params.rft.LiveListParams;
import com.solmelio.gansu.dao.model.response.rtf.ChoiceListResult;
import com.solmelio.gansu.dao.model.response.rtf.LiveListResult;
import com.solmelio.gansu.dao.model.response.rtf.VodIsClassificationResult;
import com.solmelio.gansu.dao.model.response.rtf.VodProgramBaseResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

public interface RtfListWrapper {

  interface View extends IBaseView<Presenter> {

    void handleLiveListResult(LiveListResult liveListResult);

    void handleVodIsClassification(VodIsClassificationResult vodIsClassificationResult);

    void handleVodClassificationResult(
        VodProgramBaseResult vodProgramBaseResult);

    void handleChoiceListResult(ChoiceListResult choiceListResult);


  }

  interface Presenter extends IBasePresenter {

    void requestLiveList(LiveListParams params);

    /**
     * This request takes LiveListParams like requestLiveList, not the ChoiceListParams used by the
     * other Vod requests.
     */
    void requestVodIsClassification(LiveListParams params);

    void requestVodClassificationList(ChoiceListParams params);

    void requestChoiceList(ChoiceListParams params);

    /**
     * No View handler in this interface is named for this request.
     */
    void requestVodNoCategoryList(ChoiceListParams params);
  }
}
