/*
 * Lists, page by page, the comments the user made on media contents, and opens the commented
 * content on a tap. BaseRecyclerViewFragment drives loading through loadFirstPage, loadNextPage
 * and onRefresh. Each of these sets pageNum and calls requestPage, which asks
 * MyMediaCommentPresenter for that page; the presenter answers through handleCommentList or
 * handleError. The presenter is created in initView and stopped in onDestroyView.
 */
package com.solmelio.gansu.me.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseRecyclerViewFragment;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.model.params.news.CommentListParams;
import com.solmelio.gansu.dao.model.response.subscribe.MediaCommentListResponse;
import com.solmelio.gansu.dao.presenter.subscribe.MyMediaCommentPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.MyMediaCommentWrapper;
import com.solmelio.gansu.me.adapter.CommentAdapter;

/**
 * Pages of the comments I made on media contents; a tap opens the content commented on.
 */
@Route(path = "/me/activity/MediaCommentFragment")
public class MediaCommentFragment extends BaseRecyclerViewFragment implements MyMediaCommentWrapper.View {

    private MyMediaCommentPresenter presenter;

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        CommentAdapter commentAdapter = new CommentAdapter(getActivity());
        // Type 1 makes CommentAdapter read each row as MediaCommentListResponse; with the default
        // 0 it would cast rows to CommentBean instead.
        commentAdapter.setCommentType(1);
        return commentAdapter;
    }

    @Override
    protected void initView() {
        super.initView();
        presenter = new MyMediaCommentPresenter(getActivity(), this);
        // The loading state stays up until the first answer sets NODATA or hides the layout.
        statusLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
    }

    @Override
    protected void loadFirstPage() {
        // A refresh restarts at page 1, which handleCommentList treats as a first page.
        pageNum = 1;
        requestPage();
    }

    @Override
    protected void loadNextPage() {
        // pageNum is raised before the request, so when the answer arrives it still names the page
        // that was asked for.
        pageNum++;
        requestPage();
    }

    @Override
    public void onRefresh() {
        loadFirstPage();
    }

    private void requestPage() {
        CommentListParams params = new CommentListParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        presenter.requestCommentList(params);
    }

    @Override
    public void handleCommentList(MediaCommentListResponse result) {
        // pageNum == 1 marks the first page to setData, so a refresh and a later page are told
        // apart.
        adapter.setData(pageNum == 1, result.getList());
        refreshLayout.refreshComplete(pageSize);
        // For example, with getPages() at 3, pages 1 and 2 leave more loading on and page 3 marks
        // no more.
        refreshLayout.setNoMore(pageNum >= result.getPages());
        // Checked after setData, so the empty view depends on the rows now held, not only on this
        // page.
        statusLayout.setErrorType(adapter.getItemCount() == 0 ? EmptyLayout.NODATA : EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void itemClick(int position, Object item) {
        MediaCommentListResponse comment = (MediaCommentListResponse) item;
        // The content's id, type, list pattern and title all come from the comment row itself.
        NavigationUtils.openNewsById(comment.getContentId(), comment.getContentType(),
                comment.getmListpattern(), comment.getContentTitle());
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        handleError(code, msg);
    }

    @Override
    public void setPresenter(MyMediaCommentWrapper.Presenter presenter) {
        this.presenter = (MyMediaCommentPresenter) presenter;
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves back handling to the host.
        return false;
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // The null check covers a view destroyed before initView created the presenter;
            // stopping comes before the base class tears the view down.
            presenter.stop();
        }
        super.onDestroyView();
    }
}
