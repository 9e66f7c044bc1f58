/*
 * Uploads a new shot by tagging the submit params with UploadShotLogic, and passes the reply to
 * the view's handleSubmitShotResult as a CommonResponse. start registers this presenter on the
 * view before onStart, and stop calls onStop.
 */
package com.solmelio.gansu.dao.presenter.shot;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.shot.UploadShotLogic;
import com.solmelio.gansu.dao.model.params.shot.ShotSubmitParams;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.shot.ShotSubmitWrapper;

/**
 * Presenter of creating a shot.
 */
public class ShotSubmitPresenter extends BasePresenter implements ShotSubmitWrapper.Presenter {

    private final ShotSubmitWrapper.View view;

    public ShotSubmitPresenter(Context context, ShotSubmitWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void submitShot(ShotSubmitParams params) {
        // The result arrives later through handleReply, not as a return value.
        request(params, UploadShotLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // Replies tagged with any other logic class reach no view callback.
        if (equalClass(logic, UploadShotLogic.class)) {
            view.handleSubmitShotResult((CommonResponse) response);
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
