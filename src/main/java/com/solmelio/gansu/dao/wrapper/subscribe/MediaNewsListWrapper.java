/*
 * Pairs one request taking GetContentListByTypeParams with one view callback that receives a
 * NewsContentResult, the same result type the subscription feed and related lists deliver.
 */
package com.solmelio.gansu.dao.wrapper.subscribe;

import com.solmelio.gansu.dao.model.params.subscribe.GetContentListByTypeParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract for the contents one media account has published.
 */
public interface MediaNewsListWrapper {

  interface View extends IBaseView<Presenter> {
    void handleMediaNewsList(NewsContentResult result);
  }

  interface Presenter extends IBasePresenter {
    void requestMediaNewsList(GetContentListByTypeParams params);
  }
}
