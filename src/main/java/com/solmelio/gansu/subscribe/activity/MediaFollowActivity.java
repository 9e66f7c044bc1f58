/*
 * Shows a paged list of the media the current user follows. initData creates and starts the
 * presenter, sets up the title bar and the pull-to-refresh list, shows a loading state and sends
 * the first request. Refresh sets pageNum back to 1 before requesting, while load-more requests
 * the current pageNum. The presenter answers through handleFollowMediaList, which replaces or
 * appends rows and then advances pageNum, or through handleError. The inherited pageNum and
 * pageSize are the state that all of these share, and onDestroy stops the presenter.
 */
package com.solmelio.gansu.subscribe.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaListParams;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeBean;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.solmelio.gansu.dao.presenter.subscribe.FollowMediaListPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.FollowMediaListWrapper;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.adapter.MediaFollowAdapter;

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/subscribe/mediaFollowActivity")
public class MediaFollowActivity extends BaseActivity<FollowMediaListPresenter> implements FollowMediaListWrapper.View {

    @BindView(R.id.left_btn)
    ImageButton leftBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;
    @BindView(R.id.empty_view)
    EmptyLayout emptyView;


    /**
     * Created in initData if it is still null; setPresenter can also assign it.
     */
    private FollowMediaListPresenter presenter;
    private MediaFollowAdapter adapter;
    /**
     * Wraps the data adapter so LRecyclerView can add its refresh header and load-more footer
     * around the rows.
     */
    private LRecyclerViewAdapter wrappedAdapter;
    protected DividerDecoration itemDecoration;

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_follow;
    }

    @Override
    protected void initData() {
        // Injects any ARouter-annotated fields from the launching request.
        ARouter.getInstance().inject(this);

        if (presenter == null) {
            presenter = new FollowMediaListPresenter(context, this);
            presenter.start();
        }
        // Twenty rows per page; handleFollowMediaList also compares each response's size with this
        // to decide whether more pages exist.
        pageSize = 20;
        initTitleBar();

        initRecyclerView();

        // The empty view starts loading until the first response changes it.
        emptyView.setErrorType(EmptyLayout.NETWORK_LOADING);

        // Tapping the empty view retries with the current pageNum, which is unchanged after a
        // failure.
        emptyView.setOnClickListener(view -> requestFollowMediaList());

        requestFollowMediaList();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the presenter here ends its work when the screen is destroyed.
        if (presenter != null) {
            presenter.stop();
        }
    }

    private void initTitleBar() {
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.my_follow));
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.mipmap.icon_close_left);
    }

    private void initRecyclerView() {

        itemDecoration = new DividerDecoration.Builder(context)
                .setHeight(R.dimen.lrecyclerview_divider_height)
                .setPadding(com.solmelio.gansu.common.R.dimen.lrecyclerview_divider_padding)
                .setColorResource(R.color.lrecyclerview_color_line)
                .build();
        // The divider's height, padding and colour come from resources, and it is drawn between
        // rows.
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // 23 selects the loading indicator animation
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(com.solmelio.gansu.common.R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(com.solmelio.gansu.common.R.string.list_footer_loading),
                getString(com.solmelio.gansu.common.R.string.list_footer_end),
                getString(com.solmelio.gansu.common.R.string.list_footer_network_error));
        // LRecyclerView shows emptyView when the adapter has no rows.
        recyclerView.setEmptyView(emptyView);
        // An existing adapter is reused rather than replaced.
        if (adapter == null) {
            adapter = new MediaFollowAdapter(context);
        }

        wrappedAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrappedAdapter);
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh starts again from the first page. handleFollowMediaList then replaces
                // the list instead of appending to it.
                pageNum = 1;
                requestFollowMediaList();
            }
        });

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // No reset here: pageNum already points one page past the last page that loaded.
                requestFollowMediaList();
            }
        });

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position, Object data) {
                // The cast requires the adapter's items to be SubscribeBean instances.
                NavigationUtils.openMediaDetail((SubscribeBean) data);
            }
        });
    }

    private void requestFollowMediaList() {
        FollowMediaListParams followMediaListParams = new FollowMediaListParams();
        followMediaListParams.setPageNum(pageNum);
        followMediaListParams.setPageSize(pageSize);
        // The user ID is read at request time, so each page is fetched for whichever user is
        // logged in then.
        followMediaListParams.setUserId(UserManager.getInstance().getUserId());
        presenter.requestFollowMediaList(followMediaListParams);
    }

    @Override
    public void setPresenter(FollowMediaListWrapper.Presenter presenter) {
        this.presenter = (FollowMediaListPresenter) presenter;
    }

    @Override
    public void handleFollowMediaList(SubscribeRecommendListResult result) {
        // Ends the refresh or load-more indicator, whichever is running.
        recyclerView.refreshComplete(pageSize);
        emptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);
        // The flag is true only for the first page, so the adapter can tell a fresh list from a
        // further page.
        adapter.setData(pageNum == 1, result.getList());
        // A full page allows more loading, and any other size ends it; with pageSize 20, a page of
        // 20 keeps load-more on, while a page of 7 turns it off.
        recyclerView.setNoMore(result.getList().size() != pageSize);
        // pageNum advances after every success, even on a short last page. For example, after
        // loading page 1, load-more asks for page 2.
        pageNum++;
        // The empty view was hidden just above, and it returns as NO_FOLLOW only when no rows
        // remain after the merge.
        if (adapter.getItemCount() == 0){
            emptyView.setErrorType(EmptyLayout.NO_FOLLOW);
        }
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        // pageNum is not advanced on failure, so the next request asks for the same page again.
        recyclerView.refreshComplete(pageSize);
        // Rows that are already loaded stay visible, and the no-follow state appears only when the
        // list is empty.
        if (adapter != null && adapter.getData().size() == 0) {
            emptyView.setErrorType(EmptyLayout.NO_FOLLOW);
        }
    }


    @OnClick(R.id.left_btn)
    public void onViewClicked(View view) {
        // The id check makes the handler safe to bind to other views later; only left_btn closes
        // the screen.
        if (view.getId() == R.id.left_btn) {
            finish();
        }
    }
}
