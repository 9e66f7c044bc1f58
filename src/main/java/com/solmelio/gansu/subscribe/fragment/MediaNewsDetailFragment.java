package com.solmelio.gansu.subscribe.fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.core.base.BaseWebViewFragment;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.activity.MediaNewsDetailActivity;
import com.tencent.smtt.sdk.WebView;

/**
 * The body of a media article: its page in a web view. The host must be MediaNewsDetailActivity,
 * which loads the related lists once the page has finished.
 */
@Route(path = "/subscribe/fragment/MediaNewsDetailFragment")
public class MediaNewsDetailFragment extends BaseWebViewFragment {

    @Autowired(name = "media_bean")
    MediaBean mediaBean;

    @Override
    protected void initView() {
        // The lines below read mediaBean, which only this injection fills, so it must run first.
        ARouter.getInstance().inject(this);
        super.initView();
        // In-app pages (link type 0) follow the reader's font size.
        setNewPaperReset(mediaBean.getLinkType() == 0);
        mWebView.loadUrl(mediaBean.getUrl());
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_news_detail;
    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        if (mediaBean.getLinkType() == 0) {
            // Only in-app pages (link type 0) get the reader's font size, applied once the page
            // has loaded.
            initFontSize();
        }
        ((MediaNewsDetailActivity) getActivity()).onWebViewPageFinished();
    }

    /**
     * Share of the page already seen, from 0 to 1; 1 once the bottom is reached.
     */
    public double getScrollProp() {
        // Content height is multiplied by scale to compare in view pixels. E.g. content 2000 ×
        // scale 1.5 = 3000, view height 800, scrolled 700: 1500 / 3000 = 0.5. With no web view, at
        // the bottom, or with zero content height, the result is 1, so the division never sees
        // zero.
        if (mWebView != null && mWebView.getContentHeight() * mWebView.getScale() - (mWebView.getHeight() + mWebView.getScrollY()) > 0) {
            return (mWebView.getHeight() + mWebView.getScrollY()) / (mWebView.getContentHeight() * mWebView.getScale());
        }
        return 1;
    }
}
