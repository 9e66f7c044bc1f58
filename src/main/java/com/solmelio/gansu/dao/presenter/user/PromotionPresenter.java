/*
 * Asks for the app's download page for the promotion screen. requestAppUrl calls the inherited
 * request with only the logic class, since no params are needed. handleReply casts that logic's
 * reply to GetDownloadPageResult and passes it to the view. start and stop call onStart and onStop
 * with the inherited context.
 */
package com.solmelio.gansu.dao.presenter.user;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.user.GetDownloadPageLogic;
import com.solmelio.gansu.dao.model.response.user.GetDownloadPageResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.user.PromotionWrapper;

/**
 * Presenter of the promotion page.
 */
public class PromotionPresenter extends BasePresenter implements PromotionWrapper.Presenter {

    private final PromotionWrapper.View view;

    public PromotionPresenter(Context context, PromotionWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void requestAppUrl() {
        // Uses the request overload without params, unlike the other presenters here.
        request(GetDownloadPageLogic.class);
    }

    /**
     * Any other logic name is ignored; the cast throws if the reply is of a different type.
     */
    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        if (equalClass(logic, GetDownloadPageLogic.class)) {
            view.handleRequestAppUrlResult((GetDownloadPageResult) response);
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
