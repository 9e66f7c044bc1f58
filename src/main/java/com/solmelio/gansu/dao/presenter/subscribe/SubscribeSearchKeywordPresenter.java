/*
 * Sends keyword and style-card media searches and follow or unfollow actions as logic requests,
 * and sends each reply to the view. Both searches run the same logic with the same params type, so
 * handleReply can tell them apart only by the response's runtime type. Follow replies carry their
 * FollowMediaParams, which handleReplyData stores in replyParams before the base class handles the
 * bundle, so the view learns which media a result belongs to.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.subscribe.DelFollowMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.FollowMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.SearchMediaItemLogic;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.SearchMediaItemParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.SubscribeSearchKeywordWrapper;

/**
 * Presenter of finding media accounts, by keyword or inside a style card, and following them.
 * Both searches go through SearchMediaItemLogic; the reply's type tells them apart.
 */
public class SubscribeSearchKeywordPresenter extends BasePresenter implements SubscribeSearchKeywordWrapper.Presenter {

    private final SubscribeSearchKeywordWrapper.View view;
    /**
     * Params of the reply being handled; null when that reply's params are not FollowMediaParams.
     */
    private FollowMediaParams replyParams;

    public SubscribeSearchKeywordPresenter(Context context, SubscribeSearchKeywordWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void requestMediaList(SearchMediaItemParams params) {
        request(params, SearchMediaItemLogic.class);
    }

    @Override
    public void requestStyleCardMedia(SearchMediaItemParams params) {
        // The same call as requestMediaList; the response type, not this method, decides which
        // view callback runs.
        request(params, SearchMediaItemLogic.class);
    }

    @Override
    public void requestAddSubscribe(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void requestDelSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }

    @Override
    protected void handleReplyData(Bundle bundle) {
        // Lets the bundle rebuild the app's own Parcelable params before they are read.
        bundle.setClassLoader(context.getClassLoader());
        replyParams = bundle.getParcelable("logic_param_key") instanceof FollowMediaParams
                ? (FollowMediaParams) bundle.getParcelable("logic_param_key") : null;
        super.handleReplyData(bundle);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        if (equalClass(logic, SearchMediaItemLogic.class)) {
            // A NewsContentResult means a style-card search; any other response is cast to
            // SubscribeRecommendListResult for the keyword list, so a third response type would
            // fail that cast.
            if (response instanceof NewsContentResult) {
                view.handleStyleCardMediaResult((NewsContentResult) response);
            } else {
                view.handleMediaList((SubscribeRecommendListResult) response);
            }
        } else if (equalClass(logic, FollowMediaLogic.class)) {
            // replyParams tells the view which media the follow result is for.
            view.handleAddSubscribe((CommonResponse) response, replyParams);
        } else if (equalClass(logic, DelFollowMediaLogic.class)) {
            view.handleDelSubscribe((CommonResponse) response, replyParams);
        }
    }

    @Override
    public void start() {
        view.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
