/*
 * Turns each view action into a request by pairing its params with a logic class, some of them
 * under a fixed params key, and sends it through the base presenter. Replies arrive in
 * handleReplyData, which takes a successful other-site reply out of the bundle itself and passes
 * every other bundle to the base class's handleReplyData. handleReply routes the rest by logic
 * name. Media collect and uncollect store the content id in a field so their replies can return
 * it, and no other call keeps state between request and reply.
 */
package com.solmelio.gansu.dao.presenter.main;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.news.AddCollectLogic;
import com.solmelio.gansu.dao.logic.news.CancelCollectLogic;
import com.solmelio.gansu.dao.logic.news.NewsAddPraiseLogic;
import com.solmelio.gansu.dao.logic.news.NewsCancelPraiseLogic;
import com.solmelio.gansu.dao.logic.news.OtherSiteLogic;
import com.solmelio.gansu.dao.logic.news.RequestBannerResultLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsListResultLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsPropertiesLogic;
import com.solmelio.gansu.dao.logic.subscribe.MediaAddCollectLogic;
import com.solmelio.gansu.dao.logic.subscribe.MediaAddPraiseLogic;
import com.solmelio.gansu.dao.logic.subscribe.MediaDelCollectLogic;
import com.solmelio.gansu.dao.logic.subscribe.MediaDelPraiseLogic;
import com.solmelio.gansu.dao.model.params.news.AddCollectParams;
import com.solmelio.gansu.dao.model.params.news.CancelCollectParams;
import com.solmelio.gansu.dao.model.params.news.CarouseListParams;
import com.solmelio.gansu.dao.model.params.news.NewsAddPraiseParams;
import com.solmelio.gansu.dao.model.params.news.NewsContentListParams;
import com.solmelio.gansu.dao.model.params.news.NewsPropertiesParams;
import com.solmelio.gansu.dao.model.params.news.OtherSiteParams;
import com.solmelio.gansu.dao.model.params.subscribe.AddPraiseParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaAddCollectParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesResult;
import com.solmelio.gansu.dao.model.response.news.OtherSiteResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.main.NewsShortVideoFragmentWrapper;

/**
 * Presenter of the short-video pager: the channel's list, counts, the source site of an item, and
 * praise and collect of news and of media contents.
 */
public class NewsShortVideoFragmentPresenter extends BasePresenter implements NewsShortVideoFragmentWrapper.Presenter {

    private NewsShortVideoFragmentWrapper.View mView;
    /**
     * Content id of the last media collect or uncollect, handed back with its reply.
     */
    private String id;

    public NewsShortVideoFragmentPresenter(Context context, NewsShortVideoFragmentWrapper.View view) {
        super(context, view);
        mView = view;
    }

    @Override
    public void requestBannerResult(CarouseListParams params) {
        // Banner and list requests both reply with NewsContentResult but reach separate view
        // methods by logic name.
        request(params, RequestBannerResultLogic.class);
    }

    @Override
    public void requestNewsListResult(NewsContentListParams params) {
        request(params, RequestNewsListResultLogic.class);
    }

    @Override
    public void requestOtherSiteInfo(OtherSiteParams params) {
        request(params, OtherSiteLogic.class);
    }

    @Override
    public void requestNewsPropertiesResult(NewsPropertiesParams params) {
        request(params, RequestNewsPropertiesLogic.class);
    }

    @Override
    public void addPraise(NewsAddPraiseParams params) {
        // Add and cancel praise both pass their params under the key news_add_praise and differ
        // only in the logic class; the media praise pair shares media_add_praise_params in the
        // same way.
        request(params, "news_add_praise", NewsAddPraiseLogic.class);
    }

    @Override
    public void cancelPraise(NewsAddPraiseParams params) {
        request(params, "news_add_praise", NewsCancelPraiseLogic.class);
    }

    @Override
    public void addCollect(AddCollectParams params) {
        // Collect and uncollect use separate keys, add_collect and cancel_collect, and separate
        // params types.
        request(params, "add_collect", AddCollectLogic.class);
    }

    @Override
    public void cancelCollect(CancelCollectParams params) {
        request(params, "cancel_collect", CancelCollectLogic.class);
    }

    @Override
    public void mediaAddCollect(MediaAddCollectParams params) {
        // The id is saved before the request goes out, so it is in place when the reply arrives.
        id = params.getContentId();
        request(params, MediaAddCollectLogic.class);
    }

    @Override
    public void mediaDelCollect(MediaAddCollectParams params) {
        // Uncollect writes the same field as collect, so a reply is paired with whichever id was
        // set last; with two requests in flight, both replies carry the later id.
        id = params.getContentId();
        request(params, MediaDelCollectLogic.class);
    }

    @Override
    public void mediaAddPraise(AddPraiseParams params) {
        request(params, "media_add_praise_params", MediaAddPraiseLogic.class);
    }

    @Override
    public void mediaDelPraise(AddPraiseParams params) {
        request(params, "media_add_praise_params", MediaDelPraiseLogic.class);
    }

    /**
     * The other-site reply also needs its request's params (the "more" type), so it is read from
     * the bundle here; every other reply takes the usual way.
     */
    @Override
    protected void handleReplyData(Bundle bundle) {
        // The bundle needs the app's class loader to rebuild custom Parcelables such as
        // OtherSiteResult and OtherSiteParams; without it, getParcelable can fail to find those
        // classes.
        bundle.setClassLoader(context.getClassLoader());
        boolean otherSite = OtherSiteLogic.class.getName().equals(bundle.getString("request_logic"));
        // The ret entry is read only when request_logic names the other-site logic, so no other
        // logic's reply is cast to OtherSiteResult.
        OtherSiteResult result = otherSite ? bundle.getParcelable("ret") : null;
        // A missing result, or one whose _success flag is false, goes to the base handler like any
        // other reply, so failures take the usual route.
        if (result != null && result._success) {
            OtherSiteParams params = bundle.getParcelable("logic_param_key");
            // getOtherSite of the request's params is sent along with the result.
            mView.handleOtherSiteInfo(result, params.getOtherSite());
        } else {
            super.handleReplyData(bundle);
        }
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // Each branch casts to the type its logic replies with; a logic with no branch here, the
        // other-site logic among them, is not passed on.
        if (RequestBannerResultLogic.class.getName().equals(logic)) {
            mView.handleBannerResult((NewsContentResult) response);
        } else if (RequestNewsListResultLogic.class.getName().equals(logic)) {
            mView.handleNewsListResult((NewsContentResult) response);
        } else if (RequestNewsPropertiesLogic.class.getName().equals(logic)) {
            mView.handleNewsPropertiesResult((NewsPropertiesResult) response);
        } else if (NewsAddPraiseLogic.class.getName().equals(logic)) {
            mView.handleAddPraise((NewsPraiseBean) response);
        } else if (NewsCancelPraiseLogic.class.getName().equals(logic)) {
            mView.handleCancelPraise((NewsPraiseBean) response);
        } else if (AddCollectLogic.class.getName().equals(logic)) {
            mView.handleAddCollect((CommonResponse) response);
        } else if (CancelCollectLogic.class.getName().equals(logic)) {
            mView.handleCancelCollect((CommonResponse) response);
        } else if (MediaAddCollectLogic.class.getName().equals(logic)) {
            // Both collect replies are passed as CommonResponse together with the id field as it
            // stands when the reply arrives.
            mView.handleMediaAddCollect((CommonResponse) response, id);
        } else if (MediaDelCollectLogic.class.getName().equals(logic)) {
            mView.handleMediaDelCollect((CommonResponse) response, id);
        } else if (MediaAddPraiseLogic.class.getName().equals(logic)) {
            mView.handleMediaAddPraise((NewsPraiseBean) response);
        } else if (MediaDelPraiseLogic.class.getName().equals(logic)) {
            mView.handleMediaDelPraise((NewsPraiseBean) response);
        }
    }

    @Override
    public void start() {
        // The view gets this presenter before the base onStart runs.
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
