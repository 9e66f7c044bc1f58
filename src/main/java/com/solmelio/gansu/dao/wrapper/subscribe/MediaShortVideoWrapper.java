/*
 * Presenter declares sixteen requests and the View fourteen callbacks, split into a news family
 * and a media family. News praise uses NewsAddPraiseParams, and news collect uses separate
 * AddCollectParams and CancelCollectParams. Media praise uses AddPraiseParams, and media collect
 * uses one MediaAddCollectParams for both directions. Praise results from both families arrive as
 * NewsPraiseBean. The remaining requests cover follow, publish, list loading, delete and the
 * other-site lookup.
 */
package com.solmelio.gansu.dao.wrapper.subscribe;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.alrecord.GetMyPaipaiParams;
import com.solmelio.gansu.dao.model.params.alrecord.PublishPaipaiParams;
import com.solmelio.gansu.dao.model.params.news.AddCollectParams;
import com.solmelio.gansu.dao.model.params.news.CancelCollectParams;
import com.solmelio.gansu.dao.model.params.news.NewsAddPraiseParams;
import com.solmelio.gansu.dao.model.params.news.OtherSiteParams;
import com.solmelio.gansu.dao.model.params.subscribe.AddPraiseParams;
import com.solmelio.gansu.dao.model.params.subscribe.DeletePaiPaiParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetContentListByTypeParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaAddCollectParams;
import com.solmelio.gansu.dao.model.params.subscribe.ObtainAllPaiParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.model.response.news.OtherSiteResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

public interface MediaShortVideoWrapper {

  interface View extends IBaseView<Presenter> {
    /**
     * The media collect handlers receive a url string beside the CommonResponse. The news collect
     * handlers below take only the response.
     */
    void handleMediaAddCollect(CommonResponse data, String url);
    void handleMediaDelCollect(CommonResponse data, String url);
    void handleDeletePai(CommonResponse response);
    void handleCancelPraise(NewsPraiseBean data);
    void handleAddPraise(NewsPraiseBean data);
    void handleAddCollect(CommonResponse data);

    void handleCancelCollect(CommonResponse data);
    /**
     * Media praise uses NewsPraiseBean, the same type as handleAddPraise and handleCancelPraise,
     * so only the handler called separates media from news praise.
     */
    void handleMediaAddPraise(NewsPraiseBean  response);
    void handleMediaDelPraise(NewsPraiseBean   response);
    /**
     * This is the only handler here taking a NewsContentResult. The list requests are
     * requestMediaNewsList, requestAllPaiList and requestMyPaiList.
     */
    void handlePaiList(NewsContentResult newsContentResult);
    /**
     * Unlike OtherSiteWrapper's handler, this one takes a tag string as well, while
     * requestOtherSiteInfo takes only OtherSiteParams.
     */
    void handleOtherSiteInfo(OtherSiteResult otherSiteInfo,String tag);
    void handleFollowMedia(CommonResponse data);
    void handleDelMedia(CommonResponse data);
    void handlePublishPaiPai(CommonResponse response);
  }

  interface Presenter extends IBasePresenter {

    void addPraise(NewsAddPraiseParams params);

    void cancelPraise(NewsAddPraiseParams params);

    void addCollect(AddCollectParams params);

    void cancelCollect(CancelCollectParams params);

    void requestFollowMedia(FollowMediaParams params);
    void requestDelMediaFollow(FollowMediaParams params);
    void publishPaiPai(PublishPaipaiParams params);
    void requestMediaNewsList(GetContentListByTypeParams params);
    void requestOtherSiteInfo(OtherSiteParams params);
    void mediaAddPraise(AddPraiseParams params);
    void mediaDelPraise(AddPraiseParams params);
    /**
     * The add and delete media collect requests share MediaAddCollectParams, while the news
     * collect pair uses two separate params types.
     */
    void mediaDelCollect(MediaAddCollectParams params);
    void mediaAddCollect(MediaAddCollectParams params);

    /**
     * All and my lists take different params types, ObtainAllPaiParams and GetMyPaipaiParams,
     * which come from different packages.
     */
    void requestAllPaiList(ObtainAllPaiParams params);

    void requestMyPaiList(GetMyPaipaiParams params);
    void deletePaiPai(DeletePaiPaiParams params);

  }
}
