package com.solmelio.gansu.dao.presenter.main;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.subscribe.DelFollowMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.FollowMediaLogic;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.presenter.BasePresenter;

/**
 * Follows or unfollows a recommended media from a news list card. It has no view: BasePresenter
 * posts the MediaFollowEvent that updates the lists.
 */
public class SubRecommendPresenter extends BasePresenter {

    public SubRecommendPresenter(Context context) {
        // Built without a view, so nothing here can show a result or an error.
        super(context);
    }

    public void requestAddSubscribe(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    public void requestDelSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }

    /**
     * No reply is handled here, so this class does not report a failed follow or unfollow.
     */
    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
    }

    @Override
    public void start() {
        // With no view, start() only calls onStart; there is nothing to hand this presenter to.
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
