/*
 * Pages through the user's private messages with the inherited pageNum and pageSize. refresh
 * resets to page 1 and loadMore advances one page. requestPage builds LeaveMessageParams from both
 * and sends them with the "mineLeaveMessageList" key and the LeaveMessageListByUserLogic tag. The
 * reply is copied into a new list and routed by pageNum to the refresh or load-more callback.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.subscribe.LeaveMessageListByUserLogic;
import com.solmelio.gansu.dao.model.params.subscribe.LeaveMessageParams;
import com.solmelio.gansu.dao.model.response.subscribe.LeaveMessageBean;
import com.solmelio.gansu.dao.model.response.subscribe.LeaveMessageResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.LeaveMessageWrapper;

import java.util.ArrayList;

/**
 * Presenter of my private messages list: page 1 on refresh, the next page on load more.
 */
public class LeaveMessagePresenter extends BasePresenter implements LeaveMessageWrapper.Presenter {

    private final LeaveMessageWrapper.View view;

    public LeaveMessagePresenter(Context context, LeaveMessageWrapper.View view) {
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
        pageNum++;
        requestPage();
    }

    private void requestPage() {
        LeaveMessageParams params = new LeaveMessageParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        request(params, "mineLeaveMessageList", LeaveMessageListByUserLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        if (equalClass(logic, LeaveMessageListByUserLogic.class)) {
            ArrayList<LeaveMessageBean> list = new ArrayList<>();
            // Null becomes an empty list, so neither view callback is ever handed null.
            if (((LeaveMessageResponse) response).getList() != null) {
                list.addAll(((LeaveMessageResponse) response).getList());
            }
            // pageNum is read at reply time: after refresh it is 1 and the list goes to
            // handleRefreshList; after a following loadMore it is 2 and the list goes to
            // handleLoadMoreList.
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
