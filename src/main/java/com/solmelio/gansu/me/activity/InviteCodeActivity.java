/*
 * Lets a user who has no invite code type one and submit it, or shows the code already saved.
 * initViews picks the mode from the user info cached in UserManager. In entry mode this class
 * watches its own text field and enables the commit button only when the trimmed text is 11
 * characters long. Submitting sends the trimmed text through SetInviteCodePresenter. On a result,
 * the text is written into the cached user info and saved, and the screen closes.
 */
package com.solmelio.gansu.me.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.params.user.SetInviteCodeParams;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.presenter.user.SetInviteCodePresenter;
import com.solmelio.gansu.dao.wrapper.user.SetInviteCodeWrapper;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;

/**
 * 填写邀请码
 *
 */
@Route(path = "/me/activity/InviteCodeActivity")
public class InviteCodeActivity
        extends BaseActivity<SetInviteCodePresenter>
        implements SetInviteCodeWrapper.View, TextWatcher {
    @BindView(R2.id.right_btn)
    ImageButton rightBtn;
    @BindView(R2.id.et_invite_code)
    EditText etInviteCode;
    @BindView(R2.id.btn_commit)
    Button btnCommit;
    @BindView(R2.id.ll_had_code)
    LinearLayout llHadCode;
    @BindView(R2.id.tv_your_code)
    TextView tvCode;

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, InviteCodeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_code;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        initViews();
    }

    private void initViews() {
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.mipmap.icon_me_right_close);

        // The commit button starts disabled in both modes, and in the have-code mode it is also
        // hidden.
        btnCommit.setEnabled(false);
        if(UserManager.getInstance().getUserInfo().getInviteCode().isEmpty()) {
            // The button background must be a GradientDrawable, or the cast throws. Its fill color
            // stands for the button's state: gray while the button is disabled.
            GradientDrawable myGrad = (GradientDrawable) btnCommit.getBackground();
            myGrad.setColor(getResources().getColor(R.color.color_99));
            // The text watcher is added only in entry mode, so afterTextChanged never runs when a
            // code is already shown.
            etInviteCode.addTextChangedListener(this);
            etInviteCode.setVisibility(View.VISIBLE);
            btnCommit.setVisibility(View.VISIBLE);
            llHadCode.setVisibility(View.GONE);
        }else{
            etInviteCode.setVisibility(View.GONE);
            btnCommit.setVisibility(View.GONE);
            llHadCode.setVisibility(View.VISIBLE);
            tvCode.setText(UserManager.getInstance().getUserInfo().getInviteCode());
        }
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    public void setPresenter(SetInviteCodeWrapper.Presenter presenter) {
        // submitInviteCode calls mPresenter directly, so setPresenter must have run before the
        // commit button can be tapped.
        mPresenter = (SetInviteCodePresenter) presenter;
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        // On error the screen stays open and the typed code is kept, so the user can submit again.
        ToastUtils.show(msg);
    }

    @Override
    public void handleSetInviteCodeResult(CommonResponse response) {
        ToastUtils.show(response.msg);
        UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
        // The saved code is read from the field again when the result arrives, trimmed the same
        // way as in the request.
        userInfoBean.setInviteCode(etInviteCode.getText().toString().trim());
        UserManager.getInstance().saveUserInfo(userInfoBean);
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        GradientDrawable myGrad = (GradientDrawable) btnCommit.getBackground();
        // The trimmed text must be exactly 11 characters: " 12345678901 " trims to 11 and enables
        // the button, while 10 or 12 characters disable it. The enabled color is read from the app
        // config's personal login-button style on each change.
        if (etInviteCode.getText().toString().trim().length() == 11) {
            btnCommit.setEnabled(true);
            myGrad.setColor(ColorUtils.parseColor(AppConfig.getInstance().getConfig().getStyle().getPersonal().getLoginBtn()));
        } else {
            btnCommit.setEnabled(false);
            myGrad.setColor(getResources().getColor(R.color.color_99));
        }
    }

    @OnClick({R2.id.right_btn, R2.id.btn_commit})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.right_btn) {
            finish();
        } else if (i == R.id.btn_commit) {
            submitInviteCode();
        }
    }

    private void submitInviteCode() {
        SetInviteCodeParams params = new SetInviteCodeParams();
        // Trims the text the same way as the length check, so the sent code is the text that
        // passed that check.
        params.setInviteCode(etInviteCode.getText().toString().trim());
        mPresenter.setInviteCode(params);
    }
}
