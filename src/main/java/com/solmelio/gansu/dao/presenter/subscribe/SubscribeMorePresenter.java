/*
 * Browses media by group and follows or unfollows them through four requests, each tagged with its
 * own logic class. handleReplyData reads the params carried in each reply bundle, keeps them in
 * replyParams when they are FollowMediaParams, and then hands the bundle to the base handling.
 * handleReply passes replyParams to the view along with the follow and unfollow results.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.subscribe.DelFollowMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.FollowMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.RequestGroupMediaListByCodeLogic;
import com.solmelio.gansu.dao.logic.subscribe.RequestMediaGroupListLogic;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetGroupListByCodeParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaItemListParams;
import com.solmelio.gansu.dao.model.response.subscribe.MediaGroupListResult;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.SubscribeMoreWrapper;

/**
 * Presenter of browsing media by group: a channel code's groups, a group's media, following them.
 */
public class SubscribeMorePresenter extends BasePresenter implements SubscribeMoreWrapper.Presenter {

    private final SubscribeMoreWrapper.View view;
    /**
     * Params from the latest reply bundle if those were FollowMediaParams, otherwise null;
     * rewritten on every handleReplyData call.
     */
    private FollowMediaParams replyParams;

    public SubscribeMorePresenter(Context context, SubscribeMoreWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void requestGroupListByCode(GetGroupListByCodeParams params) {
        request(params, RequestMediaGroupListLogic.class);
    }

    @Override
    public void requestGroupMediaList(MediaItemListParams params) {
        // RequestGroupMediaListByCodeLogic reads its params under this key.
        request(params, "media_item_list_params", RequestGroupMediaListByCodeLogic.class);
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
        // The bundle needs the app's class loader to unmarshal the custom Parcelable params;
        // without it getParcelable may fail to load FollowMediaParams.
        bundle.setClassLoader(context.getClassLoader());
        // Any other params type, or none, yields null, so a group list reply clears the value left
        // by an earlier follow.
        replyParams = bundle.getParcelable("logic_param_key") instanceof FollowMediaParams
                ? (FollowMediaParams) bundle.getParcelable("logic_param_key") : null;
        // Called last so that replyParams is already set for whatever the base handling goes on to
        // do with this reply.
        super.handleReplyData(bundle);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        if (equalClass(logic, RequestMediaGroupListLogic.class)) {
            view.handleGroupListByCode((MediaGroupListResult) response);
        } else if (equalClass(logic, RequestGroupMediaListByCodeLogic.class)) {
            view.handleGroupMediaListByCode((SubscribeRecommendListResult) response);
        } else if (equalClass(logic, FollowMediaLogic.class)) {
            // Both follow branches hand the view replyParams with the result; it is null if the
            // bundle carried no FollowMediaParams.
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
