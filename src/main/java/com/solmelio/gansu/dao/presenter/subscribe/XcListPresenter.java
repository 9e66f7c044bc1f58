/*
 * Requests a page of live broadcasts with the params the caller builds and hands the reply, cast
 * to XcLiveBean, to the view. Paging state lives in those params, not in this presenter.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.subscribe.XcLiveListLogic;
import com.solmelio.gansu.dao.model.params.subscribe.XcLiveListParams;
import com.solmelio.gansu.dao.model.response.subscribe.XcLiveBean;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.XcWrapper;

/**
 * Presenter of a media account's live broadcasts, a page at a time.
 */
public class XcListPresenter extends BasePresenter implements XcWrapper.Presenter {

    private final XcWrapper.View view;

    public XcListPresenter(Context context, XcWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void requestXcList(XcLiveListParams params) {
        // The page to fetch is whatever the caller put in params.
        request(params, XcLiveListLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // Replies from any other logic are dropped.
        if (equalClass(logic, XcLiveListLogic.class)) {
            view.handleXcList((XcLiveBean) response);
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
