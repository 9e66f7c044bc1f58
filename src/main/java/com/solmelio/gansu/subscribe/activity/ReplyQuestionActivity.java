/*
 * Screen where the user writes a new answer to a question or changes an existing one. The mode
 * comes from the reply_content extra: with text it edits, and without text it posts a new answer.
 * initData sets up the shared input layout and reads the extras. A confirm click checks that there
 * is text, disables the button and sends one presenter request. The presenter callbacks then
 * re-enable the button, close the loading dialog if one was shown, and finish the screen. The text
 * watcher keeps the length counter and the confirm button's color in step with the input.
 */
package com.solmelio.gansu.subscribe.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.widget.LoadingDialog;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.SoftKeyboardObserver;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.events.AddIntegralEvent;
import com.solmelio.gansu.dao.model.params.subscribe.AnswerQuestionParams;
import com.solmelio.gansu.dao.model.params.subscribe.EditAnswerQuestionParams;
import com.solmelio.gansu.dao.model.response.subscribe.InputQuestionResponse;
import com.solmelio.gansu.dao.presenter.subscribe.PrivateLettersPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.PrivateLettersWrapper;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.R2;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加回答时显示的界面
 *
 */
@Route(path = "/subscribe/ReplyQuestionActivity")
public class ReplyQuestionActivity extends BaseActivity<PrivateLettersPresenter> implements PrivateLettersWrapper.View, TextWatcher {
  @BindView(R2.id.left_btn)
  ImageButton leftBtn;
  @BindView(R2.id.tv_title)
  TextView titleTv;
  @BindView(R2.id.tv_confirm)
  TextView rightTv;
  @BindView(R2.id.tv_cancel)
  TextView tvCancel;
  @BindView(R2.id.tv_fee_type)
  TextView tv_fee_type;
  @BindView(R2.id.et_qa_content)
  EditText qaContent;
  @BindView(R2.id.tv_qa_length)
  TextView qaLength;
  @BindView(R2.id.ll_bottom_content)
  LinearLayout bottomContent;
  /**
   * Read from the replayType extra and sent as the type of a new answer; not used when editing.
   */
  private int replyType;
  private String questionId;
  /**
   * The empty default means new-answer mode; a non-empty reply_content extra switches every branch
   * below to edit mode, and TextUtils.isEmpty also treats a null from getString as new mode.
   */
  private String replyContent = "";
  /**
   * -1 is both the start value and the default when the media_position extra is missing.
   */
  private int mediaPosition = -1;
  private String askUserId;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_input_qa;
  }

  /**
   * The layout is shared, so the bottom bar, fee type and cancel button are hidden, and the submit
   * button starts gray until text is typed.
   */
  @Override
  protected void initData() {
    bottomContent.setVisibility(View.GONE);
    tv_fee_type.setVisibility(View.GONE);
    tvCancel.setVisibility(View.GONE);
    leftBtn.setVisibility(View.VISIBLE);
    titleTv.setText(getString(R.string.string_question_replay));
    rightTv.setText(getString(R.string.string_submit));
    qaContent.setHint(getString(R.string.input_your_answer));
    setRightColor(R.color.color_99);
    // The watcher is added before any prefill so that setText in edit mode runs onTextChanged,
    // which turns the button blue and sets the counter.
    qaContent.addTextChangedListener(this);
    // Without extras, questionId and askUserId stay null and replyContent stays "", so the screen
    // runs in new-answer mode.
    if (getIntent() != null && getIntent().getExtras() != null) {
      Bundle bundle = getIntent().getExtras();
      questionId = bundle.getString("id");
      replyType = bundle.getInt("replayType");
      replyContent = bundle.getString("reply_content");
      mediaPosition = bundle.getInt("media_position", -1);
      askUserId = bundle.getString("user_id");
      // Edit mode: the old answer is filled in and the button label changes from submit to
      // confirm.
      if (!TextUtils.isEmpty(replyContent)) {
        qaContent.setText(replyContent);
        rightTv.setText(getString(R.string.confirm));
      }
    }
    // Only the hide event acts: in edit mode the confirm text is recolored when the keyboard goes
    // away.
    SoftKeyboardObserver.attach(mContext, new SoftKeyboardObserver.KeyboardListener() {
      @Override
      public void onKeyboardShown(int height) {

      }

      @Override
      public void onKeyboardHidden(int oldVisibleHeight) {
        if (!TextUtils.isEmpty(replyContent)){
          rightTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_4385F4));
        }
      }
    });
  }

  /**
   * The ids are compared with R.id, while the bindings use R2.id.
   */
  @OnClick({R2.id.left_btn, R2.id.tv_confirm, R2.id.tv_cancel})
  public void onViewClicked(View view) {
    if (R.id.left_btn == view.getId()) {
      finish();
    } else if (R.id.tv_confirm == view.getId()) {
      // An empty input shows a toast and returns before the button is disabled, so the user can
      // try again.
      if (TextUtils.isEmpty(qaContent.getText())) {
        ToastUtils.show(R.string.string_write_content);
        return;
      }
      // Disabled to block a second request; it is enabled again only in the presenter callbacks or
      // handleError.
      rightTv.setEnabled(false);
      if (!TextUtils.isEmpty(replyContent)) {
        // The loading dialog is shown only in edit mode; handleAnswerQuestion and handleError also
        // dismiss it, and that is harmless when none is showing.
        LoadingDialog.show(mContext);
        EditAnswerQuestionParams params = new EditAnswerQuestionParams();
        params.setContent(qaContent.getText().toString());
        // In edit mode questionId is sent as id, while a new answer sends the same value as pid.
        params.setId(questionId);
        params.setMediaId(UserManager.getInstance().getMediaId());
        params.setAskUserId(askUserId);
        mPresenter.editAnswerQuestion(params);
      } else {
        submitAnswer();
      }
    } else if (R.id.tv_cancel == view.getId()) {
      // The cancel button is hidden in initData, so this branch runs only if something else makes
      // it visible.
      tvCancel.setEnabled(false);
      cancelReply();
    }
  }

  private void cancelReply() {

  }

  /**
   * Builds a new answer from the current input text and the logged-in user's media id.
   */
  private void submitAnswer() {
    AnswerQuestionParams params = new AnswerQuestionParams();
    params.setType(replyType);
    params.setContent(qaContent.getText().toString());
    params.setMediaId(UserManager.getInstance().getMediaId());
    params.setPid(questionId);
    params.setAskUserId(askUserId);
    mPresenter.answerQuestion(params);
  }

  @Override
  protected String getSubtitle() {
    return null;
  }


  @Override
  public void setPresenter(PrivateLettersWrapper.Presenter presenter) {
    this.mPresenter = (PrivateLettersPresenter) presenter;
  }

  /**
   * Only re-enables the confirm button; the screen stays open.
   */
  @Override
  public void handleCreateMessage(CommonResponse response) {
    rightTv.setEnabled(true);
  }

  @Override
  public void handleEditAnswerMessage(CommonResponse response) {

  }

  /**
   * Edit succeeded: shows a toast, re-enables the button, dismisses the dialog and closes the
   * screen.
   */
  @Override
  public void handleEditAnswerQuestion(CommonResponse response) {
    ToastUtils.show(getString(R.string.replay_has_modify));
    rightTv.setEnabled(true);
    LoadingDialog.dismiss();
    finish();
  }

  @Override
  public void handleAnswerMessage(InputQuestionResponse response) {
    rightTv.setEnabled(true);
  }

  /**
   * The success toast and the AddIntegralEvent are posted only in new-answer mode, and the event
   * only when the user is logged in; the screen closes either way.
   */
  @Override
  public void handleAnswerQuestion(InputQuestionResponse response) {
    if (TextUtils.isEmpty(replyContent)) {
      ToastUtils.show(R.string.string_submit_success);
      if (UserManager.getInstance().isLogin()) {
        EventBus.getDefault().post(new AddIntegralEvent("", 0, 9));
      }
    }
    rightTv.setEnabled(true);
    LoadingDialog.dismiss();
    finish();


  }

  /**
   * Any failed request closes the dialog, shows the server message and re-enables the button so
   * the user can retry.
   */
  @Override
  public <T extends BaseLogic> void handleError(Class<T> clazz, int code, String message) {
    LoadingDialog.dismiss();
    ToastUtils.show(message);
    rightTv.setEnabled(true);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  /**
   * Counter text is the current length over 1000; for example 12 characters gives "12/1000". The
   * 1000 is only shown here and not enforced in this method.
   */
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (s.length() > 0) {
      setRightColor(R.color.color_1154D2);
    } else {
      setRightColor(R.color.color_99);
    }
    qaLength.setText(s.length() + "/1000");
  }

  /**
   * Resolves the color resource through ContextCompat before applying it to the confirm text.
   */
  private void setRightColor(int colorResource) {
    rightTv.setTextColor(ContextCompat.getColor(mContext, colorResource));
  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
