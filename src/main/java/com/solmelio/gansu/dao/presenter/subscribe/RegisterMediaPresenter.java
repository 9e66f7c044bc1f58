/*
 * Submits a new media application or modifies one, and returns the outcome to the view. Both
 * request methods send the same ApplyMediaParams type, and only the logic class passed to
 * request() tells them apart. handleReply matches that class name to call handleApplyMedia or
 * handleChangeMedia. Failures in either branch go to handleError together with the logic class, so
 * the view can tell which call failed.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.subscribe.ApplyMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.ModifyApplyMediaLogic;
import com.solmelio.gansu.dao.model.params.subscribe.ApplyMediaParams;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.RegisterMediaWrapper;

public class RegisterMediaPresenter extends BasePresenter implements RegisterMediaWrapper.Presenter {

    private RegisterMediaWrapper.View mView;
    private Context mContext;

    public RegisterMediaPresenter(Context context, RegisterMediaWrapper.View view) {
        super(context);
        this.mView = view;
        this.mContext = context;
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logicClsName, T response) {
        if (equalClass(logicClsName, ApplyMediaLogic.class)) {
            // Both branches cast the reply to CommonResponse, so the logic for either call must
            // yield that type or the cast throws ClassCastException.
            CommonResponse resultBean = (CommonResponse) response;
            if (resultBean._success) {
                mView.handleApplyMedia(resultBean);
            } else {
                mView.handleError(ApplyMediaLogic.class, resultBean._responseCode, resultBean._response);
            }
        } else if (equalClass(logicClsName, ModifyApplyMediaLogic.class)) {
            CommonResponse resultBean = (CommonResponse) response;
            if (resultBean._success) {
                mView.handleChangeMedia(resultBean);
            } else {
                mView.handleError(ModifyApplyMediaLogic.class, resultBean._responseCode, resultBean._response);
            }
        }
    }

    @Override
    public void requestApplyMedia(ApplyMediaParams applyMediaParams) {
        request(applyMediaParams, ApplyMediaLogic.class);
    }

    @Override
    public void requestChangeMedia(ApplyMediaParams applyMediaParams) {
        request(applyMediaParams, ModifyApplyMediaLogic.class);
    }

    @Override
    public void start() {
        // start() binds this presenter to the view each time it runs, before onStart.
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
