/*
 * Reports the end of a live cast by sending the FinishCastParams tagged with FinishCastLogic, then
 * hands the reply to the view's handleStopCastResult as a CommonResponse. start registers this
 * presenter on the view before onStart; stop calls onStop.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.live.FinishCastLogic;
import com.solmelio.gansu.dao.model.params.user.FinishCastParams;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.AliLiveWrapper;

/**
 * Presenter of the live push controls: tells the server the cast is over.
 */
public class AliLivePresenter extends BasePresenter implements AliLiveWrapper.Presenter {

    private final AliLiveWrapper.View view;

    public AliLivePresenter(Context context, AliLiveWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void stopCast(FinishCastParams params) {
        // Returns at once; the view learns the outcome only when handleStopCastResult is called,
        // so anything that depends on the server's answer has to wait for that callback.
        request(params, FinishCastLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        if (equalClass(logic, FinishCastLogic.class)) {
            view.handleStopCastResult((CommonResponse) response);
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
