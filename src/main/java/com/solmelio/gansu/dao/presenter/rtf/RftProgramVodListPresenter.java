/*
 * Requests the on-demand items of one programme and delivers the result or the failure to the
 * view. requestVodProgramList builds its bundle by hand, with the params under their key and the
 * logic name under request_logic, and sends it through requestData. handleReply matches that name
 * and checks _success before casting to VodProgramListResult. start and stop use the class's own
 * context copy.
 */
package com.solmelio.gansu.dao.presenter.rtf;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.rtf.RequestVodProgramListLogic;
import com.solmelio.gansu.dao.model.params.rft.VodProgramListParams;
import com.solmelio.gansu.dao.model.response.rtf.VodProgramListResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.rtf.RftProgramVodListWrapper;

/**
 * Presenter for the on-demand items of one programme.
 */
public class RftProgramVodListPresenter extends BasePresenter implements RftProgramVodListWrapper.Presenter {

    /**
     * This context copy feeds onStart and onStop, as the base gets only the context and no view.
     */
    private final Context mContext;

    private RftProgramVodListWrapper.View mView;

    public RftProgramVodListPresenter(Context context, RftProgramVodListWrapper.View view) {
        super(context);
        this.mContext = context;
        mView = view;
    }

    @Override
    public void requestVodProgramList(VodProgramListParams params) {
        // "vod_program_list" is the key RequestVodProgramListLogic reads.
        Bundle bundle = new Bundle();
        bundle.putParcelable("vod_program_list", params);
        // The logic's class name stored here is the string handleReply later compares className
        // against.
        bundle.putString("request_logic", RequestVodProgramListLogic.class.getName());
        // requestData sends the bundle exactly as filled above.
        requestData(bundle);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String className, T response) {
        if (RequestVodProgramListLogic.class.getName().equals(className)) {
            // Only a successful reply is cast to VodProgramListResult. Otherwise handleError gets
            // RequestVodProgramListLogic with the response code and body fields.
            if (response._success) {
                mView.handleVodProgramList((VodProgramListResult) response);
            } else {
                mView.handleError(RequestVodProgramListLogic.class, response._responseCode, response._response);
            }
        }
    }

    @Override
    public void start() {
        // start calls onStart with mContext and does not bind the view to this presenter.
        onStart(mContext);
    }

    @Override
    public void stop() {
        onStop(mContext);
    }
}
