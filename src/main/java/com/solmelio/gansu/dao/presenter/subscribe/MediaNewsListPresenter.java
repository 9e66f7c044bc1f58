/*
 * Requests one media account's published contents with caller-built params tagged
 * GetMediaNewsListByTypeLogic, and passes the reply to handleMediaNewsList cast as
 * NewsContentResult. Any page and type selection lives in those params, since the presenter holds
 * only the view. start registers the presenter on the view before onStart, and stop calls onStop.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.subscribe.GetMediaNewsListByTypeLogic;
import com.solmelio.gansu.dao.model.params.subscribe.GetContentListByTypeParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.MediaNewsListWrapper;

/**
 * Presenter of the contents one media account has published, a page at a time.
 */
public class MediaNewsListPresenter extends BasePresenter implements MediaNewsListWrapper.Presenter {

    private final MediaNewsListWrapper.View view;

    public MediaNewsListPresenter(Context context, MediaNewsListWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void requestMediaNewsList(GetContentListByTypeParams params) {
        // The list comes back later through handleReply, not from this call.
        request(params, GetMediaNewsListByTypeLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // Replies from other logic classes fall through with no callback.
        if (equalClass(logic, GetMediaNewsListByTypeLogic.class)) {
            view.handleMediaNewsList((NewsContentResult) response);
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
