/*
 * Drives the page in two stages: a detail request through the presenter, then a NewsDetailFragment
 * built from the article part of the result. The loading state that requestDetail sets stays until
 * the fragment calls onWebViewPageFinished. The page is therefore covered until the web page
 * itself has loaded, not just the data. Only the detail result and errors are acted on, and the
 * other view callbacks do nothing here.
 */
package com.solmelio.gansu.news.detail;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.model.params.news.NewsDetailParams;
import com.solmelio.gansu.dao.model.response.news.CommentListResult;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsDetailResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.presenter.news.NewsDetailActivityPresenter;
import com.solmelio.gansu.dao.wrapper.news.NewsDetailActivityWrapper;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.fragment.NewsDetailFragment;

/**
 * Article page: loads the detail of the item it is opened with and shows its web page in a
 * NewsDetailFragment. Until the detail arrives a loading state covers the page; a failed load
 * shows the error state, and a tap on it asks again.
 */
@Route(path = "/news/webDetail")
public class NewsDetailActivity extends BaseActivity<NewsDetailActivityPresenter>
        implements NewsDetailActivityWrapper.View {

    @Autowired
    NewsItemBean newsItemBean;

    private EmptyLayout emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void initData() {
        // Fills newsItemBean from the route's extras. It has to run before requestDetail, which
        // reads the id and content type from that field.
        ARouter.getInstance().inject(this);
        emptyView = findViewById(R.id.empty_view);
        // A retry repeats the whole request. requestDetail sets the loading state itself, so the
        // listener does not have to.
        emptyView.setOnLayoutClickListener(v -> requestDetail());
        requestDetail();
    }

    private void requestDetail() {
        emptyView.setErrorType(EmptyLayout.NETWORK_LOADING);
        NewsDetailParams params = new NewsDetailParams();
        params.setId(newsItemBean.getId());
        params.setContentType(newsItemBean.getContentType());
        // The presenter is given the content type on its own before the request, which carries it
        // too, is sent.
        presenter.setContentType(newsItemBean.getContentType());
        presenter.requestNewsDetailResult(params);
    }

    /**
     * Called by the fragment when its page has loaded.
     */
    public void onWebViewPageFinished() {
        emptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult result) {
        // Uses replace rather than add, so a second result after a retry swaps the fragment
        // instead of stacking one over another.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.contentFrame, NewsDetailFragment.newInstance(result.getArticleDetailResult()))
                .commit();
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        // Any failure shows the error layout, whose tap is wired to requestDetail.
        emptyView.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void setPresenter(NewsDetailActivityWrapper.Presenter presenter) {
    }

    @Override
    public void handleAddCollect(CommonResponse response) {
    }

    @Override
    public void handleCancelCollect(CommonResponse response) {
    }

    @Override
    public void handleCommentListParams(CommentListResult result) {
    }

    @Override
    public void handleRelatedContent(NewsContentResult result) {
    }

    @Override
    public void handleAddComment(CommonResponse response) {
    }

    @Override
    public void handleAddPraise(NewsPraiseBean bean) {
    }

    @Override
    public void handleCancelPraise(NewsPraiseBean bean) {
    }
}
