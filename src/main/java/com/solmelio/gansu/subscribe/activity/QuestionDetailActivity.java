/*
 * Shows one question's detail page: the asker, the question text and images, the first reply in a
 * header block, any later replies in a list, and a praise counter. initData reads the question id,
 * media id and list position from the intent extras and sets up the reply list. onResume,
 * pull-to-refresh and the empty layout all call requestDetail, and the presenter answers through
 * handleQueryQuestionDetail or handleError. handleQueryQuestionDetail fills fields such as price,
 * hasPrice, isPaid, praiseStatus, latestReply and picUrls, which onClick later reads to choose
 * navigation targets, add or remove praise, and build the share data. Praise results update the
 * local count and post a QuestionPraiseEvent on EventBus that carries the list position taken from
 * the intent.
 */
package com.solmelio.gansu.subscribe.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.common.widget.SmartRefreshHeaderView;
import com.solmelio.gansu.common.widget.LoadingDialog;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.core.utils.ShareHelper;
import com.solmelio.gansu.dao.logic.subscribe.QueryQuestionDetailLogic;
import com.solmelio.gansu.dao.logic.subscribe.QuestionAddPraiseLogic;
import com.solmelio.gansu.dao.logic.subscribe.QuestionDelPraiseLogic;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.events.AddCountEvent;
import com.solmelio.gansu.dao.model.events.AddIntegralEvent;
import com.solmelio.gansu.dao.model.events.QuestionPraiseEvent;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.params.subscribe.QueryQuestionDetailParams;
import com.solmelio.gansu.dao.model.params.subscribe.QuestionPraiseParams;
import com.solmelio.gansu.dao.model.params.user.QuestionWatchPayParams;
import com.solmelio.gansu.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.solmelio.gansu.dao.model.response.subscribe.QuestionPraiseResponse;
import com.solmelio.gansu.dao.presenter.subscribe.QueryQuestionDetailPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.QueryQuestionDetailWrapper;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.R2;
import com.solmelio.gansu.subscribe.adapter.QuestionDetailAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/subscribe/QuestionDetailActivity")
public class QuestionDetailActivity extends BaseActivity<QueryQuestionDetailPresenter>
        implements QueryQuestionDetailWrapper.View, OnRefreshListener {

    @BindView(R2.id.left_btn)
    ImageView leftBtn;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.qa_list_pic)
    ImageView listPic1;
    @BindView(R2.id.qa_list_pic_2)
    ImageView listPic2;
    @BindView(R2.id.qa_list_pic_3)
    ImageView listPic3;
    @BindView(R2.id.qa_list_pic_4)
    ImageView listPic4;
    @BindView(R2.id.qa_list_pic_5)
    ImageView listPic5;
    @BindView(R2.id.qa_list_pic_6)
    ImageView listPic6;
    @BindView(R2.id.tv_fee_status)
    TextView tvPayPrompt;

    @BindView(R2.id.detail_answer)
    TextView detailAnswer;

    @BindView(R2.id.empty_view)
    EmptyLayout mEmptyLayout;
    @BindView(R2.id.rv_reply)
    RecyclerView mRecyclerView;
    @BindView(R2.id.include_personal_big)
    ConstraintLayout includePersonalBig;
    @BindView(R2.id.iv_quest_img)
    ImageView ivQuestImg;
    @BindView(R2.id.tv_quest_name)
    TextView tvQuestName;
    @BindView(R2.id.tv_quest_sign)
    TextView tvQuestSign;
    @BindView(R2.id.tv_quest_time)
    TextView tvQuestTime;
    @BindView(R2.id.iv_reply_img)
    ImageView ivReplyImg;
    @BindView(R2.id.question_content)
    TextView questionContent;
    @BindView(R2.id.tv_reply_name)
    TextView tvReplyName;
    @BindView(R2.id.triangle)
    ImageView triangle;
    @BindView(R2.id.tv_reply_department)
    TextView tvReplyDepartment;
    @BindView(R2.id.reply_parent)
    LinearLayout replayParent;
    @BindView(R2.id.tv_reply_time)
    TextView tvReplyTime;

    @BindView(R2.id.praise_count)
    TextView praiseCount;
    @BindView(R2.id.praise_service_count)
    TextView praiseServiceCount;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.ll_edit_container)
    LinearLayout llEditContainer;
    @BindView(R2.id.right_tv)
    TextView rightContent;
    @BindView(R2.id.right_btn)
    ImageView rightImg;
    @BindView(R2.id.tv_service_detail_edit)
    TextView tvServiceDetailEdit;
    @BindView(R2.id.pic_one)
    ConstraintLayout picOne;
    @BindView(R2.id.pic_two)
    ConstraintLayout picTwo;
    @BindView(R2.id.pic_three)
    ConstraintLayout picThree;
    @BindView(R2.id.lav)
    LottieAnimationView mLottieAnimationView;

    private QuestionDetailAdapter replyAdapter;
    private String questionId;
    private String mediaId;
    private String questionUserId;
    private int praiseStatus;
    /**
     * Stays -1 only when the intent has no extras at all, because Bundle.getInt returns 0 for a
     * missing "media_position" key.
     */
    private int mediaPosition = -1;
    private int praiseNum;
    /**
     * Passed to the reply and question screens: 1 by default and after showRightText, 2 when the
     * viewer owns the question.
     */
    private int replayType = 1;
    private String price;


    /**
     * Chooses the right-text target in onClick: true opens ReplyQuestionActivity, false opens
     * InputQuestionActivity.
     */
    private boolean replyMode;
    /**
     * Set to true when a response has a non-empty price other than "0". Nothing in this class sets
     * it back to false, so it stays true across later refreshes.
     */
    private boolean hasPrice = false;
    private boolean isPaid = false;
    private boolean isMediaSubscribed = false;

    /**
     * The first reply from the last detail response. It fills the header block and supplies the
     * share data and the reply target's user id.
     */
    private QueryQuestionDetailResponse latestReply;
    /**
     * Every image URL from the last response, kept even when the layout shows only one image, so
     * the photo viewer receives the full list.
     */
    private List<String> picUrls = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aq_detail;
    }

    @Override
    protected void initData() {
        refreshLayout.setRefreshFooter((RefreshFooter) new ClassicsFooter(this));
        refreshLayout.setRefreshHeader((RefreshHeader) new SmartRefreshHeaderView(this));

        leftBtn.setVisibility(View.VISIBLE);
        title.setText(getString(R.string.string_detail));
        rightImg.setVisibility(View.VISIBLE);
        rightContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_4385F4));
        rightContent.setTextSize(17);

        tvServiceDetailEdit.setVisibility(View.GONE);

        // Without extras, only the error layout is shown, and no refresh listener, adapter or
        // question id is set up.
        if (getIntent() == null || getIntent().getExtras() == null) {
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        } else {
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setRefreshHeader((RefreshHeader) new SmartRefreshHeaderView(mActivity));
            Bundle bundle = getIntent().getExtras();
            questionId = bundle.getString("id");
            // Reads from the same extras bundle as the other keys, through the Intent convenience
            // accessor.
            mediaId = getIntent().getStringExtra("mediaId");
            mediaPosition = bundle.getInt("media_position");
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            replyAdapter = new QuestionDetailAdapter(this);
            replyAdapter.setViewType(111);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(replyAdapter);
            // Positions index the adapter's data, which excludes the first reply, so position 0 is
            // the second reply overall.
            replyAdapter.setOnItemViewClickListener((adapter, view, position) -> {
                QueryQuestionDetailResponse replyReponse = replyAdapter.getData().get(position);
                if (view.getId() == R.id.tv_service_edit) {
                    replyToAnswer(replyReponse);
                } else {
                    view.getId();
                }
            });
        }
        // Tapping the empty or error layout switches it to the no-data state and requests the
        // detail again.
        mEmptyLayout.setOnLayoutClickListener(view -> {
            mEmptyLayout.setErrorType(EmptyLayout.NODATA);
            requestDetail();
        });
    }

    // Paid content stays hidden until the question has been paid for
    private void showPayState(int resId) {
        // The content is shown when the question is free or already paid. Example: price "5" and
        // isPaid false shows "5" followed by the resource text in the prompt and hides the answer.
        if (!hasPrice || isPaid) {
            tvPayPrompt.setVisibility(View.GONE);
            setContentVisibility(View.VISIBLE);
        } else {
            if (hasPrice) {
                tvPayPrompt.setVisibility(View.VISIBLE);
                tvPayPrompt.setText(price + getString(resId));
                setContentVisibility(View.GONE);
            }
        }
    }

    /**
     * Puts the right text into reply mode: later taps open ReplyQuestionActivity with replayType
     * 1.
     */
    private void showRightText(int resId) {
        rightContent.setText(getString(resId));
        replyMode = true;
        rightContent.setVisibility(View.VISIBLE);
        replayType = 1;
    }

    @Override
    protected String getSubtitle() {
        return null;
    }

    @OnClick({R2.id.right_tv, R2.id.left_btn, R2.id.empty_view, R2.id.praise_count, R2.id.tv_fee_status,
            R2.id.qa_list_pic, R2.id.qa_list_pic_2, R2.id.qa_list_pic_4, R2.id.qa_list_pic_3, R2.id.qa_list_pic_5,
            R2.id.qa_list_pic_6, R2.id.praise_service_count, R2.id.tv_service_detail_edit, R2.id.right_btn})
    public void onClick(View view) {
        if (view.getId() == R.id.right_tv) {
            // In reply mode, the question id and the asker's id go to the reply screen. Otherwise,
            // a follow-up question is started with price "0" and the current question as its root
            // id.
            if (replyMode) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isReplay", replyMode);
                bundle.putInt("replayType", replayType);
                bundle.putString("id", questionId);
                bundle.putString("user_id", questionUserId);
                NavigationUtils.navigateFromActivityWithBundle("/subscribe/ReplyQuestionActivity", mContext, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("questionPrice", "0");
                bundle.putString("mediaId", mediaId);
                bundle.putString("source_root_id", questionId);
                bundle.putInt("replayType", replayType);
                NavigationUtils.navigateFromActivityWithBundle("/subscribe/InputQuestionActivity", mContext, bundle);
            }
        } else if (R.id.left_btn == view.getId()) {
            finish();
        } else if (R.id.empty_view == view.getId()) {
            requestDetail();
        } else if (R.id.praise_count == view.getId() || R.id.praise_service_count == view.getId()) {
            if (UserManager.getInstance().isLogin()) {
                if (!TextUtils.isEmpty(questionId)) {
                    QuestionPraiseParams questionPraiseParams = new QuestionPraiseParams();
                    questionPraiseParams.setId(questionId);
                    questionPraiseParams.setUserId(UserManager.getInstance().getUserId());
                    // Status 0 adds praise and plays the animation at once, before the request
                    // returns. Any other status removes praise.
                    if (praiseStatus == 0) {
                        mPresenter.addPraise(questionPraiseParams);
                        mLottieAnimationView.setVisibility(View.VISIBLE);
                        mLottieAnimationView.playAnimation();
                    } else {
                        mPresenter.delPraise(questionPraiseParams);
                    }
                }
                // These events are posted on each tap by a logged-in user, whether praise is being
                // added or removed, and before either request finishes.
                if (UserManager.getInstance().isLogin()) {
                    EventBus.getDefault().post(new AddCountEvent(questionId, 0, 2));
                    EventBus.getDefault().post(new AddIntegralEvent(questionId, 0, 2));
                }
            } else {
                NavigationUtils.openLoginPage();
            }
        } else if (R.id.tv_fee_status == view.getId()) {
            if (UserManager.getInstance().isLogin()) {
                QuestionWatchPayParams watchPayParams = new QuestionWatchPayParams();
                watchPayParams.setUsername(UserManager.getInstance().getUserInfo().getUsername());
                watchPayParams.setUserId(UserManager.getInstance().getUserId());
                watchPayParams.setQuestionId(questionId);
                watchPayParams.setPrice(price);
            } else {
                NavigationUtils.openLoginPage();
            }
        } else if (R.id.tv_service_detail_edit == view.getId()) {
            replyToAnswer(latestReply);
        } else if (view.getId() == R.id.qa_list_pic || view.getId() == R.id.qa_list_pic_2 || view.getId() == R.id.qa_list_pic_4) {
            if (!picUrls.isEmpty()) {
                ARouter.getInstance().build("/news/photoDetail").withString("picString", list2str(picUrls)).withInt("photo_index", 0).navigation();
            }
        } else if (view.getId() == R.id.qa_list_pic_3 || view.getId() == R.id.qa_list_pic_5) {
            if (!picUrls.isEmpty()) {
                ARouter.getInstance().build("/news/photoDetail").withString("picString", list2str(picUrls)).withInt("photo_index", 1).navigation();
            }
        } else if (view.getId() == R.id.qa_list_pic_6) {
            if (!picUrls.isEmpty()) {
                ARouter.getInstance().build("/news/photoDetail").withString("picString", list2str(picUrls)).withInt("photo_index", 2).navigation();
            }
        } else if (view.getId() == R.id.right_btn) {
            // Sharing works only after a response has supplied a first reply. That reply's content
            // is used as both title and description, and its type and id are assigned after
            // construction.
            if (latestReply != null) {
                ShareInfo shareInfo = new ShareInfo(latestReply.getShareUrl(), latestReply.getContent(),
                        latestReply.getContent(), "", "", latestReply.getMediaId());
                shareInfo.type = latestReply.getType();
                shareInfo.id = latestReply.getId();
                ShareHelper.getInstance().showShareBoardWithOptions(mContext, shareInfo, false);
            }
        }
    }

    /**
     * Joins the strings with commas and then drops the trailing comma, so ["a","b"] becomes "a,b,"
     * and then "a,b". With an empty list, substring(0, -1) throws StringIndexOutOfBoundsException,
     * so the callers here check isEmpty first.
     */
    public static String list2str(List<String> strArr) {
        String result = "";
        for (String str : strArr) {
            result += str + ",";
        }
        result = result.substring(0, result.length() - 1);
        return result;
    }

    /**
     * Both counters always show the same number. Only status 1 counts as praised, and any other
     * value gets the grey colour and the empty icon.
     */
    private void refreshPraiseView() {
        praiseCount.setText(String.valueOf(praiseNum));
        praiseServiceCount.setText(String.valueOf(praiseNum));
        if (praiseStatus == 1) {
            praiseCount.setTextColor(ContextCompat.getColor(this, R.color.color_F36B49));
            praiseServiceCount.setTextColor(ContextCompat.getColor(this, R.color.color_F36B49));
            Drawable drawable = getResources().getDrawable(R.drawable.ic_praise);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            praiseCount.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            praiseServiceCount.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        } else {
            praiseCount.setTextColor(ContextCompat.getColor(this, R.color.color_99));
            praiseServiceCount.setTextColor(ContextCompat.getColor(this, R.color.color_99));
            Drawable drawable = getResources().getDrawable(R.drawable.ic_un_praise);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            praiseCount.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            praiseServiceCount.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    /**
     * Does nothing while no presenter is set. The media id is sent only when the user is
     * subscribed to that media, and the question id comes from the intent.
     */
    private void requestDetail() {
        if (mPresenter != null) {
            QueryQuestionDetailParams queryQuestionDetailParams = new QueryQuestionDetailParams();
            queryQuestionDetailParams.userId = UserManager.getInstance().getUserId();
            if (UserManager.getInstance().isMediaSubscribed(mediaId)) {
                queryQuestionDetailParams.mediaId = mediaId;
            }
            queryQuestionDetailParams.id = questionId;
            mPresenter.queryQuestionDetail(queryQuestionDetailParams);
        }
    }

    @Override
    public void handleQueryQuestionDetail(QueryQuestionDetailResponse response) {
        refreshLayout.finishRefresh();
        mEmptyLayout.hide();
        questionUserId = response.getUserId();
        // Replaces the intent's media id with the server's, so later requests and the subscription
        // check use the question's own media.
        mediaId = response.getMediaId();

        isMediaSubscribed = UserManager.getInstance().isMediaSubscribed(mediaId);
        if (isMediaSubscribed) {
            UserManager.getInstance().setCurrentMediaId(mediaId);
        }
        price = response.getPrice();
        // An empty price or "0" counts as free. Example: "0" leaves hasPrice unchanged, while
        // "2.5" sets it true.
        if (!TextUtils.isEmpty(price) && !TextUtils.equals(price, "0")) {
            hasPrice = true;
        }
        loadPortrait(response.getUserPortrait(), ivQuestImg);
        questionContent.setText(response.getContent());
        tvQuestName.setText(response.getUserName());
        tvQuestSign.setText(response.getUserSign());
        tvQuestTime.setText(DateUtils.formatTime(response.getCreateTime(), false));

        isPaid = response.getIsPaid() == 1;
        praiseStatus = response.getIsPraise();
        praiseNum = response.getPraiseCount();
        refreshPraiseView();

        // Cleared first so that a refresh does not append the same URLs again.
        picUrls.clear();
        if (response.getFiles() != null && response.getFiles().size() > 0) {
            picUrls.addAll(response.getFiles());
            // Two files use the two-image row and three files use the three-image row. One file,
            // or more than three, shows only the first file in the single-image row. Example: five
            // files show one image, while picUrls holds all five. Rows are only ever made visible
            // here.
            switch (response.getFiles().size()) {
                case 2:
                    picTwo.setVisibility(View.VISIBLE);
                    loadImg(response.getFiles().get(0), listPic2);
                    loadImg(response.getFiles().get(1), listPic3);
                    break;

                case 3:
                    picThree.setVisibility(View.VISIBLE);
                    loadImg(response.getFiles().get(0), listPic4);
                    loadImg(response.getFiles().get(1), listPic5);
                    loadImg(response.getFiles().get(2), listPic6);
                    break;

                default:
                    picOne.setVisibility(View.VISIBLE);
                    loadImg(response.getFiles().get(0), listPic1);
                    break;
            }
        }

        // Compares the asker's id with the logged-in user's id. This decides below whether the
        // right text offers a reply or a new question.
        boolean isMyQuestion = TextUtils.equals(questionUserId, UserManager.getInstance().getUserId());
        List<QueryQuestionDetailResponse> detailResponseList = new ArrayList<>();
        // Example: with three replies, element 0 fills the header as latestReply and is removed
        // from the copy, and the adapter receives the other two.
        if (response.getList() != null && response.getList().size() > 0) {
            replayParent.setVisibility(View.VISIBLE);
            triangle.setVisibility(View.VISIBLE);
            detailResponseList.addAll(response.getList());
            latestReply = detailResponseList.get(0);
            loadPortrait(latestReply.getMediaPortrait(), ivReplyImg);
            tvReplyName.setText(latestReply.getMediaName());
            tvReplyDepartment.setText(latestReply.getMediaRank());
            tvReplyTime.setText(DateUtils.formatTime(latestReply.getCreateTime(), false));
            tvReplyTime.setVisibility(View.VISIBLE);
            detailAnswer.setText(latestReply.getContent());
            detailResponseList.remove(0);
            replyAdapter.setData(true, detailResponseList);

            // The answer is unlocked when any one of these holds: the question is paid for, the
            // viewer follows its media, the question is free, or the viewer asked it. Otherwise,
            // the price prompt hides the content.
            if (isPaid || isMediaSubscribed || !hasPrice || isMyQuestion) {
                praiseCount.setVisibility(View.VISIBLE);
                praiseServiceCount.setVisibility(View.GONE);
                // A subscribed media viewing someone else's question gets reply mode. The asker
                // instead gets the make-question text with replyMode false and replayType 2, which
                // opens the question-input screen.
                if (isMediaSubscribed && !isMyQuestion) {
                    showRightText(R.string.string_reply);
                    if (!TextUtils.isEmpty(questionContent.getText())) {
                        tvServiceDetailEdit.setVisibility(View.VISIBLE);
                    } else {
                        tvServiceDetailEdit.setVisibility(View.GONE);
                    }
                    tvServiceDetailEdit.setVisibility(View.VISIBLE);
                } else if (isMyQuestion) {
                    rightContent.setText(getString(R.string.string_make_question));
                    replyMode = false;
                    replayType = 2;
                    rightContent.setVisibility(View.VISIBLE);
                }
                setContentVisibility(View.VISIBLE);
            } else {
                showPayState(R.string.string_pay_onlookers);
            }

        } else {
            // With no replies yet, only a subscribed media that did not ask the question gets a
            // reply button, and the other widgets keep their current state.
            if (isMediaSubscribed && !isMyQuestion) {
                showRightText(R.string.string_reply);
            }
        }
    }

    /**
     * Updates the count locally instead of fetching the detail again, then broadcasts the new
     * state.
     */
    @Override
    public void handleAddPraise(QuestionPraiseResponse questionPraiseResponse) {
        praiseStatus = 1;
        praiseNum = praiseNum + 1;
        refreshPraiseView();
        postPraiseEvent(1);
    }

    @Override
    public void handleDelPraise(CommonResponse commonResponse) {
        // The count is never lowered below zero, so a stale count of 0 stays 0.
        praiseStatus = 0;
        if (praiseNum > 0) {
            praiseNum = praiseNum - 1;
        }
        refreshPraiseView();
        postPraiseEvent(0);
    }

    /**
     * The parameter shadows the field. The event carries the new status, the already-updated
     * praiseNum, and the list position from the intent.
     */
    private void postPraiseEvent(int praiseStatus) {
        EventBus.getDefault().post(new QuestionPraiseEvent(praiseNum, mediaPosition, praiseStatus, questionId));
    }

    @Override
    public void handleEditAnswerQuestion(CommonResponse commonResponse) {

    }

    /**
     * An empty URL sets the placeholder directly without calling the loader. A non-empty URL uses
     * the same placeholder for both its loading and error images.
     */
    private void loadPortrait(String picUrl, ImageView img) {
        if (!TextUtils.isEmpty(picUrl)) {
            ImageLoader2.load(3, this, img, picUrl, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        } else {
            img.setImageResource(R.drawable.ic_circle_replace);
        }
    }

    /**
     * Chooses the reaction by the logic class that failed. A detail failure ends the refresh and
     * shows the error layout, whose tap runs requestDetail again. Unknown classes show the
     * server's message.
     */
    @Override
    public <T extends com.solmelio.gansu.common.http.logic.BaseLogic> void handleError(Class<T> clazz, int errorCode, String msg) {
        LoadingDialog.dismiss();
        if (clazz.equals(QuestionAddPraiseLogic.class)) {
            ToastUtils.show(getString(R.string.praise_failure));
        } else if (QuestionDelPraiseLogic.class.equals(clazz)) {
            ToastUtils.show(getString(R.string.cancel_failure));
        } else if (QueryQuestionDetailLogic.class.equals(clazz)) {
            refreshLayout.finishRefresh();
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        } else {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void setPresenter(QueryQuestionDetailWrapper.Presenter presenter) {
        // The wrapper's presenter type is cast to the concrete presenter used by requestDetail and
        // the praise calls.
        mPresenter = (QueryQuestionDetailPresenter) presenter;
    }

    private void stubLoad(String url, int holder) {
    }

    /**
     * Glide ties the request to this activity's lifecycle and loads the URL with no placeholder.
     */
    public void loadImg(String url, ImageView imageView) {
        Glide.with(this).load(url).into(imageView);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The pull-to-refresh gesture uses the same request as the first load. The response or
        // error handler then calls finishRefresh.
        requestDetail();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only replaces what getIntent returns. questionId, mediaId and mediaPosition keep the
        // values initData stored, so the following onResume request still targets them.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The detail is reloaded every time the activity resumes, including the first start and
        // each return from the screens it opens.
        requestDetail();
    }

    /**
     * When the adapter holds replies, the list follows the given visibility and the top counter is
     * shown. When it is empty, the list is hidden and the service counter is shown for either
     * visibility.
     */
    private void setContentVisibility(int visibility) {
        detailAnswer.setVisibility(visibility);
        if (replyAdapter.getData().size() > 0) {
            mRecyclerView.setVisibility(visibility);
            praiseServiceCount.setVisibility(View.GONE);
            praiseCount.setVisibility(View.VISIBLE);
        } else {
            if (visibility == View.VISIBLE) {
                praiseServiceCount.setVisibility(View.VISIBLE);
                praiseCount.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                mRecyclerView.setVisibility(View.GONE);
                praiseServiceCount.setVisibility(View.VISIBLE);
                praiseCount.setVisibility(View.GONE);
            }
        }

    }

    private void replyToAnswer(QueryQuestionDetailResponse replyReponse) {
        Bundle bundle = new Bundle();
        // The user id always comes from the header reply, even when a list item is the one being
        // replied to. The content and id come from the given reply.
        bundle.putString("user_id", latestReply.getUserId());
        bundle.putString("reply_content", replyReponse.getContent());
        bundle.putString("id", replyReponse.getId());
        NavigationUtils.navigateFromActivityWithBundle("/subscribe/ReplyQuestionActivity", mContext, bundle);
    }
}
