/*
 * Submits a burst's details under a fixed params key and returns the upload logic's CommonResponse
 * to the view.
 */
package com.solmelio.gansu.dao.presenter.burst;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.burst.UploadBurstInfoLogic;
import com.solmelio.gansu.dao.model.params.burst.UploadBurstInfoParams;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.burst.BurstSubmitWrapper;

/**
 * Presenter of sending a burst.
 */
public class BurstSubmitPresenter extends BasePresenter implements BurstSubmitWrapper.Presenter {

    /**
     * Typed reference to the same view the base class holds, used for the submit callback.
     */
    private final BurstSubmitWrapper.View view;

    public BurstSubmitPresenter(Context context, BurstSubmitWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void submitBurst(UploadBurstInfoParams params) {
        // UploadBurstInfoLogic reads its params under this key.
        request(params, "upload_burst_info", UploadBurstInfoLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        if (equalClass(logic, UploadBurstInfoLogic.class)) {
            // A reply whose logic is the upload logic is cast to CommonResponse; replies of other
            // logics are left alone.
            view.handleSubmitBurstResult((CommonResponse) response);
        }
    }

    @Override
    public void start() {
        // The view learns its presenter before the base onStart runs.
        view.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
