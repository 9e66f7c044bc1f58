/*
 * Each run of requestDetail sends two requests: the survey detail and the server time stamp. Both
 * go through one presenter, made on first use. The urlLoaded flag limits this class to loading at
 * most one URL: the argument URL if one is given, else the URL of the first detail result. Only a
 * failed detail request reaches the empty layout. The progress bar follows the web view's progress
 * and hides when the page finishes.
 */
package com.solmelio.gansu.news.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.base.BaseWebViewFragment;
import com.solmelio.gansu.dao.logic.news.RequestSurveyDetailLogic;
import com.solmelio.gansu.dao.model.params.news.SurveyDetailParams;
import com.solmelio.gansu.dao.model.response.news.SurveyDetailResult;
import com.solmelio.gansu.dao.model.response.news.TimeStampResult;
import com.solmelio.gansu.dao.presenter.news.SurveyDetailPresenter;
import com.solmelio.gansu.dao.wrapper.news.SurveyDetailWrapper;
import com.solmelio.gansu.news.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Web page of a survey, laid out like the sign-up page. The URL from the arguments loads at once;
 * otherwise the page of the detail result is loaded. The page is given the server time. A failed
 * detail request shows the error state, and a tap on it asks again.
 */
@Route(path = "/news/SurveyDetailFragment")
public class SurveyDetailFragment extends BaseWebViewFragment implements SurveyDetailWrapper.View {

    private SurveyDetailWrapper.Presenter presenter;
    private EmptyLayout emptyView;
    private ProgressBar progressBar;
    /**
     * Becomes true once a URL has gone to the web view, whether from the arguments or from a
     * detail result.
     */
    private boolean urlLoaded;

    @Override
    public int getContentView() {
        return R.layout.fragment_vote_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        emptyView = mRootView.findViewById(R.id.empty_view);
        progressBar = mRootView.findViewById(R.id.progress_bar);
        ImageButton leftBtn = mRootView.findViewById(R.id.left_btn);
        leftBtn.setImageResource(R.mipmap.icon_close_left);
        leftBtn.setOnClickListener(v -> {
            // Back first steps through the web view's history, and the activity closes only when
            // there is none.
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                getActivity().finish();
            }
        });
        String contentUrl = getArguments().getString("contentUrl");
        // A null or empty URL leaves the page covered by the loading state until the detail
        // arrives. A given URL loads at once, and a later detail result can no longer replace it.
        if (TextUtils.isEmpty(contentUrl)) {
            emptyView.setErrorType(EmptyLayout.NETWORK_LOADING);
        } else {
            mWebView.loadUrl(contentUrl);
            urlLoaded = true;
        }
        emptyView.setOnLayoutClickListener(v -> requestDetail());
        // The detail and the time stamp are asked for in both cases, even when the URL came from
        // the arguments.
        requestDetail();
    }

    private void requestDetail() {
        // Made once and reused, so retries from the empty layout do not build new presenters.
        if (presenter == null) {
            presenter = new SurveyDetailPresenter(getContext(), this);
        }
        SurveyDetailParams params = new SurveyDetailParams();
        params.setSurveyId(getArguments().getString("contentId"));
        presenter.requestSurveyDetailResult(params);
        presenter.requestVoteTimeStamp();
    }

    @Override
    public void handleSurveyDetailResult(SurveyDetailResult result) {
        // Hidden on every success, including a retry after an error.
        emptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);
        // Stops a detail result from replacing the argument URL or a page loaded by an earlier
        // result.
        if (!urlLoaded) {
            mWebView.loadUrl(result.getUrl());
            urlLoaded = true;
        }
    }

    @Override
    public void handleSurveyTimeStamp(TimeStampResult data) {
        detailPresenter.setTimestamp(data.getTimestamp());
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        // Failures of any other request leave the page as it is.
        if (logic == RequestSurveyDetailLogic.class) {
            emptyView.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    public void setPresenter(SurveyDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onProgressChanged(int progress) {
        progressBar.setProgress(progress);
        // At progress 60 the bar shows 60 and stays visible; at 100 it hides.
        progressBar.setVisibility(progress >= 100 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        // Hides the bar even if progress never reported 100.
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.stop();
        }
    }
}
