/*
 * Loads a live channel's info and its on-demand programme list, and sends each result or failure
 * to the view. The live-info call builds its request bundle by hand and sends it with requestData,
 * while the programme list uses request(params, class). handleReply matches the class name each
 * reply carries and checks _success before casting, so failed replies go to handleError rather
 * than to the typed callbacks. start and stop use the class's own context copy.
 */
package com.solmelio.gansu.dao.presenter.rtf;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.rtf.RequestProgramListLogic;
import com.solmelio.gansu.dao.logic.rtf.RequestRTFLiveInfoLogic;
import com.solmelio.gansu.dao.model.params.rft.ProgramListParams;
import com.solmelio.gansu.dao.model.params.rft.RTFLiveInfoParams;
import com.solmelio.gansu.dao.model.response.rtf.ProgramListResult;
import com.solmelio.gansu.dao.model.response.rtf.RTFLiveInfoResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.rtf.ProgramVodDetailWrapper;

/**
 * Presenter for a live channel page and its on-demand tab.
 */
public class ProgramVodDetailPresenter extends BasePresenter implements ProgramVodDetailWrapper.Presenter {

    /**
     * start and stop pass this copy, not the base's, to onStart and onStop.
     */
    private final Context mContext;

    private ProgramVodDetailWrapper.View mView;

    public ProgramVodDetailPresenter(Context context, ProgramVodDetailWrapper.View view) {
        // Only the context is given to the base, so the view lives solely in mView.
        super(context);
        this.mContext = context;
        mView = view;
    }

    @Override
    public void requestRTFLiveInfo(RTFLiveInfoParams params) {
        // "rtf_live_info" is the key RequestRTFLiveInfoLogic reads.
        Bundle bundle = new Bundle();
        bundle.putParcelable("rtf_live_info", params);
        // This holds the logic's class name, the same string handleReply compares className
        // against.
        bundle.putString("request_logic", RequestRTFLiveInfoLogic.class.getName());
        // If the name under request_logic differed from RequestRTFLiveInfoLogic's, the reply would
        // match neither branch of handleReply and be ignored.
        requestData(bundle);
    }

    @Override
    public void requestVodProgramList(ProgramListParams params) {
        // The programme list uses the shorter request overload, and its reply is matched by
        // RequestProgramListLogic's name.
        request(params, RequestProgramListLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String className, T response) {
        if (RequestRTFLiveInfoLogic.class.getName().equals(className)) {
            // A failed live-info reply is never cast. It goes to handleError tagged with
            // RequestRTFLiveInfoLogic.
            if (response._success) {
                mView.handleRTFLiveInfo((RTFLiveInfoResult) response);
            } else {
                mView.handleError(RequestRTFLiveInfoLogic.class, response._responseCode, response._response);
            }
        } else if (RequestProgramListLogic.class.getName().equals(className)) {
            // The same success check guards the cast to ProgramListResult.
            if (response._success) {
                mView.handleVodProgramList((ProgramListResult) response);
            } else {
                mView.handleError(RequestProgramListLogic.class, response._responseCode, response._response);
            }
        }
    }

    @Override
    public void start() {
        // start does not bind the view to this presenter. It only calls onStart with mContext.
        onStart(mContext);
    }

    @Override
    public void stop() {
        onStop(mContext);
    }
}
