/*
 * Queries the letters sent to the user's media with caller-built params tagged
 * QueryGiveMeMessageLogic, and passes the reply to handleQueryGiveMeMessage cast as
 * QueryMessageByMediaBean. The presenter keeps no page state, so each page is whatever the params
 * ask for. start registers the presenter on the view before onStart; stop calls onStop.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.subscribe.QueryGiveMeMessageLogic;
import com.solmelio.gansu.dao.model.params.subscribe.QueryMessageByMediaParams;
import com.solmelio.gansu.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.MediaPLettersListWrapper;

/**
 * Presenter of the private letters sent to the user's media, a page at a time.
 */
public class MediaPLettersListPresenter extends BasePresenter implements MediaPLettersListWrapper.Presenter {

    private final MediaPLettersListWrapper.View view;

    public MediaPLettersListPresenter(Context context, MediaPLettersListWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void queryMessageByMedia(QueryMessageByMediaParams params) {
        // The reply handler's name differs from this method's: the answer reaches
        // handleQueryGiveMeMessage, not a callback named after queryMessageByMedia.
        request(params, QueryGiveMeMessageLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        if (equalClass(logic, QueryGiveMeMessageLogic.class)) {
            view.handleQueryGiveMeMessage((QueryMessageByMediaBean) response);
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
