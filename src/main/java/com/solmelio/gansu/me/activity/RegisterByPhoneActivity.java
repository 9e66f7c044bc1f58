/*
 * Runs the phone-number sign-up screen: the user enters a phone number, verification code and
 * password, and the activity sends requests through its presenter and reacts in the View callbacks
 * it implements. Tapping the send-code label first asks the presenter whether the phone is
 * registered, and handlePhoneRegisterResult requests a code only when it is not, while a 60-second
 * countdown runs on that label. The register button's color is recomputed on each text edit and
 * each agreement toggle, but submitRegister repeats its own checks before sending the encrypted
 * password. A loading dialog covers the register call, and errors from the code-sending logic end
 * the countdown early.
 */
package com.solmelio.gansu.me.activity;

import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.utils.AuthCodeCountDown;
import com.solmelio.gansu.common.utils.ClickGuard;
import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.utils.CountFormatter;
import com.solmelio.gansu.common.utils.EncryptUtils;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.widget.ClearableEditText;
import com.solmelio.gansu.common.widget.LoadingDialog;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.logic.user.SendCodeLogic;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.events.AddIntegralEvent;
import com.solmelio.gansu.dao.model.others.WebBean;
import com.solmelio.gansu.dao.model.params.user.PhoneRegisterParams;
import com.solmelio.gansu.dao.model.params.user.RegisterParams;
import com.solmelio.gansu.dao.model.params.user.SendCodeParams;
import com.solmelio.gansu.dao.model.response.user.PhoneRegisterResult;
import com.solmelio.gansu.dao.model.response.user.RegisterResult;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.presenter.user.RegisterByPhonePresenter;
import com.solmelio.gansu.dao.wrapper.user.RegisterByPhoneWrapper;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/me/RegisterByPhoneActivity")
public class RegisterByPhoneActivity extends BaseActivity<RegisterByPhonePresenter> implements RegisterByPhoneWrapper.View, TextWatcher {
    private static final String TAG = "RegisterByPhoneActivity";

    @BindView(R2.id.left_tv)
    TextView leftTv;
    @BindView(R2.id.left_btn)
    ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.right_tv)
    TextView rightTv;
    @BindView(R2.id.right_btn)
    ImageButton rightBtn;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.et_user_phone)
    ClearableEditText etUserPhone;
    @BindView(R2.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R2.id.et_user_code)
    ClearableEditText etUserCode;
    @BindView(R2.id.et_user_pwd)
    ClearableEditText etUserPwd;
    @BindView(R2.id.btn_regist)
    Button btnRegister;
    @BindView(R2.id.tv_user_terms)
    TextView mTvTerm;
    @BindView(R2.id.tv_privacy_agreement)
    TextView mTvPrivacy;
    @BindView(R2.id.tv_selected)
    TextView mTvSelected;
    @BindView(R2.id.tv_register_agree)
    TextView mTvRegisterAgree;
    @BindView(R2.id.tv_and)
    TextView mTvAnd;


    /**
     * Read from the launching intent's "isAnimation" extra and false when that extra is absent;
     * finish uses it to decide whether to play the close animation.
     */
    private boolean isAnimation;

    /**
     * Created on the first valid send-code tap and reused afterwards; it stays null until then,
     * which is why every use checks for null.
     */
    private AuthCodeCountDown countDownTimer;

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * The phone field is watched too, so its edits also refresh the button color, although the
     * phone itself is not part of that check.
     */
    private void bindTextWatchers() {
        etUserPhone.addTextChangedListener(this);
        etUserCode.addTextChangedListener(this);
        etUserPwd.addTextChangedListener(this);

    }

    private void initViews() {
        // Must be read here, before any finish call, because finish consults it.
        isAnimation = getIntent().getBooleanExtra("isAnimation", false);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.mipmap.icon_me_right_close);
        bindTextWatchers();
        mTvTerm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
        mTvPrivacy.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
        mTvRegisterAgree.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
        mTvAnd.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
    }

    @Override
    public void finish() {
        // The transition is overridden after super.finish so it applies to this closing; the 0
        // means no enter animation for the screen shown beneath.
        super.finish();
        if (isAnimation) {
            overridePendingTransition(0, R.anim.activity_close);
        }
    }

    /**
     * 提交注册
     */
    private void submitRegister() {
        // Checks run in a fixed order and the first failure shows its toast and returns, so only
        // one message appears per tap.
        String psd = etUserPwd.getText().toString();
        String phone = etUserPhone.getText().toString();
        String code = etUserCode.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(getString(R.string.phone_can_not_null));
            return;
        }
        // Uses the field's own untrimmed length, so exactly 11 characters are required; a
        // 10-character number fails here even though it is not empty.
        if (etUserPhone.length() != 11) {
            ToastUtils.show(getString(R.string.input_right_phone));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(getString(R.string.me_write_validate_code));
            return;
        }
        if (TextUtils.isEmpty(psd)) {
            ToastUtils.show(getString(R.string.string_input_phone));
            return;
        }
        // Only the lower bound of 6 is enforced on submit; the button coloring additionally treats
        // more than 14 characters as incomplete.
        if (psd.length() < 6) {
            ToastUtils.show(getString(R.string.pwd_length_not_right));
            return;
        }
        if (!CountFormatter.containsNumAndChar(psd)) {
            ToastUtils.show(getString(R.string.me_pass_contain_num_ch));
            return;
        }
        // The agreement state is the selected flag of mTvSelected, flipped in onViewClicked.
        if (!mTvSelected.isSelected()) {
            ToastUtils.show(getResources().getString(R.string.register_msg));
            return;
        }
        RegisterParams registerParams = new RegisterParams();
        registerParams.setPhone(phone);
        registerParams.setNonce(code);
        // The password is lower-cased before encryption, so "Abc123" and "abc123" produce the same
        // value sent to the presenter.
        registerParams.setPassword(EncryptUtils.encrypt(psd.toLowerCase()));
        presenter.register(registerParams);
        // Whenever this dialog is dismissed, its listener calls presenter.stop.
        LoadingDialog.show(this, "", true, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                presenter.stop();
            }
        });
    }

    @Override
    public void setPresenter(RegisterByPhoneWrapper.Presenter presenter) {
        // The incoming presenter must be a RegisterByPhonePresenter; any other implementation
        // makes this cast throw.
        this.presenter = (RegisterByPhonePresenter) presenter;
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> clsLogic, int rspCode, String msg) {
        ToastUtils.show(msg);
        LoadingDialog.dismiss();
        String name = clsLogic.getName();
        if (name.equalsIgnoreCase(SendCodeLogic.class.getName())) {
            if (countDownTimer != null) {
                countDownTimer.onFinish();
            }
        }
    }

    @Override
    public void handleRegister(RegisterResult result) {
        LoadingDialog.dismiss();
        if (result.status == 200) {
            UserInfoBean user = result.convert2UserInfo();
            UserManager.getInstance().setUserInfo(user);
            ToastUtils.show(R.string.me_string_register_suc);
            Bundle bundle = new Bundle();
            bundle.putParcelable("user_info", user);
            NavigationUtils.navigateWithBundle("/me/activity/SettingUserInfoActivity", bundle);
            EventBus.getDefault().post(result);
            EventBus.getDefault().post(new AddIntegralEvent(result.getId(), 0, 11));
            finish();
        }
    }

    /**
     * 验证码发送结果
     */
    @Override
    public void handleSendCodeResult(CommonResponse result) {
        // Shows a toast only for status 200; other statuses are silent here.
        if (result.status == 200) {
            ToastUtils.show("\u9a8c\u8bc1\u7801\u53d1\u9001\u6210\u529f");
        }
    }

    @Override
    protected void initData() {
        // Injection runs before initViews so routed fields are set before the intent is read.
        ARouter.getInstance().inject(this);
        initViews();

    }


    @OnClick({R2.id.tv_send_code, R2.id.btn_regist, R2.id.right_btn, R2.id.tv_user_terms, R2.id.tv_privacy_agreement, R2.id.tv_selected})
    public void onViewClicked(View view) {
        // Dispatches by view id for the six views wired to this handler.
        int i = view.getId();
        if (i == R.id.tv_send_code) {
            showKeyboard(false);
            // The trimmed phone must be 11 characters; otherwise no request is made and the
            // countdown does not start.
            String phone = etUserPhone.getText().toString().trim();
            if (phone.length() != 11) {
                ToastUtils.show(R.string.string_incorrect_phone);
                return;
            }
            // The countdown starts right after the registration query is issued, before any code
            // is sent, so it runs even when the query later reports the phone as registered.
            requestPhoneRegister(phone);
            if (countDownTimer == null) {
                // Counts down 60000 ms in 1000 ms ticks, updating tvSendCode.
                countDownTimer = new AuthCodeCountDown(this, tvSendCode, 60000L, 1000L);
            }
            countDownTimer.start();
        } else if (i == R.id.btn_regist) {
            submitRegister();
        } else if (i == R.id.right_btn) {
            finish();
        } else if (i == R.id.tv_user_terms) {
            // Opens the terms URL from AppConfig through the "/main/url" route, wrapped in a
            // WebBean with the open and un-anim transitions.
            ARouter.getInstance().build("/main/url")
                    .withParcelable("web_bean", new WebBean(4, "", AppConfig.getInstance().getUserTermsUrl()))
                    .withTransition(R.anim.activity_open, R.anim.activity_un_anim)
                    .navigation(context);
        } else if (i == R.id.tv_privacy_agreement) {
            ARouter.getInstance().build("/main/url")
                    .withParcelable("web_bean", new WebBean(4, "", AppConfig.getInstance().getPrivacyUrl()))
                    .withTransition(R.anim.activity_open, R.anim.activity_un_anim)
                    .navigation(context);
        } else if (i == R.id.tv_selected) {
            // Toggling the agreement also refreshes the button color, since agreement is one of
            // its conditions.
            mTvSelected.setSelected(!mTvSelected.isSelected());
            updateRegisterButton();
        }
    }

    /**
     * 判断按钮背景改变
     */
    private void updateRegisterButton() {
        // Grey (color_DD) when the trimmed password is empty, shorter than 6 or longer than 14,
        // when the code is empty, or when the agreement is unselected; otherwise the login-button
        // color from AppConfig's style. For example a password of "abc12" (5 characters) keeps the
        // button grey. The background must be a GradientDrawable or the cast throws.
        String pwd = etUserPwd.getText().toString().trim();
        String code = etUserCode.getText().toString().trim();
        if (TextUtils.isEmpty(pwd) || pwd.length() < 6 || pwd.length() > 14 || TextUtils.isEmpty(code) || code.length() < 1 || !mTvSelected.isSelected()) {
            ((GradientDrawable) btnRegister.getBackground()).setColor(this.getResources().getColor(R.color.color_DD));
        } else {
            ((GradientDrawable) btnRegister.getBackground()).setColor(ColorUtils.parseColor(AppConfig.getInstance().getConfig().getStyle().getPersonal().getLoginBtn()));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires after each edit in any of the three watched fields.
        updateRegisterButton();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog and cancels the countdown so neither keeps acting on this screen
        // after it is destroyed.
        LoadingDialog.dismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void handlePhoneRegisterResult(PhoneRegisterResult result) {
        // A value of 0 means not registered; the code is then sent to the field's current trimmed
        // text, read again at this point rather than taken from the query.
        if (result.getIsRegister() == 0) {
            //未注册 可以发送验证码
            sendVerifyCode(etUserPhone.getText().toString().trim());
        } else {
            //已注册 不能发送验证码
            ToastUtils.show(R.string.me_string_registered);
        }
    }

    /**
     * 查询手机号是否已注册
     *
     * @param phone
     */
    private void requestPhoneRegister(String phone) {
        // The answer arrives later in handlePhoneRegisterResult, which decides whether a code is
        // sent.
        PhoneRegisterParams params = new PhoneRegisterParams();
        params.setPhone(phone);
        presenter.phoneRegister(params);
    }

    private void sendVerifyCode(String phone) {
        // Repeated taps that ClickGuard reports as fast are dropped without a message.
        if (ClickGuard.isFastClick()) {
            return;
        }
        SendCodeParams codeParams = new SendCodeParams();
        codeParams.setPhone(phone);
        presenter.sendCode(codeParams);
    }
}
