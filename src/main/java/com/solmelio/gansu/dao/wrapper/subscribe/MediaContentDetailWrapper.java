/*
 * Gathers the actions of one media content page behind a single presenter: a detail request,
 * paired add and remove calls for praise, collect and following, and a related-content request.
 * Each add and its remove share one params type. The praise replies carry a NewsPraiseBean, while
 * the collect and follow replies carry a CommonResponse.
 */
package com.solmelio.gansu.dao.wrapper.subscribe;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.news.GetRelatedRecomListParams;
import com.solmelio.gansu.dao.model.params.subscribe.AddPraiseParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaAddCollectParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaContentDetailParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract for a media article or video page: its detail, praise, collect, following its media
 * and the related content.
 */
public interface MediaContentDetailWrapper {

  interface View extends IBaseView<Presenter> {
    void handleContentDetail(MediaBean mediaBean);

    /**
     * Add and remove praise each get their own callback with the same NewsPraiseBean type, so the
     * view learns which action replied from the method that is called.
     */
    void handleAddPraise(NewsPraiseBean bean);

    void handleDelPraise(NewsPraiseBean bean);

    void handleAddCollect(CommonResponse response);

    void handleDelCollect(CommonResponse response);

    void handleFollowMedia(CommonResponse response);

    void handleDelMedia(CommonResponse response);

    void handleRelatedContent(NewsContentResult result);
  }

  interface Presenter extends IBasePresenter {
    void requestContentDetail(MediaContentDetailParams params);

    void mediaAddPraise(AddPraiseParams params);

    void mediaDelPraise(AddPraiseParams params);

    void mediaAddCollect(MediaAddCollectParams params);

    void mediaDelCollect(MediaAddCollectParams params);

    void requestFollowMedia(FollowMediaParams params);

    void notifyFollowMedia(FollowMediaParams params);

    void requestDelMedia(FollowMediaParams params);

    /**
     * Takes the same GetRelatedRecomListParams as RelatedRecomListWrapper, and its result is also
     * a NewsContentResult.
     */
    void requestRelatedContent(GetRelatedRecomListParams params);
  }
}
