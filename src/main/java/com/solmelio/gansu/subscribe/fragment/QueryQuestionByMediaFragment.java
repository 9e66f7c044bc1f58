/*
 * Lists questions for one media id, page by page, and keeps their praise counts current.
 * newInstance builds the fragment through ARouter with the media id under FLAG and a type under
 * TYPE. loadData registers for EventBus, creates the presenter and reads those arguments, then
 * requests the current page. handleQueryQuestionByMedia and handleError switch between the list
 * and a NestedScrollView that holds the empty or error state. Praise events update single rows,
 * and row taps open the question detail or a payment screen for questions from another site.
 * onDestroyView stops the presenter and unregisters from EventBus, which loadData registers again
 * when the view is recreated.
 */
package com.solmelio.gansu.subscribe.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseRecyclerViewFragment;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.core.widget.media.VideoPlayerManager;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.model.events.AddCountEvent;
import com.solmelio.gansu.dao.model.events.AddIntegralEvent;
import com.solmelio.gansu.dao.model.events.QuestionPraiseEvent;
import com.solmelio.gansu.dao.model.params.subscribe.QueryQuestionByMediaParams;
import com.solmelio.gansu.dao.model.response.subscribe.QueryQuestionByCode;
import com.solmelio.gansu.dao.model.response.subscribe.QueryQuestionByCodeBean;
import com.solmelio.gansu.dao.presenter.subscribe.QueryQuestionByMediaPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.QueryQuestionByMediaWrapper;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.adapter.QueryQuestionAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/subscribe/fragment/QueryQuestionByMediaFragment")
public class QueryQuestionByMediaFragment extends BaseRecyclerViewFragment implements QueryQuestionByMediaWrapper.View {

    public static final String FLAG = "QueryQuestionByMediaFragment";

    private QueryQuestionByMediaWrapper.Presenter presenter;

    private String mediaId;
    private int selectedPosition = 0 - 1;
    /**
     * Kept with its concrete type so QueryQuestionAdapter methods need no cast; createAdapter sets
     * it.
     */
    private QueryQuestionAdapter adapter;
    private NestedScrollView scrollView;
    public static final String TYPE = "type";


    private int type;

    public static QueryQuestionByMediaFragment newInstance(int type, String mediaId) {
        // The argument keys used here are the ones loadData reads back.
        return (QueryQuestionByMediaFragment) ARouter.getInstance().build("/subscribe/fragment/QueryQuestionByMediaFragment")
                .withString(FLAG, mediaId).withInt(TYPE, type).navigation();
    }


    private void requestQuestions() {
        if (null != presenter) {
            QueryQuestionByMediaParams params = new QueryQuestionByMediaParams();
            params.mediaId = this.mediaId;
            params.pageNum = this.pageNum;
            presenter.queryQuestionByMedia(params);
        }
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        adapter = new QueryQuestionAdapter(context);
        return adapter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changePraiseCount(QuestionPraiseEvent event) {
        // The position must fall inside the list and the row id must match the event's questionId.
        // Only then is the row updated, so an event for a list that has changed since is ignored.
        if (event.position < adapter.getData().size()) {
            QueryQuestionByCode questionBean = adapter.getData().get(event.position);
            if (TextUtils.equals(questionBean.getId(), event.questionId)) {
                questionBean.setPraiseCount(event.count);
                questionBean.setIsPraise(event.praiseState);
                adapter.notifyItemChanged(event.position);
            }
        }

    }

    @Override
    protected void initViews() {
        // Every later use of scrollView checks it for null.
        scrollView = rootView.findViewById(R.id.nestedscrollview);
        super.initViews();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_not_matche_list;
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> type,
                                                  int errorType, String message) {
        // Stops the refresh spinner in both branches. When rows already exist they stay visible,
        // and tapping the network-error footer retries the same page through loadMore. When there
        // are no rows, the scroll view shows the message instead.
        recyclerView.refreshComplete(pageSize);
        if (adapter.getItemCount() > 0) {
            if (scrollView != null) {
                scrollView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            recyclerView.setOnNetWorkErrorListener(() -> loadMore());
        } else {
            if (scrollView != null) {
                scrollView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            showErrorMessage(message);
        }
    }

    @Override
    public void handleQueryQuestionByMedia(QueryQuestionByCodeBean response) {
        // For example, after page 2 of 2 the footer reports no more data, and pageNum then becomes
        // 3.
        recyclerView.setNoMore(pageNum >= response.getPages());
        recyclerView.refreshComplete(pageSize);
        adapter.setData(pageNum == 1, response.getList());
        pageNum++;
        // With no rows the scroll view is shown in the NODATA state; otherwise the list is shown.
        if (adapter.getItemCount() <= 0) {
            if (scrollView != null) {
                scrollView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            if (scrollView != null) {
                scrollView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setPresenter(QueryQuestionByMediaWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void itemClick(int position, Object itemData) {
        QueryQuestionByCode code = (QueryQuestionByCode) itemData;
        // A paid question (price above 0) whose site id differs from the app's site id opens the
        // other-site payment screen instead of the detail screen. A free question always opens the
        // detail screen.
        if (code.getPrice() > 0 && !TextUtils.equals(code.getSiteId(), AppConfig.getInstance().getSiteId())) {
            Bundle otherSite = new Bundle();
            otherSite.putString("otherSite", code.getSiteId());
            NavigationUtils.navigateWithBundle("/news/OherSitePayActivity", otherSite);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", code.getId());
        bundle.putString("mediaId", code.getMediaId());
        bundle.putInt("media_position", position);
        // The type from the arguments goes to the detail screen as questionFrom.
        bundle.putInt("questionFrom", type);
        NavigationUtils.navigateWithBundle(
                "/subscribe/QuestionDetailActivity", bundle);
        // 发事件 添加浏览量
        EventBus.getDefault().post(new AddCountEvent(code.getId(), 42, 0));

    }

    @Override
    protected void loadData() {
        // EventBus throws when the same subscriber registers twice, and loadData can run more than
        // once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The presenter is created and started only once for the lifetime of this field.
        if (null == presenter) {
            presenter = new QueryQuestionByMediaPresenter(context, this);
            presenter.start();
        }
        if (adapter != null) {
            adapter.setViewType(111);
        }

        // With arguments present, the scroll view shows the loading state while the current page
        // is requested; without them, the error view is shown.
        if (null != getArguments()) {
            mediaId = getArguments().getString(FLAG);
            type = getArguments().getInt(TYPE);
            if (null != scrollView) {
                scrollView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            showLoading();
            requestQuestions();
        } else {
            // 显示错误
            showErrorView();
        }
        if (null != scrollView) {
            // Tapping the scroll view shows loading and reloads from page 1, but only when a media
            // id is known.
            scrollView.setOnClickListener(v -> {
                showLoading();
                if (!TextUtils.isEmpty(mediaId)) {
                    onRefresh();
                }
            });
        }
        // Only the qa_status view reacts. It applies the same other-site payment check as
        // itemClick, then opens the detail screen and posts an AddIntegralEvent with an empty id.
        // The lambda's adapter parameter hides the field of the same name.
        adapter.setOnItemViewClickListener((adapter, view, position) -> {
            QueryQuestionByCode code =
                    (QueryQuestionByCode) adapter.getData().get(position);
            if (view.getId() == R.id.qa_status) {
                if (code.getPrice() > 0 &&
                        !TextUtils.equals(code.getSiteId(), AppConfig.getInstance().getSiteId())) {
                    Bundle otherSite = new Bundle();
                    otherSite.putString("otherSite", code.getSiteId());
                    NavigationUtils.navigateWithBundle("/news/OherSitePayActivity", otherSite);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", code.getId());
                bundle.putString("mediaId", code.getMediaId());
                bundle.putInt("media_position", position);
                bundle.putInt("questionFrom", type);
                NavigationUtils.navigateWithBundle(
                        "/subscribe/QuestionDetailActivity", bundle);
                EventBus.getDefault().post(new AddIntegralEvent("",
                        0, 10));
            }
        });
    }

    @Override
    protected void loadMore() {
        requestQuestions();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView so no presenter callbacks or praise events reach a
        // destroyed view.
        if (presenter != null) {
            presenter.stop();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes the next response replace the rows.
        pageNum = 1;
        requestQuestions();
    }

    /**
     * Does nothing when the empty layout is absent.
     */
    protected void showLoading() {
        if (null != emptyLayout) {
            emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Any playing video is released once the fragment is no longer visible to the user.
        if (!getUserVisibleHint()) {
            // 界面消失, 停止播放
            VideoPlayerManager.releaseAllVideos();
        }
    }
}
