/*
 * Shows a paged list of media items that match a keyword and a style card id, and lets a logged-in
 * user follow or unfollow each one. initData reads the keyword, list type and style card id from
 * the arguments that newInstance puts in through ARouter. The base class's page hooks, onRefresh
 * and search all go through loadPage, which builds one SearchMediaItemParams and hands it to a
 * presenter that is created on first use. The presenter answers through
 * handleStyleCardMediaResult, handleAddSubscribe, handleDelSubscribe or handleError. pageNum is
 * shared with the base class and is overwritten from each result, so a next-page request always
 * follows the page the server last returned.
 */
package com.solmelio.gansu.subscribe.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseRecyclerViewFragment;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.logic.subscribe.DelFollowMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.FollowMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.SearchMediaItemLogic;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.SearchMediaItemParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeBean;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.solmelio.gansu.dao.presenter.subscribe.SubscribeSearchKeywordPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.SubscribeSearchKeywordWrapper;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.adapter.SubscribeAdapter;

@Route(path = "/subscribe/fragment/SubscribeListFragment")
public class SubscribeListFragment extends BaseRecyclerViewFragment implements SubscribeSearchKeywordWrapper.View, BaseRecyclerAdapter.OnItemViewClickListener {

    /**
     * Values for the "type" argument. Only TYPE_SEARCH is compared anywhere here: it makes an
     * empty list show the no-search-result layout instead of NODATA.
     */
    public static final int TYPE_SEARCH = 1; //搜索
    public static final int TYPE_NORMAL = 2; //原始


    /**
     * Argument keys written by newInstance and read back in initData, so both places must use the
     * same strings.
     */
    private static final String KEYWORD_KEY = "keyword";
    private static final String TYPE_KEY = "type";
    private static final String STYLE_CARD_ID_KEY = "styleCardId";

    private String keyword;
    private int searchType;
    private String styleCardId;

    private SubscribeSearchKeywordPresenter searchPresenter;


    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Keeps an adapter that is already set, so repeated calls return the same instance.
        if(adapter == null) {
            adapter = new SubscribeAdapter(context, 0);
        }
        return adapter;
    }


    /**
     * Any request can come before setPresenter, so the presenter is built here on first use. Page
     * size is fixed at 15. keyword and styleCardId are sent as they are, which may be null when
     * the fragment had no arguments.
     */
    private void loadPage(int pageNum) {
        if(null == searchPresenter){
            searchPresenter = new SubscribeSearchKeywordPresenter(context, this);
        }

        SearchMediaItemParams params = new SearchMediaItemParams();
        params.setKeyword(keyword);
        params.setPageNum(pageNum);
        params.setPageSize(15);
        params.setStyleCardId(styleCardId);
        searchPresenter.requestStyleCardMedia(params);
    }

    /**
     * Does nothing. This view only shows the style card media that arrive through
     * handleStyleCardMediaResult.
     */
    @Override
    public void handleMediaList(SubscribeRecommendListResult result) {

    }


    @Override
    protected void initData() {
        // Without arguments, keyword and styleCardId stay null and searchType stays 0, so the
        // empty state shows NODATA.
        if(getArguments() != null) {
            keyword = getArguments().getString(KEYWORD_KEY);
            searchType = getArguments().getInt(TYPE_KEY);
            styleCardId = getArguments().getString(STYLE_CARD_ID_KEY);
            if (adapter != null) {
                ((SubscribeAdapter)adapter).setKeyword(keyword);
                adapter.setOnItemViewClickListener(this);
            }
        }
        // The base loads the first page here, so the arguments are read first.
        super.initData();
    }

    @Override
    protected void loadFirstPage() {
        // Resets to page 1 before the request, so the result comes back as page 1 and replaces the
        // list.
        pageNum = 1;
        loadPage(pageNum);
    }


    @Override
    protected void loadNextPage() {
        // pageNum is not changed here. It only moves when a result arrives, so after a failed
        // request a retry asks for the same page again.
        loadPage(pageNum + 1);
    }


    @Override
    public void handleStyleCardMediaResult(NewsContentResult result) {
        errorView.setErrorType(EmptyLayout.HIDE_LAYOUT);
        // Takes the page number from the server rather than trusting the requested one.
        this.pageNum = result.getPageNum();
        recyclerView.refreshComplete(result.getPageSize());
        // For example, page 3 of 3 turns load-more off, while page 2 of 3 keeps it on.
        recyclerView.setNoMore(result.getPageNum() >= result.getPages());
        if(result.getList() != null){
            // Passes true only for page 1, so the adapter can tell a fresh list from an extra
            // page.
            adapter.setData((result.getPageNum() == 1), result.getList());
            updateEmptyState();
        } else {
            updateEmptyState();
        }

    }

    /**
     * Shows a layout only when the adapter has no rows. With zero rows, search mode gets
     * NO_SEARCH_RESULT; type 2, or 0 when no arguments were given, gets NODATA.
     */
    private void updateEmptyState() {
        if(adapter.getItemCount() <= 0){
            errorView.setErrorType(searchType == TYPE_SEARCH ? EmptyLayout.NO_SEARCH_RESULT : EmptyLayout.NODATA);
        } else {
            errorView.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns false, so this fragment does not consume the back press.
        return false;
    }


    @Override
    public void handleAddSubscribe(CommonResponse response, FollowMediaParams params) {
        updateSubscribeState(params.getMediaId(), true);
    }

    @Override
    public void handleDelSubscribe(CommonResponse response, FollowMediaParams params) {
        updateSubscribeState(params.getMediaId(), false);
    }

    /**
     * Runs after a follow or unfollow succeeds. It checks every row instead of stopping at the
     * first match, so each row with this media id gets isSubscribe 1 or 0 and is redrawn. mediaId
     * is dereferenced, so it must be non-null.
     */
    private void updateSubscribeState(String mediaId, boolean state) {
        if(adapter.getData() == null || adapter.getData().isEmpty()){
            return;
        }
        for(int i = 0 ; i < adapter.getData().size() ; i++){
            NewsItemBean newsItemBean = (NewsItemBean) adapter.getData().get(i);
            if(newsItemBean != null){
                SubscribeBean bean = newsItemBean.getSubscribeBean();
                if(mediaId.equals(newsItemBean.getId())){
                    bean.setIsSubscribe(state ? 1 : 0);
                    adapter.notifyItemChanged(i);
                }

            }

        }
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        // Hides the loading layout first, whichever request failed.
        errorView.setErrorType(EmptyLayout.HIDE_LAYOUT);
        // Tells requests apart by logic class name. List-loading errors go to the base handler,
        // and follow or unfollow errors become a toast of the message followed by the code, e.g.
        // "failed" and 500 give "failed500".
        if(SearchMediaItemLogic.class.getName().equals(logic.getName())){
            super.handleError(code, msg);
        } else if(FollowMediaLogic.class.getName().equals(logic.getName())) {
            ToastUtils.show(msg + code);
        } else if(DelFollowMediaLogic.class.getName().equals(logic.getName())) {
            ToastUtils.show(msg + code);
        }
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh always starts again from page 1 with the current keyword.
        pageNum = 1;
        loadPage(pageNum);
    }


    @Override
    public void setPresenter(SubscribeSearchKeywordWrapper.Presenter presenter) {
        // The cast requires a SubscribeSearchKeywordPresenter; any other Presenter implementation
        // throws ClassCastException.
        searchPresenter = (SubscribeSearchKeywordPresenter) presenter;
    }


    @Override
    public void itemClick(int position, Object item) {
        // Opens the media page only for news items that carry a SubscribeBean; other clicks are
        // ignored.
        if (item instanceof NewsItemBean) {
            SubscribeBean bean = ((NewsItemBean) item).getSubscribeBean();
            if(bean != null) {
                NavigationUtils.openMediaDetail(bean);
            }
        }
    }


    /**
     * Switches the fragment into search mode for good, so empty results show NO_SEARCH_RESULT. The
     * loading layout is shown until the page-1 result or an error arrives.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        searchType = TYPE_SEARCH;
        pageNum = 1;
        errorView.setErrorType(EmptyLayout.NETWORK_LOADING);
        loadPage(pageNum);
    }


    public static SubscribeListFragment newInstance(int type, String keyword, String styleCardId) {
        // The route string must match the @Route path on this class for ARouter to build it.
        return (SubscribeListFragment) ARouter.getInstance().build("/subscribe/fragment/SubscribeListFragment")
            .withString(KEYWORD_KEY, keyword)
            .withInt(TYPE_KEY, type)
            .withString(STYLE_CARD_ID_KEY, styleCardId)
            .navigation();
    }

    @Override
    public void itemViewClick(BaseRecyclerAdapter baseRecyclerAdapter, View view, int position) {
        // Only the btn_subs button reacts. A user who is not logged in goes to the login page, and
        // an item whose isSubscribe is 1 is unsubscribed.
        NewsItemBean newsItemBean = (NewsItemBean) baseRecyclerAdapter.getData().get(position);
        if(newsItemBean != null && view.getId() == R.id.btn_subs) {
            SubscribeBean subscribeBean = newsItemBean.getSubscribeBean();
            if(subscribeBean != null) {
                if (UserManager.getInstance().isLogin()) {
                    toggleSubscribe(newsItemBean.getId(), subscribeBean.getIsSubscribe() == 1);
                } else {
                    NavigationUtils.openLoginPage();
                }
            }
        }
    }


    /**
     * The params sent here come back in handleAddSubscribe or handleDelSubscribe, and their media
     * id picks the rows to update. This relies on loadPage or setPresenter having set
     * searchPresenter already.
     */
    private void toggleSubscribe(String id, boolean subscribed) {
        FollowMediaParams parmas = new FollowMediaParams();
        parmas.setMediaId(id);
        parmas.setUserId(UserManager.getInstance().getUserId());
        if (subscribed) {
            searchPresenter.requestDelSubscribe(parmas);
        } else {
            searchPresenter.requestAddSubscribe(parmas);
        }
    }
}
