/*
 * Shows the related topics of one article as a single fixed list of news items, or the no-data
 * layout when there are none. newInstance stores the ArticleDetailResult under
 * "article_detail_result", and initView reads it back. initView then wraps a NewsAdapter in an
 * LRecyclerViewAdapter and fills it once; nothing is fetched or paged later.
 */
package com.solmelio.gansu.subscribe.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.NewsAdapter;
import com.solmelio.gansu.core.base.BasePresenterFragment;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.model.response.news.ArticleDetailResult;
import com.solmelio.gansu.subscribe.R;

/**
 * 推荐列表
 *
 */

@Route(path = "/subscribe/fragment/SpecialListFragment")
public class SpecialListFragment extends BasePresenterFragment {
    /**
     * Both views are bound by SpecialListFragment_ViewBinding, which fails if the layout lacks
     * either id.
     */
    @BindView(R.id.recyclerview_about_list)
    LRecyclerView mRecycler;
    @BindView(R.id.empty_view)
    EmptyLayout emptyLayout;
    private NewsAdapter adapter;
    private DividerDecoration divider;
    private LRecyclerViewAdapter lRecyclerAdapter;
    private ArticleDetailResult detailResult;

    public static SpecialListFragment newInstance(ArticleDetailResult detailResult) {
        return (SpecialListFragment) ARouter.getInstance().build("/subscribe/fragment/SpecialListFragment")
                .withParcelable("article_detail_result", detailResult)
                .navigation();
    }

    @Override
    protected void initView() {
        // The key must match the one written in newInstance.
        detailResult = getArguments().getParcelable("article_detail_result");
        divider = new DividerDecoration.Builder(context)
                .setHeight(R.dimen.lrecyclerview_divider_height)
                .setPadding(R.dimen.lrecyclerview_divider_padding)
                .setColorResource(R.color.lrecyclerview_color_line)
                .build();
        adapter = new NewsAdapter(context);
        adapter.viewType = 3;
        lRecyclerAdapter = new LRecyclerViewAdapter(adapter);
        // Removes any header from the wrapping adapter so only the topic rows show.
        lRecyclerAdapter.removeHeaderView();
        // A tapped row is opened through NavigationUtils with the row's own data object.
        adapter.setOnItemClickListener((position, itemData) ->
                NavigationUtils.openNewsItem(itemData));
        // With no related topics the list is never attached, and only the empty layout (NODATA)
        // shows.
        if (detailResult == null || detailResult.getRelateTopic() == null || detailResult.getRelateTopic().isEmpty()) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            mRecycler.setAdapter(lRecyclerAdapter);
            mRecycler.addItemDecoration(divider);
            // Load-more and pull-to-refresh are switched off because the whole list arrives at
            // once in the argument; setData with true then fills the list with every related
            // topic.
            mRecycler.setNoMore(true);
            mRecycler.setPullRefreshEnabled(false);
            mRecycler.setLayoutManager(new LinearLayoutManager(context));
            adapter.setData(true, detailResult.getRelateTopic());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_list;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
