/*
 * Runs the paging of its base recycler fragment against the channel's content list. initData,
 * onRefresh and loadNextPage each set pageNum and then call requestNewsList. That method packs the
 * channel id, JSON path, page, page size and pull-refresh flag into one request.
 * handleNewsListResult merges rows by pageNum, ends the refresh indicator and sets the no-more and
 * empty states. The presenter made in initData is stopped in onDestroy, and the many other feed
 * callbacks of the view interface are left empty.
 */
package com.solmelio.gansu.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.core.base.BaseRecyclerViewFragment;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.model.params.news.NewsContentListParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.response.ChannelBean;
import com.solmelio.gansu.dao.model.response.main.ChannelInfoResponse;
import com.solmelio.gansu.dao.model.response.main.NewsVersionResponse;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesResult;
import com.solmelio.gansu.dao.model.response.practice.MyInstituteResponse;
import com.solmelio.gansu.dao.model.response.practice.NewsLiveProgramResponse;
import com.solmelio.gansu.dao.model.response.subscribe.AudioBean;
import com.solmelio.gansu.dao.presenter.main.NewsFragmentPresenter;
import com.solmelio.gansu.dao.wrapper.news.NewsFragmentWrapper;

/**
 * A channel's news list (argument "channel"), a page at a time, pull down to refresh; a tap opens
 * the item as the feed does. "channel_type", where given, is the list style of the rows.
 */
@Route(path = "/news/fragment/NewsFragment")
public class NewsFragment extends BaseRecyclerViewFragment implements NewsFragmentWrapper.View {

    private NewsFragmentWrapper.Presenter presenter;
    private ChannelBean channel;

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        NewsListAdapter newsListAdapter = new NewsListAdapter(getContext());
        // Bundle.getInt yields 0 when "channel_type" is absent, so rows get page type 0 by
        // default.
        newsListAdapter.setPageType(getArguments().getInt("channel_type"));
        return newsListAdapter;
    }

    @Override
    protected void initData() {
        presenter = new NewsFragmentPresenter(getContext(), this);
        // channel must be in the arguments, because requestNewsList reads its id and JSON path on
        // every request.
        channel = getArguments().getParcelable("channel");
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // Starting at 1 makes the first result replace the rows rather than append to them.
        pageNum = 1;
        requestNewsList();
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        // Set for this one request only; requestNewsList clears it once the request is sent.
        pullRefresh = true;
        requestNewsList();
    }

    @Override
    protected void loadNextPage() {
        // Raised before the request goes out, because handleNewsListResult reads pageNum to choose
        // between replacing and appending.
        pageNum++;
        requestNewsList();
    }

    private void requestNewsList() {
        NewsContentListParams params = new NewsContentListParams();
        params.setChannelId(channel.getId());
        params.setJsonPath(channel.getJsonPath());
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setPullRefresh(pullRefresh);
        presenter.requestNewsListResult(params);
        // Cleared after every send, so a load-more that follows a refresh goes out with false.
        pullRefresh = false;
    }

    @Override
    public void handleNewsListResult(NewsContentResult result) {
        recyclerView.refreshComplete(pageSize);
        // pageNum is the page last asked for: page 1 replaces the rows and any later page appends.
        adapter.setData(pageNum == 1, result.getList());
        // With pageNum 2 and 2 pages load-more stops; with 3 pages it stays on.
        recyclerView.setNoMore(pageNum >= result.getPages());
        emptyLayout.setErrorType(adapter.getItemCount() == 0 ? EmptyLayout.NODATA : EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void itemClick(int position, Object data) {
        AudioBean audioBean = new AudioBean();
        audioBean.setFromType(0);
        // The row data is cast to NewsItemBean and handed to the shared router along with an
        // AudioBean whose fromType is 0.
        NavigationUtils.routeNewsItem((NewsItemBean) data, audioBean);
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        // Passes the code and message to the base fragment's error handling and does not use the
        // logic class.
        handleError(code, msg);
    }

    @Override
    public void setPresenter(NewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleBannerResult(NewsContentResult result) {
    }

    @Override
    public void handleNewsPropertiesResult(NewsPropertiesResult result) {
    }

    @Override
    public void handleStyleCardResult(NewsContentResult result) {
    }

    @Override
    public void handleStyleCardContents(NewsContentResult result) {
    }

    @Override
    public void handleAddFollowSubscribe(CommonResponse result, FollowMediaParams params) {
    }

    @Override
    public void handleCancelFollowSubscribe(CommonResponse result, FollowMediaParams params) {
    }

    @Override
    public void handleInstituteList(MyInstituteResponse response) {
    }

    @Override
    public void handleChannelInfo(ChannelInfoResponse response) {
    }

    @Override
    public void handleNewsLiveProgramList(NewsLiveProgramResponse response) {
    }

    @Override
    public void handleNewsVersionResult(NewsVersionResponse result) {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because no presenter exists if initData never ran.
        if (presenter != null) {
            presenter.stop();
        }
    }
}
