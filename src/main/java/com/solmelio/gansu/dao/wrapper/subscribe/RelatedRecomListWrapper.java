/*
 * Pairs getRecommendList, which takes GetRelatedRecomListParams, with a generically named
 * handleResult that receives a NewsContentResult. MediaContentDetailWrapper declares the same
 * params and result types for its related content.
 */
package com.solmelio.gansu.dao.wrapper.subscribe;

import com.solmelio.gansu.dao.model.params.news.GetRelatedRecomListParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract for the recommendations related to a piece of content.
 */
public interface RelatedRecomListWrapper {

  interface View extends IBaseView<Presenter> {
    void handleResult(NewsContentResult response);
  }

  interface Presenter extends IBasePresenter {
    void getRecommendList(GetRelatedRecomListParams params);
  }
}
