/*
 * Fetches recommendations related to a piece of content using caller-built params tagged
 * GetRelatedRecomListLogic. The reply goes to the view's handleResult as a NewsContentResult, the
 * same result type the media news list uses. start registers the presenter on the view before
 * onStart; stop calls onStop.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.uar.GetRelatedRecomListLogic;
import com.solmelio.gansu.dao.model.params.news.GetRelatedRecomListParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.RelatedRecomListWrapper;

/**
 * Presenter of the recommendations related to a piece of content.
 */
public class RelatedRecomListPresenter extends BasePresenter implements RelatedRecomListWrapper.Presenter {

    private final RelatedRecomListWrapper.View view;

    public RelatedRecomListPresenter(Context context, RelatedRecomListWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void getRecommendList(GetRelatedRecomListParams params) {
        request(params, GetRelatedRecomListLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        if (equalClass(logic, GetRelatedRecomListLogic.class)) {
            // The cast relies on GetRelatedRecomListLogic replying with NewsContentResult; any
            // other type throws ClassCastException here.
            view.handleResult((NewsContentResult) response);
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
