package com.solmelio.gansu.subscribe.fragment;

import android.os.Bundle;

import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseRecyclerViewFragment;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.params.subscribe.GetContentListByTypeParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.presenter.subscribe.MediaNewsListPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.MediaNewsListWrapper;
import com.solmelio.gansu.subscribe.adapter.SubNewsAdapter;

/**
 * A service tab of a media account's page: the contents the media has published, newest first,
 * a page at a time. A tap opens the content.
 */
public class MediaNewsListFragment extends BaseRecyclerViewFragment implements MediaNewsListWrapper.View {

    private MediaNewsListPresenter presenter;

    /**
     * The tab of service serviceId of media mediaId, as seen by a follower (isSubscribed 1) or not
     * (0), from page type (111 a media page); the list is the same for all of them.
     */
    public static MediaNewsListFragment newInstance(int isSubscribed, String mediaId, String serviceId, int type) {
        MediaNewsListFragment fragment = new MediaNewsListFragment();
        // null content types list every type. Only the media id reaches the list.
        fragment.setArguments(arguments(mediaId, null));
        return fragment;
    }

    /**
     * contentTypes limits the list to those content types (comma separated); null lists them all.
     */
    static Bundle arguments(String mediaId, String contentTypes) {
        // The values are kept as fragment arguments so they survive recreation. requestPage reads
        // them again on every call.
        Bundle arguments = new Bundle();
        arguments.putString("mediaId", mediaId);
        arguments.putString("contentTypes", contentTypes);
        return arguments;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new SubNewsAdapter(getContext());
    }

    @Override
    protected void initData() {
        presenter = new MediaNewsListPresenter(getContext(), this);
        // The loading view stays until the first page or an error arrives.
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        requestPage(1);
    }

    @Override
    protected void loadNextPage() {
        // pageNum is the last page the server returned, so the next request follows it.
        requestPage(pageNum + 1);
    }

    private void requestPage(int page) {
        GetContentListByTypeParams params = new GetContentListByTypeParams();
        params.mediaId = getArguments().getString("mediaId");
        params.contentTypes = getArguments().getString("contentTypes");
        params.userId = UserManager.getInstance().getUserId();
        params.pageNum = page;
        presenter.requestMediaNewsList(params);
    }

    @Override
    public void handleMediaNewsList(NewsContentResult result) {
        // The page number is taken from the response. Page 1 or below replaces the list, and any
        // later page appends to it.
        pageNum = result.getPageNum();
        adapter.setData(pageNum <= 1, result.getList());
        recyclerView.refreshComplete(pageSize);
        // Loading more stops once the returned page reaches the total, e.g. page 3 of 3. With 0
        // pages, the first response already stops it.
        recyclerView.setNoMore(pageNum >= result.getPages());
        // An empty list shows the empty view in place of the list.
        if (adapter.getItemCount() == 0) {
            showEmptyView();
        } else {
            hideLoading();
        }
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        // Every failure goes to the base fragment's handling, whatever logic failed.
        handleError(code, msg);
    }

    @Override
    public void itemClick(int position, Object data) {
        NavigationUtils.openNewsItem((NewsItemBean) data);
    }

    @Override
    public void setPresenter(MediaNewsListWrapper.Presenter presenter) {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is created only in initData, hence the null check.
        if (presenter != null) {
            presenter.stop();
        }
    }
}
