/*
 * Requests the politics home's banner and ranking data, and passes each typed reply to the view.
 * getPoliticCarouses has no params and uses the class-only request, while getQaIndexList sends its
 * params. handleReply matches the logic with equalClass and casts to NewsContentResult or
 * GetQaIndexListResponse. start calls onStart and stop calls onStop.
 */
package com.solmelio.gansu.dao.presenter.politics;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.politics.GetPoliticCarousesLogic;
import com.solmelio.gansu.dao.logic.politics.GetQaIndexListLogic;
import com.solmelio.gansu.dao.model.params.politics.GetQaIndexListParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.politics.GetQaIndexListResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.politics.NewPoliticWrapper;

/**
 * Presenter of the politics home: the banner articles and the first entries of the ranking.
 */
public class NewPoliticPresenter extends BasePresenter implements NewPoliticWrapper.Presenter {

    /**
     * This is final and set once in the constructor, so every reply goes to the view given at
     * construction.
     */
    private final NewPoliticWrapper.View mView;

    public NewPoliticPresenter(Context context, NewPoliticWrapper.View view) {
        super(context, view);
        mView = view;
    }

    @Override
    public void getPoliticCarouses() {
        // The banner request sends no params, only the logic class.
        request(GetPoliticCarousesLogic.class);
    }

    @Override
    public void getQaIndexList(GetQaIndexListParams params) {
        // PoliticRankListPresenter uses the same logic class, so the params decide how much of the
        // ranking comes back.
        request(params, GetQaIndexListLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // Banner replies are cast to NewsContentResult, ranking replies to GetQaIndexListResponse.
        // Any other logic is ignored.
        if (equalClass(logic, GetPoliticCarousesLogic.class)) {
            mView.handlePoliticCarouses((NewsContentResult) response);
        } else if (equalClass(logic, GetQaIndexListLogic.class)) {
            mView.handleQaIndexList((GetQaIndexListResponse) response);
        }
    }

    @Override
    public void start() {
        // Unlike the other politics presenters shown, start here does not pass this presenter to
        // the view. It only calls onStart.
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
