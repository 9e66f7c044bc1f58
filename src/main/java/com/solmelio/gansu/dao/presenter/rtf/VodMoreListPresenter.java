/*
 * Requests a further listing of on-demand items. requestChoiceList sends the params under
 * choice_list with RequestVodMoreListLogic's name. handleReply gives a successful ChoiceListResult
 * to the view, or reports the code and message through handleError.
 */
package com.solmelio.gansu.dao.presenter.rtf;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.rtf.RequestVodMoreListLogic;
import com.solmelio.gansu.dao.model.params.rft.VodMoreListParams;
import com.solmelio.gansu.dao.model.response.rtf.ChoiceListResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.rtf.VodMoreListWrapper;

public class VodMoreListPresenter extends BasePresenter implements VodMoreListWrapper.Presenter {

    private VodMoreListWrapper.View view;

    public VodMoreListPresenter(Context context, VodMoreListWrapper.View view) {
        // The view is also passed to the base constructor, unlike presenters built with
        // super(context). The local copy gives typed access to handleChoiceListResult.
        super(context, view);
        this.view = view;
    }


    @Override
    public void requestChoiceList(VodMoreListParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("choice_list", params);
        bundle.putString("request_logic", RequestVodMoreListLogic.class.getName());
        requestData(bundle);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String className, T response) {

        // Only replies from RequestVodMoreListLogic are handled; replies under any other class
        // name are ignored.
        if (RequestVodMoreListLogic.class.getName().equals(className)) {
            if (response._success) {
                view.handleChoiceListResult((ChoiceListResult) response);
            } else {
                view.handleError(RequestVodMoreListLogic.class, response._responseCode, response._response);
            }
        }

    }

    @Override
    public void start() {
        // context is the base-class field; this class keeps no context of its own.
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
