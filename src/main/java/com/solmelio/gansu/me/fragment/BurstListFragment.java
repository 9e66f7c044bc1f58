/*
 * Lists the user's own burst reports page by page and opens the submit screen from a button.
 * loadFirstPage, loadNextPage and onRefresh all go through loadPage, which lazily creates the
 * presenter and requests one page of pageSize rows. handleBurstListResult stores the returned page
 * number, passes the rows to the adapter and sets paging from the total page count; handleError
 * shows either an error layout or a toast. Tapping a row posts a count event and opens the detail
 * screen with its id, and an OK activity result reloads from page one. The button's color comes
 * from the AppConfig style.
 */
package com.solmelio.gansu.me.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseRecyclerViewFragment;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.model.events.AddCountEvent;
import com.solmelio.gansu.dao.model.params.burst.MyBurstParams;
import com.solmelio.gansu.dao.model.response.burst.BurstBean;
import com.solmelio.gansu.dao.model.response.burst.MyBurstResult;
import com.solmelio.gansu.dao.presenter.burst.BurstListPresenter;
import com.solmelio.gansu.dao.wrapper.burst.BurstListWrapper;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;
import com.solmelio.gansu.me.adapter.ShotListAdapter;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/me/burstFragment")
public class BurstListFragment extends BaseRecyclerViewFragment implements BurstListWrapper.View {

    /**
     * Bound with ButterKnife; its clicks reach onClick through the binding.
     */
    @BindView(R2.id.btn_burst)
    Button btnBurst;

    public BurstListFragment() {

    }

    public static BurstListFragment newInstance() {
        Bundle args = new Bundle();
        BurstListFragment fragment = new BurstListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set in onAttach and used to start the submit screen with request code 1.
     */
    private Activity activity;

    private BurstListWrapper.Presenter presenter;

    /**
     * pageNum is not changed here; it is updated only when a result arrives in
     * handleBurstListResult.
     */
    void loadPage(int pageNum) {
        if (null == presenter) {
            presenter = new BurstListPresenter(getContext(), this);
        }
        MyBurstParams params = new MyBurstParams();
        params.setPageSize(pageSize);
        params.setPageNum(pageNum);
        presenter.requestBurstList(params);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new ShotListAdapter<BurstBean>(getContext());
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The cast needs the button's background to be a GradientDrawable, or it throws
        // ClassCastException; the style chain from AppConfig must also be non-null.
        ARouter.getInstance().inject(this);
        ((GradientDrawable) btnBurst.getBackground())
                .setColor(
                        ColorUtils.parseColor(AppConfig.getInstance().getConfig().getStyle().getBurst().getBtnBg())
                );
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_burst_list;
    }


    @Override
    public void handleBurstListResult(MyBurstResult result) {
        // Page 1 from the server replaces the rows, any later page is added to them. With 3 pages
        // in total, a result for page 3 sets no-more.
        pageNum = result.getPageNum();
        adapter.setData(pageNum == 1, result.getList());
        stateView.setErrorType(EmptyLayout.HIDE_LAYOUT);
        listHelper.setPageInfo(pageSize, result.getPages());
        listHelper.setNoMore(pageNum >= result.getPages());
        // Checked after hiding the layout, so an empty first page still ends on the no-data view.
        if (adapter.getItemCount() == 0) {
            stateView.setErrorType(EmptyLayout.NODATA);
        }
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        stateView.setErrorType(EmptyLayout.HIDE_LAYOUT);
        listHelper.setLoadedCount(pageNum);
        // With no rows, the error layout replaces the list; otherwise the rows stay and the
        // message is toasted.
        if (adapter.getItemCount() == 0) {
            stateView.setErrorType(EmptyLayout.NETWORK_ERROR);
        } else {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void itemClick(int position, Object item) {
        // The id is read from the adapter's data at position; the item argument is not used.
        String id = ((BurstBean) adapter.getData().get(position)).getId();
        EventBus.getDefault().post(new AddCountEvent(id, 42, 0));
        Bundle bundle = new Bundle();
        bundle.putString("BURST_ID", id);
        NavigationUtils.navigateWithBundle("/me/BurstDetailActivity", bundle);
    }

    @Override
    protected void loadFirstPage() {
        stateView.setErrorType(EmptyLayout.NETWORK_LOADING);
        loadPage(1);
    }

    @Override
    protected void loadNextPage() {
        // Because pageNum changes only on a successful result, retrying after a failed load asks
        // for the same page again.
        loadPage(pageNum + 1);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return from the submit screen, request code 1, reloads from page 1.
        if (resultCode == Activity.RESULT_OK) {
            loadFirstPage();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the context is not an Activity.
        this.activity = (Activity) context;
    }

    @OnClick(R2.id.btn_burst)
    @Override
    public void onClick(View v) {
        // The id check lets only the burst button open the submit screen.
        if (v.getId() == R.id.btn_burst) {
            ARouter
                    .getInstance()
                    .build("/me/BurstSubmitActivity")
                    .navigation(activity, 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // pageNum is reset before the request, so a loadNextPage made before the reply asks for
        // page 2.
        pageNum = 1;
        loadPage(pageNum);
    }

    @Override
    public void setPresenter(BurstListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

}
