/*
 * Requests a channel's programme guide and delivers the result or the failure to the view. Unlike
 * the news and politics presenters, it calls the one-argument BasePresenter constructor and keeps
 * its own context copy for onStart and onStop. handleReply checks _success itself before casting.
 */
package com.solmelio.gansu.dao.presenter.rtf;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.rtf.RequestEPGLogic;
import com.solmelio.gansu.dao.model.params.rft.EPGParams;
import com.solmelio.gansu.dao.model.response.rtf.EPGResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.rtf.EPGWrapper;

/**
 * Presenter for a channel's programme guide.
 */
public class EPGPresenter extends BasePresenter implements EPGWrapper.Presenter {

    /**
     * This is the context used by start and stop, kept apart from the one given to the base.
     */
    private final Context mContext;

    private EPGWrapper.View mView;

    public EPGPresenter(Context context, EPGWrapper.View view) {
        // Only the context reaches the base, so the view is held solely in mView.
        super(context);
        this.mContext = context;
        mView = view;
    }

    @Override
    public void requestEPG(EPGParams params) {
        request(params, RequestEPGLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String className, T response) {
        if (RequestEPGLogic.class.getName().equals(className)) {
            // _success decides the branch. A failed reply goes to handleError with the logic
            // class, _responseCode and _response instead of being cast to EPGResult.
            if (response._success) {
                mView.handleEPGResult((EPGResult) response);
            } else {
                mView.handleError(RequestEPGLogic.class, response._responseCode, response._response);
            }
        }
    }

    @Override
    public void start() {
        // start does not bind the view to this presenter. It only calls onStart.
        onStart(mContext);
    }

    @Override
    public void stop() {
        onStop(mContext);
    }
}
