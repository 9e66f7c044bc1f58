/*
 * Requests the unit ranking with GetQaIndexListParams through GetQaIndexListLogic, and passes the
 * GetQaIndexListResponse to the view. start binds the view and calls onStart, and stop calls
 * onStop.
 */
package com.solmelio.gansu.dao.presenter.politics;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.politics.GetQaIndexListLogic;
import com.solmelio.gansu.dao.model.params.politics.GetQaIndexListParams;
import com.solmelio.gansu.dao.model.response.politics.GetQaIndexListResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.politics.PoliticRankListWrapper;

/**
 * Presenter of the unit ranking list.
 */
public class PoliticRankListPresenter extends BasePresenter implements PoliticRankListWrapper.Presenter {

    private final PoliticRankListWrapper.View mView;

    public PoliticRankListPresenter(Context context, PoliticRankListWrapper.View view) {
        super(context, view);
        mView = view;
    }

    @Override
    public void getRankList(GetQaIndexListParams params) {
        // This is the same logic class and params type that NewPoliticPresenter's getQaIndexList
        // uses, so what this list receives is set by the params passed.
        request(params, GetQaIndexListLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // Replies from any other logic are ignored here.
        if (equalClass(logic, GetQaIndexListLogic.class)) {
            mView.handleRankList((GetQaIndexListResponse) response);
        }
    }

    @Override
    public void start() {
        // The view calls getRankList through the presenter bound here.
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
