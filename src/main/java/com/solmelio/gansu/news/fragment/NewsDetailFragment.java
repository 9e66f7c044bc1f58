/*
 * Shows a news article, passed in the arguments as an ArticleDetailResult, inside a WebView. It
 * also gives the inherited detailPresenter an item built from that article. initView injects route
 * values, finds the WebView, runs the base setup and then loadArticle, which sets up the float
 * button and presenter data and loads the article URL. Page progress drives the progress bar, and
 * a finished page triggers the host NewsDetailActivity callback. getScrollProp reports how far the
 * reader has scrolled, and the host must be a NewsDetailActivity because the finish callback casts
 * to it.
 */
package com.solmelio.gansu.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.core.base.BaseWebViewFragment;
import com.solmelio.gansu.core.utils.ViewUtils;
import com.solmelio.gansu.dao.model.response.news.ArticleDetailResult;
import com.solmelio.gansu.dao.model.response.news.NewsArticleBean;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.detail.NewsDetailActivity;
import com.tencent.smtt.sdk.WebView;

@Route(path = "/news/NewsDetailFragment")
public class NewsDetailFragment extends BaseWebViewFragment {

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.btn_float)
    ImageView mFloatView;

    private ArticleDetailResult articleDetail;


    /**
     * Stores the article under "article_detail_result", the key loadArticle reads back.
     */
    public static NewsDetailFragment newInstance(ArticleDetailResult articleDetail) {
        Bundle args = new Bundle();
        args.putParcelable("article_detail_result", articleDetail);
        NewsDetailFragment fragment = new NewsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        ARouter.getInstance().inject(this);
        mWebView = mRootView.findViewById(R.id.webView);
        super.initView();
        mActivity = getActivity();
        loadArticle();
    }

    protected void loadArticle() {

        articleDetail = (ArticleDetailResult) getArguments().getParcelable("article_detail_result");

        // Without an article nothing is loaded, and the float button and presenter are left
        // untouched.
        if (articleDetail == null) {
            return;
        }

        // A linkType of 0 turns the reset flag on and hides the float button; any other value
        // turns the flag off and shows the button.
        setNewPaperReset(articleDetail.getLinkType() == 0);

        mFloatView.setVisibility(articleDetail.getLinkType() == 0 ? View.GONE : View.VISIBLE);
        // The float button opens the recommend list with the article id and the full article.
        ViewUtils.setOnClick(mFloatView, view -> ARouter.getInstance().build("/subscribe/webDetailRecommendList")
                .withString("contentId", articleDetail.getId())
                .withParcelable("result", articleDetail)
                .navigation());

        if (detailPresenter != null) {
            NewsItemBean newsItemBean = new NewsItemBean();
            newsItemBean.setContentType(articleDetail.getContentType());
            newsItemBean.setId(articleDetail.getId());
            // Type 1 gets an article bean and type 11 a media bean, each with cover, id, type and
            // title. Other types carry only type and id.
            if (newsItemBean.getContentType() == 1) {
                NewsArticleBean newsArticleBean = new NewsArticleBean();
                newsArticleBean.setCoverImg_s(articleDetail.getMCoverImg_s());
                newsArticleBean.setId(articleDetail.getId());
                newsArticleBean.setContentType(articleDetail.getContentType());
                newsArticleBean.setTitle(articleDetail.getTitle());
                newsItemBean.setArticleBean(newsArticleBean);
            } else if (newsItemBean.getContentType() == 11) {
                MediaBean mediaBean = new MediaBean();
                mediaBean.setCoverImg_s(articleDetail.getMCoverImg_s());
                mediaBean.setId(articleDetail.getId());
                mediaBean.setContentType(articleDetail.getContentType());
                mediaBean.setTitle(articleDetail.getTitle());
                newsItemBean.setMediaBean(mediaBean);
            }
            detailPresenter.setNewsItem(newsItemBean);
            detailPresenter.setSiteId(articleDetail.getSiteId());
        }
        loadPage();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_news_detail;
    }

    @Override
    public boolean onBackPressed() {
        // Goes back when there is history and the current page is not about:blank. Otherwise it
        // finishes the activity.
        if (mWebView.canGoBack() && !TextUtils.equals(mWebView.getUrl(), "about:blank"))
            mWebView.goBack();
        else
            getActivity().finish();
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onProgressChanged(int progress) {
        progressBar.setProgress(progress);
        progressBar.setVisibility(progress >= 100 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        progressBar.setVisibility(View.INVISIBLE);
        // Font size is applied only to linkType 0 pages, once loading has finished.
        if (articleDetail != null && articleDetail.getLinkType() == 0) {
            initFontSize();
        }
        ((NewsDetailActivity) mActivity).onWebViewPageFinished();
    }


    private void loadPage() {
        mWebView.loadUrl(articleDetail.getUrl());
    }

    public double getScrollProp() {
        // Returns the visible bottom edge divided by the scaled content height. Example: content
        // height 2000 at scale 1.5 gives 3000, and view height 1000 plus scroll 500 gives 1500, so
        // the result is 0.5. At or past the bottom, or with no WebView, it returns 1.
        if (mWebView != null &&
                mWebView.getContentHeight()*mWebView.getScale() - (mWebView.getHeight() + mWebView.getScrollY()) > 0
        )
            return (mWebView.getHeight() + mWebView.getScrollY()) / (mWebView.getContentHeight() * mWebView.getScale());
        return 1;
    }
 }
