/*
 * Runs a login screen that signs the user in by phone and password, through WeChat, QQ or Sina
 * authorization via the UMeng share API, or through the JiYun helper. Every route hands params to
 * the LoginPresenter, and its callbacks on this view (handleLoginResult, handleThirdLoginResult,
 * handleUserInfo, handleError) carry the flow on; the JiYun route first comes back through an
 * EventBus AuthEvent. Phone and third-party results both lead to the same user-detail fetch.
 * initData must run before any click, because it registers for EventBus, injects the routed
 * bindPhone flag and wires the text watchers that gate the login button.
 */
package com.solmelio.gansu.me.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.igexin.sdk.PushManager;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.utils.SpUtils;
import com.solmelio.gansu.common.utils.AppUtils;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.utils.EncryptUtils;
import com.solmelio.gansu.common.utils.ClickGuard;
import com.solmelio.gansu.common.widget.ClearableEditText;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.callback.ArouterNavCallback;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.login.LoginHelper;
import com.solmelio.gansu.dao.model.events.AddIntegralEvent;
import com.solmelio.gansu.dao.model.events.AuthEvent;
import com.solmelio.gansu.dao.model.events.BehaviorInfoEvent;
import com.solmelio.gansu.dao.model.events.LoginSuccessEvent;
import com.solmelio.gansu.dao.model.others.WebBean;
import com.solmelio.gansu.dao.model.params.user.JiYunLoginParams;
import com.solmelio.gansu.dao.model.params.user.LoginParams;
import com.solmelio.gansu.dao.model.params.user.ThirdLoginParams;
import com.solmelio.gansu.dao.model.params.user.UserInfoParams;
import com.solmelio.gansu.dao.model.response.main.RequestSiteInfoResult;
import com.solmelio.gansu.dao.model.response.user.LoginResult;
import com.solmelio.gansu.dao.model.response.user.PersonalIntegralResponse;
import com.solmelio.gansu.dao.model.response.user.RegisterResult;
import com.solmelio.gansu.dao.model.response.user.ThirdLoginResult;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.presenter.user.LoginPresenter;
import com.solmelio.gansu.dao.wrapper.user.LoginWrapper;
import com.solmelio.gansu.me.MeConfig;
import com.solmelio.gansu.me.R;
import com.solmelio.module_statistic.bean.param.DetailBean;
import com.solmelio.module_statistic.bean.param.UpdateUserInfo;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registered with ARouter under this path so it can be opened by route; the activity is its own
 * TextWatcher, so both input fields share one validation method.
 */
@Route(path = "/me/loginByPhone")
public class LoginByPhoneActivity extends BaseActivity<LoginPresenter>
    implements LoginWrapper.View, TextWatcher {
  private final static String TAG = "LoginByPhoneActivity";
  @BindView(R.id.right_btn)
  ImageButton rightBtn;
  @BindView(R.id.et_user_phone)
  ClearableEditText etUserPhone;
  @BindView(R.id.et_user_pwd)
  ClearableEditText etUserPwd;
  @BindView(R.id.btn_login)
  Button btnLogin;
  @BindView(R.id.tv_register)
  TextView tv_register;
  @BindView(R.id.tv_user_terms)
  TextView mTvTerm;
  @BindView(R.id.tv_privacy_agreement)
  TextView mTvPrivacy;
  @BindView(R.id.tv_selected)
  TextView mTvSelected;
  @BindView(R.id.iv_login_jiyun)
  ImageView ivLoginJiYun;

  /**
   * Singleton whose appPackage is checked before the JiYun login is launched; that login's result
   * reaches this screen as an AuthEvent in onJYlogin.
   */
  LoginHelper jiYunHelper;

  private UserInfoBean userInfo;

  /**
   * Filled by ARouter.inject in initData from the BIND_PHONE extra, and false when the extra is
   * absent. When true, a user with no bound phone is sent to the bind page after login instead of
   * this screen closing.
   */
  @Autowired(name = "BIND_PHONE")
  boolean bindPhone;
  /**
   * Read from the isAnimation intent extra; when set, finish plays the close animation and the
   * register and find-password pages open with matching transitions.
   */
  private boolean isAnimation;

  /**
   * Receives the result of authWithPlatform; the UMeng SDK delivers it only because
   * onActivityResult forwards the activity result to UMShareAPI.
   */
  UMAuthListener authListener = new UMAuthListener() {

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    // Maps the platform profile into ThirdLoginParams. The platform becomes a short type code
    // (WeChat wx, QQ qq, Sina wb, anything else empty), and the push client id is sent as the
    // device token; the server's answer returns through handleThirdLoginResult.
    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
      String uid = data.get("uid");
      String name = data.get("name");
      String gender = data.get("gender");
      String iconUrl = data.get("iconurl");
      //头像地址，值为"iconurl"
      String type =
          platform == SHARE_MEDIA.WEIXIN ? "wx"
              : platform == SHARE_MEDIA.QQ ? "qq"
                  : platform == SHARE_MEDIA.SINA ? "wb" : "";
      // Sex defaults to 0, and the two recognised gender strings map to 1 and 2. Because equals is
      // called on the literal, a null or unknown gender also stays 0 without throwing.
      int sex = 0;
      if ("男".equals(gender)) {
        sex = 1;
      } else if ("女".equals(gender)) {
        sex = 2;
      }
      userInfo = new UserInfoBean();
      userInfo.setSex(sex);
      userInfo.setUsername(name);
      userInfo.setHeadimg(iconUrl);
      ThirdLoginParams params = new ThirdLoginParams();
      params.setHeadimg(iconUrl);
      params.setSex(sex + "");
      params.setUsername(name);
      params.setOpenid(uid);
      params.setType(type);
      params.setDeviceToken(PushManager.getInstance().getClientid(mContext));
      mPresenter.loginByThirdParty(params);

      //拿到sdk返回来的数据，通过sdk返回来的数据，去对接口请求
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
      ToastUtils.show("授权登录失败：" + t.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
      ToastUtils.show(getString(R.string.string_cancel));
    }
  };

  private void initRightButton() {
    rightBtn.setVisibility(View.VISIBLE);
    rightBtn.setImageResource(R.mipmap.icon_me_right_close);
  }

  /**
   * Disables the login button before the request so repeated taps cannot send a second login;
   * handleError or a non-200 handleLoginResult turns it back on.
   */
  private void submitLogin() {
    isBlockEvent(false);
    btnLogin.setEnabled(false);
    LoginParams params = new LoginParams();
    // The password is lower-cased before EncryptUtils.encrypt, so Abc123 and abc123 produce the
    // same value sent to the server.
    params.setPassword(EncryptUtils.encrypt(etUserPwd.getText().toString().toLowerCase()));//小写加密
    params.setPhone(etUserPhone.getText().toString());
    params.setDeviceToken(
        PushManager.getInstance().getClientid(mContext));
    mPresenter.loginByPhone(params);
  }

  /**
   * Starts the screen with a plain intent, so isAnimation is false and BIND_PHONE is not set.
   */
  public static void startAction(Context context) {
    Intent intent = new Intent(context, LoginByPhoneActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_login;
  }

  @Override
  protected void initData() {
    jiYunHelper = LoginHelper.getInstance();
    // The guard keeps EventBus from throwing on a second registration; registration is what lets
    // the RegisterResult and AuthEvent subscribers below receive events.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    // Injection happens here so bindPhone is set before handleUserInfo reads it.
    ARouter.getInstance().inject(this);
    initRightButton();
    isAnimation = getIntent().getBooleanExtra("isAnimation",false);
    ((GradientDrawable) btnLogin.getBackground()).setColor(getResources().getColor(R.color.color_DD));
    etUserPhone.addTextChangedListener(this);
    etUserPwd.addTextChangedListener(this);
    if (AppConfig.getInstance().isBlueTheme()) {
      tv_register.setTextColor(ContextCompat.getColor(mContext, R.color.color_02A5E6));
    } else {
      tv_register.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme_red));
    }
    // Restores the terms checkbox state that onViewClicked saves on each toggle.
    mTvSelected.setSelected(SpUtils.getBoolean(this, "terms_check"));
    ivLoginJiYun.setVisibility(MeConfig.showJiYunLogin ? View.VISIBLE : View.GONE);
  }

  @Override
  protected String getPageTitle() {
    return null;
  }

  @Override
  public void setPresenter(LoginWrapper.Presenter presenter) {
    mPresenter = (LoginPresenter) presenter;
  }

  /**
   * Turns the login button back on after submitLogin disabled it, and shows the server message.
   */
  @Override
  public <T extends BaseLogic> void handleError(Class<T> cls, int errCode, String errMsg) {
    btnLogin.setEnabled(true);
    ToastUtils.show(errMsg);
  }

  @Override
  public void handleLoginResult(LoginResult result) {
    // Only status 200 goes on; the returned id is used to load the full user detail, which arrives
    // in handleUserInfo.
    if (result.status == 200) {
      fetchUserInfo(result.getId());
    } else {
      btnLogin.setEnabled(true);
      ToastUtils.show(result.msg);
    }
  }

  @Override
  public void handleThirdLoginResult(ThirdLoginResult result) {
    // This route never disables the login button, so the failure branch only shows the message.
    if (result.status == 200) {
      fetchUserInfo(result.getUser().getId());
    } else {
      ToastUtils.show(result.msg);
    }
  }

  /**
   * The user is saved before the events are posted and before isPhoneBound is checked. Each
   * successful login posts a LoginSuccessEvent and two AddIntegralEvents, one with code 8 and one
   * with code 12.
   */
  @Override
  public void handleUserInfo(UserInfoBean userInfoBean) {
    UserManager.getInstance().saveUserInfo(userInfoBean);
    /* 记录登录初始数据 */

    EventBus.getDefault().post(new LoginSuccessEvent(userInfoBean.getId()));
    EventBus.getDefault().post(new AddIntegralEvent("", 0, 8));
    EventBus.getDefault().post(new AddIntegralEvent("", 0, 12));
    // The bind page opens, with BIND_PHONE passed on, only when the caller asked for binding and
    // no phone is bound; in every other case the screen closes.
    if (bindPhone && !UserManager.getInstance().isPhoneBound()) {
      // 需要绑定手机
      ARouter.getInstance()
            .build("/me/bindPhone")
            .withBoolean("BIND_PHONE", true)
            .navigation(this, new ArouterNavCallback(this));
    } else {
      finish();
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }


  /**
   * Recomputes the button state from both fields and ignores its argument, which is why the terms
   * toggle can call it with null. The button turns on only for an 11-character phone, a password
   * of at least 6 characters and a ticked terms box; a 10-digit phone with any password stays grey
   * and disabled. The enabled colour is parsed from the configured style string.
   */
  @Override
  public void afterTextChanged(Editable s) {
    String mobile = etUserPhone.getText().toString();
    String password = etUserPwd.getText().toString();
    if (mobile == null || mobile.length() != 11
        ||
        password == null || password.length() < 6 || !mTvSelected.isSelected()) {
      btnLogin.setEnabled(false);
      ((GradientDrawable) btnLogin.getBackground()).setColor(getResources().getColor(R.color.color_DD));
    } else {
      btnLogin.setEnabled(true);
      ((GradientDrawable) btnLogin.getBackground())
          .setColor(ColorUtils.parseColor(AppConfig.getInstance().getConfig().getStyle().getPersonal().getLoginBtn()));
    }
  }

  /**
   * super.finish runs first, then the transition override applies to this exit; only screens
   * opened with isAnimation get the close animation.
   */
  @Override
  public void finish() {
    super.finish();
    if (isAnimation){
      overridePendingTransition(0, R.anim.activity_close);
    }
  }

  /**
   * One handler serves all eleven bound views and branches on the view id, so every id listed here
   * needs a matching branch.
   */
  @OnClick({R.id.right_btn, R.id.btn_login, R.id.tv_register, R.id.find_pwd, R.id.iv_login_wechat, R.id.iv_login_qq,
      R.id.iv_login_weibo, R.id.iv_login_jiyun, R.id.tv_selected, R.id.tv_user_terms, R.id.tv_privacy_agreement})
  @SuppressLint("InvalidR2Usage")
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id == R.id.right_btn) {
      finish();
    } else if (id == R.id.btn_login) {
      submitLogin();
    } else if (id == R.id.tv_register) {
      // Passes isAnimation on so the registration page keeps this screen's animated style.
      if (isAnimation){
        ARouter.getInstance().build("/me/RegisterByPhoneActivity")
                .withBoolean("isAnimation",true)
                .withTransition(R.anim.activity_open, R.anim.activity_un_anim)
                .navigation(mContext);
      }else {
        NavigationUtils.navigate("/me/RegisterByPhoneActivity");
      }

    } else if (id == R.id.iv_login_jiyun) {
      // Ignores repeated taps in quick succession so the JiYun app is not launched twice.
      if (ClickGuard.isFastClick()) {
        return;
      }
      if (AppUtils.isAppInstalled(mActivity, jiYunHelper.appPackage)) {
        jiYunHelper.login(mActivity, getString(R.string.app_name));
      } else {
        ToastUtils.show(R.string.check_jiyun);
      }
    } else if (id == R.id.iv_login_wechat) {
      // WeChat and QQ authorization needs the platform app installed; Sina is tried with no
      // install check.
      if (AppUtils.isAppInstalled(mActivity, "com.tencent.mm")) {
        authWithPlatform(SHARE_MEDIA.WEIXIN);
      } else {
        ToastUtils.show(R.string.check_we_chat);
      }
    } else if (id == R.id.iv_login_qq) {
      if (AppUtils.isAppInstalled(mActivity, "com.tencent.mobileqq")) {
        authWithPlatform(SHARE_MEDIA.QQ);
      } else {
        ToastUtils.show(R.string.check_qq);
      }
    } else if (id == R.id.iv_login_weibo) {
      authWithPlatform(SHARE_MEDIA.SINA);
    } else if (id == R.id.find_pwd) {
      if (isAnimation){
        ARouter.getInstance().build("/me/FindPwdActivity")
                .withBoolean("isAnimation",true)
                .withTransition(R.anim.activity_open, R.anim.activity_un_anim)
                .navigation(mContext);
      }else {
        NavigationUtils.navigate("/me/FindPwdActivity");
      }
    } else if (id == R.id.tv_user_terms) {
      // Both agreement links open the generic url page with a type 4 WebBean and a URL taken from
      // AppConfig.
      ARouter.getInstance().build("/main/url")
          .withParcelable("web_bean", new WebBean(4,
              "", AppConfig.getInstance().getUserTermsUrl()))
          .withTransition(R.anim.activity_open, R.anim.activity_un_anim)
          .navigation(mActivity);
    } else if (id == R.id.tv_privacy_agreement) {
      ARouter.getInstance().build("/main/url")
          .withParcelable("web_bean", new WebBean(4,
              "", AppConfig.getInstance().getPrivacyUrl()))
          .withTransition(R.anim.activity_open, R.anim.activity_un_anim)
          .navigation(mActivity);
    } else if (id == R.id.tv_selected) {
      // Toggles the terms box, re-evaluates the login button through afterTextChanged, then stores
      // the new state for initData to restore.
      mTvSelected.setSelected(!mTvSelected.isSelected());
      afterTextChanged(null);
      SpUtils.putBoolean(this, "terms_check", mTvSelected.isSelected());
    }
  }

  /******************************三方登录******************************************/


  private void authWithPlatform(SHARE_MEDIA platform) {
    // Tells the SDK to run authorization when fetching the platform profile; the result arrives in
    // authListener.
    UMShareConfig config = new UMShareConfig();
    config.isNeedAuthOnGetUserInfo(true);
    UMShareAPI.get(this).setShareConfig(config);
    UMShareAPI.get(this).getPlatformInfo(this, platform, authListener);
  }

  /**
   * Called for each RegisterResult posted on EventBus. A non-empty phone is copied into the phone
   * field and the registration is reported; an empty phone skips both.
   */
  @Subscribe
  public void onRegisterSuccess(RegisterResult result) {
    if (!TextUtils.isEmpty(result.getPhone())) {
      etUserPhone.setText(result.getPhone());
      reportRegister(result);
    }
  }

  /**
   * An empty or null openid counts as a cancelled JiYun login. The presenter is created here if
   * mPresenter is still null, before loginByJiYun is called.
   */
  @Subscribe
  public void onJYlogin(AuthEvent event) {
    if (TextUtils.isEmpty(event.getOpenid())) {
      ToastUtils.show(getString(R.string.string_cancel));
    } else {
      if (mPresenter == null) {
        mPresenter = new LoginPresenter(mContext, this);
      }
      JiYunLoginParams params = new JiYunLoginParams();
      params.setOpenid(event.getOpenid());
      params.setDeviceToken(PushManager.getInstance().getClientid(mContext));
      mPresenter.loginByJiYun(params);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwarding lets the UMeng SDK finish the platform authorization and call authListener.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregisters from EventBus so the destroyed activity stops receiving RegisterResult and
    // AuthEvent.
    EventBus.getDefault().unregister(this);
  }

  /**
   * Posts a type 1 BehaviorInfoEvent with a create act type and the new user's phone, name and
   * gender.
   */
  private void reportRegister(RegisterResult result) {
    BehaviorInfoEvent<UpdateUserInfo> event = new BehaviorInfoEvent<>();
    event.setType(1);
    UpdateUserInfo updateUserInfo = new UpdateUserInfo();
    updateUserInfo.setActType("create");//新增用户标识（create）
    updateUserInfo.setAppId(AppUtils.getAppId(mActivity));//应用编号
    DetailBean detail = new DetailBean();
    detail.setPhone(result.getPhone());
    detail.setUsername(result.getUsername());
    // Gender is M only for sex 1; 0, 2 or any other value gives F.
    detail.setGender(result.getSex() == 1 ? "M" : "F");
    updateUserInfo.setDetail(detail);
    event.setUpdateUserInfo(updateUserInfo);
    EventBus.getDefault().post(event);
  }

  /**
   * Shared by the phone and third-party routes; the detail result arrives in handleUserInfo.
   */
  private void fetchUserInfo(String uid) {
    UserInfoParams params = new UserInfoParams();
    params.userId = uid;
    mPresenter.getUserInfoDetail(params);
  }

  @Override
  public void handlePersonalIntegral(PersonalIntegralResponse response) {
  }

  @Override
  public void handleSiteInfoResult(RequestSiteInfoResult siteInfoResult) {
  }
}
