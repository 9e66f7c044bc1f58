/*
 * Shows a channel's short videos as a two-column staggered grid, paged through pull-to-refresh and
 * load-more. Each page request goes through the presenter, and its answer returns through
 * handleNewsListResult. That handler fills the adapter and then asks for praise, visit and comment
 * counts for the same items, which come back in handleNewsPropertiesResult and are merged into the
 * loaded items. pageNum, version and pullRefresh are shared by the refresh, load-more and retry
 * paths and are read each time requestNewsList builds its parameters. EventBus events copy praise
 * counts changed elsewhere back into the grid.
 */
package com.solmelio.gansu.main.fragment;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.common.widget.SmartRefreshHeaderView;
import com.solmelio.gansu.core.adapter.ShortVideoImgAdapter;
import com.solmelio.gansu.core.base.BasePresenterFragment;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.core.widget.media.VideoPlayerManager;
import com.solmelio.gansu.dao.logic.news.RequestNewsListResultLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsPropertiesLogic;
import com.solmelio.gansu.dao.model.events.ShortVideoResultUpdateEvent;
import com.solmelio.gansu.dao.model.params.news.NewsContentListParams;
import com.solmelio.gansu.dao.model.params.news.NewsPropertiesParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.response.ChannelBean;
import com.solmelio.gansu.dao.model.response.main.ChannelInfoResponse;
import com.solmelio.gansu.dao.model.response.main.NewsVersionResponse;
import com.solmelio.gansu.dao.model.response.news.NewsArticleBean;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesBean;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesResult;
import com.solmelio.gansu.dao.model.response.practice.MyInstituteResponse;
import com.solmelio.gansu.dao.model.response.practice.NewsLiveProgramResponse;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.presenter.main.NewsFragmentPresenter;
import com.solmelio.gansu.dao.wrapper.news.NewsFragmentWrapper;
import com.solmelio.gansu.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 纵向滑动 (短视屏频道)滑动页面
 */
@Route(path = "/main/VerticalShortVideoFragment")
public class VerticalShortVideoFragment extends BasePresenterFragment<NewsFragmentPresenter> implements
        NewsFragmentWrapper.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.empty_view)
    EmptyLayout emptyView;

    private ShortVideoImgAdapter adapter;

    //新闻栏目实体
    private ChannelBean channel;

    /**
     * Page count worked out from the last response's total and pageSize, handed to the detail
     * screen on item click.
     */
    private int totalPages;
    private int totalCount;
    /**
     * Version returned by the last list response; it is sent back as the time value of the next
     * list request and passed to the detail screen.
     */
    private long version;

    private NewsContentListParams contentListParams;//新闻列表接口传参
    private NewsPropertiesParams propertiesParams;//评论、点赞、阅读数量接口传参

    public static VerticalShortVideoFragment newInstance(ChannelBean channel) {
        return (VerticalShortVideoFragment) ARouter.getInstance().build("/main/VerticalShortVideoFragment")
                .withParcelable("channel", channel)
                .navigation();
    }

    /**
     * Returning true opts this fragment into EventBus delivery, which the onEvent subscriber
     * needs.
     */
    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> cls, int code, String message) {
        // Errors are told apart by the logic class name, so list failures and property-count
        // failures can be handled differently.
        if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(cls.getName())) {
            if (null == refreshLayout) return;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // Shows the network error page only when nothing is loaded yet; if earlier pages are
            // on screen they stay visible and the error layout is hidden.
            emptyView.setErrorType(adapter.getItemCount() == 0 ? EmptyLayout.NETWORK_ERROR : EmptyLayout.HIDE_LAYOUT);
        } else if (RequestNewsPropertiesLogic.class.getName().equalsIgnoreCase(cls.getName())) {
            //监听刷新新闻属性数量接口  防止出错时刷新视图停在转动中
            refreshLayout.finishRefresh();
            // A failed count request still stops both spinners, so a refresh that got its list but
            // not its counts does not keep spinning.
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vertical_shortvideo;
    }

    @Override
    public void setPresenter(NewsFragmentWrapper.Presenter presenter) {
        this.presenter = (NewsFragmentPresenter) presenter;
    }

    @Override
    public void handleBannerResult(NewsContentResult newsBannerResult) {

    }

    @Override
    public void handleNewsListResult(NewsContentResult newsContentResult) {
        // The view may already be gone when a late response arrives, so nothing is touched then.
        if (null == refreshLayout) return;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        this.totalCount = newsContentResult.getTotal();
        this.version = newsContentResult.getVersion();
        final int pages = newsContentResult.getTotal() / pageSize;
        // Rounds the page count up: a total of 25 with pageSize 10 gives 25 / 10 = 2, and since 2
        // * 10 < 25 the result is 3.
        totalPages = (pages * pageSize < newsContentResult.getTotal()) ? pages + 1 : pages;
        if (newsContentResult.getList() != null && newsContentResult.getList().size() > 0) {
            emptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);
            // Page 1 replaces the adapter data and later pages append to it, going by the boolean
            // passed to setData.
            adapter.setData(pageNum == 1, newsContentResult.getList());
            requestContentProperties(newsContentResult);
            // Load-more is turned off once the current page equals the page count the server
            // reports, so no request is made past the end.
            if (pageNum == newsContentResult.getPages()) {
                refreshLayout.setEnableLoadMore(false);
            }
        } else {
            emptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);
            // An empty page shows the no-data layout only when the grid holds nothing; otherwise
            // earlier items stay shown.
            if (adapter.getItemCount() == 0) {
                emptyView.setErrorType(EmptyLayout.NODATA);
            } else if (pageNum == 1) {
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Merges server counts into loaded items by matching content ids, comparing every result entry
     * with every adapter item, and redraws once after all matches.
     */
    @Override
    public void handleNewsPropertiesResult(NewsPropertiesResult newsPropertiesResult) {
        emptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);
        final List<NewsPropertiesBean> propertiesBean = newsPropertiesResult.getList();
        if (propertiesBean != null && !propertiesBean.isEmpty()) {
            for (NewsPropertiesBean item : propertiesBean) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (item != null) {
                        // Items of content type 13 keep their counts on the media bean and all
                        // others on the article bean, so the id to match and the object to update
                        // both depend on this type.
                        if (adapter.getData().get(i).getContentType() == 13) {
                            MediaBean mediaBean = adapter.getData().get(i).getMediaBean();
                            if (TextUtils.equals(item.getContentId(), mediaBean.getId())) {
                                mediaBean.setPraiseCount(item.getPraiseCount());
                                mediaBean.setVisitCount(item.getVisitCount());
                                mediaBean.setCommentCount(item.getCommentCount());
                                adapter.getData().get(i).setMediaBean(mediaBean);
                            }
                        } else {
                            NewsArticleBean articleBean = adapter.getData().get(i).getArticleBean();
                            if (TextUtils.equals(item.getContentId(), articleBean.getId())) {
                                articleBean.setPraiseCount(item.getPraiseCount());
                                articleBean.setInitvisitCount(item.getVisitCount());
                                articleBean.setCommentCount(item.getCommentCount());
                                adapter.getData().get(i).setArticleBean(articleBean);
                            }
                        }
                    }
                }
            }
            // A single full redraw after the loops covers every item that was changed.
            adapter.notifyDataSetChanged();
        }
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
    public void handleChannelInfo(ChannelInfoResponse channelInfoResponse) {
    }

    @Override
    public void handleNewsLiveProgramList(NewsLiveProgramResponse programResponse) {
    }

    @Override
    public void handleNewsVersionResult(NewsVersionResponse result) {
    }

    @Override
    public boolean onBackPressed() {
        // Gives the video player the first chance to take the back press, for example to leave
        // full screen; true means it was handled here.
        if (VideoPlayerManager.handleBackPressed(getContext())) {
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * 同步短视频点赞数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShortVideoResultUpdateEvent event) {

        // Walks the loaded list against the event's list and copies the praise count onto each
        // item whose id matches, so counts changed on the detail screen show up here.
        ArrayList<NewsItemBean> mNewsList = (ArrayList<NewsItemBean>) adapter.getData();
        // Returns with no change when the event carries no items.
        if (null == event.getmNewsList() || event.getmNewsList().size() <= 0) {
            return;
        }
        for (int i = 0; i < mNewsList.size(); i++) {
            for (int doubleIndex = 0; doubleIndex < event.getmNewsList().size(); doubleIndex++) {
                if (mNewsList.get(i).getId().equals(event.getmNewsList().get(doubleIndex).getId())) {
                    adapter.getData().get(i).setPraiseCount(event.getmNewsList().get(doubleIndex).getPraiseCount());
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isFragmentVisible) {
        super.setUserVisibleHint(isFragmentVisible);
        // Stops and releases all playing videos when the fragment is no longer visible to the
        // user.
        if (!getUserVisibleHint()) {
            VideoPlayerManager.releaseAllVideos();
        }
    }

    /**
     * Set to true only by pull-to-refresh and by the retry tap; requestNewsList sends it and then
     * clears it, so only that one request carries it.
     */
    protected boolean pullRefresh = false;

    /**
     * Reuses a single params object and fills it from the channel, the current pageNum and
     * pageSize, and the last version, so pageNum must be set before calling.
     */
    private void requestNewsList() {
        if (contentListParams == null) {
            contentListParams = new NewsContentListParams();
        }
        contentListParams.setChannelId(channel.getId());
        contentListParams.setPageNum(pageNum);
        contentListParams.setPageSize(pageSize);
        contentListParams.setJsonPath(channel.getJsonPath());
        contentListParams.setCurrentTimeMillis(version);
        contentListParams.setPullRefresh(pullRefresh);
        presenter.requestNewsListResult(contentListParams);
        pullRefresh = false;
    }

    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Without gap handling the layout manager does not move items between the two columns
        // after scrolling.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new ShortVideoImgAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // Opens the detail screen with every loaded item, the current page, the page count and a
        // 1-based position, so the detail screen can go on paging from where the grid stopped.
        adapter.setOnItemClickListener((position, contentBean) -> {
            ArrayList<NewsItemBean> mNewsList = (ArrayList<NewsItemBean>) adapter.getData();
            NavigationUtils.openShortVideoDetail(channel.getId(), channel.getAlias(),
                    channel.getJsonPath(), version,
                    mNewsList, pageNum, totalPages, position + 1);
        });

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum is moved forward before the request, since requestNewsList reads it when
                // building the parameters.
                pageNum++;
                requestNewsList();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                pullRefresh = true;
                // Load-more is turned on again because reaching the last page may have turned it
                // off.
                refreshLayout.setEnableLoadMore(true);
                requestNewsList();
            }
        });
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            channel = getArguments().getParcelable("channel");
        }
        emptyView.setErrorType(EmptyLayout.NETWORK_LOADING);
        initRecyclerView();
        refreshLayout.setRefreshHeader((RefreshHeader) new SmartRefreshHeaderView(getContext()));
        refreshLayout.setRefreshFooter((RefreshFooter) new ClassicsFooter(getContext()));
        // Tapping the error or empty layout retries from page 1 as a pull refresh.
        emptyView.setOnLayoutClickListener(v -> {
            pullRefresh = true;
            emptyView.setErrorType(EmptyLayout.NETWORK_LOADING);
            pageNum = 1;
            requestNewsList();
        });
        pageNum = 1;
        requestNewsList();
    }

    /**
     * 请求新闻属性
     *
     * @param newsContentResult 新闻列表
     */
    private void requestContentProperties(NewsContentResult newsContentResult) {
        String contentIds = "";
        for (NewsItemBean item : newsContentResult.getList()) {
            if (TextUtils.isEmpty(item.getId())) {
                continue;
            } else {
                contentIds += item.getContentId() + ",";
            }
        }
        if (contentIds.length() > 0) {
            contentIds = contentIds.substring(0, contentIds.length() - 1);
        }
        if (!TextUtils.isEmpty(contentIds)) {
            if (propertiesParams == null) {
                propertiesParams = new NewsPropertiesParams();
            }
            propertiesParams.setContentIds(contentIds);
            presenter.requestNewsPropertiesResult(propertiesParams);
        }
    }
}
