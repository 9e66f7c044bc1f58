/*
 * Lets the user change the login password using three fields: the current password, the new one
 * and the new one repeated. The activity watches all three fields and enables the submit button,
 * tinted from the app config, only when the new and repeated entries fall within length limits.
 * Submitting runs a chain of checks, encrypts both passwords and sends them through the presenter.
 * On success it posts ModifyPwdEvent and closes, and ModifyInfoActivity handles that event by
 * clearing the stored user and opening the phone login screen.
 */
package com.solmelio.gansu.me.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.utils.CountFormatter;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.utils.EncryptUtils;
import com.solmelio.gansu.common.widget.ClearableEditText;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.model.events.ModifyPwdEvent;
import com.solmelio.gansu.dao.model.params.user.ModifyPwdParams;
import com.solmelio.gansu.dao.model.params.user.SetPwdParams;
import com.solmelio.gansu.dao.model.response.config.PersonalFont;
import com.solmelio.gansu.dao.presenter.user.ModifyPwdPresenter;
import com.solmelio.gansu.dao.wrapper.user.ModifyPwdWrappper;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;

import org.greenrobot.eventbus.EventBus;

/**
 * Reached through ARouter at this path, for example from the password row of ModifyInfoActivity.
 * TextWatcher is implemented for this screen's own input fields.
 */
@Route(path = "/me/ModifyPwdActivity")
public class ModifyPwdActivity extends BaseActivity<ModifyPwdPresenter> implements ModifyPwdWrappper.View, TextWatcher {
    @BindView(R2.id.right_btn)
    ImageButton rightBtn;
    /**
     * Current password; submitPwdChange reads it as the old password.
     */
    @BindView(2131427511)
    ClearableEditText etUserPwd;
    /**
     * New password; its trimmed length helps decide whether the submit button is enabled.
     */
    @BindView(2131427901)
    ClearableEditText newPwd;
    /**
     * Repeated new password; it must equal newPwd exactly before submitting.
     */
    @BindView(2131427451)
    ClearableEditText confirmNewPwd;
    @BindView(R2.id.btn_regist)
    Button btnRegister;

    /**
     * Every field reports to afterTextChanged, though only the new and repeated fields decide the
     * button state.
     */
    private void initViews() {
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.mipmap.icon_me_right_close);
        etUserPwd.addTextChangedListener(this);
        newPwd.addTextChangedListener(this);
        confirmNewPwd.addTextChangedListener(this);
    }

    /**
     * Stops at the first failed check with a toast, in this order: old password empty, either new
     * field empty, a new entry equal to the old one, the two new entries differing, then the
     * number-and-letter rule from CountFormatter. For example, old abc123 and new abc123 stop at
     * the third check.
     */
    private void submitPwdChange() {
        if (TextUtils.isEmpty(etUserPwd.getText())) {
            ToastUtils.show(getResources().getString(R.string.string_input_old_pass));
            return;
        }
        if (TextUtils.isEmpty(newPwd.getText()) || TextUtils.isEmpty(confirmNewPwd.getText())) {
            ToastUtils.show(getResources().getString(R.string.string_input_new_pass));
            return;
        }
        // These comparisons use the raw text, before the trimming and lower-casing applied when
        // the request is built.
        if (TextUtils.equals(etUserPwd.getText(), newPwd.getText()) || TextUtils.equals(etUserPwd.getText(), confirmNewPwd.getText())) {
            ToastUtils.show(getResources().getString(R.string.can_not_equals_old_pass));
            return;
        }

        if (!TextUtils.equals(newPwd.getText(), confirmNewPwd.getText())) {
            ToastUtils.show(getResources().getString(R.string.pass_not_equals));
            return;
        }
        if(!CountFormatter.containsNumAndChar(confirmNewPwd.getText().toString())){
            ToastUtils.show(getString(R.string.me_pass_contain_num_ch));
            return;
        }

        ModifyPwdParams params = new ModifyPwdParams();
        // Both values are trimmed and lower-cased before EncryptUtils.encrypt, so Abc123 and
        // abc123 send the same value. The reply comes back in handleModifyPwdResult or
        // handleError.
        params.setNewPass(EncryptUtils.encrypt(newPwd.getText().toString().trim().toLowerCase()));
        params.setOldPass(EncryptUtils.encrypt(etUserPwd.getText().toString().trim().toLowerCase()));
        mPresenter.modifyPwd(params);
    }

    private void submitSetPwd() {
        SetPwdParams params = new SetPwdParams();
        params.setPass(etUserPwd.getText().toString().trim());
        mPresenter.setPwd(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        initViews();
    }

    @Override
    public void setPresenter(ModifyPwdWrappper.Presenter presenter) {
        mPresenter = (ModifyPwdPresenter) presenter;
    }

    @Override
    public void handleModifyPwdResult(CommonResponse response) {
        ToastUtils.show(response.msg);
        EventBus.getDefault().post(new ModifyPwdEvent());
        finish();
    }

    @Override
    public void handleSetPwd(CommonResponse response) {
        ToastUtils.show(response.msg);
        finish();
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> clazz, int errorCode, String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    @OnClick({R2.id.right_btn, R2.id.btn_regist})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.right_btn) {
            finish();
        } else if (id == R.id.btn_regist) {
            submitPwdChange();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String newPassword = newPwd.getText().toString().trim();
        String password = confirmNewPwd.getText().toString().trim();
        if (TextUtils.isEmpty(newPassword) || newPassword.length() < 6 || newPassword.length() > 14
                || TextUtils.isEmpty(password) || password.length() < 6 || password.length() > 20) {
            btnRegister.setEnabled(false);
            GradientDrawable bgvc = (GradientDrawable) btnRegister.getBackground();
            bgvc.setColor(this.getResources().getColor(R.color.color_99));
        } else {
            btnRegister.setEnabled(true);
            PersonalFont personAll = AppConfig.getInstance().getConfig().getStyle().getPersonal();
            String otherBtn = personAll.getOtherBtn();
            GradientDrawable bgvc = (GradientDrawable) btnRegister.getBackground();
            bgvc.setColor(ColorUtils.parseColor(otherBtn));
        }
    }

    /**
     * Starts the screen by class instead of through the route.
     */
    public static void startAction(Context context) {
        context.startActivity(new Intent(context, ModifyPwdActivity.class));
    }

    @Override
    protected String getPageName() {
        return null;
    }
}
