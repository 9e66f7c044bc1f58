/*
 * Shows a dialog anchored to the bottom of the screen that lists a channel's activities, fetched
 * page by page through a presenter and filtered to those that have not ended yet. newInstance
 * stores the channel id, type and icon resource as arguments. onActivityCreated sizes the window,
 * reads those arguments, creates the presenter and requests page 1. Pull-to-refresh, load-more and
 * the empty-view retry all go through requestPage, and the presenter answers with
 * handleActivityResult or handleError, which share pageNum, requestTime and the window params.
 * Tapping an item opens a detail route, posts a count event and closes the dialog.
 */
package com.solmelio.gansu.rft.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.luck.picture.lib.tools.ScreenUtils;
import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.dao.model.events.AddCountEvent;
import com.solmelio.gansu.dao.model.params.rft.RftActivityParams;
import com.solmelio.gansu.dao.model.response.rtf.RftActivityListResult;
import com.solmelio.gansu.dao.model.response.rtf.RftBaseActivityResult;
import com.solmelio.gansu.dao.presenter.rtf.RftActivityListPresenter;
import com.solmelio.gansu.dao.wrapper.rtf.RftActivityWrapper;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.R2;
import com.solmelio.gansu.rft.adapter.RftActivityAdapter;

import java.util.ArrayList;
import java.util.List;

public class RftActivityFragment extends DialogFragment implements RftActivityWrapper.View {

    @BindView(R2.id.iv_chart_icon)
    ImageView mIvTopIcon;
    @BindView(R2.id.tv_chart_cancel)
    TextView mTvCancel;
    @BindView(R2.id.empty_view)
    EmptyLayout emptyLayout;

    /**
     * onActivityCreated reads these back under the same key strings, so the keys here and there
     * must match; imgId is the image resource that onActivityCreated sets on the top icon.
     */
    public static RftActivityFragment newInstance(String channelId, int type, int imgId) {

        RftActivityFragment fragment = new RftActivityFragment();
        Bundle data = new Bundle();
        data.putString("channelId", channelId);
        data.putInt("type", type);
        data.putInt("imgId", imgId);
        fragment.setArguments(data);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pop_activity_chart, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * ButterKnife assigns this in onCreateView.
     */
    @BindView(R2.id.irc_activity)
    LRecyclerView lRecyclerView;
    private Unbinder unbinder;

    private RftActivityListPresenter presenter;
    private RftActivityAdapter adapter;
    private Window window;
    private WindowManager.LayoutParams windowParams;
    /**
     * pageNum is the last page requested: load-more raises it before requesting, and handleError
     * lowers it again after a failed request.
     */
    private int type, pageNum;
    private String channelId;
    /**
     * Sent with every page request and renewed only on the initial load, refresh and retry, so the
     * load-more pages of one listing all carry the same value.
     */
    private long requestTime;
    /**
     * One object is reused for every request, so requestPage overwrites each field before handing
     * it to the presenter.
     */
    private RftActivityParams requestParams;
    private int pageSize = 20; //每页数量
    private int unusedCount;
    private int imgId;

    private void initRecyclerView() {
        lRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // An adapter that already exists, with its data, is kept if the view is created again
        // while this fragment instance survives.
        if (null == adapter) {
            adapter = new RftActivityAdapter(getContext());
        }
        lRecyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        lRecyclerView.setRefreshProgressStyle(23);
        lRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        lRecyclerView.setLoadingMoreProgressStyle(23);
        lRecyclerView.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));
        // Increments before requesting, for example from 2 to 3; if page 3 fails, handleError puts
        // pageNum back to 2, so the next load-more asks for page 3 again.
        lRecyclerView.setOnLoadMoreListener(() -> {
            pageNum++;
            requestPage(pageNum);
        });
        // A refresh takes a new timestamp and restarts at page 1, which makes handleActivityResult
        // pass true as the first argument to adapter.setData.
        lRecyclerView.setOnRefreshListener(() -> {
            requestTime = System.currentTimeMillis();
            pageNum = 1;
            requestPage(pageNum);
        });
        // Only RftActivityListResult items react. The activity type picks the code posted in
        // AddCountEvent, and a type other than 1, 2 or 3 still navigates but posts nothing.
        adapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<Object>) (position, item) -> {
            if (item instanceof RftActivityListResult) {
                RftActivityListResult bean = (RftActivityListResult) item;
                ARouter.getInstance().build("/news/voteDetail")
                        .withString("contentId", bean.getActivityId())
                        .withInt("contentType", bean.getActivityType())
                        .navigation();
                if (1 == bean.getActivityType()) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new AddCountEvent(bean.getActivityId(), 8, 0));
                } else if (2 == bean.getActivityType()) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new AddCountEvent(bean.getActivityId(), 9, 0));
                } else if (3 == bean.getActivityType()) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new AddCountEvent(bean.getActivityId(), 10, 0));
                }
                dismiss();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog() is available here because the dialog has already been created. The window
        // and its params are kept in fields so that handleActivityResult can resize the dialog
        // later.
        window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        // A colour value of zero is fully transparent, so only the inflated layout shows over the
        // dimmed screen.
        window.setBackgroundDrawable(new ColorDrawable(0x0000));
        window.setWindowAnimations(R.style.dialogWindowAnim);
        windowParams = window.getAttributes();
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.dimAmount = 0.5f;
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Starts at half the screen height, for example 960 px on a 1920 px screen;
        // handleActivityResult may later shrink it to a third.
        windowParams.height = ScreenUtils.getScreenHeight(getContext()) / 2;
        window.setAttributes(windowParams);
        // Without arguments, channelId stays null and type and imgId stay 0.
        if (getArguments() != null) {
            channelId = getArguments().getString("channelId");
            type = getArguments().getInt("type");
            imgId = getArguments().getInt("imgId");
        }
        if (presenter == null) {
            presenter = new RftActivityListPresenter(getContext(),this);
        }
        // This must run before the first request, because handleActivityResult and handleError use
        // the adapter and the recycler view.
        initRecyclerView();
        mIvTopIcon.setImageResource(imgId);
        requestTime = System.currentTimeMillis();
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        pageNum = 1;
        requestPage(1);
    }

    @OnClick(
            {
                    R2.id.tv_chart_cancel,
                    R2.id.empty_view
            }
    )
    public void onViewClick(View v) {
        int id = v.getId();
        // The cancel text closes the dialog. A tap on the empty view restarts from page 1 with a
        // new timestamp and shows the loading state, just as the first load does.
        if (R.id.tv_chart_cancel == id) {
            dismiss();
        } else if (R.id.empty_view == id) {
            requestTime = System.currentTimeMillis();
            emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            pageNum = 1;
            requestPage(1);
        }
    }

    /**
     * The parameter hides the field of the same name; every caller passes a value equal to the
     * field at that moment.
     */
    private void requestPage(int pageNum) {
        if (null == requestParams) {
            requestParams = new RftActivityParams();
        }
        requestParams.setType(type);
        requestParams.setChannelId(channelId);
        requestParams.setPageNum(pageNum);
        requestParams.setCurrentTimeMillis(requestTime);
        requestParams.setPageSize(pageSize);
        presenter.requestActivityResult(requestParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // The presenter is stopped only when the fragment itself is destroyed, not when its
            // view is destroyed.
            presenter.stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setPresenter(RftActivityWrapper.Presenter presenter) {
        // The cast throws ClassCastException if any other Presenter implementation is passed in.
        this.presenter = (RftActivityListPresenter) presenter;
    }

    @Override
    public void handleActivityResult(RftBaseActivityResult data) {
        if (data != null) {
            // Filtering uses the device clock at the moment the response arrives, so an item the
            // server returned is dropped once its end time has passed.
            List<RftActivityListResult> activityList = new ArrayList<>();
            if (!data.getList().isEmpty()) {
                // keep only activities that have not ended yet
                for (int i = 0; i < data.getList().size(); i++) {
                    RftActivityListResult result = data.getList().get(i);
                    if (System.currentTimeMillis() < DateUtils.toMillis(result.getActivityEndTime())) {
                        activityList.add(result);
                    }
                }
            }
            // The height follows the filtered count of this page only: 1 to 3 items give a third
            // of the screen (640 px on 1920), while 0 or more than 3 give half.
            if (activityList.size() > 3 || activityList.size() == 0) {
                windowParams.height = ScreenUtils.getScreenHeight(getContext()) / 2;
            } else {
                windowParams.height = ScreenUtils.getScreenHeight(getContext()) / 3;
            }

            window.setAttributes(windowParams);
            adapter.setData(pageNum == 1, activityList);
            lRecyclerView.refreshComplete(pageSize);
            // Stops load-more once the requested page reaches the total: pageNum 3 of 3 pages
            // stops it, pageNum 2 of 3 does not. Pages shortened by the filter do not end paging.
            lRecyclerView.setNoMore(pageNum >= data.getPages());
            // The check uses the adapter's total, so a later page filtered down to nothing still
            // leaves earlier items visible.
            if (adapter.getItemCount() == 0) {
                emptyLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
        } else {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        }
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> clz, int code, String msg) {
        ToastUtils.show(msg);
        // Undoes the load-more increment so the failed page is requested again; page 1 stays 1.
        if (pageNum > 1) {
            pageNum--;
        }
        lRecyclerView.refreshComplete(pageSize);
        // The error layout appears only when nothing is listed; with items already shown, the
        // toast is the only sign of the failure.
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }
}
