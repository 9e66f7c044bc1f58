/*
 * Pages through the collected media content and cancels single collections. refresh and loadMore
 * set the inherited pageNum and call requestPage, which builds the params from pageNum and
 * pageSize. When the list reply returns, pageNum decides whether the view replaces or extends its
 * list. deleteCollection keeps the id in deletingId so the cancel reply can tell the view which
 * row went.
 */
package com.solmelio.gansu.dao.presenter.user;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.subscribe.CancelMediaCollectionLogic;
import com.solmelio.gansu.dao.logic.user.MediaCollectionListLogic;
import com.solmelio.gansu.dao.model.params.subscribe.MineCollectionParams;
import com.solmelio.gansu.dao.model.params.user.CancelMediaCollectionParams;
import com.solmelio.gansu.dao.model.response.user.CollectionMediaBean;
import com.solmelio.gansu.dao.model.response.user.CollectionMediaResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.user.CollectionMediaWrapper;

import java.util.ArrayList;

/**
 * Presenter of the collected media content list: page 1 on refresh, the next page on load more, and deleting a row, whose id the view is given back on success.
 */
public class CollectionMediaPresenter extends BasePresenter implements CollectionMediaWrapper.Presenter {

    private final CollectionMediaWrapper.View view;
    /**
     * Holds only the latest id passed to deleteCollection; a second delete before the first reply
     * replaces it.
     */
    private String deletingId;

    public CollectionMediaPresenter(Context context, CollectionMediaWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void refresh() {
        // Resets paging, so the reply goes to handleRefreshList.
        pageNum = 1;
        requestPage();
    }

    @Override
    public void loadMore() {
        // Moves pageNum forward before the request, whether or not the page arrives; e.g. refresh
        // then two load-mores ask for page 3.
        pageNum++;
        requestPage();
    }

    private void requestPage() {
        MineCollectionParams params = new MineCollectionParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        request(params, MediaCollectionListLogic.class);
    }

    /**
     * The collection is cancelled by the content's id; the media id is not part of the request.
     */
    @Override
    public void deleteCollection(String id, String mediaId) {
        deletingId = id;
        CancelMediaCollectionParams params = new CancelMediaCollectionParams();
        params.setContentId(id);
        // This request also passes a key string; the list request passes none.
        request(params, "mineCancelMediaCollection", CancelMediaCollectionLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        if (equalClass(logic, MediaCollectionListLogic.class)) {
            // A null list from the server becomes an empty list, so the view always gets a
            // non-null list.
            ArrayList<CollectionMediaBean> list = new ArrayList<>();
            if (((CollectionMediaResponse) response).getList() != null) {
                list.addAll(((CollectionMediaResponse) response).getList());
            }
            // pageNum is read when the reply arrives: 1 replaces the view's list, any other value,
            // e.g. 3, appends to it.
            if (pageNum == 1) {
                view.handleRefreshList(list);
            } else {
                view.handleLoadMoreList(list);
            }
        } else if (equalClass(logic, CancelMediaCollectionLogic.class)) {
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
