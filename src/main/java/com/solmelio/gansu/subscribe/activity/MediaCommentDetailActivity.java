/*
 * Shows a media content's comments page by page through the presenter. Pull-to-refresh asks for
 * page 1, and load-more asks for pageNum + 1. Each reply overwrites pageNum with the page the
 * server returned. Posting a comment ends with a reload of page 1. A failure on the comment list
 * while nothing is shown switches to the retry layout; other failures only show a toast.
 */
package com.solmelio.gansu.subscribe.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.core.widget.comment.CommentReplyDialog;
import com.solmelio.gansu.dao.logic.subscribe.MCommentListLogic;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.params.subscribe.AddMediaCommentParams;
import com.solmelio.gansu.dao.model.params.subscribe.RequestMCommentListParams;
import com.solmelio.gansu.dao.model.response.subscribe.MediaCommentResult;
import com.solmelio.gansu.dao.presenter.subscribe.MediaCommentPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.MediaCommentWrapper;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.adapter.MediaCommentAdapter;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The comments on a media content (route extra "contentId"), newest first, a page at a time. The
 * comment bar opens the reply sheet; a signed-out user is sent to sign in first.
 */
@Route(path = "/subscribe/MediaCommentDetailActivity")
public class MediaCommentDetailActivity extends BaseActivity<MediaCommentPresenter> implements MediaCommentWrapper.View {

    @BindView(R.id.left_btn)
    ImageButton leftBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recyclerview)
    LRecyclerView recyclerView;
    @BindView(R.id.empty_view)
    EmptyLayout emptyView;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;

    /**
     * Filled by the ARouter inject call in initData. Every list and add request reads it.
     */
    @Autowired
    String contentId;

    private MediaCommentAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_comment_detail;
    }

    @Override
    protected void initData() {
        // Injection must run before the first requestPage, or contentId would still be unset.
        ARouter.getInstance().inject(this);
        leftBtn.setVisibility(View.VISIBLE);
        titleTv.setText(R.string.string_comment_title);
        adapter = new MediaCommentAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list adapter is passed wrapped in LRecyclerViewAdapter, which is what LRecyclerView
        // takes.
        recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        recyclerView.setOnRefreshListener(() -> requestPage(1));
        // pageNum holds the last page the server confirmed, so after page 2 this asks for page 3.
        recyclerView.setOnLoadMoreListener(() -> requestPage(pageNum + 1));
        emptyView.setOnLayoutClickListener(v -> {
            emptyView.setErrorType(EmptyLayout.NETWORK_LOADING);
            requestPage(1);
        });
        emptyView.setErrorType(EmptyLayout.NETWORK_LOADING);
        requestPage(1);
    }

    /**
     * Every list request goes through here, with only the page number varying.
     */
    private void requestPage(int page) {
        RequestMCommentListParams params = new RequestMCommentListParams();
        params.setContentId(contentId);
        params.setPageNum(page);
        presenter.requestCommentList(params);
    }

    @OnClick({R.id.left_btn, R.id.tv_comment})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_btn) {
            finish();
        } else if (view.getId() == R.id.tv_comment) {
            // A signed-out user is sent to sign in, and no sheet opens.
            if (!UserManager.getInstance().isLogin()) {
                NavigationUtils.openLoginPage();
                return;
            }
            CommentReplyDialog dialog = CommentReplyDialog.newInstance("");
            dialog.setReplyListener((v, content) -> {
                AddMediaCommentParams params = new AddMediaCommentParams();
                params.setContentId(contentId);
                params.setContent(content);
                // The sheet only hands the text to the presenter; a successful post then reaches
                // handleAddComment, which reloads page 1.
                presenter.addComment(params);
            });
            dialog.show(getSupportFragmentManager(), "comment");
        }
    }

    @Override
    public void handleCommentList(MediaCommentResult result) {
        // Example: page 1 replaces the list, while page 3 appends to it. With pages = 3, a reply
        // for page 3 turns load-more off.
        pageNum = result.getPageNum();
        adapter.setData(pageNum <= 1, result.getList());
        // Ends whichever indicator, refresh or load-more, started the request.
        recyclerView.refreshComplete(pageSize);
        recyclerView.setNoMore(pageNum >= result.getPages());
        // The state is judged on the whole list after merging, so an empty later page does not
        // bring back NO_COMMENT.
        emptyView.setErrorType(adapter.getItemCount() == 0 ? EmptyLayout.NO_COMMENT : EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void handleAddComment(CommonResponse response) {
        ToastUtils.show(R.string.string_comment_success);
        requestPage(1);
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        // Every error stops the indicators first. The retry layout appears only when the list
        // request fails and nothing is shown yet; a failed post or a failed later page keeps the
        // list and shows a toast.
        recyclerView.refreshComplete(pageSize);
        if (MCommentListLogic.class.equals(logic) && adapter.getItemCount() == 0) {
            emptyView.setErrorType(EmptyLayout.NETWORK_ERROR);
        } else {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void setPresenter(MediaCommentWrapper.Presenter presenter) {
    }
}
