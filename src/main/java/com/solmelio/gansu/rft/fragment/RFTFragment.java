/*
 * Shows a channel list of live streams above an on-demand list whose form depends on a server
 * flag. init builds a presenter and asks it for the live list and for whether on-demand content is
 * categorized; the presenter answers through the handle callbacks, and the category answer decides
 * which on-demand adapter and request are used. Pull-to-refresh restarts both flows at page 1, and
 * load-more asks for the next page of whichever on-demand list is active. A page-wide empty layout
 * covers the content only when the live list and both on-demand adapters are all empty.
 */
package com.solmelio.gansu.rft.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.CustomerScrollView;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.common.widget.SmartRefreshHeaderView;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.dao.logic.rtf.RequestVodIsCategoryLogic;
import com.solmelio.gansu.dao.model.events.AddCountEvent;
import com.solmelio.gansu.dao.model.events.AddIntegralEvent;
import com.solmelio.gansu.dao.model.events.RefreshEvent;
import com.solmelio.gansu.dao.model.params.rft.ChoiceListParams;
import com.solmelio.gansu.dao.model.params.rft.LiveListParams;
import com.solmelio.gansu.dao.model.response.rtf.ChoiceListResult;
import com.solmelio.gansu.dao.model.response.rtf.LiveListResult;
import com.solmelio.gansu.dao.model.response.rtf.ProgramBean;
import com.solmelio.gansu.dao.model.response.rtf.RTFLiveBean;
import com.solmelio.gansu.dao.model.response.rtf.VodIsClassificationResult;
import com.solmelio.gansu.dao.model.response.rtf.VodProgramBaseResult;
import com.solmelio.gansu.dao.presenter.rtf.RtfListPresenter;
import com.solmelio.gansu.dao.wrapper.rtf.RtfListWrapper;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.R2;
import com.solmelio.gansu.rft.activity.RftLiveDetailActivity;
import com.solmelio.gansu.rft.activity.RftVodDetailActivity;
import com.solmelio.gansu.rft.activity.RftWithOutLiveActivity;
import com.solmelio.gansu.rft.adapter.LiveListAdapter;
import com.solmelio.gansu.rft.adapter.ProgramListAdapter;
import com.solmelio.gansu.rft.adapter.RftVodCategoryAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The router's inject call in init fills the autowired type, so type stays 0 until init runs.
 */
@Route(path = "/rft/rftFragment")
public class RFTFragment extends BaseFragment implements RtfListWrapper.View {

    /**
     * Set in onCreateView and used in onDestroyView to drop the view references.
     */
    Unbinder unbinder;


    @BindView(R2.id.vod_empty_view)
    EmptyLayout vodEmptyView;

    @BindView(R2.id.empty_view)
    EmptyLayout emptyView;

    @BindView(R2.id.live_recyclerview)
    RecyclerView liveRecyclerView;
    @BindView(R2.id.vod_recyclerview)
    LRecyclerView vodRecyclerView;
    @BindView(R2.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    /**
     * Section type sent with every request; 2 selects the broadcast title and count codes 23 and
     * 27, while any other value selects the TV title and codes 22 and 26.
     */
    @Autowired
    int type;
    @BindView(R2.id.tv_item_name)
    TextView tvTitle;
    @BindView(R2.id.vod_more)
    TextView mTvMore;
    @BindView(R2.id.ll_live_head_view)
    LinearLayout ll_live;
    @BindView(R2.id.ll_vod_foot_view)
    LinearLayout ll_vod;
    @BindView(R2.id.scrollView)
    CustomerScrollView scrollView;


    /**
     * Created in init only when setPresenter supplied none beforehand; the load methods call it
     * without a null check, so init must run first.
     */
    private RtfListWrapper.Presenter presenter;

    /**
     * Rebuilt on each live result and null until the first one, which updateEmptyState treats as a
     * missing result.
     */
    private LiveListAdapter liveAdapter;

    /**
     * initVodList recreates both on-demand adapters together and attaches only the one matching
     * isCategory; the other is still counted by updateEmptyState.
     */
    private ProgramListAdapter programAdapter;
    private RftVodCategoryAdapter vodClassificationAdapter;
    /**
     * vodRecyclerView receives this wrapper around the active adapter, not the inner adapter
     * itself.
     */
    private LRecyclerViewAdapter vodRecyclerAdapter;

    /**
     * Latest live response; initLiveList reads its list size, so it must be assigned before that
     * call.
     */
    private LiveListResult liveListResult;
    /**
     * Server flag where 1 means the categorized list with 3 items per page; any other value,
     * including the default 0 before the answer arrives, means the plain grid list.
     */
    private int isCategory;


    /**
     * Must run after binding, since it configures mRefreshLayout.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new SmartRefreshHeaderView(getContext()));
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more follows isCategory, so once page 2 of the categorized list has
                // arrived, pageNum is 2 and this requests page 3.
                if (1 == isCategory) {
                    loadVodClassificationList(pageNum + 1);
                } else {
                    loadVodNoCategoryList(pageNum + 1);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The category check is repeated too, so a changed flag swaps the on-demand
                // adapter and restarts that list at page 1 through handleVodIsClassification.
                pageNum = 1;
                loadLiveList();
                loadVodIsClassification();
                // Clears any earlier no-more-data state so load-more can fire again after the
                // refresh.
                refreshLayout.resetNoMoreData();
            }
        });
    }

    /***
     * 点播非分类列表回调
     */
    @Override
    public void handleChoiceListResult(ChoiceListResult result) {
        // A successful response hides the page-wide empty layout; updateEmptyState at the end may
        // show it again.
        emptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);
        List<ProgramBean> programBeans = result.getList();
        // The page number comes from the response rather than the request, so load-more continues
        // from the page the server reports.
        pageNum = result.getPageNum();
        // The first argument is true only when the response is page 1.
        programAdapter.setData(pageNum == 1, programBeans);
        // The plain list shows the footer view; the categorized path hides it in
        // handleVodIsClassification.
        ll_vod.setVisibility(View.VISIBLE);
        if (programAdapter.getItemCount() > 0) {
            vodEmptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);
        } else {
            vodEmptyView.setErrorType(EmptyLayout.NODATA);
        }
        // Ends whichever gesture started this request and clears no-more-data before the last-page
        // check may set it again.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
        mRefreshLayout.finishLoadMore();
        // With pageNum 3 and pages 3, load-more is turned off; with pageNum 2 and pages 3, it
        // stays enabled.
        if (pageNum == result.getPages()) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            mRefreshLayout.setEnableLoadMore(false);
        } else {
            mRefreshLayout.setEnableLoadMore(true);
        }
        updateEmptyState(true);
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int errorCode, String msg) {
        // Errors are matched by logic class name, ignoring case; only a failed category check
        // falls back to rebuilding the adapters and requesting the plain list.
        if (logic.getName().equalsIgnoreCase(RequestVodIsCategoryLogic.class.getName())) {
            initVodList();
            loadVodNoCategoryList(0);
        }
        // Passing false makes an all-empty page show the network-error state instead of no-data.
        updateEmptyState(false);
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
    }


    /***
     * 直播列表回调
     */
    @Override
    public void handleLiveListResult(LiveListResult result) {
        emptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);
        if (type == 2) {
            tvTitle.setText(R.string.rft_broadcast_channel);
        } else {
            tvTitle.setText(R.string.rft_tv_channel);
        }
        // Stored first because initLiveList reads its list size.
        liveListResult = result;
        // A new adapter and layout manager are made on each result, so the layout can switch when
        // the channel count crosses 4.
        initLiveList();
        liveAdapter.setData(true, liveListResult.getList());
        // With no channels the live header's visibility is left as it was, and only the page-wide
        // empty check runs.
        if (liveAdapter.getItemCount() > 0) {
            liveRecyclerView.setVisibility(View.VISIBLE);
            ll_live.setVisibility(View.VISIBLE);
        } else {
            updateEmptyState(true);
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
        mRefreshLayout.finishLoadMore();
    }

    /***
     * 点播分类点播列表回调
     */
    @Override
    public void handleVodClassificationResult(VodProgramBaseResult programResult) {
        emptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);
        pageNum = programResult.getPageNum();
        // Passes true only for page 1, as in the plain-list callback.
        vodClassificationAdapter.setData(pageNum == 1, programResult.getList());
        if (vodClassificationAdapter.getItemCount() > 0) {
            vodEmptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);
        } else {
            vodEmptyView.setErrorType(EmptyLayout.NODATA);
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
        mRefreshLayout.finishLoadMore();
        // Uses the same last-page rule as handleChoiceListResult.
        if (pageNum == programResult.getPages()) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            mRefreshLayout.setEnableLoadMore(false);
        } else {
            mRefreshLayout.setEnableLoadMore(true);
        }
        updateEmptyState(true);
    }

    @Override
    public void handleVodIsClassification(VodIsClassificationResult result) {
        // A null result changes nothing, keeping the previous isCategory and adapters.
        if (result != null) {
            isCategory = result.getIsCategory();
            // isCategory must be stored first, because initVodList reads it to pick the layout
            // manager and adapter.
            initVodList();
            if (1 == isCategory) {
                ll_vod.setVisibility(View.GONE);
                loadVodClassificationList(1);
            } else {
                ll_vod.setVisibility(View.VISIBLE);
                loadVodNoCategoryList(1);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rft, container, false);
        // Binding must come before init, which uses mRefreshLayout and both empty layouts.
        unbinder = ButterKnife.bind(this, view);
        // The check prevents a second registration when the view is recreated, because
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        init();
        return view;
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (presenter != null) {
            presenter.stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is stopped right after the views are cleared, because its callbacks write
        // to them.
        unbinder.unbind();
        if (presenter != null) {
            presenter.stop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent event) {
        // Acts only once the fragment is created and shown; if there is a parent fragment, it must
        // also report itself visible.
        if (isCreated && isVisible() && getUserVisibleHint()) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null && parentFragment.getUserVisibleHint()) {
                // Scrolls to the top before autoRefresh, which leads into onRefresh.
                scrollView.scrollTo(0, 0);
                mRefreshLayout.autoRefresh();
            } else if (parentFragment == null) {
                scrollView.scrollTo(0, 0);
                mRefreshLayout.autoRefresh();
            }
        }
    }

    private void loadLiveList() {
        LiveListParams params = new LiveListParams();
        params.setType(type);
        presenter.requestLiveList(params);
    }

    private void initLiveList() {
        liveAdapter = new LiveListAdapter(getContext());
        liveRecyclerView.setAdapter(liveAdapter);
        // Four or more channels use a two-row horizontal grid, so 6 channels fill 3 columns; fewer
        // channels use a single horizontal row.
        if (liveListResult.getList().size() >= 4) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, LinearLayoutManager.HORIZONTAL, false);
            liveRecyclerView.setLayoutManager(gridLayoutManager);
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            liveRecyclerView.setLayoutManager(linearLayoutManager);
        }
        liveAdapter.setOnItemClickListener((position, item) -> {
            RTFLiveBean rtfLiveBean = item;
            // A channel without a stream URL opens the no-live screen with its id passed twice;
            // otherwise the live detail screen receives the whole bean.
            if (TextUtils.isEmpty(rtfLiveBean.getUrl())) {
                RftWithOutLiveActivity.startAction(getContext(), rtfLiveBean.getId(), rtfLiveBean.getId(), type, rtfLiveBean.getLiveProgramName(),
                        rtfLiveBean.getCoverImg_s(), rtfLiveBean);
            } else {
                RftLiveDetailActivity.startAction(getContext(), rtfLiveBean, type);
            }
            // Posts a count event with code 23 for type 2 and 22 otherwise, then a separate
            // integral event.
            if (2 == type) {
                EventBus.getDefault().post(new AddCountEvent(rtfLiveBean.getId(), 23, 0));
            } else {
                EventBus.getDefault().post(new AddCountEvent(rtfLiveBean.getId(), 22, 0));
            }
            EventBus.getDefault().post(new AddIntegralEvent(rtfLiveBean.getId(), 0, 0));
        });
    }

    private void initVodList() {
        // Both adapters are recreated on each call, dropping any items already loaded.
        vodClassificationAdapter = new RftVodCategoryAdapter(getContext());
        vodClassificationAdapter.setRftType(type);
        programAdapter = new ProgramListAdapter(getContext());
        // Categorized content uses a single vertical column, while plain content uses a two-column
        // vertical grid.
        if (1 == isCategory) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            vodRecyclerView.setLayoutManager(linearLayoutManager);
            vodRecyclerAdapter = new LRecyclerViewAdapter(vodClassificationAdapter);
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            vodRecyclerView.setLayoutManager(gridLayoutManager);
            vodRecyclerAdapter = new LRecyclerViewAdapter(programAdapter);
        }
        vodRecyclerView.setAdapter(vodRecyclerAdapter);
        vodRecyclerView.setVisibility(View.VISIBLE);
        // Only the plain-list adapter gets a click handler here.
        programAdapter.setOnItemClickListener((position, item) -> {
            ProgramBean programBean = item;
            // Items flagged as living open their channel's live screen; other items open the
            // on-demand detail with their channel, id, name, cover and share URL.
            if (1 == programBean.getIsLiving()) {
                RftLiveDetailActivity.startAction(getContext(), programBean.getChannelId(), type);
            } else {
                RftVodDetailActivity.startAction(getContext(), programBean.getChannelId(), programBean.getId(), type, programBean.getProgramName(),
                        programBean.getCover(), programBean.getShareUrl());
            }
            if (2 == type) {
                EventBus.getDefault().post(new AddCountEvent(programBean.getId(), 27, 0));
            } else {
                EventBus.getDefault().post(new AddCountEvent(programBean.getId(), 26, 0));
            }
        });
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void setPresenter(RtfListWrapper.Presenter presenter) {
        // Must be called before init to replace the default presenter.
        this.presenter = presenter;
    }

    private void loadVodIsClassification() {
        // Reuses LiveListParams, with only type set.
        LiveListParams params = new LiveListParams();
        params.setType(type);
        presenter.requestVodIsClassification(params);
    }

    protected void init() {
        // Injection comes first so that type is set before any request reads it.
        ARouter.getInstance().inject(this);
        if (presenter == null) {
            presenter = new RtfListPresenter(getContext(), this);
        }
        initRefreshLayout();
        // The live request and the category check go out together; the on-demand list request
        // waits for the category answer.
        loadVodIsClassification();
        //直播
        loadLiveList();
        // Retrying from the page-wide empty layout reloads both parts, then shows the refresh
        // content again.
        emptyView.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadLiveList();
                // Retry uses the request matching isCategory with the current pageNum.
                if (1 == isCategory) {
                    loadVodClassificationList(pageNum);
                } else {
                    loadVodNoCategoryList(pageNum);
                }
                mRefreshLayout.getLayout().setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        });
        // The on-demand empty layout restarts its list at page 1 instead of the current page.
        vodEmptyView.setOnLayoutClickListener(v -> {
            if (1 == isCategory) {
                loadVodClassificationList(1);
            } else {
                loadVodNoCategoryList(1);
            }
        });
    }


    private void loadVodNoCategoryList(int page) {
        ChoiceListParams params = new ChoiceListParams();
        params.setPageNum(page);
        // Plain pages use the shared pageSize, while the categorized request fixes it at 3.
        params.setPageSize(pageSize);
        params.setType(type);
        presenter.requestVodNoCategoryList(params);
    }

    private void loadVodClassificationList(int page) {
        ChoiceListParams params = new ChoiceListParams();
        params.setPageNum(page);
        params.setPageSize(3);
        params.setType(type);
        presenter.requestVodClassificationList(params);
    }

    private void updateEmptyState(boolean isSuccess) {
        // 直播、点播均无数据时，显示空白页面，任一有数据时则显示列表
        if (liveAdapter == null || programAdapter == null || vodClassificationAdapter == null) {
            emptyView.setErrorType(EmptyLayout.NETWORK_ERROR);
            mRefreshLayout.getLayout().setVisibility(View.VISIBLE);
        } else if (liveAdapter.getItemCount() == 0 && programAdapter.getItemCount() == 0 && vodClassificationAdapter.getItemCount() == 0) {
            if (isSuccess) {
                emptyView.setErrorType(EmptyLayout.NODATA);
                mRefreshLayout.getLayout().setVisibility(View.GONE);
            } else {
                emptyView.setErrorType(EmptyLayout.NETWORK_ERROR);
                mRefreshLayout.getLayout().setVisibility(View.GONE);
            }
        }
    }
}
