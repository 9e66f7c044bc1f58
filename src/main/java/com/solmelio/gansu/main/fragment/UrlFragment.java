/*
 * Shows a web page described by a WebBean, which arrives as the "web_bean" parcelable argument of
 * the route "/main/UrlFragment". initViews reads the bean and sets up the retry handler on the
 * error layout. It then calls the base initViews, configures the title bar and either loads the
 * URL or shows a network error when offline. The bean's type drives initTopBar, click and
 * updateBackButton together: 1 adds sharing, 2 leads back to the main screen, 3 hides the bar, and
 * 4 walks web history. isLoaded keeps onViewCreated from running initViews again until
 * onDestroyView resets it.
 */
package com.solmelio.gansu.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.utils.NetworkUtil;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.base.BaseWebViewFragment;
import com.solmelio.gansu.core.callback.ArouterNavCallback;
import com.solmelio.gansu.core.utils.ShareHelper;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.events.CancellationEvent;
import com.solmelio.gansu.dao.model.events.LoginSuccessEvent;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.others.WebBean;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.R2;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/UrlFragment")
public class UrlFragment extends BaseWebViewFragment {
    @BindView(R2.id.left_btn)
    ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.right_btn)
    ImageButton rightBtn;
    @BindView(R2.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R2.id.ll_top_title)
    LinearLayout appBarLayout;

    /**
     * Must be supplied through the "web_bean" argument; the methods below call getType and getUrl
     * on it without a null check.
     */
    private WebBean webBean;

    private Unbinder unbinder;

    //错误自定义视图
    private EmptyLayout emptyLayout;

    //是否已加载 webview 标识
    private boolean isLoaded = false;

    @Override
    protected void initViews() {
        if (getArguments() != null) {
            webBean = getArguments().getParcelable("web_bean");
        }
        isInitViews = true;
        // webView and emptyLayout are assigned before super.initViews runs; the retry lambda reads
        // webView when it is clicked, not when it is created.
        webView = rootView.findViewById(R.id.webView);
        //错误自定义视图
        emptyLayout = rootView.findViewById(R.id.empty_view);
        // Retry on the error view only reloads when a web view exists and the bean has a URL, and
        // it swaps the error layout out for the web view before loading.
        emptyLayout.setOnLayoutClickListener(v -> {
           if (webView != null && !TextUtils.isEmpty(webBean.getUrl())) {
               emptyLayout.setVisibility(View.GONE);
               webView.setVisibility(View.VISIBLE);
               webView.loadPage(webBean.getUrl(), true);
           }
        });

        // isLoaded becomes true only after the top bar is set up and loading has started.
        super.initViews();
        initTopBar();
        loadWebContent();
        isLoaded = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancellation(CancellationEvent event){
        if (event != null ) {
            //注销账户：清除用户信息，延迟后返回首页
            UserManager.getInstance().setUserInfo((UserInfoBean) null);
            // User info is cleared at once, but the LoginSuccessEvent carrying null and the
            // navigation to "/main/main" with cancellation=true both wait one second inside the
            // runnable posted on the web view.
            webView.postDelayed(() -> {
                EventBus.getDefault().post(new LoginSuccessEvent(null));
                ARouter.getInstance().build("/main/main").withBoolean("cancellation",true)
                        .withTransition(R.anim.fade_in, R.anim.fade_out).navigation(activity, new ArouterNavCallback(activity));
            },1000);
        }


    }


    @OnClick({R2.id.right_btn, R2.id.left_btn})
    public void click(View view) {
        // Both title buttons share this handler, and what each one does depends on the bean type,
        // matching the icons initTopBar assigned.
        int id = view.getId();
        if (id == R.id.right_btn) {
            // The right button shares only for type 1, building the ShareInfo from the bean's URL
            // and title; every other type finishes the activity, which covers the close icon of
            // type 4.
            if (webBean.getType() == 1) {
                ShareInfo shareInfo = new ShareInfo(webBean.getUrl(), webBean.getTitle(), webBean.getTitle(), null, "");
                ShareHelper.getInstance().showShareBoard(getActivity(), shareInfo);
            } else {
                getActivity().finish();
            }
        }

        if (id == R.id.left_btn) {
            // For type 2 the left button opens the main screen without finishing this activity;
            // for type 4 it steps back through web history while canGoBack is true and finishes
            // once none is left; other types finish.
            if (webBean.getType() == 2) {
                ARouter.getInstance().build("/main/main").withTransition(R.anim.fade_in, R.anim.fade_out)
                        .navigation(getContext(), new ArouterNavCallback(getContext()));
            } else if(webBean.getType() == 4){
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                    // Visibility is read from canGoBack again right after stepping back, so the
                    // button is hidden when the web view reports no more history.
                    leftBtn.setVisibility(webView.canGoBack() ? View.VISIBLE : View.INVISIBLE);
                } else {
                    getActivity().finish();
                }
            } else {
                getActivity().finish();
            }
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_url;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the flag makes the next onViewCreated run initViews against the new view
        // hierarchy.
        isLoaded = false;
    }

    @Override
    public void onProgressChanged(int newProgress) {
        // Offline, progress updates are ignored, so the bar stays as loadWebContent left it
        // (GONE). Online, a value of 60 shows the bar at 60, and 100 or more hides it.
        if (NetworkUtil.getNetworkType(activity) == NetworkUtil.NetworkType.NONE) {
            return;
        }
        progressBar.setProgress(newProgress);
        progressBar.setVisibility(newProgress >= 100 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected void updateBackButton(boolean enable) {
        // Only browser mode (type 4) ties the left button to the web view's back state; other
        // types keep the visibility initTopBar chose.
        if (webBean.getType() == 4) {
            leftBtn.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
        }
    }


    public void onRefresh(WebBean webBean) {
        // Reapplies the title bar and reloads the stored bean's URL through the same loadPage call
        // used by loadWebContent; an empty URL shows a toast and finishes the activity.
        if (TextUtils.isEmpty(this.webBean.getUrl())) {
            ToastUtils.show(R.string.url_empty);
            getActivity().finish();
        }
        initTopBar();
        webView.loadPage(this.webBean.getUrl(), true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //视图重建后重新初始化
        if (!isLoaded) {
            initViews();
        }
    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        // The progress bar is hidden whenever a page finishes, but the error layout is hidden only
        // when online, so an offline error stays visible.
        progressBar.setVisibility(View.INVISIBLE);
        //有网络时隐藏错误视图
        if (NetworkUtil.getNetworkType(activity) != NetworkUtil.NetworkType.NONE) {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    private void initTopBar() {
        // The left button is reset to an invisible close icon before the switch, so each call
        // starts from the same state; types 1 and 2 then make it visible.
        leftBtn.setVisibility(View.INVISIBLE);
        leftBtn.setImageResource(R.mipmap.icon_close_left);
        switch (webBean.getType()) {
            //分享类型带关闭按钮
            case 1:
                leftBtn.setVisibility(View.VISIBLE);
                rightBtn.setVisibility(View.VISIBLE);
                rightBtn.setImageResource(R.mipmap.btn_share);
                break;
            //只带后退按钮
            case 2:
                leftBtn.setVisibility(View.VISIBLE);
                break;
            //不带任何按钮
            case 3:
                // Hiding the whole bar also hides the title that may be set below.
                appBarLayout.setVisibility(View.GONE);
                break;
            //浏览器模式
            case 4:
                leftBtn.setVisibility(View.INVISIBLE);
                //关闭按钮
                rightBtn.setImageResource(R.drawable.ic_url_close);
                rightBtn.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // The title is applied only when non-empty; otherwise the title view keeps whatever text
        // and visibility it already had.
        if (!TextUtils.isEmpty(webBean.getTitle())) {
            titleTv.setText(webBean.getTitle());
            titleTv.setVisibility(View.VISIBLE);
        }
    }

    public static UrlFragment newInstance(WebBean webBean) {
        // For a fragment route, ARouter's navigation() creates the instance and attaches the
        // extras as its arguments; it returns Object, so the cast is needed.
        return (UrlFragment) ARouter.getInstance()
                .build("/main/UrlFragment")
                .withParcelable("web_bean", webBean)
                .navigation();

    }

    /**
     * 加载webview 内容
     */
    private void loadWebContent() {
        // An empty URL shows a toast and finishes the activity instead of loading anything.
        if (TextUtils.isEmpty(webBean.getUrl())) {
            ToastUtils.show(R.string.url_empty);
            getActivity().finish();
        } else {
            // Offline shows NETWORK_ERROR instead of the page; online hides the empty layout and loads.
            if (NetworkUtil.getNetworkType(activity) == NetworkUtil.NetworkType.NONE) {
                webView.setVisibility(View.GONE);
                emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                // Hiding the progress bar here pairs with onProgressChanged, which ignores updates
                // while offline.
                progressBar.setVisibility(View.GONE);
            } else {
                webView.setVisibility(View.VISIBLE);
                emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                webView.loadPage(webBean.getUrl(), true);
            }

        }

    }
}
