/*
 * Pairs a view and a presenter for pai lists, with two ways to ask and a single way to receive.
 */
package com.solmelio.gansu.dao.wrapper.alrecord;

import com.solmelio.gansu.dao.model.params.alrecord.GetMyPaipaiParams;
import com.solmelio.gansu.dao.model.params.subscribe.ObtainAllPaiParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract for pai lists: a media's own, with their review states, or everyone's.
 */
public interface PaiListWrapper {

  /**
   * handlePaiList is the only result handler for both requests, so the method alone does not show
   * which request a NewsContentResult answers.
   */
  interface View extends IBaseView<Presenter> {
    void handlePaiList(NewsContentResult response);
  }

  interface Presenter extends IBasePresenter {
    void requestMyPaiList(GetMyPaipaiParams params);

    void requestAllPaiList(ObtainAllPaiParams params);
  }
}
