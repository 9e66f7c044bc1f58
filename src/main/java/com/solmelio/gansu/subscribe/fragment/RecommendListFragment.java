/*
 * Shows a short list of recommended items under a content detail page. initData reads the content
 * id and an optional ArticleDetailResult from the arguments that newInstance puts in place, then
 * builds the adapter and loads. When the detail result already carries related news, that list is
 * shown without a request. Otherwise the presenter asks for recommendations and answers through
 * handleResult or handleError. The recycler and empty layout are bound through
 * RecommendListFragment_ViewBinding.
 */
package com.solmelio.gansu.subscribe.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.adapter.NewsAdapter;
import com.solmelio.gansu.core.base.BasePresenterFragment;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.cache.DeviceIdHelper;
import com.solmelio.gansu.dao.model.params.news.GetRelatedRecomListParams;
import com.solmelio.gansu.dao.model.response.news.ArticleDetailResult;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.presenter.subscribe.RelatedRecomListPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.RelatedRecomListWrapper;
import com.solmelio.gansu.subscribe.R;

import java.util.List;

/**
 * @desc 详情页面 推荐
 */
@Route(path = "/subscribe/fragment/RecommendListFragment")
public class RecommendListFragment extends BasePresenterFragment<RelatedRecomListPresenter>
        implements RelatedRecomListWrapper.View {
    @BindView(R.id.recyclerview_about_list)
    LRecyclerView mRecycler;

    @BindView(R.id.empty_view)
    EmptyLayout emptyLayout;

    private NewsAdapter adapter;
    private String contentId;

    //分割线
    private DividerDecoration decoration;
    private LRecyclerViewAdapter recyclerAdapter;
    private ArticleDetailResult detailResult;

    @Override
    protected void initData() {
        // Assumes arguments exist, which holds when the fragment is made through newInstance.
        contentId = getArguments().getString("contentId");
        detailResult = getArguments()
                .getParcelable("article_detail_result");
        //分割线
        decoration = new DividerDecoration.Builder(context)
                .setHeight(R.dimen.lrecyclerview_divider_height)
                .setPadding(R.dimen.lrecyclerview_divider_padding)
                .setColorResource(R.color.lrecyclerview_color_line)
                .build();
        //adapter
        adapter = new NewsAdapter(context);
        adapter.viewType = 1;
        recyclerAdapter = new LRecyclerViewAdapter(adapter);

        // The list has no header view.
        recyclerAdapter.removeHeaderView();

        // Tapping a row opens that news item.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Object>() {
            @Override
            public void itemClick(int position, Object newsItem) {
                NavigationUtils.openNewsItem((NewsItemBean) newsItem);
            }

        });
        // Tapping the error or empty layout shows loading and tries again.
        emptyLayout.setOnLayoutClickListener(v -> {
            emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            loadRecommendList();
        });
        loadRecommendList();
    }

    /**
     * @desc 加载数据
     */
    private void loadRecommendList() {
        // Related news carried by the detail result takes priority. For example, three related
        // items are shown at once with no request, while a null or empty list falls through to the
        // request.
        if (detailResult != null && detailResult.getRelateNews() != null
                && !detailResult.getRelateNews().isEmpty()) {
            showList(detailResult.getRelateNews());
        } else {
            GetRelatedRecomListParams params = new GetRelatedRecomListParams();
            params.setAppId(AppConfig.getInstance().getSiteId());
            params.setPlatformId("YOUR_PLATFORM_ID");
            params.setDevId(DeviceIdHelper.getDeviceId());
            // Asks for 5 items for this content, device and user.
            params.setItemNumber(5);
            params.setUserId(UserManager.getInstance().getUserId());
            params.setContentId(contentId);

            presenter.getRecommendList(params);
        }
    }

    public static RecommendListFragment newInstance(String contentId, ArticleDetailResult detailResult) {
        return (RecommendListFragment) ARouter.getInstance().build("/subscribe/fragment/RecommendListFragment")
                .withString("contentId", contentId).withParcelable("article_detail_result", detailResult)
                .navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_list;
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        // Shows the message as a toast and switches the layout to the network-error state, where a
        // tap retries.
        ToastUtils.show(msg);
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void handleResult(NewsContentResult response) {
        // A non-empty list is shown; an empty one leaves only the NODATA state.
        if (!response.getList().isEmpty() && response.getList().size() > 0) {
            // 显示列表
            showList(response.getList());
        } else {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        }
    }

    @Override
    public void setPresenter(RelatedRecomListWrapper.Presenter presenter) {
        this.presenter = (RelatedRecomListPresenter) presenter;
    }

    /**
     * @desc 显示列表
     */
    private void showList(List<NewsItemBean> response) {
        // The recycler is set up only once there is data to show. Paging and pull-to-refresh are
        // turned off because the list is one fixed batch.
        mRecycler.setAdapter(recyclerAdapter);
        mRecycler.addItemDecoration(decoration);
        mRecycler.setNoMore(true);
        mRecycler.setPullRefreshEnabled(false);
        mRecycler.setLayoutManager(new LinearLayoutManager(context));
        // Replaces the rows, then hides the empty layout when rows exist or shows NODATA when none
        // do.
        adapter.setData(true, response);
        emptyLayout.setErrorType(adapter.getItemCount() > 0 ? EmptyLayout.HIDE_LAYOUT : EmptyLayout.NODATA);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

}
