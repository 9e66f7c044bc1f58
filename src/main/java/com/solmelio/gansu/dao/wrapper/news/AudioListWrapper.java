/*
 * Declares the contract between a View, bound to its Presenter through IBaseView's type parameter,
 * and a Presenter that takes one params object per request. Results come back through handle
 * callbacks that carry response models. Some callbacks also get the original params or a tag
 * string alongside the result, so the View gets back what identified the request. Nothing here
 * fixes an order of calls.
 */
package com.solmelio.gansu.dao.wrapper.news;

import com.solmelio.gansu.dao.model.params.news.GetAudioListParams;
import com.solmelio.gansu.dao.model.params.news.NewsAddPraiseParams;
import com.solmelio.gansu.dao.model.params.news.NewsDetailParams;
import com.solmelio.gansu.dao.model.params.subscribe.AddPraiseParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetAudiosByAttentionParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetSubscribeAudioAroundParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetTopicAudioAroundParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaContentDetailParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsDetailResult;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

public interface AudioListWrapper {

  interface View extends IBaseView<Presenter> {

    void handleAudioListResult(NewsContentResult newsContentResult);

    /**
     * Both this and handleMediaDetail receive the params that were sent next to the result, so the
     * View need not keep its own record of the pending request.
     */
    void handleNewsDetailResult(NewsDetailResult newsDetailResult,NewsDetailParams params);

    /**
     * Add and cancel praise both deliver a NewsPraiseBean, with a tag string passed beside it.
     */
    void handleAddPraise(NewsPraiseBean data, String tag);
    void handleCancelPraise(NewsPraiseBean data,String tag);

    void handleMediaDetail(MediaBean mediaBean, MediaContentDetailParams params);

  }

  interface Presenter extends IBasePresenter {

    void requestAudioList(GetAudioListParams params);

    void requestNewsDetailResult(NewsDetailParams params);

    /**
     * News praise (addPraise, cancelPraise) takes NewsAddPraiseParams, while the media praise
     * requests below take AddPraiseParams from the subscribe package.
     */
    void addPraise(NewsAddPraiseParams params);

    void cancelPraise(NewsAddPraiseParams params);

    void requestMediaDetail(MediaContentDetailParams params);

    void requestAddMediaPraise(AddPraiseParams params);
    void requestCancelMediaPraise(AddPraiseParams params);
    /**
     * The attention, latest and topic audio requests each take their own params type, unlike
     * requestAudioList's GetAudioListParams.
     */
    void getAudiosByAttention(GetAudiosByAttentionParams params);
    void getAudiosByLatest(GetSubscribeAudioAroundParams params);
    void requestTopicAudioList(GetTopicAudioAroundParams params);

  }
}
