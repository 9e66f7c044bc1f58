/*
 * Shows a chat-style comment list for a channel or program, polls it for newer comments, lets the
 * user post a comment, and shows a vote message as an animated floating banner. initViews reads
 * the arguments and requests the first page. The first list response starts a Timer that calls
 * loadNewMessages on the UI thread every 15 seconds. Pull-to-refresh requests the next page and
 * prepends it to the list. The first type-3 comment found in any response calls changeVote once.
 * onDestroy stops the presenter and cancels the Timer.
 */
package com.solmelio.gansu.rft.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.utils.AnalyticsHelper;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.core.utils.BehaviorReporter;
import com.solmelio.gansu.core.widget.CommentPopupWindow;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.logic.rtf.RequestMessageListLogic;
import com.solmelio.gansu.dao.logic.rtf.RequestNewMessageListLogic;
import com.solmelio.gansu.dao.model.params.rft.AddRTFCommandParams;
import com.solmelio.gansu.dao.model.params.rft.MessageListParams;
import com.solmelio.gansu.dao.model.params.rft.NewMessageListParams;
import com.solmelio.gansu.dao.model.response.rtf.MessageBean;
import com.solmelio.gansu.dao.model.response.rtf.MessageListResult;
import com.solmelio.gansu.dao.model.response.rtf.RTFLiveBean;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.presenter.rtf.RftChatPresenter;
import com.solmelio.gansu.dao.wrapper.rtf.RftChatListWrapper;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.adapter.MessageListAdapter;
import com.solmelio.module_statistic.bean.param.PageInfoBean;

import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@Route(path = "/rft/RftChatFragment")
public class RftChatFragment extends BaseFragment implements RftChatListWrapper.View {

    private AnimationSet voteAnimationSet;
    private Animation scaleAnimation;
    private Animation hideAnimation;
    private Animation showAnimation;
    private Animation rotateAnimation;

    /**
     * Builds the fragment through its ARouter route, with the arguments attached by the router.
     * rtfLiveBean stays null in this variant, so submitComment skips behaviour reporting.
     */
    public static RftChatFragment newInstance(String localColumnId, String pageTitle, int rtfType) {
        RftChatFragment fragment = (RftChatFragment) ARouter.getInstance().build("/rft/RftChatFragment")
                .withString("channelId", localColumnId)
                .withString("programId", pageTitle)
                .withInt("RTFType", rtfType)
                .navigation();
        return fragment;
    }

    /**
     * Creates the fragment directly and also stores rtfLiveBean. A non-null rtfLiveBean is what
     * lets submitComment call buildPageInfo, which reads its id, title, url and createtime.
     */
    public static RftChatFragment newInstance(String localColumnId, String pageTitle, int rtfType, RTFLiveBean liveBean) {
        RftChatFragment fragment = new RftChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channelId", localColumnId);
        bundle.putString("programId", pageTitle);
        bundle.putInt("RTFType", rtfType);
        bundle.putParcelable("rtfLiveBean", liveBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    private RftChatListWrapper.Presenter presenter;
    Unbinder unbinder;
    private MessageListAdapter messageAdapter;
    private LRecyclerViewAdapter wrapperAdapter;
    @BindView(R.id.recyclerview)
    LRecyclerView recyclerView;
    @BindView(R.id.empty_view)
    EmptyLayout emptyView;

    private String channelId;
    private String programId;

    private boolean firstLoad = true;//标识第一次加载 用于启动轮询
    private boolean firstPage = true;

    private int rtfType;

    private RTFLiveBean rtfLiveBean;

    @BindView(R.id.tv_comment)
    TextView tv_comment;
    private MessageListParams messageListParams;
    private UserInfoBean userInfo;
    private NewMessageListParams newMessageParams;
    private long enterTime;
    /**
     * This is the delay before the first poll and also the gap between polls: 15 * 1000L = 15000
     * ms.
     */
    public final static Long DELAY_TIME = 15 * 1000L;
    /**
     * Holds the last polled response. It is assigned in handleNewMessageList and not read anywhere
     * in this class.
     */
    private MessageListResult messageListResult;
    private Timer pollTimer;

    @BindView(R.id.rl_vote)
    RelativeLayout rl_vote;
    @BindView(R.id.iv_vote_close)
    RelativeLayout iv_vote_close;
    @BindView(R.id.icon_vote)
    ImageView iv_vote;
    private MessageBean voteMessage;
    /**
     * Stays true until the first vote message has been shown. Every handler checks it, so
     * changeVote and its scroll listener run once per fragment.
     */
    private boolean voteNotShown = true;
    /**
     * Is false while the hide or show animation is running. This stops the scroll listener from
     * starting one animation on top of another.
     */
    private boolean animationIdle = true;
    /**
     * Becomes true only when the scale-in animation ends. Until then, scrolling does not hide or
     * show the banner.
     */
    private boolean voteScaled = false;
    /**
     * Tracks where the last hide or show animation left the banner. The view's visibility stays
     * VISIBLE throughout.
     */
    private boolean voteVisible = true;
    /**
     * Set by hideVote. Once the banner is closed, scrolling never brings it back.
     */
    private boolean voteClosed = false;
    @BindView(R.id.rl_live_detail_bottom_bar)
    RelativeLayout commentView;

    //轮询时间基准
    private long lastAuditTime = System.currentTimeMillis();

    //轮询任务
    private TimerTask pollTask = new TimerTask() {
        @Override
        public void run() {
            // Timer runs this task on its own background thread, so the request and the adapter
            // work are posted to the UI thread.
            activity.runOnUiThread(() -> {
                loadNewMessages();
            });
        }
    };

    /**
     * Reveals the vote banner with a combined scale and rotate animation. It then makes the banner
     * slide out while the list is dragged and slide back when scrolling settles. The icon's click
     * listener reads the voteMessage field at click time, so a later type-3 message replaces what
     * the icon opens.
     */
    public void changeVote() {
        initAnimations();
        rl_vote.setVisibility(View.VISIBLE);
        rl_vote.startAnimation(voteAnimationSet);
        iv_vote.setOnClickListener(v -> openVoteDetail(voteMessage));
        iv_vote_close.setOnClickListener(v -> hideVote());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every condition must hold before the listener animates: scale-in is done, no
                // hide or show is running, a vote has been shown, and the user has not closed it.
                if (voteScaled && animationIdle && !voteNotShown && !voteClosed) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        if (voteVisible) {
                            rl_vote.startAnimation(hideAnimation);
                        }
                    } else if (newState == RecyclerView.SCROLL_STATE_IDLE && !voteVisible) {
                        rl_vote.startAnimation(showAnimation);
                    }
                }
            }
        });
    }

    @Override
    public void handleAddRTFComment(CommonResponse bean) {
        ToastUtils.show("评论成功，等待审核");
        // Polling right away pulls in the new comment without waiting for the next 15-second tick.
        loadNewMessages();

        // This counts the adapter right after loadNewMessages() was called, so it reflects the
        // list before any refreshed data arrives.
        if (messageAdapter.getItemCount() == 0) {
            emptyView.showEmpty(EmptyLayout.NO_COMMENT, getString(R.string.string_no_comment));
        } else {
            emptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        if (logic.getName().equalsIgnoreCase(RequestMessageListLogic.class.getName())) {
            // The pull-down spinner is stopped on failure as well, or it would keep spinning.
            recyclerView.refreshComplete(pageSize);
            // The page number is rolled back, so the next pull retries the same page. For example,
            // a failed request for page 3 sets pageNum to 2, and the next pull raises it to 3
            // again. Page 1 is never decremented.
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtils.show(msg);
            if (messageAdapter.getItemCount() == 0) {
                emptyView.showEmpty(EmptyLayout.NO_COMMENT, getString(R.string.string_no_comment));
            }

        }

        // A failed poll only shows a toast. The list is left as it is and the Timer keeps running.
        if (logic.getName().equalsIgnoreCase(RequestNewMessageListLogic.class.getName())) {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void handleMessageList(MessageListResult bean) {
        recyclerView.refreshComplete(pageSize);
        emptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);

        // firstPage assumes bean is non-null; its list is checked for null before each use.
        if (firstPage) {
            List<MessageBean> list = bean.getList();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    // Only the first type-3 comment takes effect, because voteNotShown turns false
                    // right after it is shown.
                    if (list.get(i).getCommentType() == 3 && voteNotShown) {
                        voteMessage = list.get(i);
                        changeVote();
                        voteNotShown = false;
                    }
                }

                // Reversing the page puts the last server item at the top and the first at the
                // bottom. The scroll to the item count then shows the bottom of the list.
                Collections.reverse(list);
                messageAdapter.setData(false, list);
            }

            firstPage = false;
            if (list != null && list.size() > 0) {
                recyclerView.scrollToPosition(messageAdapter.getItemCount());
            }

        } else if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
            // 不是第一页才刷新
            List<MessageBean> list = bean.getList();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    // In later pages, voteMessage is overwritten by each type-3 comment, so it
                    // ends on the last one in the page. changeVote still runs only if no vote has
                    // been shown yet.
                    if (list.get(i).getCommentType() == 3) {
                        voteMessage = list.get(i);
                        if (voteNotShown) {
                            changeVote();
                            voteNotShown = false;
                        }
                    }
                }
            }

            Collections.reverse(list);
            // Pull-to-refresh pages are prepended at position 0 after the same reversal, so the
            // first page stays at the bottom.
            messageAdapter.insertItems(false, 0, list);

            // Keeps the view near the seam between the old and new items. For example, inserting
            // 10 items into a list that now holds 25 scrolls to position 11. If the list holds
            // only 11, it scrolls to 10.
            if (bean.getList().size() + 1 < messageAdapter.getItemCount()) {
                recyclerView.scrollToPosition(bean.getList().size() + 1);
            } else {
                recyclerView.scrollToPosition(bean.getList().size());
            }
        }


        // The first list response starts polling, whether it is a page or a poll. The firstLoad
        // flag keeps the Timer from being scheduled twice.
        if (firstLoad) {
            startPolling();
            firstLoad = false;
        }

        if (messageAdapter.getItemCount() == 0) {
            emptyView.showEmpty(EmptyLayout.NO_COMMENT, getString(R.string.string_no_comment));
        }
    }

    @Override
    public void handleNewMessageList(MessageListResult bean) {
        // Expects a non-null bean, since getList is called on it without a check.
        messageListResult = bean;

        // Ends any pull-refresh indicator. It uses a fixed count of one, not pageSize.
        recyclerView.refreshComplete(1, 1);
        emptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);

        List<MessageBean> list = bean.getList();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCommentType() == 3 && voteNotShown) {
                    voteMessage = list.get(i);
                    changeVote();
                    voteNotShown = false;
                }
            }

            Collections.reverse(list);
            // setData replaces the whole adapter contents with the polled list, unlike insertItems
            // for older pages. The view is then scrolled to the end.
            messageAdapter.setData(false, list);
            recyclerView.scrollToPosition(messageAdapter.getItemCount());
        }


        if (messageAdapter.getItemCount() == 0) {
            emptyView.showEmpty(EmptyLayout.NO_COMMENT, getString(R.string.string_no_comment));
        }

        if (firstLoad) {
            startPolling();
            firstLoad = false;
        }
    }

    @OnClick(R.id.tv_comment)
    public void onClick(View v) {
        // The view passed in is checked against tv_comment, so only that view opens the popup. It
        // is passed empty hint and reply strings.
        if (tv_comment == v) {
            //评论
            showCommentPopup("", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rft_fragment_chat, container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // The presenter is stopped and the Timer and its task are cancelled. After this,
            // pollTask cannot be scheduled again.
            presenter.stop();
        }
        if (null != pollTimer) {
            pollTimer.cancel();
            pollTask.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reattaches the LRecyclerViewAdapter wrapper set in initRecyclerView when the inner
        // adapter has no observers.
        if (messageAdapter != null && !messageAdapter.hasObservers()) {
            if (recyclerView != null) {
                recyclerView.setAdapter(wrapperAdapter);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, every @BindView field is null. Any callback that reaches a view after
        // this point would fail.
        unbinder.unbind();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    protected void initViews() {
        if (presenter == null) {
            presenter = new RftChatPresenter(getContext(), this);
        }

        // getArguments must not be null here, so the fragment must be created through one of the
        // newInstance methods. RTFType falls back to 1 when absent.
        this.channelId = getArguments().getString("channelId");
        this.programId = getArguments().getString("programId");
        this.rtfLiveBean = getArguments().getParcelable("rtfLiveBean");
        this.rtfType = getArguments().getInt("RTFType", 1);
        initRecyclerView();
        // Recorded before the first request. It becomes the time anchor for page requests and the
        // fallback anchor for polls when the list is empty.
        enterTime = System.currentTimeMillis();

        //刷新列表
        requestMessageList();
    }

    /**
     * Each guard returns early: first login, then phone binding, then non-empty text. Each blocked
     * case is redirected to the matching route or shown a toast. The comment is sent with type
     * "0", and the result arrives in handleAddRTFComment or handleError.
     */
    private void submitComment(String replyDest, String replyContent) {

        if (!UserManager.getInstance().isLoggedIn()) {
            ARouter.getInstance().build("/me/loginByPhone").navigation();
            return;
        }
        if (!UserManager.getInstance().isPhoneBound()) {
            ARouter.getInstance().build("/me/bindPhone").navigation();
            return;
        }
        if (TextUtils.isEmpty(replyContent)) {
            ToastUtils.show(getString(R.string.comment_empty_prompt));
            return;
        }
        userInfo = UserManager.getInstance().getUserInfo();
        AddRTFCommandParams addRTFCommandParams = new AddRTFCommandParams();
        addRTFCommandParams.setTxt(replyContent);
        addRTFCommandParams.setPhone(userInfo.getPhone());
        addRTFCommandParams.setCommentType("0");
        // programId is sent only when it is non-empty. channelId and type are always sent.
        if (!TextUtils.isEmpty(programId)) {
            addRTFCommandParams.setProgramId(programId);
        }

        addRTFCommandParams.setChannelId(channelId);

        addRTFCommandParams.setType(rtfType);

        presenter.addRTFComment(addRTFCommandParams);

        // buildPageInfo dereferences rtfLiveBean, so reporting is limited to fragments created
        // with a live bean.
        if (rtfLiveBean != null) {
            BehaviorReporter.reportComment(buildPageInfo());
        }
    }

    private void showCommentPopup(String hintMessage, String replyDest) {
        CommentPopupWindow commentPopup = new CommentPopupWindow(activity, hintMessage);
        commentPopup.setOnCommentListener((pop, comment) -> submitComment(replyDest, comment));
        commentPopup.showPopupWindow();
    }

    /**
     * Switches the fragment to another channel or program. It resets pageNum to 1, replaces the
     * adapter through initRecyclerView, takes a new enterTime, and requests the first page again.
     */
    public void reFresh(String channelId, String programId, int rtfType) {
        if (presenter == null) {
            presenter = new RftChatPresenter(getContext(), this);
        }
        this.channelId = channelId;
        this.programId = programId;
        this.rtfType = rtfType;
        pageNum = 1;
        initRecyclerView();
        enterTime = System.currentTimeMillis();
        requestMessageList();
    }

    /**
     * Sets the bottom bar's bottom margin. When bottomSheetOffset is at most 0, the margin is
     * offset plus screenH; otherwise it is screenH. For example, offset -200 with screenH 1920
     * gives 1720, while offset 50 gives 1920. The new LayoutParams are not reassigned or requested
     * for layout here.
     */
    public void updateCommentView(boolean isSmall, int bottomSheetOffset,int screenH){
        AnalyticsHelper.log("isSmall" + isSmall);
        AnalyticsHelper.log("offset" + bottomSheetOffset);
        ((RelativeLayout.LayoutParams) commentView.getLayoutParams()).setMargins(0, 0, 0, bottomSheetOffset<=0?bottomSheetOffset+screenH:screenH);
    }

    private void requestMessageList() {

        // One params object is reused for every page request. Only a non-empty programId is
        // written, so a value set earlier is not cleared when programId later becomes empty.
        if (messageListParams == null) {
            messageListParams = new MessageListParams();
        }
        messageListParams.setPageSize(pageSize);
        messageListParams.setPageNum(pageNum);
        if (!TextUtils.isEmpty(programId)) {
            messageListParams.setProgramId(programId);
        }
        messageListParams.setChannelId(channelId);
        // Every page sends enterTime, which stays the same for all pages until initViews or
        // reFresh resets it.
        messageListParams.setCurrentTimeMillis(enterTime);
        presenter.requestMessageList(messageListParams);
    }

    private void loadNewMessages() {
        // The anchor is the audit time of the last adapter item, which the reversal places at the
        // bottom of the list. With an empty list it falls back to enterTime.
        if (messageAdapter != null && messageAdapter.getData() != null && messageAdapter.getData().size() > 0) {
            lastAuditTime = DateUtils.toMillis(messageAdapter.getData().get(messageAdapter.getData().size() - 1).getAuditTime());
        } else {
            lastAuditTime = enterTime;
        }

        NewMessageListParams params = new NewMessageListParams();

        params.setChannelId(channelId);

        if (!TextUtils.isEmpty(programId)) {
            params.setProgramId(programId);
        }

        params.setCurrentTimeMillis(lastAuditTime);
        presenter.requestNewMessageList(params);
    }

    private PageInfoBean buildPageInfo() {
        PageInfoBean pageInfoBean;
        // The last argument is 23 when rtfType is 2 and 22 for any other type.
        pageInfoBean = new PageInfoBean(
                channelId,
                rtfLiveBean.getId(),
                rtfLiveBean.getTitle(),
                rtfLiveBean.getUrl(),
                rtfLiveBean.getCreatetime(),
                null,
                rtfType == 2 ? 23 : 22);
        return pageInfoBean;
    }

    @Override
    public void setPresenter(RftChatListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Reloads all four animations on each call. The hide and show listeners keep voteVisible and
     * animationIdle current, and the scale listener reveals the close button and sets voteScaled
     * when it ends.
     */
    private void initAnimations() {
        hideAnimation = AnimationUtils.loadAnimation(activity, R.anim.vote_translate_hind);
        // setFillAfter keeps the banner in its slid-out position after the animation, since its
        // visibility is never changed.
        hideAnimation.setFillAfter(true);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animationIdle = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                voteVisible = false;
                animationIdle = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        showAnimation = AnimationUtils.loadAnimation(activity, R.anim.vote_translate_show);
        showAnimation.setFillAfter(true);
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animationIdle = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                voteVisible = true;
                animationIdle = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Passing true makes the scale and rotate animations share the set's interpolator.
        voteAnimationSet = new AnimationSet(true);
        scaleAnimation = AnimationUtils.loadAnimation(activity, R.anim.vote_scale_big);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                iv_vote_close.setVisibility(View.VISIBLE);
                voteScaled = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.vote_rotate_anim);
        rotateAnimation.setFillAfter(false);
        // With repeatCount 3 and REVERSE, the rotation plays four times in alternating directions.
        // Because fillAfter is false, the icon returns to its original angle.
        rotateAnimation.setRepeatCount(3);
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        voteAnimationSet.addAnimation(scaleAnimation);
        voteAnimationSet.addAnimation(rotateAnimation);
    }

    /**
     * 初始化评论列表
     */
    private void initRecyclerView() {

        // A new adapter is built on every call, so reFresh starts from an empty list. The
        // LRecyclerViewAdapter wrapper is kept so that onResume can reattach it.
        messageAdapter = new MessageListAdapter(getContext());
        wrapperAdapter = new LRecyclerViewAdapter(messageAdapter);
        recyclerView.setAdapter(wrapperAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only pull-down is enabled. Pulling down increments pageNum and requests the next page,
        // which handleMessageList prepends.
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum++;
                requestMessageList();
            }
        });

        messageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position, Object item) {
                MessageBean messageBean = (MessageBean) item;
                // Only type-3 items react to taps. They open the same vote detail screen as the
                // banner icon.
                if (messageBean.getCommentType() == 3) {
                    openVoteDetail(messageBean);
                }
            }
        });
    }

    /**
     * The route receives the message's activity id and activity type as contentId and contentType.
     */
    private void openVoteDetail(MessageBean voteMesage) {
        ARouter.getInstance().build("/news/voteDetail")
                .withString("contentId", voteMesage.getActivityId())
                .withInt("contentType", voteMesage.getActivityType()).navigation();
    }

    /**
     * 开始轮询
     */
    private void startPolling() {
        // The first run is after DELAY_TIME, and later runs repeat every DELAY_TIME at a fixed
        // delay.
        pollTimer = new Timer();
        // A TimerTask can be scheduled only once, and pollTask is a single field instance, so a
        // second call here (or a call after onDestroy cancelled it) throws
        // IllegalStateException. The firstLoad flag is what keeps this to one call.
        pollTimer.schedule(pollTask, DELAY_TIME, DELAY_TIME);
    }

    /**
     * The banner is hidden for good: voteClosed blocks the scroll listener, and changeVote does
     * not run again.
     */
    private void hideVote() {
        rl_vote.setVisibility(View.GONE);
        voteClosed = true;
    }
}
