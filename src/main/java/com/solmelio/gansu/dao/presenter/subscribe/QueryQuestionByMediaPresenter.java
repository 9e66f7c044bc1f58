/*
 * Lists the questions asked to one media account using caller-built params tagged
 * QueryQuestionByMediaLogic, and hands the reply to handleQueryQuestionByMedia as a
 * QueryQuestionByCodeBean. No paging state lives here; each page is a fresh call with new params.
 * start registers the presenter on the view before onStart; stop calls onStop.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.subscribe.QueryQuestionByMediaLogic;
import com.solmelio.gansu.dao.model.params.subscribe.QueryQuestionByMediaParams;
import com.solmelio.gansu.dao.model.response.subscribe.QueryQuestionByCodeBean;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.QueryQuestionByMediaWrapper;

/**
 * Presenter of the questions asked to one media account, a page at a time.
 */
public class QueryQuestionByMediaPresenter extends BasePresenter implements QueryQuestionByMediaWrapper.Presenter {

    private final QueryQuestionByMediaWrapper.View view;

    public QueryQuestionByMediaPresenter(Context context, QueryQuestionByMediaWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void queryQuestionByMedia(QueryQuestionByMediaParams params) {
        // The result arrives later through handleReply.
        request(params, QueryQuestionByMediaLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // Replies from other logic classes get no callback here.
        if (equalClass(logic, QueryQuestionByMediaLogic.class)) {
            view.handleQueryQuestionByMedia((QueryQuestionByCodeBean) response);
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
