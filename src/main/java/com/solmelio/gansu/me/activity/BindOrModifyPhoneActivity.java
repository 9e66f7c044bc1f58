/*
 * Binds or replaces the account's phone number in two steps: request an SMS code, then submit the
 * phone together with that code through BindPhonePresenter. A single click handler checks the
 * input, in order, before each request, and a 60-second countdown runs on the send button after
 * each code request. A failed send-code request ends the countdown; a successful bind writes the
 * phone into the stored user, posts ModifyPhoneEvent and closes.
 */
package com.solmelio.gansu.me.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.utils.AuthCodeCountDown;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.logic.user.SendCodeLogic;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.events.ModifyPhoneEvent;
import com.solmelio.gansu.dao.model.params.user.BindPhoneParams;
import com.solmelio.gansu.dao.model.params.user.SendCodeParams;
import com.solmelio.gansu.dao.model.response.user.BindPhoneResult;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.presenter.user.BindPhonePresenter;
import com.solmelio.gansu.dao.wrapper.user.BindPhoneWrapper;
import com.solmelio.gansu.me.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds a phone to the account, or changes the bound one: the phone, its SMS code, submit. On
 * success the saved user gets the phone and ModifyPhoneEvent tells the profile screen.
 */
@Route(path = "/me/bindPhone")
public class BindOrModifyPhoneActivity extends BaseActivity<BindPhonePresenter> implements BindPhoneWrapper.View {
    @BindView(R.id.right_btn)
    ImageButton rightBtn;
    @BindView(R.id.et_user_phone)
    EditText etUserPhone;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.et_user_code)
    EditText etUserCode;
    @BindView(R.id.btn_regist)
    Button btnRegist;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;

    /**
     * Created on the first send and reused after that; onDestroy cancels it.
     */
    private AuthCodeCountDown countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initData() {
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.mipmap.icon_me_right_close);
        // The title depends on whether a phone is already bound, so the same screen serves both
        // binding and changing.
        tvTitle.setText(UserManager.getInstance().isPhoneBound() ? R.string.me_change_phone : R.string.me_bind_phone);
    }

    @OnClick({R.id.right_btn, R.id.tv_send_code, R.id.btn_regist})
    public void onViewClicked(View view) {
        // The phone is read before the id check, so every branch except close works on the same
        // trimmed value.
        String phone = etUserPhone.getText().toString().trim();
        int id = view.getId();
        // Only the length is checked: any 11 characters pass. This check comes before the code
        // check, so submitting a short phone shows the phone error, not the code error.
        if (id == R.id.right_btn) {
            finish();
        } else if (phone.length() != 11) {
            ToastUtils.show(R.string.string_incorrect_phone);
        } else if (id == R.id.tv_send_code) {
            // Reached only with a phone of valid length.
            SendCodeParams params = new SendCodeParams();
            params.setPhone(phone);
            mPresenter.sendCode(params);
            if (countDownTimer == null) {
                countDownTimer = new AuthCodeCountDown(this, tvSendCode, 60000L, 1000L);
            }
            // The countdown starts as soon as the request is sent, without waiting for its answer;
            // a failure ends it in handleError.
            countDownTimer.start();
        } else if (TextUtils.isEmpty(etUserCode.getText().toString().trim())) {
            ToastUtils.show(R.string.me_write_validate_code);
        } else {
            // Reached only for the submit button, with an 11-character phone and a code that is
            // not empty after trimming.
            BindPhoneParams params = new BindPhoneParams();
            params.setPhone(phone);
            params.setNonce(etUserCode.getText().toString().trim());
            mPresenter.bindPhone(params);
        }
    }

    @Override
    public void handleSendCodeResult(CommonResponse result) {
        ToastUtils.show(result.msg);
    }

    @Override
    public void handleBindPhone(BindPhoneResult result) {
        // The phone comes from the field again, not from the result, so it takes whatever the
        // field holds when the answer arrives.
        String phone = etUserPhone.getText().toString().trim();
        UserInfoBean user = UserManager.getInstance().getUserInfo();
        user.setPhone(phone);
        UserManager.getInstance().saveUserInfo(user);
        EventBus.getDefault().post(new ModifyPhoneEvent(phone));
        ToastUtils.show(result.msg);
        finish();
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        ToastUtils.show(msg);
        // Only a send-code failure ends the countdown, through a direct call to onFinish; a bind
        // failure just shows the message.
        if (SendCodeLogic.class.equals(logic) && countDownTimer != null) {
            countDownTimer.onFinish();
        }
    }

    @Override
    public void setPresenter(BindPhoneWrapper.Presenter presenter) {
        mPresenter = (BindPhonePresenter) presenter;
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks once the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
