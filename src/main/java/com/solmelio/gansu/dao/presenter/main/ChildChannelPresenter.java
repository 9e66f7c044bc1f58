/*
 * Requests the channel list for the given params and hands the ChannelListResult reply to the
 * view, matching replies by the logic's full class name.
 */
package com.solmelio.gansu.dao.presenter.main;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.main.RequestChannelListByCodeLogic;
import com.solmelio.gansu.dao.model.params.main.ChannelListParams;
import com.solmelio.gansu.dao.model.response.ChannelListResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.main.ChildChannelWrapper;

/**
 * Loads the second-level channels of a channel by its code.
 */
public class ChildChannelPresenter extends BasePresenter implements ChildChannelWrapper.Presenter {

    private ChildChannelWrapper.View mView;

    public ChildChannelPresenter(Context context, ChildChannelWrapper.View view) {
        super(context, view);
        mView = view;
    }

    @Override
    public void requestChannelListByCode(ChannelListParams params) {
        request(params, RequestChannelListByCodeLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // The logic arrives as a string, so it is compared with getName of the logic class; a
        // reply from any other logic falls through unhandled.
        if (RequestChannelListByCodeLogic.class.getName().equals(logic)) {
            mView.handleChannelListByCode((ChannelListResult) response);
        }
    }

    @Override
    public void start() {
        // Sets the presenter on the view before the base onStart.
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
