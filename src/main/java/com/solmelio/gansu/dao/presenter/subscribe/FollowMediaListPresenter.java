/*
 * Fetches the followed media accounts for the params the view supplies, sending them with a named
 * key and the RequestFollowMediaLogic tag. The reply goes to handleFollowMediaList as a
 * SubscribeRecommendListResult. Paging lives in the params built by the caller; this presenter
 * keeps no page state.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.subscribe.RequestFollowMediaLogic;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaListParams;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.FollowMediaListWrapper;

/**
 * Presenter of the media accounts the user follows, a page at a time.
 */
public class FollowMediaListPresenter extends BasePresenter implements FollowMediaListWrapper.Presenter {

    private final FollowMediaListWrapper.View view;

    public FollowMediaListPresenter(Context context, FollowMediaListWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void requestFollowMediaList(FollowMediaListParams params) {
        // RequestFollowMediaLogic reads its params under this key.
        request(params, "media_follow_list_params", RequestFollowMediaLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // Only this logic's reply is handled; replies from others are ignored.
        if (equalClass(logic, RequestFollowMediaLogic.class)) {
            view.handleFollowMediaList((SubscribeRecommendListResult) response);
        }
    }

    @Override
    public void start() {
        // Registers this presenter on the view, then starts the inherited lifecycle with the base
        // class's context; stop ends it with onStop.
        view.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
