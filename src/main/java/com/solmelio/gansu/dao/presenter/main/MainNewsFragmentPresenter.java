/*
 * Fetches a channel list by params through the base presenter. An edited list is written to
 * LocalDataCache directly, without going through a request.
 */
package com.solmelio.gansu.dao.presenter.main;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.main.RequestChannelListByCodeLogic;
import com.solmelio.gansu.dao.model.params.main.ChannelListParams;
import com.solmelio.gansu.dao.model.response.ChannelListResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.repository.LocalDataCache;
import com.solmelio.gansu.dao.wrapper.main.MainNewsFragmentWrapper;

/**
 * Loads the channel list of a bottom tab (MainFragment, SearchMainFragment) and saves the list
 * after the user has edited it.
 */
public class MainNewsFragmentPresenter extends BasePresenter implements MainNewsFragmentWrapper.Presenter {

    private MainNewsFragmentWrapper.View mView;

    public MainNewsFragmentPresenter(Context context, MainNewsFragmentWrapper.View view) {
        super(context, view);
        mView = view;
    }

    @Override
    public void requestChannelResult(ChannelListParams params) {
        request(params, RequestChannelListByCodeLogic.class);
    }

    @Override
    public void cacheChannelResult(ChannelListParams params, ChannelListResult result) {
        // A new LocalDataCache is built on the base class's context for each save, and the params
        // are passed along with the result because the cache's save method takes both.
        new LocalDataCache(context).saveChannelList(params, result);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // The reply is matched on the logic's class name and replies of any other logic are
        // ignored; ChildChannelPresenter uses the same logic class.
        if (RequestChannelListByCodeLogic.class.getName().equals(logic)) {
            mView.handleChannelResult((ChannelListResult) response);
        }
    }

    @Override
    public void start() {
        // The view holds this presenter before the base onStart.
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
