package com.solmelio.gansu.core.base;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmelio.gansu.common.utils.SpUtils;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.widget.X5WebView;
import com.solmelio.gansu.dao.model.events.ChangeTextSizeEvent;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

/**
 * Page showing one web view (the view {@code R.id.webView} in getContentView()).
 * <p>
 * onCreateView inflates the layout, binds the views and calls initView(), which runs
 * initViews(). A subclass may set mWebView (or webView) before calling up; otherwise the base
 * finds it. initViews() then hooks the page into the subclass: load progress to
 * onProgressChanged, a finished page to onWebViewPageFinished, history changes to
 * updateBackButton, full-screen video to showCustomView / hideCustomView, and puts
 * detailPresenter in the page as the JavaScript object "detail".
 */
public abstract class BaseWebViewFragment extends BaseFragment {
    /**
     * Web font sizes for the stored "WORD_SIZE" 1 (small) to 4 (extra large), in percent.
     */
    private static final int[] TEXT_ZOOM = {85, 100, 115, 130};

    protected View mRootView;
    protected View rootView;
    protected X5WebView mWebView;
    protected X5WebView webView;
    protected DetailPresenter detailPresenter;
    protected boolean isInitViews;
    private boolean newPaperReset;

    public abstract int getContentView();

    public abstract void onWebViewPageFinished(WebView view, String url);

    public void onProgressChanged(int progress) {
    }

    protected void updateBackButton(boolean canGoBack) {
    }

    protected void showCustomView(View customView) {
    }

    protected void hideCustomView(View customView) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = rootView = inflater.inflate(getContentView(), container, false);
        ButterKnife.bind(this, mRootView);
        initView();
        return mRootView;
    }

    protected void initView() {
        initViews();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    protected void initViews() {
        if (mWebView == null) {
            // A view set by the subclass is preferred; the lookup by id is only the fallback.
            mWebView = webView != null ? webView : mRootView.findViewById(R.id.webView);
        }
        webView = mWebView;
        detailPresenter = new DetailPresenter();
        // The object is added before any page loads, so scripts can see "detail". Only the methods
        // marked @JavascriptInterface can be reached from the page.
        mWebView.addJavascriptInterface(detailPresenter, "detail");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The back state is refreshed at both start and finish, since redirects can change
                // the history in between.
                updateBackButton(view.canGoBack());
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                super.onPageFinished(view, url);
                updateBackButton(view.canGoBack());
                onWebViewPageFinished(mWebView, url);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            private View customView;

            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                BaseWebViewFragment.this.onProgressChanged(newProgress);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                customView = view;
                showCustomView(view);
            }

            @Override
            public void onHideCustomView() {
                // A hide without a preceding show is ignored, and the view is passed on only once.
                if (customView != null) {
                    hideCustomView(customView);
                    customView = null;
                }
            }
        });
        // Registration happens in initViews and unregistration in onDestroyView. The check stops a
        // second initViews call from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * In-app article pages (newspaper reset on) follow the reader's font size setting.
     */
    protected void setNewPaperReset(boolean newPaperReset) {
        this.newPaperReset = newPaperReset;
    }

    /**
     * Applies the stored font size (1 to 4, 2 by default) to the page.
     */
    protected void initFontSize() {
        int size = SpUtils.getInt(getContext(), "WORD_SIZE", 2);
        // The stored value is clamped to 1–4 before indexing: 0 gives 85%, the default 2 gives
        // 100%, and 7 gives 130%.
        mWebView.getSettings().setTextZoom(TEXT_ZOOM[Math.max(1, Math.min(size, TEXT_ZOOM.length)) - 1]);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextSizeChanged(ChangeTextSizeEvent event) {
        // Only pages with newspaper reset on follow live size changes. mWebView is null once the
        // view is destroyed.
        if (newPaperReset && mWebView != null) {
            initFontSize();
        }
    }

    /**
     * Back goes through the page's history first.
     */
    @Override
    public boolean onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        if (mWebView != null) {
            // Loading stops before destroy. Both fields are then cleared, so onBackPressed and
            // onTextSizeChanged see no view afterwards.
            mWebView.stopLoading();
            mWebView.destroy();
        }
        mWebView = webView = null;
        super.onDestroyView();
    }

    /**
     * What the page and the app share about the content shown: the app tells it the content, the
     * site and the server time; the page tells the app the id of its event (vote, entry).
     */
    public static class DetailPresenter {
        private NewsItemBean newsItem;
        private String siteId;
        private long timestamp;
        private String eventId;

        public void setNewsItem(NewsItemBean newsItem) {
            this.newsItem = newsItem;
        }

        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public String getEventId() {
            return eventId;
        }

        @JavascriptInterface
        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        @JavascriptInterface
        public String getContentId() {
            // With no content set, the page gets a null id and content type 0.
            return newsItem == null ? null : newsItem.getId();
        }

        @JavascriptInterface
        public int getContentType() {
            return newsItem == null ? 0 : newsItem.getContentType();
        }

        @JavascriptInterface
        public String getSiteId() {
            return siteId;
        }

        @JavascriptInterface
        public long getTimestamp() {
            return timestamp;
        }
    }
}
