/*
 * Sends the programme search through the inherited request call, tagged with
 * RequestRTFSearchLogic. The reply is routed back to the view by comparing the reply's class name
 * with that logic's name. A successful reply is cast to ChoiceListResult for
 * handleSearchProgramList. A failed one passes the logic class, response code and response text to
 * handleError. start and stop wrap the inherited onStart and onStop around the stored context.
 */
package com.solmelio.gansu.dao.presenter.rtf;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.rtf.RequestRTFSearchLogic;
import com.solmelio.gansu.dao.model.params.rft.RTFSearchParams;
import com.solmelio.gansu.dao.model.response.rtf.ChoiceListResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.rtf.RftSearchWrapper;

/**
 * Presenter for the programme search.
 */
public class RftSearchPresenter extends BasePresenter implements RftSearchWrapper.Presenter {

    /**
     * Held so that start and stop hand the same context to onStart and onStop.
     */
    private final Context mContext;

    private RftSearchWrapper.View mView;

    public RftSearchPresenter(Context context, RftSearchWrapper.View view) {
        super(context);
        this.mContext = context;
        mView = view;
    }

    @Override
    public void searchProgram(RTFSearchParams params) {
        request(params, RequestRTFSearchLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String className, T response) {
        if (RequestRTFSearchLogic.class.getName().equals(className)) {
            if (response._success) {
                mView.handleSearchProgramList((ChoiceListResult) response);
            } else {
                mView.handleError(RequestRTFSearchLogic.class, response._responseCode, response._response);
            }
        }
    }

    @Override
    public void start() {
        onStart(mContext);
    }

    @Override
    public void stop() {
        onStop(mContext);
    }
}
