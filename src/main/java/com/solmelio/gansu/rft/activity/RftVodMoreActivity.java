/*
 * Shows a paged, two-column grid of programmes for one category and channel type, reached through
 * the router with the type and category id as extras. initData reads those extras, sets up the
 * title bar and list, then requests page 1. The presenter answers through handleChoiceListResult
 * or handleError, which update the grid, the no-more footer and the empty-state layout.
 * Pull-to-refresh and a tap on the empty layout both restart at page 1, while load-more asks for
 * the page after pageNum. Tapping an item opens the live or on-demand detail screen and posts a
 * count event on the EventBus.
 */
package com.solmelio.gansu.rft.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.model.events.AddCountEvent;
import com.solmelio.gansu.dao.model.params.rft.VodMoreListParams;
import com.solmelio.gansu.dao.model.response.rtf.ChoiceListResult;
import com.solmelio.gansu.dao.model.response.rtf.ProgramBean;
import com.solmelio.gansu.dao.presenter.rtf.VodMoreListPresenter;
import com.solmelio.gansu.dao.wrapper.rtf.VodMoreListWrapper;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.R2;
import com.solmelio.gansu.rft.adapter.ProgramListAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

@Route(path = "/rft/RftVodMoreActivity")
public class RftVodMoreActivity extends BaseActivity<VodMoreListPresenter> implements VodMoreListWrapper.View {

    @BindView(R2.id.left_btn)
    ImageButton left_btn;

    @BindView(R2.id.title_tv)
    TextView title_tv;

    private VodMoreListWrapper.Presenter presenter;

    private ProgramListAdapter adapter;

    @BindView(R2.id.recyclerview)
    LRecyclerView recyclerView;

    @BindView(R2.id.empty_view)
    EmptyLayout emptyLayout;

    private LRecyclerViewAdapter lRecyclerViewAdapter;

    /**
     * Channel type taken from the "RTFType" extra, defaulting to 1; it is sent with every request
     * and passed to both detail screens.
     */
    private int rftType;

    private String categoryId;

    /**
     * The LRecyclerView is given the wrapping LRecyclerViewAdapter, but data and click handling
     * stay on the inner ProgramListAdapter, so later setData calls go to that adapter and not the
     * wrapper.
     */
    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL); //设置RecyclerView 布局
        recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new ProgramListAdapter(context);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(lRecyclerViewAdapter);
        // The cast requires every item handed to the adapter to be a ProgramBean.
        adapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<Object>) (position, data) -> {
            ProgramBean bean = (ProgramBean) data;
            // An isLiving of exactly 1 opens the live screen with only the channel id; any other
            // value opens the on-demand screen with the programme's id, name, cover and share URL.
            if (bean.getIsLiving() == 1){
                RftLiveDetailActivity.startAction(context,bean.getChannelId(),rftType);
            }else {
                RftVodDetailActivity.startAction(context,bean.getChannelId(),bean.getId(),rftType,
                        bean.getProgramName(),bean.getCover(),bean.getShareUrl());
            }
            // page-view count type depends on the channel kind
            if (rftType == 2){
                EventBus.getDefault().post(new AddCountEvent(bean.getId(), 26,0));
            }else {
                EventBus.getDefault().post(new AddCountEvent(bean.getId(), 27,0));
            }
        });
        recyclerView.setOnRefreshListener(() -> {
            loadData(1);
        });
        recyclerView.setOnLoadMoreListener(() -> {
            // pageNum is only advanced by the response's page number, so a failed request
            // leaves it on the last page actually loaded.
            loadData(pageNum + 1);
        });
    }


    private void initTitleBar() {
        left_btn.setVisibility(View.VISIBLE);
        left_btn.setImageResource(R.drawable.ic_left_back_black);
        left_btn.setOnClickListener(view -> onBackPressed());
        title_tv.setText(getText(R.string.rft_choice_channel));
    }



    /**
     * Stores the type under "RTFType" and the category under "categoryId", the same keys initData
     * reads; renaming one side alone makes the type fall back to 1 and leaves the category null.
     */
    public static void startAction(Context context,String categoryId,int type) {
        ARouter.getInstance().build("/rft/RftVodMoreActivity")
                .withInt("RTFType", type)
                .withString("categoryId",categoryId)
                .navigation();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_vod_more;
    }




    @Override
    public void handleChoiceListResult(ChoiceListResult result) {
        recyclerView.refreshComplete(pageSize);
        List<ProgramBean> contentBean = result.getList();
        // The field follows the page number in the response, not the one requested, and setData's
        // first argument is true only for page 1. For example, pageNum 2 with pages 3 keeps
        // load-more on, while pageNum 3 with pages 3 gives 3 >= 3 and turns it off.
        pageNum = result.getPageNum();
        adapter.setData(pageNum == 1, contentBean);
        recyclerView.setNoMore(pageNum >= result.getPages());
        // Tests the adapter's total after the merge, so an empty later page still hides the empty
        // view while earlier items remain.
        if (adapter.getItemCount() > 0){
            emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }else {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        }
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> clazz, int errCode, String errMsg) {
        ToastUtils.show(errMsg);
        recyclerView.refreshComplete(pageSize);
        if (adapter.getItemCount() == 0){
            emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    protected void initData() {
        // The extras are read before initRecyclerView and loadData because the click handler and
        // every request use rftType and categoryId.
        rftType = getIntent().getIntExtra("RTFType",1);
        categoryId = getIntent().getStringExtra("categoryId");
        initTitleBar();
        initRecyclerView();
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        loadData(1);
        // Tapping the empty layout, whether it shows no data or a network error, shows the loading
        // state again and retries from page 1.
        emptyLayout.setOnLayoutClickListener(view -> {
            emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            loadData(1);
        });
    }

    @Override
    public void setPresenter(VodMoreListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The parameter shadows the pageNum field, so building a request never moves that field. The
     * presenter is created here on first use if setPresenter has not supplied one.
     */
    private void loadData(int pageNum){
        if (presenter == null){
            presenter = new VodMoreListPresenter(context,this);
        }
        VodMoreListParams params = new VodMoreListParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setType(rftType);
        params.setCategoryId(categoryId);
        presenter.requestChoiceList(params);
    }

    @Override
    protected String getStatusBarColor() {
        return "#FFFFFF";
    }

}
