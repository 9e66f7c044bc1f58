/*
 * Requests a channel's activity list and delivers the result or the failure to the view. The
 * request bundle is built by hand, with the params under their own key and the logic name under
 * request_logic, then sent through requestData. handleReply checks _success before casting to
 * RftBaseActivityResult.
 */
package com.solmelio.gansu.dao.presenter.rtf;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.rtf.RftActivityLogic;
import com.solmelio.gansu.dao.model.params.rft.RftActivityParams;
import com.solmelio.gansu.dao.model.response.rtf.RftBaseActivityResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.rtf.RftActivityWrapper;

/**
 * Presenter for a channel's activity list.
 */
public class RftActivityListPresenter extends BasePresenter implements RftActivityWrapper.Presenter {

    /**
     * start and stop use this copy, since the base is built from the context alone.
     */
    private final Context mContext;

    private RftActivityWrapper.View mView;

    public RftActivityListPresenter(Context context, RftActivityWrapper.View view) {
        super(context);
        this.mContext = context;
        mView = view;
    }

    @Override
    public void requestActivityResult(RftActivityParams params) {
        // "rft_activity" is the key RftActivityLogic reads.
        Bundle bundle = new Bundle();
        bundle.putParcelable("rft_activity", params);
        // This name is the same string handleReply compares className with. A different value
        // would leave the reply unmatched.
        bundle.putString("request_logic", RftActivityLogic.class.getName());
        // The bundle goes out as built here, with no params-and-class helper in between.
        requestData(bundle);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String className, T response) {
        if (RftActivityLogic.class.getName().equals(className)) {
            // A failed reply skips the cast and reaches handleError with RftActivityLogic, its
            // _responseCode and _response.
            if (response._success) {
                mView.handleActivityResult((RftBaseActivityResult) response);
            } else {
                mView.handleError(RftActivityLogic.class, response._responseCode, response._response);
            }
        }
    }

    @Override
    public void start() {
        // No view binding happens in start. Only onStart runs.
        onStart(mContext);
    }

    @Override
    public void stop() {
        onStop(mContext);
    }
}
