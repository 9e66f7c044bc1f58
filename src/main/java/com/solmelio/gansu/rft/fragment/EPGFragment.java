/*
 * Builds a strip of seven dates ending today and a list of the programmes on the chosen date. Each
 * change of date, pull-to-refresh or tap on the empty view asks the presenter for the guide. Every
 * request reads the channelId argument and the selected date from fields. The presenter replies
 * through handleEPGResult or handleError, and both stop the refresh spinner and set the empty
 * layout. initViews runs only after ButterKnife has bound the views it uses. A tap on a programme
 * posts an event on the default EventBus instead of playing anything here.
 */
package com.solmelio.gansu.rft.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.dao.model.events.ChangeProgramEvent;
import com.solmelio.gansu.dao.model.params.rft.EPGParams;
import com.solmelio.gansu.dao.model.response.rtf.EPGResult;
import com.solmelio.gansu.dao.presenter.rtf.EPGPresenter;
import com.solmelio.gansu.dao.wrapper.rtf.EPGWrapper;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.R2;
import com.solmelio.gansu.rft.adapter.EPGAdapter;
import com.solmelio.gansu.rft.adapter.EPGDateAdapter;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Programme guide tab of a live channel: the last seven days, today selected, and the programmes
 * of the selected day. A programme with a path is played back, the one on air switches back to
 * the live stream; the page hears it as a ChangeProgramEvent.
 */
@Route(path = "/rft/EPGFragment")
public class EPGFragment extends BaseFragment implements EPGWrapper.View {

    /**
     * Length of the date strip; its last index, DAYS - 1 = 6, is today, and that index is used as
     * the first selection and scroll target.
     */
    private static final int DAYS = 7;

    @BindView(R2.id.recycler_view_date)
    RecyclerView recyclerViewDate;
    @BindView(R2.id.recycler_view_program)
    RecyclerView recyclerViewPragram;
    @BindView(R2.id.empty_view)
    EmptyLayout emptyLayout;
    @BindView(R2.id.refreshLayout)
    RefreshLayout refreshLayout;

    private Unbinder unbinder;
    private EPGWrapper.Presenter presenter;
    private EPGDateAdapter dateAdapter;
    private EPGAdapter epgAdapter;
    private String channelId;
    private String date;

    /**
     * initViews reads channelId only from the arguments set here, so the fragment is expected to
     * come from this factory or from a route that supplies the same key.
     */
    public static EPGFragment newInstance(String channelId) {
        EPGFragment fragment = new EPGFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_epg, container, false);
        // Binding has to come before initViews, which uses every bound view; the Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        channelId = getArguments().getString("channelId");
        // The presenter may already exist from setPresenter or an earlier view. It survives view
        // recreation because only onDestroy stops it.
        if (presenter == null) {
            presenter = new EPGPresenter(getContext(), this);
        }
        List<String> days = new ArrayList<>();
        // The formatted "yyyy-MM-dd" string is both the label data for the strip and the date
        // value sent in each request.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // Steps back six days, so the loop yields the day six days ago up to today, oldest first.
        // Calendar carries month and year borders, so a strip may span two months.
        calendar.add(Calendar.DAY_OF_MONTH, 1 - DAYS);
        for (int i = 0; i < DAYS; i++) {
            days.add(format.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        dateAdapter = new EPGDateAdapter(getContext());
        dateAdapter.setData(true, days);
        // Highlights and scrolls to the last item, today, to match the date that the first request
        // uses.
        dateAdapter.setSelected(DAYS - 1);
        recyclerViewDate.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewDate.setAdapter(dateAdapter);
        recyclerViewDate.scrollToPosition(DAYS - 1);
        // A tap moves the highlight, stores the day for requestEPG and shows the loading state
        // before asking again.
        dateAdapter.setOnItemClickListener((position, day) -> {
            dateAdapter.setSelected(position);
            date = day;
            emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            requestEPG();
        });

        epgAdapter = new EPGAdapter(getContext());
        recyclerViewPragram.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewPragram.setAdapter(epgAdapter);
        // A programme with a path posts playback (flag false), and this is checked first. Without
        // a path, only the programme on air posts the switch to live (flag true); any other tap
        // does nothing.
        epgAdapter.setOnItemClickListener((position, bean) -> {
            if (!TextUtils.isEmpty(bean.getPath())) {
                EventBus.getDefault().post(new ChangeProgramEvent(bean, false));
            } else if (EPGAdapter.isOnAir(bean)) {
                EventBus.getDefault().post(new ChangeProgramEvent(bean, true));
            }
        });
        // A refresh repeats the request for whatever date is currently selected.
        refreshLayout.setOnRefreshListener(layout -> requestEPG());
        emptyLayout.setOnLayoutClickListener(v -> {
            emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            requestEPG();
        });

        // The first load uses today, the same item selected above.
        date = days.get(DAYS - 1);
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        requestEPG();
    }

    private void requestEPG() {
        EPGParams params = new EPGParams();
        params.setChannelId(channelId);
        params.setDate(date);
        presenter.requestEPG(params);
    }

    @Override
    public void handleEPGResult(EPGResult result) {
        // After onDestroyView has unbound the views, a reply that arrives late finds the fields
        // null and is dropped.
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        epgAdapter.setData(true, result.getList());
        // The state is read from the adapter after the update: zero items shows NODATA, anything
        // else hides the layout.
        emptyLayout.setErrorType(epgAdapter.getItemCount() > 0 ? EmptyLayout.HIDE_LAYOUT : EmptyLayout.NODATA);
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        // The error state stays until a tap on the empty layout, which retries through its click
        // listener.
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void setPresenter(EPGWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings, which is what makes the null checks in the handlers hold.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is stopped only here, so a guide request can still be running between
        // onDestroyView and onDestroy.
        if (presenter != null) {
            presenter.stop();
        }
    }
}
