/*
 * Pages through the collected news and cancels single collections. refresh and loadMore set the
 * inherited pageNum and call requestPage, which builds the params from pageNum and pageSize. When
 * the list reply returns, pageNum decides whether the view replaces or extends its list.
 * deleteCollection keeps the id in deletingId so the cancel reply can tell the view which row
 * went.
 */
package com.solmelio.gansu.dao.presenter.user;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.user.CancelNewsCollectionLogic;
import com.solmelio.gansu.dao.logic.user.CollectionListLogic;
import com.solmelio.gansu.dao.model.params.subscribe.MineCollectionParams;
import com.solmelio.gansu.dao.model.params.user.CancelNewsCollectionParams;
import com.solmelio.gansu.dao.model.response.user.CollectionBean;
import com.solmelio.gansu.dao.model.response.user.CollectionResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.user.CollectionWrapper;

import java.util.ArrayList;

/**
 * Presenter of the collected news list: page 1 on refresh, the next page on load more, and deleting a row, whose id the view is given back on success.
 */
public class CollectionPresenter extends BasePresenter implements CollectionWrapper.Presenter {

    private final CollectionWrapper.View view;
    /**
     * Holds only the latest id passed to deleteCollection; a second delete before the first reply
     * replaces it.
     */
    private String deletingId;

    public CollectionPresenter(Context context, CollectionWrapper.View view) {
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
        // Moves pageNum forward before the request, whether or not the page arrives; e.g. refresh
        // then one load-more asks for page 2.
        pageNum++;
        requestPage();
    }

    private void requestPage() {
        MineCollectionParams params = new MineCollectionParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        request(params, CollectionListLogic.class);
    }

    @Override
    public void deleteCollection(String id) {
        deletingId = id;
        CancelNewsCollectionParams params = new CancelNewsCollectionParams();
        // A single id goes into setContentIds, so each call cancels one collection.
        params.setContentIds(id);
        request(params, CancelNewsCollectionLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        if (equalClass(logic, CollectionListLogic.class)) {
            ArrayList<CollectionBean> list = new ArrayList<>();
            // A null list from the server becomes an empty list, so the view always gets a
            // non-null list.
            if (((CollectionResponse) response).getList() != null) {
                list.addAll(((CollectionResponse) response).getList());
            }
            // pageNum is read when the reply arrives: 1 replaces the view's list, any other value
            // appends to it.
            if (pageNum == 1) {
                view.handleRefreshList(list);
            } else {
                view.handleLoadMoreList(list);
            }
        } else if (equalClass(logic, CancelNewsCollectionLogic.class)) {
            // The id comes from deletingId, not from the response.
            view.handleDeleteSuccess((CommonResponse) response, deletingId);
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
