/*
 * Pages through the user's answers using the inherited pageNum and pageSize. refresh and loadMore
 * set the page, and requestPage builds the params from both and sends them tagged with
 * AnswerListLogic. handleReply copies the returned list and picks the view callback from pageNum.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.subscribe.AnswerListLogic;
import com.solmelio.gansu.dao.model.params.subscribe.AnswerParams;
import com.solmelio.gansu.dao.model.response.subscribe.AnswerBean;
import com.solmelio.gansu.dao.model.response.subscribe.AnswerResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.AnswerWrapper;

import java.util.ArrayList;

/**
 * Presenter of the list of my answers: page 1 on refresh, the next page on load more.
 */
public class AnswerPresenter extends BasePresenter implements AnswerWrapper.Presenter {

    private final AnswerWrapper.View view;

    public AnswerPresenter(Context context, AnswerWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void refresh() {
        pageNum = 1;
        requestPage();
    }

    @Override
    public void loadMore() {
        // From page 1, one loadMore asks for page 2, and its reply goes to handleLoadMoreList.
        pageNum++;
        requestPage();
    }

    private void requestPage() {
        AnswerParams params = new AnswerParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        request(params, AnswerListLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        if (equalClass(logic, AnswerListLogic.class)) {
            // A null list from the server becomes an empty list, so the view receives a non-null
            // list in both branches.
            ArrayList<AnswerBean> list = new ArrayList<>();
            if (((AnswerResponse) response).getList() != null) {
                list.addAll(((AnswerResponse) response).getList());
            }
            // The page is read when the reply arrives, so it reflects the latest refresh or
            // loadMore call rather than the one that issued this request.
            if (pageNum == 1) {
                view.handleRefreshList(list);
            } else {
                view.handleLoadMoreList(list);
            }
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
