/*
 * Shows an entry detail page in a WebView and fetches its detail data through an
 * EntryDetailWrapper presenter. The host's arguments give the id, type and URL, and loadContent
 * loads that URL at once when it is present. loadContent always starts requestDetail, which asks
 * for the detail and for a timestamp. handleEntryDetailResult loads the result's URL only if none
 * was loaded earlier, hides the empty layout and shows the share button when sharing is allowed. A
 * failed detail request or a null result switches the empty layout to its error state, and
 * clicking that layout retries both requests.
 */
package com.solmelio.gansu.news.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.base.BaseWebViewFragment;
import com.solmelio.gansu.core.utils.ShareHelper;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.logic.news.RequestEntryDetailLogic;
import com.solmelio.gansu.dao.model.events.EntryUserIdEvent;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.params.news.EntryDetailParams;
import com.solmelio.gansu.dao.model.response.news.EntryDetailResult;
import com.solmelio.gansu.dao.model.response.news.TimeStampResult;
import com.solmelio.gansu.dao.presenter.news.EntryDetailPresenter;
import com.solmelio.gansu.dao.wrapper.news.EntryDetailWrapper;
import com.solmelio.gansu.news.R;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/news/EntryDetailFragment")
public class EntryDetailFragment extends BaseWebViewFragment
        implements EntryDetailWrapper.View {


    /**
     * Latest detail result, read by the share button for title, URL, cover and time. A later null
     * result sets it back to null.
     */
    private EntryDetailResult detailResult;
    private EntryDetailWrapper.Presenter presenter;
    @BindView(R.id.left_btn)
    ImageButton leftBtn;
    @BindView(R.id.right_btn)
    ImageButton rightBtn;
    @BindView(R.id.empty_view)
    EmptyLayout emptyView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.fl_video)
    FrameLayout mLayout;//自定义视频全屏布局

    private String contentId;
    private int contentType;
    private String contentUrl;
    /**
     * True once contentUrl was loaded in loadContent, so the URL in the detail result is not
     * loaded a second time.
     */
    private boolean urlLoaded;

    @Override
    protected void initView() {
        ARouter.getInstance().inject(this);
        mWebView = mRootView.findViewById(R.id.webView);
        super.initView();
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.mipmap.icon_close_left);
        rightBtn.setImageResource(R.mipmap.btn_share);
        loadContent();
    }

    protected void loadContent() {

        contentId = getArguments().getString("contentId");
        contentType = getArguments().getInt("contentType");
        contentUrl = getArguments().getString("contentUrl");

        // With no URL yet, the loading state stays until the detail result supplies one. With a
        // URL, the page starts at once and the empty layout is hidden.
        if (TextUtils.isEmpty(contentUrl)) {
            emptyView.setErrorType(EmptyLayout.NETWORK_LOADING);
        } else {
            mWebView.loadUrl(contentUrl);//先加载url
            urlLoaded = true;
            emptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
        // Clicking the empty layout, as in its error state, repeats both requests.
        emptyView.setOnLayoutClickListener(view -> {
            requestDetail();
        });
        requestDetail();
    }


    @Override
    public int getContentView() {
        return R.layout.fragment_vote_detail;
    }


    @Override
    public void handleEntryDetailResult(EntryDetailResult result) {
        detailResult = result;
        // A null result is handled like a request error: NETWORK_ERROR and no share button change.
        if (detailResult == null) {
            emptyView.setErrorType(EmptyLayout.NETWORK_ERROR);
            return;
        }

        emptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);

        //当url未被预先加载的时候，加载它
        if (!urlLoaded) {
            mWebView.loadUrl(result.getUrl());
        }

        // Only an isShare value of 1 shows the share button; 0 or any other value hides it.
        if (detailResult.getIsShare() == 1) {
            rightBtn.setVisibility(View.VISIBLE);
        } else
            rightBtn.setVisibility(View.GONE);
    }

    @Override
    public void handleEntryTimeStamp(TimeStampResult data) {
        // Passes the timestamp to the inherited detailPresenter; nothing happens if that presenter
        // or the data is null.
        if (detailPresenter != null && data != null) {
            detailPresenter.setTimestamp(data.getTimestamp());
        }
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> clz, int code, String msg) {
        // Only a failed detail request shows the error state; a failed timestamp request leaves
        // the page as it is.
        if (clz.getName().equals(RequestEntryDetailLogic.class.getName())) {
            emptyView.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter whether it came from setPresenter or was created in requestDetail.
        if (presenter != null) presenter.stop();
    }

    @Override
    public void onProgressChanged(int progress) {
        progressBar.setProgress(progress);
        // Example: progress 40 keeps the bar visible, and 100 hides it.
        progressBar.setVisibility(progress >= 100 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            // When both a user id and an event id are present, each resume posts them in an
            // EntryUserIdEvent. The current user id is therefore sent again on every return to
            // this screen.
            if (detailPresenter != null && !TextUtils.isEmpty(UserManager.getInstance().getUserId()) && !TextUtils.isEmpty(detailPresenter.getEventId())) {
                EventBus.getDefault().post(new EntryUserIdEvent(detailPresenter.getEventId(), UserManager.getInstance().getUserId()));
            }
        }

    }

    @OnClick({R.id.left_btn, R.id.right_btn})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.left_btn:
                // The close button steps back through the WebView history first and finishes the
                // host activity only when no earlier page is left.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    getActivity().finish();
                }
                break;
            case R.id.right_btn:
                // The title fills both the title and the second text slot of ShareInfo. The type
                // comes from the arguments and the id from the result.
                ShareInfo shareInfo = new ShareInfo(
                        detailResult.getUrl(), detailResult.getTitle(),
                        detailResult.getTitle(), detailResult.getCoverImg(),
                        detailResult.getPublishTime());
                shareInfo.type = contentType;
                shareInfo.id = detailResult.getId();
                ShareHelper.getInstance().showShareBoardWithOptions(getActivity(), shareInfo, false);
                break;
        }

    }


    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        // Hides the bar even if progress never reported 100.
        progressBar.setVisibility(View.INVISIBLE);
    }


    private void requestDetail() {
        // A presenter supplied through setPresenter is reused; otherwise one is created on the
        // first request.
        if (presenter == null)
            presenter = new EntryDetailPresenter(getContext(), this);

        EntryDetailParams detailParams = new EntryDetailParams();
        detailParams.setEntryId(contentId);

        // Both requests go out on every call, including retries from the empty layout.
        presenter.requestEntryDetailResult(detailParams);//详情
        presenter.requestVoteTimeStamp();//时间戳
    }

    @Override
    public void setPresenter(EntryDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    protected void hideCustomView(View customView) {
        // Removes the full-screen video view and shows the WebView again; showCustomView does the
        // reverse.
        mLayout.removeView(customView);
        mLayout.setVisibility(View.GONE);
        //显示主界面
        mWebView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void showCustomView(View customView) {
        mLayout.addView(customView);
        mLayout.setVisibility(View.VISIBLE);
        //隐藏主界面
        mWebView.setVisibility(View.INVISIBLE);
    }
}
