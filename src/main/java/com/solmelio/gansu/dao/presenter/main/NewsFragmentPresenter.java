/*
 * Sends two kinds of request, a list page and the counts for items, and splits the replies by
 * logic name into two view callbacks; each cast matches the logic of its branch.
 */
package com.solmelio.gansu.dao.presenter.main;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.news.RequestNewsListResultLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsPropertiesLogic;
import com.solmelio.gansu.dao.model.params.news.NewsContentListParams;
import com.solmelio.gansu.dao.model.params.news.NewsPropertiesParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.news.NewsFragmentWrapper;

/**
 * Loads a channel's news list page by page and the praise/visit/comment counts of its items.
 */
public class NewsFragmentPresenter extends BasePresenter implements NewsFragmentWrapper.Presenter {

    private NewsFragmentWrapper.View mView;

    public NewsFragmentPresenter(Context context, NewsFragmentWrapper.View view) {
        super(context, view);
        mView = view;
    }

    @Override
    public void requestNewsListResult(NewsContentListParams params) {
        // Each call sends one request; paging is carried by the params and not kept in this
        // presenter.
        request(params, RequestNewsListResultLogic.class);
    }

    @Override
    public void requestNewsPropertiesResult(NewsPropertiesParams params) {
        // The counts come back separately from the list, through handleNewsPropertiesResult.
        request(params, RequestNewsPropertiesLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // A list reply is cast to NewsContentResult and a counts reply to NewsPropertiesResult; a
        // reply from any other logic matches neither branch and is dropped.
        if (RequestNewsListResultLogic.class.getName().equals(logic)) {
            mView.handleNewsListResult((NewsContentResult) response);
        } else if (RequestNewsPropertiesLogic.class.getName().equals(logic)) {
            mView.handleNewsPropertiesResult((NewsPropertiesResult) response);
        }
    }

    @Override
    public void start() {
        // The presenter is set on the view first, then the base onStart runs.
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
