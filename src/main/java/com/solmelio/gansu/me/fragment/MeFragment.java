/*
 * Builds the "me" screen: a header that shows either a login entry or the logged-in user's avatar,
 * name, points and media switcher, plus a menu list whose items open other screens by route. What
 * the screen shows is rebuilt from UserManager by updateUserView, which runs on resume and on
 * several EventBus events. Network work goes through a LoginWrapper presenter, and its results
 * come back through the LoginWrapper.View callbacks implemented here. A third-party login runs
 * from Umeng auth to loginByThirdParty, then handleThirdLoginResult and loadUserInfo, and ends in
 * handleUserInfo, which stores the user, refreshes the view and posts LoginSuccessEvent.
 * onCreateView must bind the views and run initData, which injects arguments and creates the
 * presenter, before any presenter call.
 */
package com.solmelio.gansu.me.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.igexin.sdk.PushManager;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.utils.ClickGuard;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.logic.user.PersonalIntegralLogic;
import com.solmelio.gansu.dao.model.events.LoginSuccessEvent;
import com.solmelio.gansu.dao.model.events.MediaCheckEvent;
import com.solmelio.gansu.dao.model.events.ModifyUserInfoEvent;
import com.solmelio.gansu.dao.model.events.RefreshUserInfoEvent;
import com.solmelio.gansu.dao.model.others.WebBean;
import com.solmelio.gansu.dao.model.params.user.PersonalIntegralParams;
import com.solmelio.gansu.dao.model.params.user.ThirdLoginParams;
import com.solmelio.gansu.dao.model.params.user.UserInfoParams;
import com.solmelio.gansu.dao.model.response.main.RequestSiteInfoResult;
import com.solmelio.gansu.dao.model.response.subscribe.MeItemBean;
import com.solmelio.gansu.dao.model.response.user.LoginResult;
import com.solmelio.gansu.dao.model.response.user.PersonalIntegralResponse;
import com.solmelio.gansu.dao.model.response.user.ThirdLoginResult;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.presenter.user.LoginPresenter;
import com.solmelio.gansu.dao.wrapper.user.LoginWrapper;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;
import com.solmelio.gansu.me.activity.MeActivity;
import com.solmelio.gansu.me.adapter.MeItemAdapter;
import com.solmelio.gansu.me.widget.ChangeMediaPopupWindow;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under /me/meFragment so other modules can get it by path. It implements
 * LoginWrapper.View so the presenter can hand its results back to it.
 */
@Route(path = "/me/meFragment")
public class MeFragment extends BaseFragment implements LoginWrapper.View {


    @BindView(R2.id.iv_user_logo)
    ImageView ivUserLogo;
    @BindView(R2.id.tv_username)
    TextView tvUsername;
    @BindView(R2.id.iv_modify_info)
    TextView ivPersonal;

    @BindView(R2.id.me_recycle)
    RecyclerView me_recycle;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    /**
     * Filled by ARouter.inject in initData from the FROM_ACTIVITY argument. When true, the back
     * button is shown, and tapping it finishes the host activity.
     */
    @Autowired(name = "FROM_ACTIVITY")
    boolean fromActivity;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView. Unbinding nulls the
     * bound views, which is why the presenter callbacks test a view for null before using any of
     * them.
     */
    Unbinder unbinder;
    @BindView(R2.id.iv_change_media_id)
    ImageView ivChangeMedia;
    /**
     * Snapshot of UserManager's user, taken at the start of each updateUserView. A null value or
     * an empty id is treated as logged out.
     */
    private UserInfoBean userInfo;
    /**
     * 第三方授权后封装的userinfo
     */
    private UserInfoBean tempUserInfo;


    /**
     * Created in initData unless setPresenter supplied one earlier; stopped in onDestroy.
     */
    private LoginWrapper.Presenter presenter;
    /**
     * Cached from AppConfig in initData. An empty privacyUrl triggers requestSiteInfo, whose
     * result handleSiteInfoResult writes back into AppConfig.
     */
    private String privacyUrl;
    private String agreementUrl;
    /**
     * Null while logged out and rebuilt on every updateUserView for a logged-in user. The switcher
     * click does nothing while it is null.
     */
    private ChangeMediaPopupWindow mediaSelectPopup;
    /**
     * Host captured in onAttach; used for the popup, the menu adapter, some navigation calls and
     * the back button.
     */
    private Activity activity;
    /**
     * 友盟第三方登录
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // Auth can return after the fragment has detached. With no context there is no push
            // client id to read, so the result is dropped.
            if (getContext() == null) {
                return;
            }
            // Reads the uid, name, gender and iconurl keys from the map; a missing key gives null,
            // which is passed on as is.
            String openid = map.get("uid");

            String name = map.get("name");
            String gender = map.get("gender");
            String iconUrl = map.get("iconurl");
            // Maps the platform to the server's type code: WEIXIN to wx, QQ to qq, SINA to wb. Any
            // other platform sends an empty type.
            String type = "";

            if (share_media == SHARE_MEDIA.WEIXIN) {
                type = "wx";
            } else if (share_media == SHARE_MEDIA.QQ) {
                type = "qq";
            } else if (share_media == SHARE_MEDIA.SINA) {
                type = "wb";
            }
            // Gender text 男 maps to 1 and 女 maps to 2; anything else, null included, stays 0. For
            // example, gender "女" sends sex "2" in the params.
            int sex = 0;
            if ("男".equals(gender)) {
                sex = 1;
            } else if ("女".equals(gender)) {
                sex = 2;
            }
            tempUserInfo = new UserInfoBean();
            tempUserInfo.setSex(sex);
            tempUserInfo.setUsername(name);
            tempUserInfo.setHeadimg(iconUrl);
            ThirdLoginParams params = new ThirdLoginParams();
            params.setHeadimg(iconUrl);
            params.setSex("" + sex);
            params.setUsername(name);
            params.setOpenid(openid);
            params.setType(type);
            // Sends this device's push client id along with the login.
            params.setDeviceToken(PushManager.getInstance().getClientid(getContext()));
            // The answer arrives in handleThirdLoginResult.
            presenter.loginByThirdParty(params);

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // String.valueOf keeps a null message from reaching Log.d.
            Log.d(TAG, String.valueOf(throwable.getMessage()));
            ToastUtils.show("授权登录失败：" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            ToastUtils.show("取消了");

        }
    };
    @BindView(R2.id.ll_subscribe)
    TextView llSubscribe;
    @BindView(R2.id.ll_collect)
    TextView llCollect;
    @BindView(R2.id.ll_comment)
    TextView llComment;
    @BindView(R2.id.rl_my_terms)
    ImageView rl_my_terms;

    @BindView(R2.id.ll_score)
    LinearLayout llScore;
    @BindView(R2.id.cl_head)
    ConstraintLayout clHead;
    @BindView(R2.id.tv_use_integral)
    TextView tv_use_integral;
    @BindView(R2.id.tv_use_integral_level)
    TextView tv_use_integral_level;
    @BindView(R2.id.iv_integral_bac)
    ImageView ivIntegralBac;

    /**
     * Requests points and level with empty params. The result goes to handlePersonalIntegral; a
     * failure goes to handleError with PersonalIntegralLogic, which hides the points views. Called
     * only from the logged-in branch of updateUserView.
     */
    private void loadPersonalIntegral() {
        //加载会员等级信息
        PersonalIntegralParams personalIntegralParams = new PersonalIntegralParams();
        presenter.getPersonalIntegral(personalIntegralParams);
    }

    /**
     * 若用户已登录, 则重设UI<br/>
     * 若当前未登录, 则显示登录入口
     */
    private void updateUserView() {
        // Reads UserManager again on every call, so changes made by other screens or events show
        // up here.
        userInfo = UserManager.getInstance().getUserInfo();
        // Logged-out branch: hides every logged-in control, drops the popup and turns the username
        // into a login/register button with an arrow on its right.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getId())) {
            mediaSelectPopup = null;
            ivChangeMedia.setVisibility(View.GONE);
            tv_use_integral_level.setVisibility(View.GONE);
            ivPersonal.setVisibility(View.GONE);
            ivIntegralBac.setVisibility(View.GONE);
            tvUsername.setBackground(getResources().getDrawable(R.drawable.shape_me_login));
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_me_small_arrow_left);
            drawable.setBounds(0, 0, SmartUtil.dp2px(7), SmartUtil.dp2px(10));//必须设置图片大小，否则不显示
            tvUsername.setCompoundDrawables(null, null, drawable, null);
            tvUsername.setText(getResources().getString(R.string.me_login_register));
            ivUserLogo.setImageResource(R.mipmap.ic_me_default_head);
            llScore.setVisibility(View.GONE);

        } else {
            // Copies the user's media id into UserManager's current media id, which the
            // iv_modify_info click later opens.
            UserManager.getInstance().setMediaId(userInfo.getMediaId());
            // The personal-page entry shows only when the user has a media id.
            if (TextUtils.isEmpty(userInfo.getMediaId())) {
                ivPersonal.setVisibility(View.GONE);
            } else {
                ivPersonal.setVisibility(View.VISIBLE);
            }
            // The switcher shows only when the media list exists, its size is not 1, and a media
            // id is set. For example, a list of 3 with an id set shows it; a list of 1 hides it.
            if (UserManager.getInstance().getUserInfo().getMediaList() != null && UserManager.getInstance().getUserInfo().getMediaList().size() != 1 && !TextUtils.isEmpty(userInfo.getMediaId())) {
                ivChangeMedia.setVisibility(View.VISIBLE);
            } else {
                ivChangeMedia.setVisibility(View.GONE);
            }
            tvUsername.setBackground(null);
            tvUsername.setCompoundDrawables(null, null, null, null);
            llScore.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(userInfo.getHeadimg())) {
                // Clears any pending Glide request so an earlier avatar load cannot later
                // overwrite the default icon.
                Glide.with(getContext()).clear(ivUserLogo);
                ivUserLogo.setImageResource(R.mipmap.icon_head);
            } else {
                ImageLoader2.load(3, getContext(), ivUserLogo, userInfo.getHeadimg(), R.mipmap.icon_head, R.mipmap.icon_head);
            }
            tvUsername.setText(userInfo.getUsername());
            // 切换媒体号弹窗
            mediaSelectPopup = new ChangeMediaPopupWindow(activity, bean -> {
                mediaSelectPopup.dismiss();
                if (!TextUtils.equals(bean.getMediaId(), UserManager.getInstance().getUserInfo().getMediaId())) {
                    UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
                    userInfoBean.setMediaId(bean.getMediaId());
                    UserManager.getInstance().setUserInfo(userInfoBean);
                    UserManager.getInstance().setMediaId(bean.getMediaId());
                    EventBus.getDefault().post(new LoginSuccessEvent());
                }
            });
            //会员积分
            loadPersonalIntegral();
        }
        // The menu is rebuilt in both branches because some entries depend on the user's PaiPai
        // status and live permission.
        loadMenuItems();
    }

    private void updateHeaderStyle() {

        if (getActivity() instanceof MeActivity) {
            // When hosted in MeActivity, the settings icon's top margin is doubled, for example
            // from 20px to 40px. This runs once per created view.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rl_my_terms.getLayoutParams();
            layoutParams.topMargin = layoutParams.topMargin * 2;
            rl_my_terms.setLayoutParams(layoutParams);
        }

        // Theme types 1 and 3 use the blue header background; every other value uses the red one.
        clHead.setBackgroundResource(AppConfig.getInstance().getThemeType() == 1 || AppConfig.getInstance().getThemeType() == 3 ?
                R.drawable.bac_me_blue : R.drawable.bac_me_red);
    }


    public static MeFragment newInstance() {
        // Sets an empty arguments Bundle, so the injector's getArguments() has something to read
        // and FROM_ACTIVITY comes out false.
        MeFragment fragment = new MeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * @param tClass 错误的业务类class对象,
     * @param code   错误类型
     * @param hint   错误信息
     * @param <T>    对应的业务逻辑（BaseLogic）
     */
    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        // Points failures are handled quietly by hiding the points views. Every other failure
        // shows its message as a toast. Logic classes are compared by name.
        if (logic.getName().equals(PersonalIntegralLogic.class.getName())) {
            if (tv_use_integral != null) {
                tv_use_integral_level.setVisibility(View.GONE);
                tv_use_integral.setVisibility(View.GONE);
            }
            return;
        }
        ToastUtils.show(msg);
    }

    @Override
    public void handlePersonalIntegral(PersonalIntegralResponse personalIntegralResponse) {
        // The views are null after the view is destroyed, so a late result is ignored.
        if (tv_use_integral == null) {
            return;
        }
        if (personalIntegralResponse != null) {
            // Shows the points with a 分 suffix, for example 120 becomes "120分".
            tv_use_integral.setText(personalIntegralResponse.getIntegral() + "分");
            tv_use_integral.setVisibility(View.VISIBLE);
            tv_use_integral_level.setVisibility(View.VISIBLE);

            // A grade icon, when given, replaces the text level. Without one the level shows as
            // text, for example grade 3 gives "lv.3". A null response hides both points views.
            if (!TextUtils.isEmpty(personalIntegralResponse.getGradeIco())) {
                ivIntegralBac.setVisibility(View.VISIBLE);
                tv_use_integral_level.setVisibility(View.GONE);
                ImageLoader2.load(0, getContext(), ivIntegralBac, personalIntegralResponse.getGradeIco(), -1, -1);
            } else {
                ivIntegralBac.setVisibility(View.GONE);
                tv_use_integral_level.setVisibility(View.VISIBLE);
                tv_use_integral_level.setText("lv." + personalIntegralResponse.getGrade());
            }
        } else {
            tv_use_integral.setVisibility(View.GONE);
            tv_use_integral_level.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleSiteInfoResult(RequestSiteInfoResult siteInfoResult) {
        // Stores the site links and the PaiPai flag in AppConfig. The flag later decides the
        // comment button's target and whether the PaiPai menu entry appears.
        AppConfig.getInstance().setPrivacyStatementUrl(siteInfoResult.getPrivacyStatementUrl());
        AppConfig.getInstance().setAgreementUrl(siteInfoResult.getAgreementUrl());
        AppConfig.getInstance().setIsOpenPaiPai(siteInfoResult.getIsOpenPaiPai());

    }

    @Override
    public void handleThirdLoginResult(ThirdLoginResult thirdLoginResult) {
        // Only a successful login continues, by fetching the full user for the returned id.
        if (thirdLoginResult._success) {
            //登录成功
            loadUserInfo(thirdLoginResult.getUser().getId());
        }
    }

    @Override
    public void handleUserInfo(UserInfoBean userInfoBean) {
        // Saves the user first, because updateUserView reads it back from UserManager.
        UserManager.getInstance().setUserInfo(userInfoBean);
        // tvUsername is null once the view is unbound. In that case the user is still stored and
        // the event is still posted.
        if (tvUsername != null) {
            updateUserView();
        }
        // Carries the user id so other screens can refresh for that user.
        EventBus.getDefault().post(new LoginSuccessEvent(userInfoBean.getId()));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the fragment to be attached to an Activity.
        activity = (Activity) context;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_me, container, false);
        unbinder = ButterKnife.bind(this, v);
        // initData must run after bind because it sets ivBack's visibility.
        initData();
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        updateHeaderStyle();
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // The presenter lives as long as the fragment, so it is stopped here rather than in
            // onDestroyView.
            presenter.stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Pairs with the registration in onCreateView, so events never reach unbound, null views.
        EventBus.getDefault().unregister(this);
    }

    /**
     * No thread mode is set, so this runs on the posting thread and updates views there.
     */
    @Subscribe
    public void onModifyUserInf(ModifyUserInfoEvent message) {
        updateUserView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume picks up logins and edits made in other activities.
        updateUserView();
    }

    @SuppressLint("InvalidR2Usage")
    @OnClick({R2.id.iv_user_logo, R2.id.ll_collect, R2.id.ll_comment, R2.id.ll_subscribe, R2.id.rl_my_terms, R2.id.iv_modify_info,
            R2.id.iv_back, R2.id.iv_change_media_id, R2.id.tv_score_detail, R2.id.rl_read_history, R2.id.tv_username})
    public void onViewClicked(View view) {
        //我的信息
        if (R.id.iv_modify_info == view.getId()) {
            // The personal-page entry skips the fast-click guard and opens the detail page for the
            // current media id.
            NavigationUtils.openMediaDetail(UserManager.getInstance().getMediaId(), "1");
        } else {
            // Every other target shares this guard, so a rapid second tap is dropped.
            if (ClickGuard.isFastClick()) {
                return;
            }
            if (R.id.tv_username == view.getId()) {
                // The username acts as a button only while logged out; when logged in, a tap does
                // nothing.
                if (!UserManager.getInstance().isLogin()) {
                    NavigationUtils.navigate("/me/loginByPhone");
                }
            } else if (R.id.iv_user_logo == view.getId()) {
                //更换头像
                if (UserManager.getInstance().isLogin()) {
                    NavigationUtils.navigate("/me/ModifyInfoActivity");
                } else {
                    NavigationUtils.navigate("/me/loginByPhone");
                }
            } else if (R.id.ll_collect == view.getId()) {
                //我的收藏
                NavigationUtils.navigate("/me/MyCollectActivity");
            } else if (R.id.ll_comment == view.getId()) {
                if (UserManager.getInstance().isLogin()) {
                    // When PaiPai is open or the user is a PaiPai user, comments open the collect
                    // screen with isComment true; otherwise they open the comment list. Logged-out
                    // users go to login.
                    if (AppConfig.getInstance().getOpenPaiPai() == 1 || UserManager.getInstance().isPaiPaiUser())
                    {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isComment", true);
                        NavigationUtils.navigateWithBundle("/me/MyCollectActivity", bundle);
                    }
                    else {
                        NavigationUtils.navigate("/me/MyCommentActivity");
                    }

                } else {
                    NavigationUtils.navigate("/me/loginByPhone");
                }
            } else if (R.id.ll_subscribe == view.getId()) {
                //我的订阅
                if (UserManager.getInstance().isLogin()) {
                    ARouter.getInstance().build("/subscribe/mediaFollowActivity").navigation();
                } else {
                    NavigationUtils.navigate("/me/loginByPhone");
                }
            } else if (R.id.rl_my_terms == view.getId()) {
                //设置
                NavigationUtils.navigate("/me/activity/SettingActivity");
            } else if (R.id.iv_back == view.getId()) {
                activity.finish();
            } else if (R.id.iv_change_media_id == view.getId()) {
                // The popup exists only for a logged-in user and opens only while the switcher
                // icon is visible.
                if (mediaSelectPopup == null) {
                    return;
                }
                if (ivChangeMedia.getVisibility() == View.VISIBLE) {
                    mediaSelectPopup.showAsDropDown(ivChangeMedia);
                }
            } else if (R.id.tv_score_detail == view.getId()) {
                NavigationUtils.navigate("/me/activity/IntegralDetailActivity");
            } else if (R.id.rl_read_history == view.getId()) {
                //阅读历史
                NavigationUtils.navigate("/me/HistoryActivity");
            }
        }
    }

    /**
     * 刷新用户信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(RefreshUserInfoEvent message) {
        // Runs on the main thread. Events without a user id are ignored; otherwise the full user
        // is fetched and handled in handleUserInfo.
        if (!TextUtils.isEmpty(message.getUserId())) {
            loadUserInfo(message.getUserId());
        }
    }


    private void initData() {
        // Fills fromActivity from the arguments; it must run before the back-button check below.
        ARouter.getInstance().inject(this);
        // Keeps a presenter given through setPresenter; otherwise creates a LoginPresenter bound
        // to this view.
        if (presenter == null) {
            presenter = new LoginPresenter(getContext(), this);
        }
        if (fromActivity) {
            ivBack.setVisibility(View.VISIBLE);
        } else {
            ivBack.setVisibility(View.GONE);
        }
        privacyUrl = AppConfig.getInstance().getPrivacyStatementUrl();
        agreementUrl = AppConfig.getInstance().getAgreementUrl();
        // Site info is requested only while no privacy link is cached.
        if (TextUtils.isEmpty(privacyUrl)) {
            presenter.requestSiteInfo();
        }
    }

    @Override
    public void setPresenter(LoginWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void handleLoginResult(LoginResult result) {

    }


    protected void loadMenuItems() {
        // Icons and labels are parallel arrays matched by index, so both resources must keep the
        // same order. An icon slot with no resource gives id 0.
        TypedArray icon_item = getResources().obtainTypedArray(R.array.me_array_icon_item);
        String[] text_item = getResources().getStringArray(R.array.me_array_text_item);
        MeItemBean bean = null;
        ArrayList<MeItemBean> itemBeanList = new ArrayList<>();
        for (int i = 0; i < text_item.length; i++) {
            // The PaiPai entry is kept only when PaiPai is open and the user is a PaiPai user. The
            // show entry is kept only with live permission.
            if (text_item[i].equals(getResources().getString(R.string.me_pai))) {
                boolean isOpen = AppConfig.getInstance().getOpenPaiPai() == 1 && UserManager.getInstance().isPaiPaiUser();
                if (!isOpen) {
                    continue;
                }
            } else if (text_item[i].equals(getResources().getString(R.string.me_show))) {
                if (!UserManager.getInstance().hasLivePermission()) {
                    continue;
                }
            }
            bean = new MeItemBean();
            bean.setItem_txt(text_item[i]);
            // Uses the array index i, so skipped labels do not shift the icons out of line with
            // the labels.
            bean.setItem_pic(icon_item.getResourceId(i, 0));
            itemBeanList.add(bean);
        }
        // A new adapter is set on every call, replacing the previous list.
        MeItemAdapter adapter = new MeItemAdapter(activity, itemBeanList);
        me_recycle.setAdapter(adapter);
        // Items are matched by label text against string resources, so changing a string changes
        // which branch runs.
        adapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<Object>) (position, data) -> {
            String meTitle = adapter.getData().get(position).getItem_txt();
            // A rapid second tap on any item does nothing.
            if (ClickGuard.isFastClick()) {
                return;
            }
            if (meTitle.equals(getResources().getString(R.string.me_entry))) {
                // Entry, bursts, promotion, feedback and user-auth follow one rule. Logged out
                // goes to login; logged in without a phone goes to bindPhone with BIND_PHONE
                // false; otherwise the target screen opens.
                if (UserManager.getInstance().isLogin()) {
                    if (TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getPhone())) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("BIND_PHONE", false);
                        NavigationUtils.navigateWithBundle("/me/bindPhone", bundle);
                    } else {
                        NavigationUtils.navigate("/me/MyEntryActivity");
                    }
                } else {
                    NavigationUtils.navigate("/me/loginByPhone");
                }
            } else if (meTitle.equals(getResources().getString(R.string.me_appointment))) {
                // The appointment list opens with no login check, navigated from the host
                // activity.
                NavigationUtils.navigateFromActivity("/civilization/subscribeListActivity", activity);
            } else if (meTitle.equals(getResources().getString(R.string.me_answer))) {
                // Answer, PaiPai list and messages hand their login handling to navigateIfLoggedIn
                // instead of checking it here.
                NavigationUtils.navigateIfLoggedIn("/me/AnswerActivity");
            } else if (meTitle.equals(getResources().getString(R.string.me_bursts))) {
                if (UserManager.getInstance().isLogin()) {
                    if (TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getPhone())) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("BIND_PHONE", false);
                        NavigationUtils.navigateWithBundle("/me/bindPhone", bundle);
                    } else {
                        NavigationUtils.navigate("/me/burstActivity");
                    }
                } else {
                    NavigationUtils.navigate("/me/loginByPhone");
                }
            } else if (meTitle.equals(getResources().getString(R.string.me_pai))) {
                NavigationUtils.navigateIfLoggedIn("/subscribe/MyPaiListActivity");
            } else if (meTitle.equals(getResources().getString(R.string.me_pri_msg))) {
                NavigationUtils.navigateIfLoggedIn("/me/LeaveMessageActivity");
            } else if (meTitle.equals(getResources().getString(R.string.me_show))) {
                // The show list opens with no login check here; its entry is listed only for users
                // with live permission.
                ARouter.getInstance().build("/allive/AlMeLiveListActivity").navigation();
            } else if (meTitle.equals(getResources().getString(R.string.me_promotion))) {
                if (UserManager.getInstance().isLogin()) {
                    if (TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getPhone())) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("BIND_PHONE", false);
                        NavigationUtils.navigateWithBundle("/me/bindPhone", bundle);
                    } else {
                        NavigationUtils.navigate("/me/PromotionActivity");
                    }
                } else {
                    NavigationUtils.navigate("/me/loginByPhone");
                }
            } else if (meTitle.equals(getResources().getString(R.string.me_my_invite_code))) {
                if (UserManager.getInstance().isLogin()) {
                    NavigationUtils.navigate("/me/activity/InviteCodeActivity");
                } else {
                    NavigationUtils.navigate("/me/loginByPhone");
                }
            } else if (meTitle.equals(getResources().getString(R.string.security_center))) {
                // Security center opens the /main/url screen with a WebBean carrying the title and
                // the URL from AppConfig, navigated from the host activity.
                ARouter.getInstance().build("/main/url").withParcelable("web_bean",
                        new WebBean(4, getResources().getString(R.string.security_center), AppConfig.getInstance().getSecurityCenterUrl())).navigation(activity);
            } else if (meTitle.equals(getResources().getString(R.string.m_string_feedback))) {
                if (UserManager.getInstance().isLogin()) {
                    if (TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getPhone())) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("BIND_PHONE", false);
                        NavigationUtils.navigateWithBundle("/me/bindPhone", bundle);
                    } else {
                        NavigationUtils.navigate("/me/FeedBackActivity");
                    }
                } else {
                    NavigationUtils.navigate("/me/loginByPhone");
                }
            } else if (meTitle.equals(getResources().getString(R.string.user_auth))) {
                if (UserManager.getInstance().isLogin()) {
                    if (TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getPhone())) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("BIND_PHONE", false);
                        NavigationUtils.navigateWithBundle("/me/bindPhone", bundle);
                    } else {
                        NavigationUtils.navigate("/mc/activity/RegisterCertificationActivity");
                    }
                } else {
                    NavigationUtils.navigate("/me/loginByPhone");
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(MediaCheckEvent mediaCheckEvent) {
        // Only events that carry a user refresh the view, and the refresh reads UserManager rather
        // than the event's user.
        if (mediaCheckEvent.getUserInfoBean() != null) {
            updateUserView();
        }
    }


    private void loadUserInfo(String userId) {
        UserInfoParams userInfoParams = new UserInfoParams();
        userInfoParams.userId = userId;
        // The details arrive in handleUserInfo, and failures arrive in handleError.
        presenter.getUserInfoDetail(userInfoParams);
    }
}
