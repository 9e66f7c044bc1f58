/*
 * Requests the entry list with caller-built params and hands the reply, cast to EntryListResult,
 * to the view; it keeps no paging state of its own.
 */
package com.solmelio.gansu.dao.presenter.user;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.user.EntryListLogic;
import com.solmelio.gansu.dao.model.params.news.EntryListParams;
import com.solmelio.gansu.dao.model.response.news.EntryListResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.user.EntryListWrapper;

/**
 * Presenter of the list of my sign-up entries.
 */
public class EntryListPresenter extends BasePresenter implements EntryListWrapper.Presenter {

    private final EntryListWrapper.View view;

    public EntryListPresenter(Context context, EntryListWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void requestEntryList(EntryListParams params) {
        // Which page or filter is fetched is set entirely by the caller's params.
        request(params, EntryListLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // Replies from any other logic are dropped.
        if (equalClass(logic, EntryListLogic.class)) {
            view.handleEntryListResult((EntryListResult) response);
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
