/*
 * Shows one of three news feeds, chosen by the "type" argument: the hot list (0), the
 * followed-media list (1) or a keyword search (2), with follow buttons kept in step. loadFirstPage
 * must run first: it creates the presenter, registers with EventBus, reads the arguments and sets
 * up the list. Until then, each load method returns without sending anything, because presenter is
 * null. Each feed result goes through handleResult, which pages the adapter, posts
 * RefreshOrMoreEvent and asks for comment, praise and visit counts; handleNewsPropertiesResult
 * then merges those counts into the rows. For the hot list with recommendType 1, a horizontal
 * strip of recommended media sits in the list header. Follow changes from the presenter, the strip
 * and MediaFollowEvent broadcasts are all applied to the shown rows in place.
 */
package com.solmelio.gansu.subscribe.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.core.base.BaseRecyclerViewFragment;
import com.solmelio.gansu.core.utils.BehaviorReporter;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.core.utils.FollowUtils;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.events.MediaFollowEvent;
import com.solmelio.gansu.dao.model.events.RefreshOrMoreEvent;
import com.solmelio.gansu.dao.model.params.news.NewsPropertiesParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowListParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.HotListParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesBean;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesResult;
import com.solmelio.gansu.dao.model.response.subscribe.AudioBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeBean;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.solmelio.gansu.dao.presenter.subscribe.SubscribeNewsListPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.SubscribeNewsListWrapper;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.adapter.SubscribeRecommendAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/subscribe/fragment/SubscribeNewsFragment")
public class SubscribeNewsFragment extends BaseRecyclerViewFragment implements SubscribeNewsListWrapper.View, BaseRecyclerAdapter.OnItemViewClickListener, SubscribeRecommendAdapter.OnSubscribeItemListener{
    Unbinder unbinder;
    /**
     * Bound by SubscribeNewsFragment_ViewBinding. handleResult hides it on each result, and it is
     * shown again when the list ends up empty or a request fails with no rows.
     */
    @BindView(R.id.sl_view)
    NestedScrollView scrollView;

    /**
     * Becomes false once a result reaches the last page, and onRefresh only refreshes while it is
     * true.
     */
    private boolean hasMore = true;
    /**
     * 0 loads the hot list, 1 the follow list and 2 the search; any other value makes loadPage
     * send nothing.
     */
    int type;
    String searchKey;

    private List<SubscribeBean> subscribeBeans = new ArrayList<>();
    private ArrayList<NewsItemBean> newsItemBeans;

    private SubscribeNewsListWrapper.Presenter presenter;
    /**
     * Holds the id of the last media followed or unfollowed from the recommend strip.
     */
    private String pendingMediaId;
    private View view;
    private int recommendType;
    private RecyclerView recommendRecyclerView;
    private SubscribeRecommendAdapter recommendAdapter;
    /**
     * Copied into hot-list and follow-list requests only; search requests do not carry it.
     */
    private boolean needCache = false;

    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Builds a new adapter on every call and wires both click listeners to this fragment.
        adapter = new NewsListAdapter(getContext());
        // This class implements OnItemClickListener through its base class.
        adapter.setOnItemClickListener(this);
        adapter.setOnItemViewClickListener(this);
        return adapter;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_subscribe_news;
    }

    @Override
    protected void loadFirstPage() {
        if(presenter == null)
            this.presenter = new SubscribeNewsListPresenter(getContext(), this);
        // The check matters because EventBus throws if the same subscriber is registered twice,
        // and this method can run more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The arguments are read here, before setupRecyclerView, because that method branches on
        // type and recommendType.
        Bundle bundle = getArguments();
        if(bundle != null){
            type = bundle.getInt("type");
            needCache = bundle.getBoolean("needCache");
            recommendType = bundle.getInt("recommendType");
            searchKey = bundle.getString("searchKey");
        }

        setupRecyclerView();
        // Requests whatever pageNum currently holds rather than forcing 1.
        loadPage(pageNum);
    }

    @Override
    protected void loadNextPage() {
        loadPage(pageNum + 1);
    }

    /**
     * Public entry so a host can ask for the next page; like loadNextPage, it leaves pageNum to be
     * updated by the result.
     */
    public void loadMoreData(){
        loadPage(pageNum + 1);
    }

    public void refreshData() {
        // isPullRefresh is true only while the requests are being built. loadHotList and
        // loadFollowList copy it into their params right away, so only these requests are marked
        // as pull refreshes before it is reset.
        isPullRefresh = true;
        pageNum = 1;
        loadRecommendList();
        loadPage(pageNum);
        isPullRefresh = false;
    }

    private void loadPage(int pageNum) {
        // Dispatch on the feed type. For example, type 1 calls loadFollowList, and a type with no
        // case falls through and sends nothing.
        switch (type) {
            case 0: //热点
                loadHotList(pageNum);
                break;
            case 1: //订阅
                loadFollowList(pageNum);
                break;
            case 2:
                loadSearchPage(pageNum);
                break;
        }
    }

    //搜索
    private void loadSearchPage(int pageNum){
        // Search requests carry only the keyword and paging, with no pull-refresh or cache flags.
        HotListParams params = new HotListParams();
        params.setKeyword(searchKey);
        params.setPageNum(pageNum);
        params.setPageSize(PAGE_SIZE);
        // The params are built even when presenter is null, but nothing is sent until
        // loadFirstPage has created it.
        if(presenter == null) return;
        presenter.requestSearchList(params);
    }

    private void loadHotList(int pageNum) {
        HotListParams params = new HotListParams();
        params.setPageNum(pageNum);
        params.setPageSize(PAGE_SIZE);
        params.setPullRefresh(isPullRefresh);
        params.setNeedCache(needCache);
        if(presenter == null) return;
        presenter.requestHotList(params);
    }

    private void loadFollowList(int pageNum) {
        FollowListParams params = new FollowListParams();
        params.setPageNum(pageNum);
        params.setPageSize(PAGE_SIZE);
        params.setPullRefresh(isPullRefresh);
        params.setNeedCache(needCache);
        if(presenter == null) return;
        presenter.requestFollowList(params);
    }

    public static SubscribeNewsFragment getNewInstance(int type, String searchKey, boolean needCache) {
        // Goes through ARouter and sets no recommendType, which Bundle.getInt then reads as 0, so
        // this overload never gets the recommend strip.
        return (SubscribeNewsFragment) ARouter.getInstance().build("/subscribe/fragment/SubscribeNewsFragment")
                .withInt("type", type)
                .withString("searchKey", searchKey)
                .withBoolean("needCache", needCache)
                .navigation();
    }

    public static SubscribeNewsFragment getNewInstance(int type, String searchKey, int recommendType, boolean needCache) {
        // Builds the fragment directly with the same keys plus recommendType. Type 0 with
        // recommendType 1 turns on the recommend strip.
        SubscribeNewsFragment fragment = new SubscribeNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("recommendType", recommendType);
        bundle.putString("searchKey", searchKey);
        bundle.putBoolean("needCache", needCache);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void requestNewsProperties(NewsContentResult result) {
        // Joins the non-empty ids with commas and trims the trailing comma; for example, ids "a",
        // "" and "b" give "a,b". When no row has an id, no request is sent.
        String contentIds = "";
        List<NewsItemBean> newsItemBeanList = result.getList();
        for (NewsItemBean newsItemBean : newsItemBeanList) {
            if (!TextUtils.isEmpty(newsItemBean.getId())) {
                contentIds = contentIds + newsItemBean.getId() + ",";
            }
        }
        if (contentIds.length() > 0) {
            contentIds = contentIds.substring(0, contentIds.length() - 1);
        }

        if (!TextUtils.isEmpty(contentIds)) {
            //加载评论数,点赞数，访问量
            NewsPropertiesParams params = new NewsPropertiesParams();
            params.setContentIds(contentIds);
            presenter.requestNewsPropertiesResult(params);
        }

    }

    private void handleResult(NewsContentResult result) {
        // Runs for hot, follow and search results alike. A RefreshOrMoreEvent with true is posted
        // for every result, and one with false follows when the last page is reached.
        errorView.setErrorType(EmptyLayout.HIDE_LAYOUT);
        scrollView.setVisibility(View.GONE);
        EventBus.getDefault().post(new RefreshOrMoreEvent(true, type));
        List<NewsItemBean> newsItemBeans = result.getList();
        this.pageNum = result.getPageNum();
        // Page 1 is flagged as a fresh list; the adapter receives the list even when it is null,
        // but counts are only requested for a non-null list.
        adapter.setData((this.pageNum == 1), newsItemBeans);
        if (newsItemBeans != null) {
            requestNewsProperties(result);
        }
        // For example, pageNum 2 with 2 pages clears hasMore and posts the false event; pageNum 1
        // with 2 pages does neither.
        if (this.pageNum >= result.getPages()) {
            hasMore = false;
            EventBus.getDefault().post(new RefreshOrMoreEvent(false, type));
        }
        // Passes the constant PAGE_SIZE, not the size reported by the result.
        recyclerView.refreshComplete(PAGE_SIZE);
        recyclerView.setNoMore(this.pageNum >= result.getPages());
        // With no rows at all, the scroll view is shown and errorView stops taking focus.
        if (adapter.getItemCount() == 0) {
            scrollView.setVisibility(View.VISIBLE);
            errorView.setFocusable(false);
            errorView.setFocusableInTouchMode(false);
        }
    }

    /**
     * Used by the main list's follow button. The current state picks the request: subscribed sends
     * an unfollow, otherwise a follow, both with the logged-in user's id.
     */
    private void toggleSubscribe(String id, boolean subscribed) {
        FollowMediaParams parmas = new FollowMediaParams();
        parmas.setMediaId(id);
        parmas.setUserId(UserManager.getInstance().getUserId());
        if (subscribed) {
            presenter.requestDelSubscribe(parmas);
        } else {
            presenter.requestAddSubscribe(parmas);
        }
    }

    /**
     * The presenter passed in is ignored; the field is only set in loadFirstPage.
     */
    @Override
    public void setPresenter(SubscribeNewsListWrapper.Presenter presenter) {

    }

    @Override
    public void handleFollowListResult(NewsContentResult result) {
        handleResult(result);
    }

    @Override
    public void handleSearchListResult(NewsContentResult result) { handleResult(result); }

    @Override
    public void handleHotListResult(NewsContentResult result) {
        handleResult(result);
    }

    /**
     * For each properties entry, finds the first row whose id matches ignoring case, copies its
     * comment, praise and visit counts, redraws that row and moves on to the next entry. Entries
     * whose ids are no longer in the list are dropped.
     */
    @Override
    public void handleNewsPropertiesResult(NewsPropertiesResult result) {
        List<NewsPropertiesBean> newsPropertiesBeans = result.getList();
        if (newsPropertiesBeans != null && !newsPropertiesBeans.isEmpty()) {
            for (NewsPropertiesBean newsPropertiesBean : newsPropertiesBeans) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (newsPropertiesBean != null && ((NewsItemBean) adapter.getData().get(i)).getId().equalsIgnoreCase(newsPropertiesBean.getContentId())) {
                        ((NewsItemBean) adapter.getData().get(i)).setCommentCount(newsPropertiesBean.getCommentCount());
                        ((NewsItemBean) adapter.getData().get(i)).setPraiseCount(newsPropertiesBean.getPraiseCount());
                        ((NewsItemBean) adapter.getData().get(i)).setVisitCount(newsPropertiesBean.getVisitCount());
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void handleAddSubscribe(CommonResponse response, FollowMediaParams params) {
        // Hands the media id, the new state and the adapter to FollowUtils, which updates the
        // shown rows.
        FollowUtils.updateFollowState(params.getMediaId(), true, adapter);
    }

    @Override
    public void handleDelSubscribe(CommonResponse response, FollowMediaParams params) {
        FollowUtils.updateFollowState(params.getMediaId(), false, adapter);
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        // Any failure, whatever its logic class, posts the same event a successful result does.
        // The error layout only replaces an empty list, so a failed next page keeps the rows
        // already shown.
        EventBus.getDefault().post(new RefreshOrMoreEvent(true, type));
        if (adapter != null && adapter.getItemCount() == 0) {
            errorView.setErrorType(EmptyLayout.NETWORK_ERROR);
            scrollView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // Refresh only runs while hasMore is true; after the last page has been reached, this
        // callback does nothing.
        if (hasMore) {
            refreshData();
        }
    }


    @Override
    public void itemClick(int position, Object item) {
        NewsItemBean newsItemBean = (NewsItemBean) item;
        AudioBean audioBean = null;
        // Only content types 5 and 15 get an AudioBean. The hot list sets fromType 5, the follow
        // list 4, and search leaves it unset; every other type is routed with a null AudioBean.
        if (newsItemBean.getContentType() == 5 || newsItemBean.getContentType() == 15) {
            audioBean = new AudioBean();
            if (type == 0) {
                audioBean.setFromType(5);
            } else if (type == 1) {
                audioBean.setFromType(4);
            }
        }
        NavigationUtils.routeNewsItem(newsItemBean, audioBean);

    }

    @Override
    public void itemViewClick(BaseRecyclerAdapter baseRecyclerAdapter, View view, int position) {
        NewsItemBean bean = (NewsItemBean) baseRecyclerAdapter.getItem(position);
        // Only follow_btn reacts, and only on items for which isSubscribe() is true, whose
        // MediaBean supplies the id and current state. A logged-out user is sent to login instead.
        if (view.getId() == R.id.follow_btn) {
            if (UserManager.getInstance().isLogin()) {
                if (bean.isSubscribe()) {
                    MediaBean mediaBean = bean.getMediaBean();
                    toggleSubscribe(mediaBean.getMediaId(), mediaBean.getIsSubScribe() == 1);
                    //行为上报
                    BehaviorReporter.reportFocus(mediaBean.getIsSubScribe() == 1 ? false : true,
                            1, mediaBean.getMediaId());
                }
            } else {
                NavigationUtils.openLoginPage();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Runs on each loadFirstPage, so existing headers are removed before a new one is added.
     */
    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        DividerDecoration divider = new DividerDecoration.Builder(getContext())
                .setHeight(R.dimen.lrecyclerview_divider_height)
                .setColorResource(R.color.color_F6)
                .build();
        recyclerView.addItemDecoration(divider);


        ((NewsListAdapter) adapter).setPageType(111);
        // Tapping the error layout reloads page 1 of the current feed.
        errorView.setOnLayoutClickListener(view -> {
            pageNum = 1;
            loadPage(pageNum);
        });


        // Search gets its own listeners that call loadSearchPage directly, skipping refreshData
        // and the recommend strip.
        if (type == 2) {
            recyclerView.setNoMore(false);
            recyclerView.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh() {
                    pageNum = 1;
                    recyclerView.setNoMore(false);//刷新后加载更多可用
                    loadSearchPage(pageNum);
                }
            });
            recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    loadSearchPage(pageNum + 1);
                }
            });
        } else {
            // Load-more stays off until the first result sets it from the page count.
            recyclerView.setNoMore(true);
            recyclerView.setPullRefreshEnabled(true);
            recyclerView.setLoadMoreEnabled(true);
            // The horizontal recommend strip is added as a header only for the hot list with
            // recommendType 1. lRecyclerViewAdapter.removeHeaderView() runs first, so the header is not added
            // twice on reload.
            if (type == 0 && recommendType == 1) {
                lRecyclerViewAdapter.removeHeaderView();
                view = View.inflate(activity, R.layout.subscribe_recommend_type_one, null);
                view.setVisibility(View.VISIBLE);
                recommendRecyclerView = view.findViewById(R.id.recommend_recyclerView);
                view.findViewById(R.id.recommend_more).setOnClickListener(view1 -> {
                    ARouter.getInstance().build("/subscribe/subscribeMoreActivity").navigation();
                });
                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
                linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                recommendRecyclerView.setLayoutManager(linearLayoutManager1);
                recommendAdapter = new SubscribeRecommendAdapter(getContext(), new ArrayList<>());
                recommendRecyclerView.setAdapter(recommendAdapter);

                recommendAdapter.setOnSubscribeItemListener(this);//订阅点击
                lRecyclerViewAdapter.addHeaderView(view);
                loadRecommendList();
            } else {
                lRecyclerViewAdapter.removeHeaderView();
                lRecyclerViewAdapter.removeFooterView();

            }

            // Refresh turns load-more back on, then reloads the strip and page 1 through
            // refreshData.
            recyclerView.setOnRefreshListener(() -> {
                recyclerView.setNoMore(false);//刷新后加载更多可用
                refreshData();
            });

        }


    }

    private void loadRecommendList() {

        // Only the hot list with recommendType 1 has a strip to fill, so refreshData can call this
        // for any type.
        if (type == 0 && recommendType == 1) {
            presenter.requestRecommendList();
        }
    }

    //订阅广播
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MediaFollowHandle(MediaFollowEvent event) {
        // A media shown in the recommend strip is updated there and the main list is redrawn, then
        // the method returns. The main list's own follow state is only updated through
        // FollowUtils when the media is not in the strip.
        if (recommendAdapter != null && recommendAdapter.getItemCount() > 0) {
            // Redraws the whole main list as well, because the strip lives in its header.
            for (int i = 0; i < recommendAdapter.getItemCount(); i++) {
                if (event.getMediaId().equals(recommendAdapter.getData().get(i).getId())) {
                    recommendAdapter.getData().get(i).setIsSubscribe(event.getIsSubscribe());
                    recommendAdapter.notifyItemChanged(i);//刷新单个条目
                    adapter.notifyDataSetChanged();//刷新主列表
                    recommendAdapter.setSubscribeState(i, event.getIsSubscribe());
                    return;
                }
            }
        }
        // Maps isSubscribe 1 to followed and any other value to not followed.
        boolean subscribed = event.getIsSubscribe() == 1 ? true : false;
        FollowUtils.updateFollowState(event.getMediaId(), subscribed, adapter);
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in loadFirstPage and stops the presenter, so no results
        // arrive after destruction.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.stop();
        }
    }

    @Override
    public void handleRecommendListResult(SubscribeRecommendListResult result) {
        // A result that arrives when no strip was built is dropped.
        if (recommendRecyclerView != null) {
            recommendRecyclerView.setVisibility(View.VISIBLE);
        } else {
            return;
        }
        List<SubscribeBean> list = result.getList();
        // A null list hides the strip.
        if (list == null || list.size() < 0) {
            recommendRecyclerView.setVisibility(View.GONE);
            return;
        }
        recommendRecyclerView.setVisibility(View.VISIBLE);
        // If the strip adapter is missing, a new one is built from the list and the header is
        // added again. Otherwise the list replaces the adapter's data, and the outer adapter is
        // notified so the header redraws.
        if (recommendAdapter == null) {
            recommendAdapter = new SubscribeRecommendAdapter(getContext(), list);
            recommendRecyclerView.setAdapter(recommendAdapter);
            recommendAdapter.setOnSubscribeItemListener(this);
            lRecyclerViewAdapter.addHeaderView(view);
        } else {
            recommendAdapter.setData(true, result.getList());
            lRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFollowClick(SubscribeBean subscribeBean, View itemView) {
        // Returns early when NavigationUtils.redirectToLoginIfNeeded returns true.
        if (NavigationUtils.redirectToLoginIfNeeded()) {
            return;
        }
        pendingMediaId = subscribeBean.getId();
        FollowMediaParams params = new FollowMediaParams();
        params.setMediaId(pendingMediaId);
        // A strip item with isSubscribe 1 is unfollowed, any other value followed. The outcome
        // comes back through handleAddSubscribe or handleDelSubscribe.
        if (subscribeBean.getIsSubscribe() == 1) {
            presenter.requestDelSubscribe(params);
        } else {
            presenter.requestAddSubscribe(params);
        }
    }

    @Override
    public void onContentClick(SubscribeBean subscribeBean) {
        NavigationUtils.openMediaDetail(subscribeBean);
    }

    /**
     * The flag goes straight to setPullRefreshEnabled, so true turns pull-to-refresh on and false
     * turns it off. Calls made before recyclerView exists are ignored.
     */
    public void disableRefresh(boolean yes) {

        if (recyclerView != null) {

            recyclerView.setPullRefreshEnabled(yes);
        }
    }
}
