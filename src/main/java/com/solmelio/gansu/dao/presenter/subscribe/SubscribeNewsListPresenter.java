/*
 * Turns the subscription feed's actions into background logic requests and sends each reply back
 * to one view callback. Each request method passes its params, if any, and a logic class to the
 * inherited request; the hot and followed lists also pass a key string. A reply first goes through
 * handleReplyData, which pulls any FollowMediaParams out of the bundle into replyParams. It then
 * reaches handleReply, which picks the view callback by comparing the reply's logic name with each
 * logic class and casts the response to that callback's type. start gives the view this presenter
 * before onStart runs.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.news.RequestNewsPropertiesLogic;
import com.solmelio.gansu.dao.logic.subscribe.DelFollowMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.FollowMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.RequestFollowListLogic;
import com.solmelio.gansu.dao.logic.subscribe.RequestHotListLogic;
import com.solmelio.gansu.dao.logic.subscribe.RequestRecommendMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.SearchSubscribeContentLogic;
import com.solmelio.gansu.dao.model.params.news.NewsPropertiesParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowListParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.HotListParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesResult;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.SubscribeNewsListWrapper;

/**
 * Presenter of the subscription feed: the hot, followed and searched article lists, their counts,
 * the recommended media and following a media.
 */
public class SubscribeNewsListPresenter extends BasePresenter implements SubscribeNewsListWrapper.Presenter {

    private final SubscribeNewsListWrapper.View view;
    /**
     * The params of the reply being handled, for the follow callbacks.
     */
    private FollowMediaParams replyParams;

    public SubscribeNewsListPresenter(Context context, SubscribeNewsListWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void requestHotList(HotListParams params) {
        request(params, "subscribe_hot_params", RequestHotListLogic.class);
    }

    @Override
    public void requestFollowList(FollowListParams params) {
        request(params, "subscribe_follow_params", RequestFollowListLogic.class);
    }

    @Override
    public void requestSearchList(HotListParams params) {
        // Search reuses HotListParams but runs its own logic, so its reply lands on the search
        // branch, not the hot one.
        request(params, SearchSubscribeContentLogic.class);
    }

    @Override
    public void requestNewsPropertiesResult(NewsPropertiesParams params) {
        request(params, RequestNewsPropertiesLogic.class);
    }

    @Override
    public void requestRecommendList() {
        // No params: only the logic class goes into the request.
        request(RequestRecommendMediaLogic.class);
    }

    @Override
    public void requestAddSubscribe(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void requestDelSubscribe(FollowMediaParams params) {
        // Unfollow takes the same params type as follow, so the two replies can be matched to a
        // media the same way.
        request(params, DelFollowMediaLogic.class);
    }

    @Override
    protected void handleReplyData(Bundle bundle) {
        // Without the app's class loader the bundle cannot rebuild the app's own Parcelable
        // classes, so reading the follow params would fail.
        bundle.setClassLoader(context.getClassLoader());
        // A reply with no params, or with params of another type, sets replyParams to null, so a
        // follow reply never sees the params of an earlier follow.
        replyParams = bundle.getParcelable("logic_param_key") instanceof FollowMediaParams
                ? (FollowMediaParams) bundle.getParcelable("logic_param_key") : null;
        // Runs after replyParams is set, so anything the base class goes on to dispatch sees the
        // params of this same reply.
        super.handleReplyData(bundle);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // Each branch casts to the type its logic is expected to return; a reply whose logic
        // matches none of the seven classes is dropped without a view call.
        if (equalClass(logic, RequestHotListLogic.class)) {
            view.handleHotListResult((NewsContentResult) response);
        } else if (equalClass(logic, RequestFollowListLogic.class)) {
            view.handleFollowListResult((NewsContentResult) response);
        } else if (equalClass(logic, SearchSubscribeContentLogic.class)) {
            view.handleSearchListResult((NewsContentResult) response);
        } else if (equalClass(logic, RequestNewsPropertiesLogic.class)) {
            view.handleNewsPropertiesResult((NewsPropertiesResult) response);
        } else if (equalClass(logic, RequestRecommendMediaLogic.class)) {
            view.handleRecommendListResult((SubscribeRecommendListResult) response);
        } else if (equalClass(logic, FollowMediaLogic.class)) {
            // Passing replyParams lets the view match the result to the media this request was
            // for.
            view.handleAddSubscribe((CommonResponse) response, replyParams);
        } else if (equalClass(logic, DelFollowMediaLogic.class)) {
            view.handleDelSubscribe((CommonResponse) response, replyParams);
        }
    }

    @Override
    public void start() {
        // The view gets its presenter before onStart runs with the context.
        view.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
