/*
 * Lists, page by page, the comments the user made on news, and opens the commented news on a tap.
 * BaseRecyclerViewFragment calls loadFirstPage, loadNextPage and onRefresh. Each of these sets
 * pageNum and calls requestPage, which asks MyCommentPresenter for that page; the presenter
 * answers through handleCommentList or handleError. The presenter is created in initView and
 * stopped in onDestroyView.
 */
package com.solmelio.gansu.me.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseRecyclerViewFragment;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.model.params.user.MyCommentsParams;
import com.solmelio.gansu.dao.model.response.news.CommentBean;
import com.solmelio.gansu.dao.model.response.news.CommentListResult;
import com.solmelio.gansu.dao.presenter.user.MyCommentPresenter;
import com.solmelio.gansu.dao.wrapper.user.MyCommentWrapper;
import com.solmelio.gansu.me.adapter.CommentAdapter;

/**
 * Pages of the comments I made on news; a tap opens the news commented on.
 */
@Route(path = "/me/activity/NewsCommentFragment")
public class NewsCommentFragment extends BaseRecyclerViewFragment implements MyCommentWrapper.View {

    private MyCommentPresenter presenter;

    public static NewsCommentFragment newInstance() {
        return new NewsCommentFragment();
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // The comment type is left at its default of 0, so CommentAdapter reads each row as
        // CommentBean.
        return new CommentAdapter(getActivity());
    }

    @Override
    protected void initView() {
        super.initView();
        presenter = new MyCommentPresenter(getActivity(), this);
        // Shows loading until the first answer replaces it with NODATA or hides the layout.
        statusLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
    }

    @Override
    protected void loadFirstPage() {
        // A refresh starts again from page 1, which handleCommentList treats as a first page.
        pageNum = 1;
        requestPage();
    }

    @Override
    protected void loadNextPage() {
        // Raised before requesting, so handleCommentList reads the number of the page just asked
        // for.
        pageNum++;
        requestPage();
    }

    @Override
    public void onRefresh() {
        loadFirstPage();
    }

    private void requestPage() {
        MyCommentsParams params = new MyCommentsParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        presenter.requestCommentList(params);
    }

    @Override
    public void handleCommentList(CommentListResult result) {
        // pageNum == 1 marks the answer as a first page for setData, so a refresh and a later page
        // are handled differently.
        adapter.setData(pageNum == 1, result.getList());
        refreshLayout.refreshComplete(pageSize);
        // For example, with getPages() at 2, page 1 leaves more loading on and page 2 marks no
        // more.
        refreshLayout.setNoMore(pageNum >= result.getPages());
        // Decided from the adapter's total count after setData, not from this page alone.
        statusLayout.setErrorType(adapter.getItemCount() == 0 ? EmptyLayout.NODATA : EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void itemClick(int position, Object item) {
        CommentBean comment = (CommentBean) item;
        // Everything needed to open the news comes from the comment row.
        NavigationUtils.openNewsById(comment.getContentId(), comment.getContentType(),
                comment.getmListpattern(), comment.getOriginalTitle());
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        handleError(code, msg);
    }

    @Override
    public void setPresenter(MyCommentWrapper.Presenter presenter) {
        this.presenter = (MyCommentPresenter) presenter;
    }

    @Override
    public boolean onBackPressed() {
        // Returning false lets the host handle back itself.
        return false;
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // The null check covers a view destroyed before initView ran; the presenter is stopped
            // before the base class destroys the view.
            presenter.stop();
        }
        super.onDestroyView();
    }
}
