/*
 * Issues nine kinds of request for the recommended news screen, each bound to its own logic class,
 * and sends each reply to the view method for that class. handleReplyData reads the request's
 * params out of each reply bundle into replyParams, then hands the bundle on to the base.
 * handleReply casts the response by logic class. Only the two follow branches use the saved
 * params, so the view learns which media a follow or unfollow reply concerns. start binds the view
 * and calls onStart, and stop calls onStop.
 */
package com.solmelio.gansu.dao.presenter.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.main.NewsVersionLogic;
import com.solmelio.gansu.dao.logic.news.RequestBannerResultLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsLiveProgramLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsStyleCardLogic;
import com.solmelio.gansu.dao.logic.news.RequestRecommNewsDataLogic;
import com.solmelio.gansu.dao.logic.news.RequestRecommNewsLogic;
import com.solmelio.gansu.dao.logic.news.RequestTopNewsLogic;
import com.solmelio.gansu.dao.logic.subscribe.DelFollowMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.FollowMediaLogic;
import com.solmelio.gansu.dao.model.params.main.NewsVersionParams;
import com.solmelio.gansu.dao.model.params.news.CarouseListParams;
import com.solmelio.gansu.dao.model.params.news.GetNewsRecommmentDataParams;
import com.solmelio.gansu.dao.model.params.news.NewsLiveProgramParams;
import com.solmelio.gansu.dao.model.params.news.NewsStyleCardParams;
import com.solmelio.gansu.dao.model.params.news.RecommNewsParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.response.main.NewsVersionResponse;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.practice.NewsLiveProgramResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.news.RecommNewsWrapper;

/**
 * Feeds the recommended news screen: banner, style cards, top news, the recommended pages, the
 * list version, the programmes on air and following media. Failures reach the view's handleError
 * with the logic class.
 */
public class RecommNewsPresenter extends BasePresenter implements RecommNewsWrapper.Presenter {

    /**
     * This is the target of every branch in handleReply, and start binds it back to this
     * presenter.
     */
    private RecommNewsWrapper.View mView;
    /**
     * The params of the reply being handled, which the follow callbacks hand back to the view.
     */
    private Parcelable replyParams;

    public RecommNewsPresenter(Context context, RecommNewsWrapper.View view) {
        super(context, view);
        mView = view;
    }

    @Override
    public void requestRecommNewsResult(RecommNewsParams params) {
        request(params, RequestRecommNewsLogic.class);
    }

    @Override
    public void requestTopNewsResult(RecommNewsParams params) {
        // Top news takes the same RecommNewsParams as the recommended pages. Its different logic
        // class is what lets handleReply send it to handleTopDataResult rather than
        // handleRecommNewsResult.
        request(params, RequestTopNewsLogic.class);
    }

    @Override
    public void requestRecommNewsDataResult(GetNewsRecommmentDataParams params) {
        request(params, RequestRecommNewsDataLogic.class);
    }

    @Override
    public void requestStyleCardResult(NewsStyleCardParams params) {
        request(params, RequestNewsStyleCardLogic.class);
    }

    @Override
    public void requestBannerResult(CarouseListParams params) {
        request(params, RequestBannerResultLogic.class);
    }

    @Override
    public void requestNewsVersion(NewsVersionParams params) {
        // The version reply is the only one here cast to NewsVersionResponse.
        request(params, NewsVersionLogic.class);
    }

    @Override
    public void requestLiveProgram(NewsLiveProgramParams params) {
        request(params, RequestNewsLiveProgramLogic.class);
    }

    @Override
    public void addFollowSubscribe(FollowMediaParams params) {
        // The params sent here come back in the reply bundle, and handleReply passes them to
        // handleAddFollowSubscribe.
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void cancelFollowSubscribe(FollowMediaParams params) {
        // Unfollowing reuses FollowMediaParams. Only the logic class separates it from
        // addFollowSubscribe.
        request(params, DelFollowMediaLogic.class);
    }

    @Override
    protected void handleReplyData(Bundle bundle) {
        // Setting the app's class loader lets getParcelable rebuild app-defined Parcelable types
        // such as FollowMediaParams. Without it, unparcelling can fail to find those classes.
        bundle.setClassLoader(context.getClassLoader());
        // getParcelable returns null when the key is absent. The field is overwritten on every
        // reply, whatever its logic, so it holds only what the reply now being handled carried
        // under that key.
        replyParams = bundle.getParcelable("logic_param_key");
        // The field is set before the base call, so any handling reached through it sees this
        // reply's params, not a previous reply's.
        super.handleReplyData(bundle);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // Five logic classes reply with NewsContentResult. The logic name, not the response type,
        // decides which view method gets the content.
        if (equalClass(logic, RequestRecommNewsLogic.class)) {
            mView.handleRecommNewsResult((NewsContentResult) response);
        } else if (equalClass(logic, RequestTopNewsLogic.class)) {
            mView.handleTopDataResult((NewsContentResult) response);
        } else if (equalClass(logic, RequestRecommNewsDataLogic.class)) {
            mView.handleRecommDataResult((NewsContentResult) response);
        } else if (equalClass(logic, RequestNewsStyleCardLogic.class)) {
            mView.handleStyleCardResult((NewsContentResult) response);
        } else if (equalClass(logic, RequestBannerResultLogic.class)) {
            mView.handleBannerResult((NewsContentResult) response);
        } else if (equalClass(logic, NewsVersionLogic.class)) {
            mView.handleNewsVersionResult((NewsVersionResponse) response);
        } else if (equalClass(logic, RequestNewsLiveProgramLogic.class)) {
            mView.handleNewsLiveProgramList((NewsLiveProgramResponse) response);
        } else if (equalClass(logic, FollowMediaLogic.class)) {
            // The saved params are cast to FollowMediaParams, the type addFollowSubscribe sent.
            // The view receives them together with the CommonResponse.
            mView.handleAddFollowSubscribe((CommonResponse) response, (FollowMediaParams) replyParams);
        } else if (equalClass(logic, DelFollowMediaLogic.class)) {
            // This pairs the response with the saved params in the same way as the follow branch,
            // but for DelFollowMediaLogic replies.
            mView.handleCancelFollowSubscribe((CommonResponse) response, (FollowMediaParams) replyParams);
        }
    }

    @Override
    public void start() {
        // The view needs this presenter to issue any of the nine requests through its interface.
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
