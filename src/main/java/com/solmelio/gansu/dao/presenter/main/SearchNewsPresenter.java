/*
 * Sends a keyword search through BasePresenter's request and returns the reply to the view.
 * searchNews starts the call, and handleReply picks out the reply by its logic class name. start
 * points the view back at this presenter and calls onStart with the context inherited from the
 * base, and stop calls onOnStop's counterpart onStop.
 */
package com.solmelio.gansu.dao.presenter.main;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.main.SearchNewsLogic;
import com.solmelio.gansu.dao.model.params.news.SearchNewsParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.main.SearchNewsWrapper;

/**
 * Searches the news of a channel by keyword, a page at a time.
 */
public class SearchNewsPresenter extends BasePresenter implements SearchNewsWrapper.Presenter {

    private SearchNewsWrapper.View mView;

    public SearchNewsPresenter(Context context, SearchNewsWrapper.View view) {
        super(context, view);
        mView = view;
    }

    @Override
    public void searchNews(SearchNewsParams params) {
        request(params, SearchNewsLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // Only a reply whose logic name is SearchNewsLogic's is cast to NewsContentResult and
        // passed on. Replies of any other logic are dropped here.
        if (SearchNewsLogic.class.getName().equals(logic)) {
            mView.handleSearchResult((NewsContentResult) response);
        }
    }

    @Override
    public void start() {
        // The view needs this presenter before it can call searchNews through its interface.
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
