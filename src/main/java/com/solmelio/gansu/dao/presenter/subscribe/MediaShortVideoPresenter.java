/*
 * Drives a view that lists PaiPai items and acts on them. It fetches lists three ways, adds and
 * removes praise and collects for both news and media content, publishes and deletes PaiPai,
 * follows or unfollows, and asks for other-site information. Requests leave either as hand-built
 * Bundles naming a "request_logic" class or through request(). handleReplyData answers
 * OtherSiteLogic itself and hands every other reply to BasePresenter, while handleReply routes
 * replies by logic name to a view callback or to handleError. The view is bound only in start(),
 * and the id field pairs each media collect reply with the content it concerns.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.news.AddCollectLogic;
import com.solmelio.gansu.dao.logic.news.CancelCollectLogic;
import com.solmelio.gansu.dao.logic.news.NewsAddPraiseLogic;
import com.solmelio.gansu.dao.logic.news.NewsCancelPraiseLogic;
import com.solmelio.gansu.dao.logic.news.OtherSiteLogic;
import com.solmelio.gansu.dao.logic.record.GetMyPaipaiListLogic;
import com.solmelio.gansu.dao.logic.record.PublishPaiPaiLogic;
import com.solmelio.gansu.dao.logic.subscribe.DelFollowMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.DeletePaiPaiLogic;
import com.solmelio.gansu.dao.logic.subscribe.FollowMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.GetMediaNewsListByTypeLogic;
import com.solmelio.gansu.dao.logic.subscribe.MediaAddCollectLogic;
import com.solmelio.gansu.dao.logic.subscribe.MediaAddPraiseLogic;
import com.solmelio.gansu.dao.logic.subscribe.MediaDelCollectLogic;
import com.solmelio.gansu.dao.logic.subscribe.MediaDelPraiseLogic;
import com.solmelio.gansu.dao.logic.subscribe.ObtainAllPaiLogic;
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
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.MediaShortVideoWrapper;

public class MediaShortVideoPresenter extends BasePresenter implements MediaShortVideoWrapper.Presenter {

    private MediaShortVideoWrapper.View mView;
    /**
     * Content id of the latest mediaAddCollect or mediaDelCollect call, sent to the view along
     * with the reply. Only one id is held, so if two collect calls overlap, both replies carry the
     * later id.
     */
    private String id;

    public MediaShortVideoPresenter(Context context, MediaShortVideoWrapper.View view) {
        super(context);
        mView = view;
    }

    @Override
    public void addCollect(AddCollectParams params) {
        Bundle data = new Bundle();
        // News collects use their own Bundle keys here, while media collects in mediaAddCollect go
        // through request().
        data.putParcelable("add_collect", params);
        data.putString("request_logic", AddCollectLogic
                .class.getName());
        requestData(data);
    }

    @Override
    public void addPraise(NewsAddPraiseParams params) {
        Bundle bundle = new Bundle();
        // Add and cancel praise on news share the "news_add_praise" key and NewsAddPraiseParams;
        // the logic class alone tells them apart.
        bundle.putParcelable("news_add_praise", params);
        bundle.putString("request_logic", NewsAddPraiseLogic
                .class.getName());
        requestData(bundle);
    }

    @Override
    public void cancelCollect(CancelCollectParams params) {
        Bundle data = new Bundle();
        // Cancel uses its own "cancel_collect" key and CancelCollectParams, unlike praise, where
        // add and cancel share one key.
        data.putParcelable("cancel_collect", params);
        data.putString("request_logic", CancelCollectLogic
                .class.getName());
        requestData(data);
    }

    @Override
    public void cancelPraise(NewsAddPraiseParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("news_add_praise", params);
        bundle.putString("request_logic", NewsCancelPraiseLogic
                .class.getName());
        requestData(bundle);
    }

    @Override
    public void deletePaiPai(DeletePaiPaiParams params) {
        // Deletion goes through request(); its reply arrives in handleReply and is cast to
        // CommonResponse.
        request(params, DeletePaiPaiLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // TextUtils.equals and String.equals both treat a null logic as no match, so an unnamed
        // reply falls through every branch.
        if (TextUtils.equals(GetMyPaipaiListLogic.class.getName(), logic)) {
            NewsContentResult responseBean = (NewsContentResult) response;
            // A success with a null list is treated as a failure and sent to handleError with the
            // response's own code. An empty but non-null list still reaches handlePaiList.
            if (response._success && responseBean.getList() != null) {
                // GetMyPaipaiListLogic, ObtainAllPaiLogic and GetMediaNewsListByTypeLogic all end
                // in handlePaiList, so the view gets no hint which request filled it.
                mView.handlePaiList(responseBean);
            } else {
                mView.handleError(GetMyPaipaiListLogic.class, response._responseCode, response._response);
            }
        } else if (TextUtils.equals(ObtainAllPaiLogic.class.getName(), logic)) {
            NewsContentResult responseBean = (NewsContentResult) response;
            if (response._success && responseBean.getList() != null) {
                mView.handlePaiList(responseBean);
            } else {
                mView.handleError(ObtainAllPaiLogic.class, response._responseCode, response._response);
            }
        } else if (MediaAddPraiseLogic.class.getName().equals(logic)) {
            if (response != null && response._success) {
                mView.handleMediaAddPraise((NewsPraiseBean) response);
            } else {
                mView.handleError(MediaAddPraiseLogic.class, response._responseCode, response._response);
            }
        } else if (MediaDelPraiseLogic.class.getName().equals(logic)) {
            if (response != null && response._success) {
                mView.handleMediaDelPraise((NewsPraiseBean) response);
            } else {
                mView.handleError(MediaDelPraiseLogic.class, response._responseCode, response._response);
            }
        } else if (MediaAddCollectLogic.class.getName().equals(logic)) {
            if (response != null && response._success) {
                // The id stored by mediaAddCollect goes along so the view can tell which item the
                // reply is about.
                mView.handleMediaAddCollect((CommonResponse) response, id);
            } else {
                mView.handleError(MediaDelPraiseLogic.class, response._responseCode, response._response);
            }
        } else if (MediaDelCollectLogic.class.getName().equals(logic)) {
            if (response != null && response._success) {
                mView.handleMediaDelCollect((CommonResponse) response, id);
            } else {
                mView.handleError(MediaDelPraiseLogic.class, response._responseCode, response._response);
            }
        } else if (TextUtils.equals(DeletePaiPaiLogic.class.getName(), logic)) {
            // Delete and publish check only _success, with no null or list check, before casting
            // to CommonResponse.
            if (response._success) {
                mView.handleDeletePai((CommonResponse) response);
            } else {
                mView.handleError(DeletePaiPaiLogic.class, response._responseCode, response._response);
            }
        } else if (AddCollectLogic.class.getName().equals(logic)) {
            if (response != null && response._success) {
                mView.handleAddCollect((CommonResponse) response);
            } else {
                mView.handleError(AddCollectLogic.class, response._responseCode, response._response);
            }
        } else if (CancelCollectLogic.class.getName().equals(logic)) {
            if (response != null && response._success) {
                mView.handleCancelCollect((CommonResponse) response);
            } else {
                mView.handleError(CancelCollectLogic.class, response._responseCode, response._response);
            }
        } else if (NewsAddPraiseLogic.class.getName().equals(logic)) {
            if (response != null && response._success) {
                mView.handleAddPraise((NewsPraiseBean) response);
            } else {
                mView.handleError(NewsAddPraiseLogic.class, response._responseCode, response._response);
            }
        } else if (NewsCancelPraiseLogic.class.getName().equals(logic)) {
            if (response != null && response._success) {
                mView.handleCancelPraise((NewsPraiseBean) response);
            } else {
                mView.handleError(NewsCancelPraiseLogic.class, response._responseCode, response._response);
            }
        } else if (PublishPaiPaiLogic.class.getName().equals(logic)) {
            if (response._success) {
                mView.handlePublishPaiPai((CommonResponse) response);
            } else {
                mView.handleError(PublishPaiPaiLogic.class, response._responseCode, response._response);
            }
        } else if (GetMediaNewsListByTypeLogic.class.getName().equals(logic)) {
            NewsContentResult responseBean = (NewsContentResult) response;
            if (response._success && responseBean.getList() != null) {
                mView.handlePaiList(responseBean);
            } else {
                mView.handleError(GetMyPaipaiListLogic.class, response._responseCode, response._response);
            }
        }
    }

    @Override
    protected void handleReplyData(Bundle data) {
        if (data != null) {
            data.setClassLoader(context.getClassLoader());
            String requestType = data.getString("request_logic");
            if (OtherSiteLogic.class.getName().equals(requestType)) {
                OtherSiteResult otherSiteResult = data.getParcelable("ret");
                OtherSiteParams params = data.getParcelable("logic_param_key");
                if (otherSiteResult != null) {
                    // The other-site value comes from the original parameters, read back from the
                    // reply Bundle under "logic_param_key". When no result came back, nothing is
                    // called.
                    mView.handleOtherSiteInfo(otherSiteResult, params.getOtherSite());
                }
            } else {
                // Every logic other than OtherSiteLogic is left to BasePresenter's reply handling.
                super.handleReplyData(data);
            }
        }
    }

    @Override
    public void mediaAddCollect(MediaAddCollectParams params) {
        // Saved before the request goes out so it is in place when the reply arrives in
        // handleReply.
        id = params.getContentId();
        request(params, MediaAddCollectLogic.class);
    }

    @Override
    public void mediaAddPraise(AddPraiseParams params) {
        Bundle bundle = new Bundle();
        // Media praise uses the "media_add_praise_params" key for both add and delete, matching
        // MediaContentDetailPresenter.
        bundle.putParcelable("media_add_praise_params", params);
        bundle.putString("request_logic", MediaAddPraiseLogic
                .class.getName());
        requestData(bundle);
    }

    @Override
    public void mediaDelCollect(MediaAddCollectParams params) {
        id = params.getContentId();
        request(params, MediaDelCollectLogic.class);
    }

    @Override
    public void mediaDelPraise(AddPraiseParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("media_add_praise_params", params);
        bundle.putString("request_logic", MediaDelPraiseLogic
                .class.getName());
        requestData(bundle);
    }

    @Override
    public void publishPaiPai(PublishPaipaiParams params) {
        // Publishing is answered in handleReply as a CommonResponse.
        request(params, PublishPaiPaiLogic.class);
    }

    @Override
    public void requestAllPaiList(ObtainAllPaiParams params) {
        request(params, ObtainAllPaiLogic.class);
    }

    @Override
    public void requestDelMediaFollow(FollowMediaParams params) {
        // This presenter's handleReply has no branch for DelFollowMediaLogic or FollowMediaLogic,
        // so it passes no reply for these two calls to the view.
        request(params, DelFollowMediaLogic.class);
    }

    @Override
    public void requestFollowMedia(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void requestMediaNewsList(GetContentListByTypeParams params) {
        // Its reply is shown through handlePaiList like the other two list requests, and a success
        // with no list counts as an error.
        request(params, GetMediaNewsListByTypeLogic.class);
    }

    @Override
    public void requestMyPaiList(GetMyPaipaiParams params) {
        request(params, GetMyPaipaiListLogic.class);
    }

    @Override
    public void requestOtherSiteInfo(OtherSiteParams params) {
        // Its reply is taken in handleReplyData, not handleReply.
        request(params, OtherSiteLogic.class);
    }

    @Override
    public void start() {
        // Binding here means the view cannot call this presenter before start() has run.
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        // Passes the inherited context, the same one start() uses.
        onStop(context);
    }
}
