/*
 * Pairs queryMessageByMedia, taking QueryMessageByMediaParams, with one view callback that
 * receives a QueryMessageByMediaBean. The callback's name differs from the request's, but their
 * types tie them together.
 */
package com.solmelio.gansu.dao.wrapper.subscribe;

import com.solmelio.gansu.dao.model.params.subscribe.QueryMessageByMediaParams;
import com.solmelio.gansu.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract for the private letters sent to the user's media.
 */
public interface MediaPLettersListWrapper {

  interface View extends IBaseView<Presenter> {
    void handleQueryGiveMeMessage(QueryMessageByMediaBean bean);
  }

  interface Presenter extends IBasePresenter {
    void queryMessageByMedia(QueryMessageByMediaParams params);
  }
}
