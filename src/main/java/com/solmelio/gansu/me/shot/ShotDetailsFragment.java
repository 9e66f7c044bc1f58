/*
 * Shows one submitted report, looked up by the id in the fragment arguments: its text, image grid
 * or video, review state, reviewer feedback and, for approved reports, a paged comment list.
 * onViewCreated asks the presenter for the details, and handleShotDetail fills the views by state.
 * For any state other than 1 it also requests the first comment page, which arrives in
 * handleShotCommentList and grows through onLoadMore. A comment or reply goes from
 * CommentPopupWindow through sendComment to the presenter, and the reply listener and sendComment
 * share replyToId. The host must be a ShotDetailsActivity, which shows the share button and the
 * empty or failed page.
 */
package com.solmelio.gansu.me.shot;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.utils.ImageLoader;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.CommentListAdapter;
import com.solmelio.gansu.core.adapter.PhotoGridAdapter;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.core.utils.ShareHelper;
import com.solmelio.gansu.core.widget.CommentPopupWindow;
import com.solmelio.gansu.core.widget.NineGridView;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.gansu.core.widget.media.VideoPlayerManager;
import com.solmelio.gansu.dao.logic.shot.RequestAddShotCommentLogic;
import com.solmelio.gansu.dao.logic.shot.RequestShotCommentListLogic;
import com.solmelio.gansu.dao.logic.shot.RequestShotDetailsLogic;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.events.DetailVerticalPlayStateEvent;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.params.news.AddReadCountParams;
import com.solmelio.gansu.dao.model.params.shot.AddShotCommentParams;
import com.solmelio.gansu.dao.model.params.shot.ShotCommentListParams;
import com.solmelio.gansu.dao.model.params.shot.ShotDetailsParams;
import com.solmelio.gansu.dao.model.response.shot.CommentBean;
import com.solmelio.gansu.dao.model.response.shot.CommentResponse;
import com.solmelio.gansu.dao.model.response.shot.ImageInfo;
import com.solmelio.gansu.dao.model.response.shot.ShotBean;
import com.solmelio.gansu.dao.presenter.shot.ShotDetailPresenter;
import com.solmelio.gansu.dao.wrapper.shot.ShotDetailWrapper;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的爆料(图片、视频)详情,个人中心的爆料及帖子分享的详情页
 */
public class ShotDetailsFragment extends BaseFragment implements ShotDetailWrapper.View, OnLoadMoreListener {

    /**
     * Argument key for the report id. newInstance writes it and onCreate reads it back into
     * shotId.
     */
    public static final String SHOT_ID = "SHOT_ID";

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_shot_number)
    TextView tvNumber;
    @BindView(R2.id.tv_date)
    TextView tvDate;
    @BindView(R2.id.tv_status)
    TextView tvStatus;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_browser_count)
    TextView tvBrowserCount;
    @BindView(R2.id.videoplayer)
    PdmiVideoPlayer videoplayer;
    @BindView(R2.id.img_shot)
    NineGridView imgShot;
    @BindView(R2.id.tv_feedback_content)
    TextView tvFeedbackContent;
    @BindView(R2.id.tv_feedback_time)
    TextView tvFeedbackTime;
    @BindView(R2.id.ll_feedback)
    LinearLayout mFeedbackView;
    @BindView(R2.id.rl_comment)
    LinearLayout mCommentView;
    @BindView(R2.id.emotion_send)
    TextView tvSend;
    @BindView(R2.id.rl_comment_list)
    LinearLayout mCommentListView;
    @BindView(R2.id.tv_no_comment)
    TextView tvNoComment;
    /**
     * 评论列表
     */
    @BindView(R2.id.recyclerview_comment)
    LRecyclerView mLRecyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Holds what ButterKnife.bind returned in onCreateView. onDestroyView calls unbind, which sets
     * every bound view field back to null.
     */
    Unbinder unbinder;

    /**
     * Set either through setPresenter or lazily in requestShotDetail. addReadCount,
     * requestCommentList and sendComment call it without a null check, so they rely on one of
     * those having run first.
     */
    private ShotDetailWrapper.Presenter presenter;

    /**
     * The same context as mActivity, cast to the concrete host in onAttach. It drives the share
     * button and the empty view, and the cast fails with ClassCastException under any other host.
     */
    private ShotDetailsActivity activity;
    private String shotId;
    /**
     * The last detail response. setShare does nothing while this is still null, that is, before
     * the first detail arrives.
     */
    private ShotBean shotBean;
    /**
     * Image attachments collected by loadImageFiles. That method only ever adds to it, and the
     * grid adapter is built over this same list.
     */
    private List<ImageInfo> imageList = new ArrayList<>();
    private PhotoGridAdapter imageAdapter;
    /**
     * 评论列表adapter
     */
    private CommentListAdapter commentAdapter;
    /**
     * LRecyclerView 的包装adapter
     */
    private LRecyclerViewAdapter lRecyclerAdapter;

    /**
     * 帖子新闻阅读量
     */
    private void addReadCount() {
        // Called only from handleShotDetail after a status-200 response, so each successful detail
        // load reports one read. The presenter answers in handleReadSuccess.
        AddReadCountParams params = new AddReadCountParams();
        params.setId(shotId);
        params.setType(String.valueOf(47));
        presenter.addShotReadCount(params);
    }

    /**
     * 请求评论列表
     */
    private void requestCommentList() {
        // pageNum is already advanced by onLoadMore before this runs. handleShotCommentList then
        // overwrites it with the page number the server reports.
        ShotCommentListParams params = new ShotCommentListParams();
        params.setPageSize(pageSize);
        params.setPageNum(pageNum);
        params.setShootId(shotId);
        presenter.requestShotCommentList(params);
    }

    /**
     * 初始化评论列表
     */
    private void initCommentList() {
        //关闭刷新view
        mRefreshLayout.setEnableRefresh(false);
        //关闭下拉刷新
        mLRecyclerView.setPullRefreshEnabled(false);
        // Load-more calls back into onLoadMore. It is switched on or off per state in
        // handleShotDetail.
        mRefreshLayout.setOnLoadMoreListener(this);
        commentAdapter = new CommentListAdapter(mActivity);
        commentAdapter.setCommentType(2);
        // The LRecyclerView gets the wrapper, while rows are fed to commentAdapter through
        // setData.
        lRecyclerAdapter = new LRecyclerViewAdapter(commentAdapter);
        mLRecyclerView.setAdapter(lRecyclerAdapter);
        mLRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // A reply stores the target comment id in replyToId, so the next sendComment goes out as a
        // reply until handleAddCommentSuccess or the plain comment button clears it to "".
        commentAdapter.setOnCommentReplyListener((replyId, content) -> {
            // replyId stays stored until the popup sends, so the reply target is read at send time
            // rather than now.
            replyToId = replyId;
            showCommentView(content);
        });
    }

    /**
     * 获取爆料详情
     */
    private void requestShotDetail() {
        // If setPresenter was never called, the presenter is made here with this fragment as its
        // view, so answers come back to the handle methods.
        if (presenter == null) {
            presenter = new ShotDetailPresenter(getContext(), this);
        }
        ShotDetailsParams params = new ShotDetailsParams();
        params.setShootId(shotId);
        presenter.requestShotDetail(params);
    }

    /**
     * 显示图片列表
     */
    private void showImages() {
        // Built once over imageList by reference, so later calls reuse the same adapter and list.
        if (imageAdapter == null) {
            imageAdapter = new PhotoGridAdapter(getContext(), imageList, true);
        }
        imgShot.setAdapter(imageAdapter);
        // Only a single image gets a width/height ratio. For example, 1200×800 gives 1.5, and a
        // zero or missing dimension falls back to 1, a square. Two or more images keep the grid's
        // own sizing.
        if (imageList.size() == 1) {
            ImageInfo imageInfo = imageList.get(0);
            int imgH = imageInfo.getImgH();
            int imgW = imageInfo.getImgW();
            if (imgW > 0 && imgH > 0) {
                // The float cast avoids integer division: 1200 / 800 in int arithmetic would give
                // 1 instead of 1.5.
                float ratio = (float) imgW / imgH;
                imgShot.setSingleImageRatio(ratio);
            } else {
                imgShot.setSingleImageRatio(1);
            }
        }
        imgShot.setDetailed(true);
    }

    /**
     * Null or "" means a top-level comment, and a comment id means a reply. Set by the adapter's
     * reply listener; cleared by onViewClicked and by handleAddCommentSuccess.
     */
    private String replyToId;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param id id.
     * @return A new instance of fragment ShotDetailsFragment.
     */
    public static ShotDetailsFragment newInstance(String id) {
        // The id goes into the arguments Bundle, which the framework keeps across fragment
        // recreation. onCreate reads it from there rather than from a constructor.
        ShotDetailsFragment fragment = new ShotDetailsFragment();
        Bundle args = new Bundle();
        args.putString(SHOT_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
        // A second cast of the same context, so onAttach throws unless the host is a
        // ShotDetailsActivity.
        activity = (ShotDetailsActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, shotId stays null and the detail and comment requests go out with a
        // null id.
        if (getArguments() != null) {
            shotId = getArguments().getString(SHOT_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_shot_detail, container, false);
        // Binding must come before initCommentList, which uses mRefreshLayout and mLRecyclerView.
        unbinder = ButterKnife.bind(this, view);
        // EventBus throws if the same subscriber registers twice, and this check prevents that
        // when the view is created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initCommentList();
        return view;
    }

    //收到播放状态事件时释放播放器
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaying(DetailVerticalPlayStateEvent event) {
        // Only type 2 releases every video player; other types and null events are ignored.
        if (null != event && event.getType() == 2) {
            VideoPlayerManager.releaseAllVideos();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The detail is requested only once views exist, because handleShotDetail writes straight
        // into the bound fields.
        requestShotDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Mirrors the registration in onCreateView, so onPlaying does not run once the view fields
        // are unbound.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page before asking. For example, after page 1 this requests page 2,
        // and handleShotCommentList then stores whatever page number comes back.
        pageNum++;
        requestCommentList();
    }

    @Override
    public void handleShotDetail(ShotBean shotBean) {
        // Stored before the status check, so setShare uses the latest bean even when its status is
        // not 200.
        this.shotBean = shotBean;
        // Anything but 200 only toasts the message and leaves the views and empty view unchanged.
        if (shotBean.status == 200) {
            addReadCount();
            tvTitle.setText(shotBean.getTitle());
            tvNumber.setText("编号" + shotBean.getNumber());
            tvDate.setText(DateUtils.formatDate(shotBean.getCreatetime()));
            tvContent.setText(shotBean.getContent());
            // When the count is 0 or less, the label keeps its layout text.
            if (shotBean.getVisitCount() > 0) {
                tvBrowserCount.setText("浏览：" + shotBean.getVisitCount());
            }
            // State 1 hides the feedback block, and only state 2 shows the comment bar, the list
            // and load-more. For states other than 1, showStatusAndButtons sets the feedback
            // visibility again from the opinion text.
            mFeedbackView.setVisibility(shotBean.getState() == 1 ? View
                    .GONE : View.VISIBLE);
            mCommentView.setVisibility(shotBean.getState() == 2 ? View
                    .VISIBLE : View.GONE);
            mCommentListView.setVisibility(shotBean.getState() == 2 ? View
                    .VISIBLE : View.GONE);
            mRefreshLayout.setEnableLoadMore(shotBean.getState() == 2);
            // State 1 (pending) hides share and loads attachments without requesting comments.
            // State 2 shows share and requests comments. State 3 and any other value hide share
            // but still request comments, even though the list stays hidden.
            switch (shotBean.getState()) {
                case 1:
                    tvStatus.setText("待处理");
                    tvStatus.setTextColor(getContext().getResources().getColor(R.color.color_E34D4D));
                    activity.showShareBtn(false);
                    loadImageFiles(shotBean);
                    break;
                case 2:
                    tvStatus.setText("已通过");
                    tvStatus.setTextColor(getContext().getResources().getColor(R.color.color_52B83A));
                    showStatusAndButtons(shotBean, true);
                    break;
                case 3:
                    tvStatus.setText("未通过");
                    tvStatus.setTextColor(getContext().getResources().getColor(R.color.color_99));
                    showStatusAndButtons(shotBean, false);
                    break;
                default:
                    tvStatus.setText("已处理");
                    tvStatus.setTextColor(getContext().getResources().getColor(R.color.color_52B83A));
                    showStatusAndButtons(shotBean, false);
                    break;
            }
            // The host's empty view is hidden once the details are shown; handleError shows
            // LOAD_FAILED for a failed detail load.
            activity.showEmptyView(EmptyLayout.HIDE_LAYOUT);
        } else {
            // msg comes from the same bean, so a failed detail shows only the server's text.
            ToastUtils.show(shotBean.msg);
        }
    }

    @Override
    public void handleAddCommentSuccess(CommonResponse response) {
        // Resets the reply target so the next send is a top-level comment unless another reply is
        // picked.
        replyToId = "";
        ToastUtils.show(response.msg);
    }

    @Override
    public void handleReadSuccess(CommonResponse response) {

    }

    @Override
    public void handleShotCommentList(CommentResponse response) {
        mRefreshLayout.finishLoadMore(pageSize);
        // The server's page number replaces the local one. The adapter is told pageNum == 1, so
        // the first page is handled differently from later ones.
        pageNum = response.getPageNum();
        commentAdapter.setData(pageNum == 1, response.getList());
        tvNoComment.setVisibility(View.GONE);
        // Checked after setData, so this counts every row held, not just this page. An empty total
        // shows the no-comment label and stops load-more.
        if (commentAdapter.getItemCount() == 0) {
            tvNoComment.setVisibility(View.VISIBLE);
            mRefreshLayout.finishLoadMoreWithNoMoreData();//没有更多了
            mRefreshLayout.setEnableLoadMore(false);
        }
        // The last page ends paging. For example, pages 3 and pageNum 3 disable load-more, while
        // pageNum 2 leaves it on for another onLoadMore.
        if (pageNum == response.getPages()) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();//没有更多了
            mRefreshLayout.setEnableLoadMore(false);
        }
        // Runs on every page, so the count on tvSend follows the list of the page just received.
        updateCommentCount(response.getList());
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> clazz, int errorCode, String error) {
        // Every failure shows its message. Only a detail failure also switches the host page.
        ToastUtils.show(error);
        // Only a failed detail request changes the page, to LOAD_FAILED; comment-list and
        // add-comment failures just show the toast.
        if (RequestShotDetailsLogic.class.getName().equalsIgnoreCase(clazz.getName())) {
            activity.showEmptyView(EmptyLayout.LOAD_FAILED);
        } else if (RequestShotCommentListLogic.class.getName().equalsIgnoreCase(clazz.getName())) {
        } else if (RequestAddShotCommentLogic.class.getName().equalsIgnoreCase(clazz.getName())) {
        }
    }

    @Override
    public void setPresenter(ShotDetailWrapper.Presenter presenter) {
        // Once set, requestShotDetail uses this presenter instead of creating its own.
        this.presenter = presenter;
    }

    @OnClick({R2.id.emotion_send, R2.id.tv_bottom_comment})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both the send view and the bottom comment bar open an empty popup for a top-level
        // comment, so any pending reply target is dropped.
        if (id == R.id.tv_bottom_comment || id == R.id.emotion_send) {
            replyToId = "";
            showCommentView("");
        }
    }

    /**
     * 设置转发
     */
    public void setShare() {
        // Before the first detail response nothing happens. The share info takes url, title,
        // content and creation time from the bean, and the bean id is set afterwards.
        if (shotBean != null) {
            ShareInfo shareInfo = new ShareInfo(shotBean.getUrl(), shotBean.getTitle(),
                    shotBean.getContent(), "", shotBean.getCreatetime());
            shareInfo.id = shotBean.getId();
            ShareHelper.getInstance().showShareBoardWithOptions(activity, shareInfo, false);
        }
    }

    /**
     * 弹出评论view
     */
    public void showCommentView(String content) {
        // A fresh popup is made on each call. The text passed in is "" for a new comment, or the
        // adapter's content when replying.
        CommentPopupWindow popupWindow = new CommentPopupWindow(getContext(), content);
        popupWindow.setOnCommentListener((view, content1) -> {
            // Whatever the popup submits goes to sendComment, which reads replyToId at that
            // moment.
            sendComment(content1);
        });
        popupWindow.showPopupWindow();
    }

    private void sendComment(String content) {
        // The checks run in order. A logged-out user goes to the login page, and a logged-in user
        // without a bound phone goes to the bind-phone route. Only then is empty content refused
        // with a toast, with tvSend re-enabled.
        if (UserManager.getInstance().isLoggedIn()) {
            if (UserManager.getInstance().isPhoneBound()) {
                if (TextUtils.isEmpty(content)) {
                    tvSend.setEnabled(true);
                    ToastUtils.show("评论内容不能为空");
                    return;
                }
                AddShotCommentParams params = new AddShotCommentParams();
                params.setShootId(shotId);
                params.setContent(content);
                // pid is replyToId, which is null or "" for a top-level comment.
                params.setPid(replyToId);
                presenter.addShotComment(params);
            } else {
                NavigationUtils.navigate("/me/bindPhone");
            }
        } else {
            NavigationUtils.openLoginPage();
        }
    }

    /**
     * 根据审核状态，显示反馈状态&控制控件显示
     *
     * @param shotBean 爆料信息
     */
    private void showStatusAndButtons(ShotBean shotBean, boolean isCheckedPass) {
        //已审核状态显示分享按钮
        activity.showShareBtn(isCheckedPass);
        // Feedback appears only with a non-empty opinion, alongside the formatted handling time.
        if (TextUtils.isEmpty(shotBean.getOpinion())) {
            mFeedbackView.setVisibility(View.GONE);
        } else {
            mFeedbackView.setVisibility(View.VISIBLE);
            tvFeedbackContent.setText(shotBean.getOpinion());
            tvFeedbackTime.setText(DateUtils.formatDate(shotBean.getDealtime()));
        }
        // Attachments are shown before the comment request goes out, and the comments arrive later
        // in handleShotCommentList.
        loadImageFiles(shotBean);
        //加载评论列表
        requestCommentList();
    }

    /**
     * 加载多附件，图片&视频
     *
     * @param shotBean 爆料信息
     */
    private void loadImageFiles(ShotBean shotBean) {
        // No file list, or an empty one, leaves both the grid and the player hidden.
        List<ImageInfo> fileList = shotBean.getFileList();
        if (fileList == null || fileList.isEmpty()) {
            return;
        }
        // fileType 1 images are collected in order. The first fileType 2 video is shown and ends
        // the loop, and other types are skipped. For example, [image, image, video, image] gives
        // two images plus the video.
        for (ImageInfo file : fileList) {
            if (file == null) {
                continue;
            }
            if (file.getFileType() == 1) {//图片类型
                imageList.add(file);
            } else if (file.getFileType() == 2) {//视频类型
                showVideo(file);
                break;
            }
        }
        // The grid is set up only when at least one image was collected.
        if (imageList != null && !imageList.isEmpty()) {
            showImages();
        }
    }

    /**
     * 新闻评论数量
     *
     * @param commentList 评论列表
     */
    private void updateCommentCount(List<CommentBean> commentList) {
        // A non-empty list shows its size. For example, a page of 10 comments shows "10", and an
        // empty page shows the publish text.
        if (commentList != null && commentList.size() > 0) {
            tvSend.setText(String.valueOf(commentList.size()));
        } else {
            tvSend.setText(getResources().getString(R.string.publish));
        }
        // The same icon is set on every call, placed to the left of the text.
        Drawable drawable = getResources().getDrawable(R.drawable.vc_comment_unselect_light);
        tvSend.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * 收起键盘
     */
    private void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService
                (Context.INPUT_METHOD_SERVICE);
        //隐藏键盘
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);//强制隐藏键盘
    }

    /**
     * 展示视频播放内容
     */
    private void showVideo(ImageInfo videoInfo) {
        videoplayer.setVisibility(View.VISIBLE);
        // Width at least equal to height (for example 1920×1080, or a square) takes the regular
        // cover. Taller videos (for example 1080×1920) switch the player to vertical detail mode
        // with the vertical cover.
        if (videoInfo.getImgW() >= videoInfo.getImgH()) {
            ImageLoader.getInstance().loadCover(getContext(), videoplayer, 20);
        } else if (videoInfo.getImgW() < videoInfo.getImgH()) {
            videoplayer.setDetailVerticalVideoPlay(true);
            ImageLoader.getInstance().loadVerticalCover(getContext(), videoplayer, 0);
        }
        videoplayer.setCoverImageByType(videoInfo.getPath(), R.mipmap.ic_image_loading);
        // The cover and the video source both use the same path.
        videoplayer.setUpLazy(videoInfo.getPath(), true, null, null, "");
        videoplayer.getBackButton().setVisibility(View.GONE);
        // 全屏播放
        videoplayer.getFullscreenButton().setOnClickListener(v -> {
            // The fullscreen button gets its own handler that opens the full-screen window from
            // this context.
            videoplayer.startWindowFullscreen(getContext(), false, true);
        });
        // 全屏播放自适应
        videoplayer.setAutoFullWithSize(true);
        // 失去音频焦点时不释放
        videoplayer.setReleaseWhenLossAudio(false);
        // 全屏动画
        videoplayer.setShowFullAnimation(true);
        // 小屏时不触摸滑动
        videoplayer.setIsTouchWiget(false);
    }

}
