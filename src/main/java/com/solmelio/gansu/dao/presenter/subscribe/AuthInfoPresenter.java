/*
 * Loads a review list. requestReviewList hands the params and AuthInfoListLogic to the base
 * request helper. handleReply forwards a reply to the view only when it both succeeded and carries
 * a non-null list; otherwise it reports the code and message through handleError.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.subscribe.AuthInfoListLogic;
import com.solmelio.gansu.dao.model.params.subscribe.AuthInfoParams;
import com.solmelio.gansu.dao.model.response.subscribe.AuthInfoResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.AuthInfoWrapper;

public class AuthInfoPresenter extends BasePresenter implements AuthInfoWrapper.Presenter {

    private AuthInfoWrapper.View view;

    public AuthInfoPresenter(Context context, AuthInfoWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void requestReviewList(AuthInfoParams params) {
        request(params, AuthInfoListLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String className, T response) {

        if (equalClass(className, AuthInfoListLogic.class)) {
            // The cast comes before the success check, so even a failed reply under this name must
            // be an AuthInfoResponse.
            AuthInfoResponse authInfoResponse = (AuthInfoResponse) response;
            // A successful reply with a null list is treated as a failure, so handleReviewList can
            // rely on getList() being non-null.
            if (authInfoResponse._success && authInfoResponse.getList() != null) {
                view.handleReviewList(authInfoResponse);
            } else {
                view.handleError(AuthInfoListLogic.class, response._responseCode, response._response);
            }
        }
    }

    @Override
    public void start() {
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
