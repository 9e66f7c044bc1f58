/*
 * Shows a paged list of comments in one of two modes, chosen by the selectType extra. The
 * received-comment list or the media-comment list is requested from the presenter, and each comes
 * back through its own handler. Pull-to-refresh resets the inherited page number to 1 and
 * load-more advances it by one. Both success handlers stop the list's loading state, feed
 * non-empty pages to the adapter and switch the empty layout between hidden and no-reply. A tapped
 * item opens its article, read according to the same mode.
 */
package com.solmelio.gansu.me.activity;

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
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.model.params.user.MyCommentsParams;
import com.solmelio.gansu.dao.model.response.news.CommentBean;
import com.solmelio.gansu.dao.model.response.news.CommentListResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaCommentListResponse;
import com.solmelio.gansu.dao.presenter.user.ReceivedCommentPersenter;
import com.solmelio.gansu.dao.wrapper.user.ReceivedCommentWrapper;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;
import com.solmelio.gansu.me.adapter.CommentAdapter;

/**
 *
 * Describe：收到的评论 activity
 */
@Route(path = "/me/ReceivedCommentActivity")
public class ReceivedCommentActivity extends BaseActivity<ReceivedCommentPersenter> implements ReceivedCommentWrapper.View {


    @BindView(R2.id.left_btn)
    ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.recycler_view)
    LRecyclerView recyclerView;
    /**
     * 空布局
     **/
    @BindView(R2.id.empty_view)
    EmptyLayout emptyView;
    /**
     * 列表adapter
     **/
    private CommentAdapter commentAdapter;
    /**
     * 包装adapter
     **/
    private LRecyclerViewAdapter wrapperAdapter;
    /**
     * 分隔线
     **/
    protected DividerDecoration dividerDecoration;
    /**用于区分 评论我的和我的评论列表类型 ***/
    private int commentType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_received_comment;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    public void setPresenter(ReceivedCommentWrapper.Presenter presenter) {
        this.presenter = (ReceivedCommentPersenter)presenter;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        // The selectType extra picks the list. A value of 0, which is also the default when the
        // extra is absent, loads received comments as CommentBean items; any other value loads
        // media comments read as MediaCommentListResponse items.
        commentType = getIntent().getIntExtra("selectType", 0);
        initTitleBar();
        //默认空布局
        emptyView.setErrorType(EmptyLayout.NETWORK_LOADING);
        // Must run after commentType is read, because it hands commentType to the adapter and the
        // item-click handler branches on it.
        initRecyclerView();

        // The first load uses the inherited pageNum as it stands. Tapping the empty layout repeats
        // loadComments with whatever page number is current.
        loadComments();
        //空布局点击监听事件，重新执行加载评论列表操作
        emptyView.setOnLayoutClickListener(v -> loadComments());
    }


    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        //创建分隔符
        dividerDecoration = new DividerDecoration.Builder(context)
                .setHeight(R.dimen.lrecyclerview_divider_height)
                .setPadding(com.solmelio.gansu.common.R.dimen.lrecyclerview_divider_padding)
                .setColorResource(R.color.lrecyclerview_color_line)
                .build();
        //设置分隔符
        recyclerView.addItemDecoration(dividerDecoration);
        //设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        //设置头部刷新样式
        recyclerView.setRefreshProgressStyle(23);
        //设置下拉刷新Arrow图
        recyclerView.setArrowImageView(com.solmelio.gansu.common.R.drawable.ic_pulltorefresh_arrow);
        //设置底部加载样式
        recyclerView.setLoadingMoreProgressStyle(23);
        //设置底部加载文本提示
        recyclerView.setFooterViewHint(getString(com.solmelio.gansu.common.R.string.list_footer_loading),
                getString(com.solmelio.gansu.common.R.string.list_footer_end),
                getString(com.solmelio.gansu.common.R.string.list_footer_network_error));
        //设置空布局
        recyclerView.setEmptyView(emptyView);
        //创建评论adapter
        if (commentAdapter == null) {
            commentAdapter = new CommentAdapter(context);
        }
        //创建包装adapter
        wrapperAdapter = new LRecyclerViewAdapter(commentAdapter);
        //为LRecyclerView设置adapter
        recyclerView.setAdapter(wrapperAdapter);
        //设置评论列表fragment类型，收到的评论还是评论的数据
        commentAdapter.setCommentType(commentType);
        //设置刷新事件
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh returns to page 1, so the handler's setData call for that response
                // receives true.
                pageNum = 1;
                loadComments();
            }
        });
        //设置loadmore事件
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Each load-more moves one page forward, for example from 1 to 2, before
                // requesting.
                pageNum += 1;
                loadComments();
            }
        });

        commentAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int positionItem, Object data) {
                // The cast follows commentType, so the adapter's items must be CommentBean for
                // type 0 and MediaCommentListResponse otherwise, or the click throws
                // ClassCastException.
                if (commentType == 0) {
                    CommentBean commentBean = (CommentBean) data;
                    //跳转到详情页
                    NewsItemBean item = new NewsItemBean(commentBean.getContentId(), commentBean.getContentType());
                    item.setListpattern(commentBean.getmListpattern());
                    item.setTitle(commentBean.getOriginalTitle());
                    NavigationUtils.openNewsItem(item);
                } else {
                    MediaCommentListResponse commentBean = (MediaCommentListResponse) data;
                    NavigationUtils.openNewsById(commentBean.getContentId(),
                            commentBean.getContentType(),
                            commentBean.getmListpattern(),
                            commentBean.getContentTitle());
                }

            }
        });
    }

    private void initTitleBar() {
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.my_receiver_comment));
        //设置左边按钮属性
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.mipmap.icon_close_left);
    }

    /**
     * 获取评论列表数据
     */

    private void loadComments() {
        // The same commentType test decides both which request is sent and which handler later
        // fills the adapter.
        if (commentType == 0) {
            //获取收到的评论评论列表
            requestReceivedComments();
        } else {
            //获取评论我的评论列表
            requestMediaComments();
        }
    }

    /**
     * 请求评论列表
     */
    private void requestMediaComments() {
        // Both request methods build the same params from the inherited pageNum and pageSize and
        // differ only in the presenter call.
        MyCommentsParams params = new MyCommentsParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);

        //请求评论列表数据
        presenter.requestMediaReceivedCommentList(params);
    }

    private void requestReceivedComments() {
        MyCommentsParams params = new MyCommentsParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);

        //请求评论列表数据
        presenter.requestReceivedCommentList(params);
    }

    /**
     * 接口请求异常返回
     */
    @Override
    public <T extends BaseLogic> void handleError(Class<T> clazz, int errCode, String errMsg) {
        ToastUtils.show(errMsg);
        // Ends the refresh or load-more state on failure as well as on success.
        recyclerView.refreshComplete(pageSize);
        // Comments already shown stay visible after a failed request; the empty layout appears
        // only when the adapter holds no data.
        if (commentAdapter.getData().size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handleMediaReceivedCommentList(MediaCommentListResponse listResult) {
        // The layout is hidden first and shown again as NO_REPLY only if the adapter is still
        // empty. For example, page 3 returning zero items keeps the earlier items and the layout
        // stays hidden.
        emptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);
        //接收到返回数据，停止加载
        recyclerView.refreshComplete(pageSize);
        //此页有数据
        if (listResult != null && listResult.getList() != null &&
                listResult.getList().size() > 0) {
            // The flag passed to setData is true only for page 1, which is either the first load
            // or a pull-to-refresh.
            boolean noMoreData = pageNum == 1;
            commentAdapter.setData(noMoreData, listResult.getList());
        }

        if (commentAdapter.getItemCount() == 0) {       //没有评论数据
            emptyView.setErrorType(EmptyLayout.NO_REPLY);
        }
    }

    @Override
    public void handleReceivedCommentList(CommentListResult listResult) {
        // Same flow as handleMediaReceivedCommentList, applied to CommentListResult pages.
        emptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);
        //接收到返回数据，停止加载
        recyclerView.refreshComplete(pageSize);
        //此页有数据
        if (listResult != null && listResult.getList() != null &&
                listResult.getList().size() > 0) {
            boolean noMoreData = pageNum == 1;
            commentAdapter.setData(noMoreData, listResult.getList());
        }

        if (commentAdapter.getItemCount() == 0) {       //没有评论数据
            emptyView.setErrorType(EmptyLayout.NO_REPLY);
        }
    }

    @OnClick(R2.id.left_btn)
    public void onViewClick(View view) {
        // Only left_btn is bound to this handler, and it acts like the system back key.
        if (view.getId() == R.id.left_btn)
            onBackPressed();
    }

}
