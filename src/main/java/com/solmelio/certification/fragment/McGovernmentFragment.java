/*
 * Collects the details for a government-type media account application, including phone
 * verification, and hands them on to the permission list screen. initData reads the current user,
 * sets up the views and watchers, and reads the arguments; an optional MediaDetailBean switches
 * the form from a new application to an existing account. It also loads area data from a
 * preferences cache or from the presenter. Text changes go through onTextChanged to
 * refreshButtonState, which only recolors the submit button. Presenter results come back through
 * the handle* callbacks, and handleError routes each failure by the logic class that raised it.
 */
package com.solmelio.certification.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.utils.SpUtils;
import com.solmelio.gansu.common.utils.AuthCodeCountDown;
import com.solmelio.gansu.common.utils.CountFormatter;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.LoadingDialog;
import com.solmelio.gansu.core.base.BasePresenterFragment;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.logic.subscribe.MediaCheckRegisterLogic;
import com.solmelio.gansu.dao.logic.subscribe.MediaSendAuthCodeLogic;
import com.solmelio.gansu.dao.logic.subscribe.UploadMediaIconUrlLogic;
import com.solmelio.gansu.dao.model.params.subscribe.ApplyMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaCheckRegisterParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.solmelio.gansu.dao.model.params.subscribe.UploadMissiveParams;
import com.solmelio.gansu.dao.model.response.subscribe.AreaBean;
import com.solmelio.gansu.dao.model.response.subscribe.AreaListBean;
import com.solmelio.gansu.dao.model.response.subscribe.CheckRegisterResponse;
import com.solmelio.gansu.dao.model.response.subscribe.ChildAreaListBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaDetailBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaInfoGroupsBean;
import com.solmelio.gansu.dao.model.response.user.MediaServiceBean;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.presenter.subscribe.CollectMediaInfoPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.CollectMediaInfoWrapper;
import com.solmelio.modle_media_certification.R;
import com.solmelio.modle_media_certification.R2;

import com.google.gson.Gson;
import d.k.a.ui.AreaPicker;
import d.k.a.ui.AreaPickerBuilder;
import d.k.a.ui.EditTextWatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 政务身份认证资料填写，需要用手机认证
 */
@Route(path = "/mc/activity/McGovernmentFragment")
public class McGovernmentFragment extends BasePresenterFragment<CollectMediaInfoPresenter> implements
        EditTextWatcher.OnTextChangedListener, CollectMediaInfoWrapper.View {

    // 头像
    @BindView(R2.id.iv_media_head)
    ImageView iv_media_head;
    // 号名名称
    @BindView(R2.id.et_media_name)
    EditText et_media_name;
    // 地区选择
    @BindView(R2.id.tv_location_choose)
    TextView tv_location_choose;
    // 号简介
    @BindView(R2.id.et_media_summary)
    EditText et_media_summary;
    /**
     * Shows the summary length as "n/500", updated in onTextChanged.
     */
    @BindView(R2.id.tv_media_summary)
    TextView tv_media_summary;
    // 座机
    @BindView(R2.id.et_landline_num)
    EditText et_landline_num;
    // 政务邮箱
    @BindView(R2.id.et_office_email)
    EditText et_office_email;

    // 姓名
    @BindView(R2.id.et_real_name)
    EditText et_real_name;
    /**
     * Read-only copy of the real name, shown in place of et_real_name when an existing account is
     * pre-filled.
     */
    @BindView(R2.id.tv_real_name)
    TextView tv_real_name;
    // 身份证号
    @BindView(R2.id.et_id_card)
    EditText et_id_card;
    @BindView(R2.id.tv_id_card)
    TextView tv_id_card;
    // 绑定手机
    @BindView(R2.id.et_phone_num)
    EditText et_phone_num;
    @BindView(R2.id.tv_phone_num)
    TextView tv_phone_num;
    // 验证码
    @BindView(R2.id.et_phone_code)
    EditText et_phone_code;
    // 获取验证码
    @BindView(R2.id.tv_obtain_phone_code)
    TextView tvSendAuthCode;
    /**
     * Hidden in initViews; this form never shows it.
     */
    @BindView(R2.id.ll_1)
    LinearLayout ll_1;

    // 官方文件
    @BindView(R2.id.ll_missive)
    LinearLayout ll_missive;
    // 机构名称
    @BindView(R2.id.et_company_name)
    EditText et_company_name;
    /**
     * Read-only organization name that replaces et_company_name for a pre-filled existing account.
     */
    @BindView(R2.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R2.id.ll_company)
    LinearLayout ll_company;
    /**
     * Hidden in initViews together with tv_prompt, while ll_company is made visible.
     */
    @BindView(R2.id.rl_company_card)
    RelativeLayout rl_company_card;
    @BindView(R2.id.iv_company_photo)
    ImageView iv_company_photo;
    @BindView(R2.id.tv_prompt)
    TextView tv_prompt;

    // 号分类
    @BindView(R2.id.tv_classify_choose)
    TextView tv_classify_choose;
    // 删除
    @BindView(R2.id.iv_company_delete)
    ImageView iv_company_delete;
    // 提交申请
    @BindView(R2.id.tv_btn)
    TextView tv_btn;

    /**
     * Read once in initData; supplies the proposer fields and the defaults for a new application.
     */
    private UserInfoBean userInfo;
    /**
     * Comes from the user's head image, the existing account logo, or an upload result, and is
     * reset to "" after an upload error; both button states treat empty as incomplete.
     */
    private String mediaIconUrl;
    /**
     * Created lazily on the first successful code send and reused afterwards; cancelled in
     * onDestroy.
     */
    private AuthCodeCountDown countDown;
    /**
     * Read from the "missive_id" argument; a new application stays greyed out while it is empty.
     */
    private String missiveId;
    /**
     * Null means a new application with identity fields typed by the user; non-null means an
     * existing account whose identity data come from this bean.
     */
    private MediaDetailBean mediaDetail;
    /**
     * Once a name reaches exactly 50 characters, a limit toast is shown.
     */
    private final int maxNameLength = 50;
    private final int maxSummaryLength = 500;

    /**
     * These request codes tell apart the results that arrive in onActivityResult.
     */
    private final int requestCodeMediaHead = 10001;
    private final int requestCodeCompanyPhoto = 10002;
    private final int requestCodeGroup = 10004;

    // 地区
    private String province, city, county;
    /**
     * Parsed area tree; the area picker stays closed while this is null.
     */
    private AreaListBean areaList;
    /**
     * The three lists share indexes: cityNames.get(p) holds the cities of provinceNames.get(p),
     * and countyNames.get(p).get(c) holds the counties of that city.
     */
    private ArrayList<String> provinceNames = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> countyNames = new ArrayList<>();
    private ArrayList<MediaInfoGroupsBean> groups = new ArrayList<>();
    /**
     * Comma-joined ids of the chosen groups, built by showGroups and sent as the group id.
     */
    private String groupIds;

    /**
     * Service codes of the existing account, each followed by a comma; only sent in the
     * existing-account branch of applyMedia.
     */
    private String serviceAuthority = "";

    public static McGovernmentFragment getInstance(Bundle bundle) {
        McGovernmentFragment fragment = new McGovernmentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mc_detail;
    }

    @Override
    protected void initData() {
        // Injects any ARouter-annotated fields before the arguments are read.
        ARouter.getInstance().inject(this);
        userInfo = UserManager.getInstance().getUserInfo();
        initViews();
        // Argument parsing runs after initViews, so the watchers are already attached when fields
        // are pre-filled.
        if (getArguments() != null) {
            missiveId = getArguments().getString("missive_id");
            initMediaDetail();
        }
        // The area list is only requested when the cache is empty; otherwise the cached JSON is
        // parsed. Either way buildAreaLists runs once per load.
        if (SpUtils.getString(mActivity, "sp_area_list").isEmpty()) {
            mPresenter.getArea(new CommonParams());
        } else {
            areaList = new Gson().fromJson(SpUtils.getString(mActivity, "sp_area_list"), AreaListBean.class);
            buildAreaLists();
        }
    }

    /**
     * 电话验证码
     * @param media_phone
     */
    private void sendAuthCode(String media_phone) {
        // The countdown only starts after the presenter reports success in handleSendAuthCode.
        MediaSendAuthCodeParams sendMediaAuthCode = new MediaSendAuthCodeParams();
        sendMediaAuthCode.setPhone(media_phone);
        mPresenter.requestSendAuthCode(sendMediaAuthCode);
    }

    /**
     * 申请号权限
     */
    private void applyMedia() {
        // Runs after the registration check for a new application, or straight from the submit
        // click for an existing one; it returns early on bad input and otherwise navigates instead
        // of submitting.
        ApplyMediaParams applyMediaParams = new ApplyMediaParams();
        applyMediaParams.setMediaIconUrl(mediaIconUrl);
        applyMediaParams.setMediaName(CountFormatter.getText(et_media_name));
        // Uses the real name when present and falls back to the username.
        applyMediaParams.setProposerName(TextUtils.isEmpty(userInfo.getRealname()) ? userInfo.getUsername() : userInfo.getRealname());
        applyMediaParams.setProposerPhone(userInfo.getPhone());
        applyMediaParams.setProposerId(userInfo.getId());
        // The landline and email fields are optional: they are only checked when not empty, and a
        // failure shows a toast and stops before navigation.
        if (!TextUtils.isEmpty(CountFormatter.getText(et_landline_num)) && !CountFormatter.isLandline("1", CountFormatter.getText(et_landline_num))) {
            ToastUtils.show(getString(R.string.mc_input_right_call));
            return;
        }
        if (!TextUtils.isEmpty(CountFormatter.getText(et_office_email)) && !CountFormatter.isEmail(CountFormatter.getText(et_office_email))) {
            ToastUtils.show(getString(R.string.check_email_prompt));
            return;
        }
        applyMediaParams.setOrganizationPhone(CountFormatter.getText(et_landline_num));
        applyMediaParams.setOrganizationEmail(CountFormatter.getText(et_office_email));
        applyMediaParams.setInputCode(CountFormatter.getText(et_phone_code));
        applyMediaParams.setGroupId(groupIds);
        applyMediaParams.setProvince(province);
        applyMediaParams.setCity(city);
        applyMediaParams.setCountry(county);
        applyMediaParams.setIntroduction(CountFormatter.getText(et_media_summary));
        if (mediaDetail == null) {
            // Only new applications check the ID card number; the 18 fills the message's format
            // argument.
            if (!CountFormatter.isIdCard(et_id_card.getText())) {
                ToastUtils.show(getString(R.string.input_right_id_card, 18));
                return;
            }
            applyMediaParams.setOrganizationName(CountFormatter.getText(et_company_name));
            applyMediaParams.setMediaType(3);
            applyMediaParams.setRealName(CountFormatter.getText(et_real_name));
            applyMediaParams.setIdcard(CountFormatter.getText(et_id_card));
            applyMediaParams.setMediaPhone(CountFormatter.getText(et_phone_num));
            applyMediaParams.setMissiveId(missiveId);
        } else {
            // For an existing account, the identity fields and media id are taken from the bean,
            // not from the hidden inputs.
            applyMediaParams.setOrganizationName(mediaDetail.getOrgName());
            applyMediaParams.setRealName(mediaDetail.getRealName());
            applyMediaParams.setIdcard(mediaDetail.getIdNumber());
            applyMediaParams.setMediaPhone(mediaDetail.getPhone());
            applyMediaParams.setMediaId(mediaDetail.getId());
            applyMediaParams.setServiceAuthority(serviceAuthority);
        }
        // Copies whichever media phone the branch above chose, so it must stay after both
        // branches.
        applyMediaParams.setOperatorPhone(applyMediaParams.getMediaPhone());
        Bundle bundle = new Bundle();
        bundle.putParcelable("ApplyMediaParams", applyMediaParams);
        // The filled ApplyMediaParams travel under the "ApplyMediaParams" key to the permission
        // list activity.
        NavigationUtils.navigateWithBundle("/mc/activity/AuthPermissionListActivity", bundle);
    }

    /**
     * 改变按钮背景
     */
    private void refreshButtonState() {
        // The verification code must be 4 to 6 characters in both modes: "12345" passes, while
        // "123" or "1234567" greys the button. The color is only visual, because onClick does not
        // check it.
        if (mediaDetail != null && (TextUtils.isEmpty(mediaIconUrl) || CountFormatter.getText(et_phone_code).length() > 6 || CountFormatter.getText(et_phone_code).length() < 4 || TextUtils.isEmpty(et_media_name.getText()))) {
            ((GradientDrawable) tv_btn.getBackground()).setColor(getResources().getColor(R.color.color_DD));
        } else if (mediaDetail == null && (TextUtils.isEmpty(mediaIconUrl) || TextUtils.isEmpty(CountFormatter.getText(et_media_name))
                || TextUtils.isEmpty(CountFormatter.getText(et_company_name))
                || TextUtils.isEmpty(CountFormatter.getText(et_phone_code)) || CountFormatter.getText(et_phone_code).length() > 6 || CountFormatter.getText(et_phone_code).length() < 4
                || TextUtils.isEmpty(missiveId)
                || TextUtils.isEmpty(CountFormatter.getText(et_id_card))
                || !CountFormatter.isMobile(CountFormatter.getText(et_phone_num)))) {
            ((GradientDrawable) tv_btn.getBackground()).setColor(getResources().getColor(R.color.color_DD));
        } else {
            ((GradientDrawable) tv_btn.getBackground()).setColor(ColorUtils.parseColor(AppConfig.getInstance().getConfig().getStyle().getPersonal().getLoginBtn()));
        }
    }

    private void initMediaDetail() {
        // Only called after initData has checked that the arguments are not null.
        mediaDetail = (MediaDetailBean) getArguments().getParcelable("authenticate_response");
        if (mediaDetail == null) {
            // Without an existing account, the form starts from the user's head image and phone.
            mediaIconUrl = userInfo.getHeadimg();
            loadMediaHead();

            et_phone_num.setText(userInfo.getPhone());
            return;
        }
        mediaIconUrl = mediaDetail.getLogo();
        loadMediaHead();
        // With service codes "A" and "B", serviceAuthority becomes "A,B,".
        if (!mediaDetail.getServiceList().isEmpty()) {
            for (int i = 0; i < mediaDetail.getServiceList().size(); i++) {
                MediaServiceBean mediaServiceBean = mediaDetail.getServiceList().get(i);
                serviceAuthority = serviceAuthority + mediaServiceBean.getCode() + ",";
            }
        }
        // Only when createWay is not 1 is the form pre-filled and the identity inputs swapped for
        // read-only text; otherwise only the logo and service codes are taken over.
        if (userInfo.getCreateWay() != 1) {
            groups.addAll(mediaDetail.getGroups());
            showGroups();
            if (!TextUtils.isEmpty(mediaDetail.getProvince())) {
                province = mediaDetail.getProvince();
                city = mediaDetail.getCity();
                county = mediaDetail.getCounty();
                showLocation();
            }
            if (!TextUtils.isEmpty(mediaDetail.getDescription())) {
                et_media_summary.setText(mediaDetail.getDescription());
            }
            if (!TextUtils.isEmpty(mediaDetail.getTelephone())) {
                et_landline_num.setText(mediaDetail.getTelephone());
            }
            if (!TextUtils.isEmpty(mediaDetail.getEmail())) {
                et_office_email.setText(mediaDetail.getEmail());
            }
            tv_real_name.setText(mediaDetail.getRealName());
            tv_real_name.setVisibility(View.VISIBLE);
            tv_phone_num.setText(mediaDetail.getPhone());
            tv_phone_num.setVisibility(View.VISIBLE);
            tv_id_card.setText(mediaDetail.getIdNumber());
            tv_id_card.setVisibility(View.VISIBLE);
            tv_company_name.setText(mediaDetail.getOrgName());
            tv_company_name.setVisibility(View.VISIBLE);

            // This setText goes through the watcher attached in initViews, so the button state is
            // refreshed with the pre-filled name.
            et_media_name.setText(mediaDetail.getName());

            et_company_name.setVisibility(View.GONE);
            et_real_name.setVisibility(View.GONE);
            et_id_card.setVisibility(View.GONE);
            et_phone_num.setVisibility(View.GONE);
        }
    }

    /**
     * 设置头像
     */
    private void loadMediaHead() {
        // Refreshes the button first because mediaIconUrl has just changed and is part of both
        // button checks.
        refreshButtonState();
        ImageLoader2.load(3, mActivity, iv_media_head, mediaIconUrl, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
    }

    private void initViews() {
        // Hides the sections this government form does not use and shows the organization block.
        ll_1.setVisibility(View.GONE);
        ll_missive.setVisibility(View.GONE);
        rl_company_card.setVisibility(View.GONE);
        tv_prompt.setVisibility(View.GONE);
        ll_company.setVisibility(View.VISIBLE);

        // The landline and email fields get no watcher, so they never affect the button state.
        et_media_name.addTextChangedListener(new EditTextWatcher(et_media_name, this));
        et_company_name.addTextChangedListener(new EditTextWatcher(et_company_name, this));
        et_media_summary.addTextChangedListener(new EditTextWatcher(et_media_summary, this));
        et_real_name.addTextChangedListener(new EditTextWatcher(et_real_name, this));
        et_id_card.addTextChangedListener(new EditTextWatcher(et_id_card, this));
        et_phone_num.addTextChangedListener(new EditTextWatcher(et_phone_num, this));
        et_phone_code.addTextChangedListener(new EditTextWatcher(et_phone_code, this));
    }

    /**
     * 构建省、市、县三级选择数据
     */
    private void buildAreaLists() {
        // Flattens the province, city, county tree into the three index-aligned name lists the
        // picker needs.
        List<AreaBean> areas = areaList.getAreas();
        ArrayList<String> province = new ArrayList<>();
        ArrayList<ArrayList<String>> city = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> county = new ArrayList<>();
        for (int i = 0; i < areas.size(); i++) {
            province.add(areas.get(i).getName());
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> countyList = new ArrayList<>();
            // A province without children gets a city list [""] and a county list [[""]], so the
            // city and county indexes still line up with the province indexes.
            if (areas.get(i).getChildAreaList() == null || areas.get(i).getChildAreaList().size() == 0) {
                cityList.add("");

                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add("");
                countyList.add(arrayList);
            }
            for (int j = 0; areas.get(i).getChildAreaList() != null && j < areas.get(i).getChildAreaList().size(); j++) {
                ArrayList<String> arrayList = new ArrayList<>();
                cityList.add(areas.get(i).getChildAreaList().get(j).getName());
                for (int k = 0; k < areas.get(i).getChildAreaList().get(j).getChildAreaList().size(); k++) {
                    arrayList.add(areas.get(i).getChildAreaList().get(j).getChildAreaList().get(k).getName());
                }
                countyList.add(arrayList);
            }
            city.add(cityList);
            county.add(countyList);
        }
        // The lists are appended to, not replaced, so running this twice would duplicate the
        // entries.
        provinceNames.addAll(province);
        cityNames.addAll(city);
        countyNames.addAll(county);
    }

    /**
     * With groups ids 3 and 7 named A and B, groupIds becomes "3,7" and the label "A、B". An empty
     * list leaves both the ids and the label unchanged.
     */
    private void showGroups() {
        if (!groups.isEmpty()) {
            groupIds = "";
            String names = "";
            for (int i = 0; i < groups.size(); i++) {
                MediaInfoGroupsBean mediaInfoGroupsBean = groups.get(i);
                groupIds += mediaInfoGroupsBean.getId() + ",";
                names += mediaInfoGroupsBean.getName() + "、";
            }
            groupIds = groupIds.substring(0, groupIds.length() - 1);
            tv_classify_choose.setText(names.substring(0, names.length() - 1));
        }
    }

    private void showLocation() {
        // The parts are joined with two tabs between each, and a null part prints as "null".
        tv_location_choose.setText(String.format("%s%s%s%s%s", province, "\t\t", city, "\t\t", county));
    }

    private void showAreaPicker() {
        // The selected indexes map back into the name lists; each level falls back to "" when its
        // list is empty.
        AreaPicker areaPicker = new AreaPickerBuilder(mActivity, (options1, option2, options3, v) -> {
            province = provinceNames.size() > 0 ? provinceNames.get(options1) : "";
            city = cityNames.size() > 0 && cityNames.get(options1).size() > 0 ? cityNames.get(options1).get(option2) : "";
            county = cityNames.size() > 0 && countyNames.get(options1).size() > 0 && countyNames.get(options1).get(option2).size() > 0 ? countyNames.get(options1).get(option2).get(options3) : "";
            showLocation();
        }).setTitleText("").setContentBackgroundColor(getResources().getColor(R.color.color_ebebeb)).setTextColorCenter(Color.BLACK).setContentTextSize(20).
                setSubmitColor(getResources().getColor(R.color.color_63)).setTextColorCancel(getResources().getColor(R.color.color_63)).setCustomLayout(R.layout.layout_pickerview_options, v -> {
                }).build();
        // Linking the three lists lets the picker show the cities and counties of the current
        // selection.
        areaPicker.setLinkedItems(provinceNames, cityNames, countyNames);

        areaPicker.show();
    }

    @OnClick(value = {R2.id.tv_classify_choose, R2.id.tv_location_choose, R2.id.tv_company_photo,
             R2.id.tv_btn, R2.id.iv_media_head,R2.id.tv_obtain_phone_code,R2.id.iv_company_delete})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_classify_choose) {
            // Passes the current selection to the group screen; the new selection comes back
            // through onActivityResult under requestCodeGroup.
            ARouter.getInstance().build("/mc/activity/AuthGroupActivity").withParcelableArrayList("auth_group_result", groups).navigation(mActivity, requestCodeGroup);
        } else if (i == R.id.tv_location_choose) {
            if (areaList == null) {
                return;
            }
            showAreaPicker();
        } else if (i == R.id.tv_company_photo) {
            mPresenter.openPictureSelector(mActivity, requestCodeCompanyPhoto);
        } else if (i == R.id.tv_btn) {
            // A new application first checks the typed phone's registration status; the flow then
            // continues in handleCheckRegister.
            if (mediaDetail == null) {
                MediaCheckRegisterParams mediaCheckRegisterParams = new MediaCheckRegisterParams();
                mediaCheckRegisterParams.setPhone(CountFormatter.getText(et_phone_num));
                mPresenter.checkHasRegister(mediaCheckRegisterParams);
            } else {
                applyMedia();
            }
        } else if (R.id.tv_obtain_phone_code == i) {
            // A new application sends the code to the typed phone after it passes isMobile; an
            // existing account always uses the phone in the bean.
            if (mediaDetail == null) {
                if (CountFormatter.isMobile(CountFormatter.getText(et_phone_num))) {
                    sendAuthCode(CountFormatter.getText(et_phone_num));
                } else {
                    ToastUtils.show(R.string.string_input_right_phone);
                }
            } else {
                sendAuthCode(mediaDetail.getPhone());
            }
        } else if (i == R.id.iv_media_head) {
            mPresenter.openPictureSelector(mActivity, requestCodeMediaHead);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, View view) {
        // Routes each watched field; every branch except the summary refreshes the button state.
        if (et_media_name == view) {
            if (s.length() == maxNameLength) {
                ToastUtils.show(getString(R.string.mc_media_name_limit_prompt,50));
            }
            refreshButtonState();
        } else if (et_media_summary == view) {
            // The counter shows the length of the current text, for example "120/500".
            tv_media_summary.setText(s.length() + "/500");
        } else if (et_company_name == view) {
            if (s.length() == maxNameLength) {
                ToastUtils.show(getString(R.string.mc_company_name_limit_prompt,50));
            }
            refreshButtonState();
        } else if (et_id_card == view) {
            refreshButtonState();
        } else if (et_real_name == view || et_phone_num == view || et_phone_code == view) {
            refreshButtonState();
        }
    }

    @Override
    public void setPresenter(CollectMediaInfoWrapper.Presenter presenter) {
        // Stores the presenter cast to the concrete type that the rest of the fragment calls.
        mPresenter = (CollectMediaInfoPresenter) presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from touching the send-code view once the fragment is
        // gone.
        if (countDown != null) {
            countDown.cancel();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or group screen returns no data, and nothing changes.
        if (data == null) {
            return;
        }
        // Group results replace the whole selection and rebuild groupIds and the label.
        if (requestCode == requestCodeGroup && resultCode == Activity.RESULT_OK
                && data.getParcelableArrayListExtra("auth_group_result") != null) {
            groups.clear();
            groups.addAll(data.getParcelableArrayListExtra("auth_group_result"));
            showGroups();
        } else {
            // Any other result is read as a picture selection: only the first item is used, it
            // must be an image, and only the head request uploads its compressed file.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.isEmpty()) {
                return;
            }
            LocalMedia localMedia = selectList.get(0);
            if (localMedia.getMimeType() != PictureMimeType.ofImage()) {
                return;
            }
            if (requestCodeMediaHead == requestCode) {
                // The loading dialog is dismissed in handleUploadMediaIcon or in the upload branch
                // of handleError.
                LoadingDialog.show(mActivity, getString(R.string.mc_pic_uploading));
                UploadMissiveParams uploadMissiveParams = new UploadMissiveParams();
                uploadMissiveParams.setFile(new File(localMedia.getCompressPath()));
                mPresenter.requestUploadMediaIcon(uploadMissiveParams);
            }
        }
    }

    @Override
    public void handleUploadMediaIcon(String mediaIconUrl) {
        // Stores the uploaded icon URL, which can turn the button active.
        this.mediaIconUrl = mediaIconUrl;
        loadMediaHead();
        LoadingDialog.dismiss();
    }

    @Override
    public void handleSendAuthCode(CommonResponse commonResponse) {
        if (countDown == null) {
            // The countdown runs for 60 seconds with one tick per second.
            countDown = new AuthCodeCountDown(mActivity, tvSendAuthCode, 60 * 1000, 1000,  getString(R.string.mc_obtain_phone_code), R.color.color_f54d2);
        }
        countDown.start();
        ToastUtils.show(commonResponse._response);
    }

    @Override
    public void handleCheckRegister(CheckRegisterResponse registerResponse) {
        // Status "2" or "3" continues to applyMedia, "0" and "1" show toasts, and any other status
        // does nothing.
        if (TextUtils.equals(registerResponse.getPhoneStatus(), "3") || TextUtils.equals(registerResponse.getPhoneStatus(), "2")) {
            applyMedia();
        } else if (TextUtils.equals(registerResponse.getPhoneStatus(), "0")) {
            ToastUtils.show(getString(R.string.mc_phone_applying));
        } else if (TextUtils.equals(registerResponse.getPhoneStatus(), "1")) {
            ToastUtils.show(getString(R.string.mc_phone_has_registe));
        }
    }

    @Override
    public void handleGetArea(AreaListBean areaList) {
        this.areaList = areaList;
        // The cache is only written when empty, so a cached list is never overwritten here.
        if (SpUtils.getString(mActivity, "sp_area_list").isEmpty()) {
            SpUtils.putString(mActivity, "sp_area_list", new Gson().toJson(areaList));
        }
        buildAreaLists();
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        // After an upload failure, mediaIconUrl is cleared so the head image falls back to the
        // placeholder and the button greys out.
        if (TextUtils.equals(UploadMediaIconUrlLogic.class.getName(), logic.getName())) {// 上传头像
            LoadingDialog.dismiss();
            ToastUtils.show(msg);
            mediaIconUrl = "";
            loadMediaHead();
        } else if (TextUtils.equals(MediaCheckRegisterLogic.class.getName(), logic.getName())) {// 检测是否已经注册
            ToastUtils.show(msg);
        } else if (TextUtils.equals(MediaSendAuthCodeLogic.class.getName(), logic.getName())) {// 获取验证码
            ToastUtils.show(msg);
            if (countDown != null) {
                // Finishing the countdown early frees the send-code view for another try after a
                // failed send.
                countDown.onFinish();
            }
        }
    }
}
