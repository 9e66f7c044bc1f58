/*
 * Collects the data for an organization media-account application and hands it on as an
 * ApplyMediaParams. The form works in two modes: a new application when no MediaDetailBean arrives
 * in the arguments under "authenticate_response", or an existing account whose detail pre-fills
 * the form and replaces identity inputs with read-only text. initData loads the user and detail,
 * then area data from a SharedPreferences JSON cache or from the presenter; presenter results
 * return through the handle* callbacks. The submit click either checks phone registration first
 * (new mode, continued in handleCheckRegister) or goes straight to submitApply, which validates
 * and navigates to the permission list screen.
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
import com.solmelio.gansu.dao.logic.subscribe.MediaCheckAuthCodeLogic;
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
import com.solmelio.gansu.dao.model.response.subscribe.MediaDetailBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaInfoGroupsBean;
import com.solmelio.gansu.dao.model.response.user.MediaServiceBean;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.presenter.subscribe.CollectMediaInfoPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.CollectMediaInfoWrapper;
import com.solmelio.modle_media_certification.R;
import com.solmelio.modle_media_certification.R2;

import com.google.gson.Gson;
import d.k.a.ui.ImagePreviewPopup;
import d.k.a.ui.AreaPicker;
import d.k.a.ui.AreaPickerBuilder;
import d.k.a.ui.EditTextWatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path; the class is both the text-change listener for its
 * EditText watchers and the view side of CollectMediaInfoWrapper.
 */
@Route(path = "/mc/activity/McCompanyFragment")
public class McCompanyFragment extends BasePresenterFragment<CollectMediaInfoPresenter> implements EditTextWatcher.OnTextChangedListener, CollectMediaInfoWrapper.View {

    @BindView(R2.id.iv_media_head)
    ImageView iv_media_head;

    @BindView(R2.id.et_media_name)
    EditText et_media_name;

    @BindView(R2.id.et_company_name)
    EditText et_company_name;

    @BindView(R2.id.et_credit_code)
    EditText et_credit_code;

    @BindView(R2.id.tv_credit_code)
    TextView tv_credit_code;

    @BindView(R2.id.et_landline_num)
    EditText et_landline_num;


    @BindView(R2.id.tv_obtain_phone_code)
    TextView tvSendAuthCode;

    @BindView(R2.id.tv_btn)
    TextView tv_btn;

    @BindView(R2.id.tv_classify_choose)
    TextView tv_classify_choose;

    @BindView(R2.id.tv_location_choose)
    TextView tv_location_choose;

    @BindView(R2.id.et_media_summary)
    EditText et_media_summary;

    @BindView(R2.id.tv_media_summary)
    TextView tv_media_summary;

    @BindView(R2.id.iv_company_photo)
    ImageView iv_company_photo;

    @BindView(R2.id.iv_company_delete)
    ImageView iv_company_delete;

    @BindView(R2.id.et_real_name)
    EditText et_real_name;

    @BindView(R2.id.tv_real_name)
    TextView tv_real_name;

    @BindView(R2.id.et_id_card)
    EditText et_id_card;

    @BindView(R2.id.tv_id_card)
    TextView tv_id_card;

    @BindView(R2.id.tv_company_name)
    TextView tv_company_name;

    @BindView(R2.id.tv_phone_num)
    TextView tv_phone_num;

    @BindView(R2.id.et_phone_num)
    EditText et_phone_num;

    @BindView(R2.id.et_office_email)
    EditText et_office_email;

    @BindView(R2.id.et_phone_code)
    EditText et_phone_code;

    @BindView(R2.id.ll_company)
    LinearLayout ll_company;

    private UserInfoBean userInfo;
    private AreaListBean areaList;
    /**
     * Current media icon: the user's head image or the detail's logo at load time, replaced by the
     * server URL after an upload, or set to "" when the upload fails.
     */
    private String mediaIconUrl;
    /**
     * Identity photo: a compressed local path from the picture selector, the path from the detail
     * in edit mode, or "" after the delete button.
     */
    private String identityFilePath;
    /**
     * Comma-joined ids of the chosen groups, rebuilt by refreshSelectedGroups; it stays null until
     * at least one group is chosen.
     */
    private String groupIds;
    private String province;
    private String city;
    private String county;
    /**
     * Cancelled in onDestroy and finished in handleError when set; nothing in this class assigns
     * it.
     */
    private AuthCodeCountDown countDownListener;
    /**
     * Non-null only in edit mode; most branches in the form test this field to pick between the
     * two modes.
     */
    private MediaDetailBean mediaDetail;
    private final int nameMaxLength = 50;
    private final int summaryMaxLength = 500;

    /**
     * Request codes for returned results: 10001 and 10002 go to the picture selector, 10004 to the
     * group screen, and onActivityResult tells them apart.
     */
    private final int requestCodeMediaHead = 10001;
    private final int requestCodeIdentity = 10002;
    private final int requestCodeGroups = 10004;
    /**
     * Three lists filled by parseAreaData in parallel: index i of areaNames matches index i of
     * cityNames, and [i][j] of cityNames matches [i][j] of countyNames, as the linked picker
     * requires.
     */
    private ArrayList<String> areaNames = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> countyNames = new ArrayList<>();
    private ArrayList<MediaInfoGroupsBean> selectedGroups = new ArrayList<>();
    /**
     * Service codes from the detail, each followed by a comma (codes "a","b" give "a,b,"); sent
     * only in edit mode.
     */
    private String serviceAuthority = "";

    /**
     * 获取验证码
     *
     * @param phoneNumber 手机号码
     */
    private void sendAuthCode(String phoneNumber) {
        // The reply comes back through handleSendAuthCode, or through handleError for
        // MediaSendAuthCodeLogic.
        MediaSendAuthCodeParams sendAuthCodeParams = new MediaSendAuthCodeParams();
        sendAuthCodeParams.setPhone(phoneNumber);
        presenter.requestSendAuthCode(sendAuthCodeParams);
    }

    /**
     * Builds the request and runs its checks; any failed check shows a toast and returns before
     * navigation, so the next screen only opens with a complete ApplyMediaParams.
     */
    private void submitApply() {
        ApplyMediaParams params = new ApplyMediaParams();
        // Edit mode copies the identity fields from the detail because their inputs are hidden;
        // new mode reads them from the EditTexts.
        if (mediaDetail != null) {
            params.setMediaId(mediaDetail.getId());
            params.setServiceAuthority(serviceAuthority);
            params.setOrganizationName(mediaDetail.getOrgName());
            params.setMediaCode(mediaDetail.getCode());
            params.setMediaPhone(mediaDetail.getPhone());
            params.setRealName(mediaDetail.getRealName());
            params.setIdcard(mediaDetail.getIdNumber());
        } else {
            // The ID-card format check runs only in new mode; 18 is passed into the prompt string
            // as the expected length.
            if (!CountFormatter.isIdCard(et_id_card.getText())) {
                ToastUtils.show(getString(R.string.input_right_id_card, 18));
                return;
            }
            // The one identity photo is sent as a one-element list; whether it is present is
            // checked near the end of this method.
            List<String> files = new ArrayList<>();
            files.add(identityFilePath);
            params.setMediaType(1);
            params.setOrganizationName(CountFormatter.getText(et_company_name));
            params.setMediaCode(CountFormatter.getText(et_credit_code));
            params.setFiles(files);
            params.setRealName(CountFormatter.getText(et_real_name));
            params.setIdcard(CountFormatter.getText(et_id_card));
            params.setMediaPhone(CountFormatter.getText(et_phone_num));
        }
        // These copies run after the branch so both modes reuse the media phone and code for the
        // operator phone and organization code.
        params.setOperatorPhone(params.getMediaPhone());
        params.setOrganizationCode(params.getMediaCode());
        params.setMediaIconUrl(mediaIconUrl);
        params.setMediaName(CountFormatter.getText(et_media_name));
        params.setInputCode(CountFormatter.getText(et_phone_code));
        // Proposer name falls back to the username when the user has no real name.
        if (TextUtils.isEmpty(userInfo.getRealname())) {
            params.setProposerName(userInfo.getUsername());
        } else {
            params.setProposerName(userInfo.getRealname());
        }
        params.setProposerPhone(userInfo.getPhone());
        params.setProposerId(userInfo.getId());

        // Landline and email are optional: they are checked only when not empty, yet are always
        // set below, as "" when blank.
        if (!TextUtils.isEmpty(CountFormatter.getText(et_landline_num))) {
            if (!CountFormatter.isTelephone("1", CountFormatter.getText(et_landline_num))) {
                ToastUtils.show(getString(R.string.mc_input_right_call));
                return;
            }
        }

        if (!TextUtils.isEmpty(CountFormatter.getText(et_office_email))) {
            if (!CountFormatter.isEmail(CountFormatter.getText(et_office_email))) {
                ToastUtils.show(getString(R.string.check_email_prompt));
                return;
            }
        }
        params.setOrganizationPhone(CountFormatter.getText(et_landline_num));
        params.setOrganizationEmail(CountFormatter.getText(et_office_email));
        params.setIntroduction(CountFormatter.getText(et_media_summary));
        params.setGroupId(groupIds);
        params.setProvince(province);
        params.setCity(city);
        params.setCountry(county);
        // The photo check comes last, after all fields are set; edit mode skips it because the
        // detail's photo is used.
        if (mediaDetail == null && TextUtils.isEmpty(identityFilePath)) {
            ToastUtils.show(getString(R.string.mc_company_photo_prompt));
            return;
        }
        // The params travel as a Parcelable under "ApplyMediaParams"; this screen sends nothing
        // else.
        Bundle bundle = new Bundle();
        bundle.putParcelable("ApplyMediaParams", params);
        NavigationUtils.navigateWithBundle("/mc/activity/AuthPermissionListActivity", bundle);
    }

    /**
     * Only recolors the submit button; the tv_btn click handler does not read this state.
     */
    private void refreshSubmitButton() {
        // Edit mode needs an icon, a media name and a code of 4 to 6 characters: "12345" (5)
        // passes, "123" or "1234567" greys the button with color_DD.
        if (mediaDetail != null && (TextUtils.isEmpty(mediaIconUrl) || CountFormatter.getText(et_phone_code).length() > 6 || CountFormatter.getText(et_phone_code).length() < 4 || TextUtils.isEmpty(et_media_name.getText()))) {
            ((GradientDrawable) tv_btn.getBackground()).setColor(getResources().getColor(R.color.color_DD));
        } else if (mediaDetail == null && (TextUtils.isEmpty(mediaIconUrl) || TextUtils.isEmpty(et_media_name.getText()) || TextUtils.isEmpty(et_company_name.getText())
                || TextUtils.isEmpty(et_credit_code.getText()) || TextUtils.isEmpty(et_phone_code.getText())
                || TextUtils.isEmpty(identityFilePath) || TextUtils.isEmpty(et_id_card.getText()) || !CountFormatter.isMobile(et_phone_num.getText()))) {
            ((GradientDrawable) tv_btn.getBackground()).setColor(getResources().getColor(R.color.color_DD));
        } else {
            ((GradientDrawable) tv_btn.getBackground()).setColor(ColorUtils.parseColor(AppConfig.getInstance().getConfig().getStyle().getPersonal().getLoginBtn()));
        }
    }

    /**
     * Must run after userInfo is set in initData, since both branches read it.
     */
    private void loadMediaDetail() {
        // With no arguments at all nothing is pre-filled and mediaIconUrl stays null.
        if (getArguments() == null) {
            return;
        }
        mediaDetail = getArguments().getParcelable("authenticate_response");
        // New mode starts from the user's own head image and phone, which the user can still edit.
        if (mediaDetail == null) {
            mediaIconUrl = userInfo.getHeadimg();
            loadHeadImage();
            et_phone_num.setText(userInfo.getPhone());
        } else {
            mediaIconUrl = mediaDetail.getLogo();
            loadHeadImage();
            // A null service list would throw here; an empty one leaves serviceAuthority as "".
            if (!mediaDetail.getServiceList().isEmpty()) {
                for (int i = 0; i < mediaDetail.getServiceList().size(); i++) {
                    MediaServiceBean mediaServiceBean = mediaDetail.getServiceList().get(i);
                    serviceAuthority += mediaServiceBean.getCode() + ",";
                }
            }
            // When createWay is 1, only the logo and service codes are loaded and the rest of the
            // form stays blank and editable.
            if (userInfo.getCreateWay() != 1) {
                // Groups are added, not set, so selectedGroups starts from the detail's list.
                selectedGroups.addAll(mediaDetail.getGroups());
                refreshSelectedGroups();

                // City and county are taken only when a province exists, so a blank province keeps
                // all three null.
                if (!TextUtils.isEmpty(mediaDetail.getProvince())) {
                    province = mediaDetail.getProvince();
                    city = mediaDetail.getCity();
                    county = mediaDetail.getCounty();
                    showLocationText();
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

                // Setting identityFilePath here also satisfies the photo check in submitApply.
                identityFilePath = mediaDetail.getIdentityFile1();
                ImageLoader2.load(0, activity, iv_company_photo, identityFilePath);
                iv_company_photo.setVisibility(View.VISIBLE);

                tv_real_name.setText(mediaDetail.getRealName());
                tv_real_name.setVisibility(View.VISIBLE);

                tv_phone_num.setText(mediaDetail.getPhone());
                tv_phone_num.setVisibility(View.VISIBLE);

                tv_id_card.setText(mediaDetail.getIdNumber());
                tv_id_card.setVisibility(View.VISIBLE);

                tv_company_name.setText(mediaDetail.getOrgName());
                tv_company_name.setVisibility(View.VISIBLE);

                et_media_name.setText(mediaDetail.getName());

                // Editable identity inputs and the photo delete button are hidden so these values
                // cannot change; submitApply reads them from mediaDetail.
                et_company_name.setVisibility(View.GONE);
                et_real_name.setVisibility(View.GONE);
                et_id_card.setVisibility(View.GONE);
                et_phone_num.setVisibility(View.GONE);
                iv_company_delete.setVisibility(View.GONE);
                et_credit_code.setVisibility(View.GONE);
                tv_credit_code.setText(mediaDetail.getCode());
                tv_credit_code.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Email and landline get no watcher, so editing them never recolors the submit button.
     */
    private void bindTextWatchers() {
        ll_company.setVisibility(View.VISIBLE);
        // Each watcher reports back to onTextChanged with its own view, which onTextChanged uses
        // to tell the fields apart.
        et_media_name.addTextChangedListener(new EditTextWatcher(et_media_name, this));
        et_company_name.addTextChangedListener(new EditTextWatcher(et_company_name, this));
        et_credit_code.addTextChangedListener(new EditTextWatcher(et_credit_code, this));
        et_media_summary.addTextChangedListener(new EditTextWatcher(et_media_summary, this));
        et_real_name.addTextChangedListener(new EditTextWatcher(et_real_name, this));
        et_id_card.addTextChangedListener(new EditTextWatcher(et_id_card, this));
        et_phone_num.addTextChangedListener(new EditTextWatcher(et_phone_num, this));
        et_phone_code.addTextChangedListener(new EditTextWatcher(et_phone_code, this));
    }

    /**
     * Refreshes the button first because an empty icon greys it in both modes.
     */
    private void loadHeadImage() {
        refreshSubmitButton();
        ImageLoader2.load(3, activity, iv_media_head, mediaIconUrl, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
    }

    /**
     * Turns the nested AreaBean tree into the three parallel name lists; results are appended to
     * the existing fields.
     */
    private void parseAreaData() {
        List<AreaBean> areaSList = areaList.getAreas();
        //将数据添加到集合
        ArrayList<String> areaList = new ArrayList<>();
        ArrayList<ArrayList<String>> city_areaList = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> areaList_area = new ArrayList<>();
        for (int i = 0; i < areaSList.size(); i++) {
            areaList.add(areaSList.get(i).getName());
            //这里为没有子选项的省再添加一个空子项，以便匹配省-市-区
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> area_areaList = new ArrayList<>();
            // A province with no cities gets one "" city holding one "" county list, so options2
            // and options3 of 0 still index something.
            if (areaSList.get(i).getChildAreaList() == null || areaSList.get(i).getChildAreaList().size() == 0) {
                cityList.add("");
                ArrayList<String> city_areaList_1 = new ArrayList<>();
                city_areaList_1.add("");
                area_areaList.add(city_areaList_1);
            } else {
                //如果省下面有子项，则子项（市）添加到城市集合，再遍历市下面的子项（区），添加到区集合
                for (int j = 0; j < areaSList.get(i).getChildAreaList().size(); j++) {
                    ArrayList<String> areaList_area_1 = new ArrayList<>();
                    cityList.add(areaSList.get(i).getChildAreaList().get(j).getName());
                    // Assumes each city's child list is non-null; only the province level is
                    // null-checked.
                    for (int k = 0; k < areaSList.get(i).getChildAreaList().get(j).getChildAreaList().size(); k++) {
                        areaList_area_1.add(areaSList.get(i).getChildAreaList().get(j).getChildAreaList().get(k).getName());
                    }
                    //再将3级的集合添加到3级的集合中
                    area_areaList.add(areaList_area_1);
                }
            }
            city_areaList.add(cityList);
            areaList_area.add(area_areaList);
        }
        areaNames.addAll(areaList);
        cityNames.addAll(city_areaList);
        countyNames.addAll(areaList_area);
    }

    /**
     * An empty selection leaves groupIds and the label text unchanged.
     */
    private void refreshSelectedGroups() {
        if (!selectedGroups.isEmpty()) {
            // Ids are joined with "," and names with "、", then the trailing separator is cut:
            // groups 3 and 7 give "3,7".
            groupIds = "";
            String selectedNames = "";
            for (int i = 0; i < selectedGroups.size(); i++) {
                MediaInfoGroupsBean mediaInfoGroupsBean = selectedGroups.get(i);
                groupIds += mediaInfoGroupsBean.getId() + ",";
                selectedNames += mediaInfoGroupsBean.getName() + "、";
            }
            groupIds = groupIds.substring(0, groupIds.length() - 1);
            tv_classify_choose.setText(selectedNames.substring(0, selectedNames.length() - 1));
        }
    }

    private void showLocationText() {
        // Two tab characters go between each part; null parts are printed as "null" by
        // String.format.
        tv_location_choose.setText(String.format("%s%s%s%s%s", province, "\t\t", city, "\t\t", county));
    }

    /**
     * Shows a three-level linked picker over the parsed name lists and writes the chosen names
     * into province, city and county.
     */
    private void showLocationPicker() {
        AreaPicker picker = new AreaPickerBuilder(
                activity, (options1, options2, options3, v) -> {
            // Each size check falls back to "" when a level is empty; with indices (0,1,0) city is
            // cityNames[0][1] and county is countyNames[0][1][0].
            province = areaNames.size() > 0 ?
                    areaNames.get(options1) : "";
            city = cityNames.size() > 0
                    && cityNames.get(options1).size() > 0 ?
                    cityNames.get(options1).get(options2) : "";
            // The first test checks cityNames, not countyNames, before countyNames.get(options1)
            // is called.
            county = cityNames.size() > 0
                    && countyNames.get(options1).size() > 0
                    &&
                    countyNames.get(options1).get(options2).size() > 0 ?
                    countyNames.get(options1).get(options2).get(options3) : "";
            showLocationText();
        })
                .setTitleText("").setContentBackgroundColor(getResources().getColor(R.color.color_ebebeb))
                .setTextColorCenter(Color.BLACK).setContentTextSize(20)
                .setSubmitColor(
                        getResources().getColor(R.color.color_63)).setTextColorCancel(getResources().getColor(R.color.color_63))
                .setCustomLayout(R.layout.layout_pickerview_options, v -> {
                })
                .build();
        // Linking needs the three lists to have matching shapes, which parseAreaData provides.
        picker.setLinkedItems(areaNames, cityNames, countyNames);
        picker.show();
    }

    @Override
    protected void initData() {
        // Steps run in order: inject, load user, attach watchers, pre-fill from the detail, then
        // load areas.
        ARouter.getInstance().inject(this);
        userInfo = UserManager.getInstance().getUserInfo();
        bindTextWatchers();
        loadMediaDetail();
        // A cached JSON string skips the network; otherwise handleGetArea parses the result and
        // fills the cache.
        if (!SpUtils.getString(activity, "sp_area_list").isEmpty()) {
            areaList = new Gson().fromJson(SpUtils.getString(activity, "sp_area_list"), AreaListBean.class);
            parseAreaData();
        } else {
            CommonParams commonParams = new CommonParams();
            presenter.getArea(commonParams);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mc_detail;
    }

    /**
     * Phone status "3" or "2" continues to submitApply; "0" and "1" show their prompts; any other
     * value does nothing.
     */
    @Override
    public void handleCheckRegister(CheckRegisterResponse response) {
        if (TextUtils.equals(response.getPhoneStatus(), "3")
                || TextUtils.equals(response.getPhoneStatus(), "2")) {
            submitApply();
        } else if (TextUtils.equals(response.getPhoneStatus(), "0")) {
            ToastUtils.show(getString(R.string.mc_phone_applying));
        } else if (TextUtils.equals(response.getPhoneStatus(), "1")) {
            ToastUtils.show(getString(R.string.mc_phone_has_registe));
        }
    }

    /**
     * The failing logic class is matched by name; an icon upload failure also closes the loading
     * dialog and clears the icon so the default image shows.
     */
    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        if (TextUtils.equals(UploadMediaIconUrlLogic.class.getName(), logic.getName())) {
            LoadingDialog.dismiss();
            ToastUtils.show(msg);
            mediaIconUrl = "";
            loadHeadImage();
        } else if (TextUtils.equals(MediaSendAuthCodeLogic.class.getName(), logic.getName())
                || TextUtils.equals(MediaCheckAuthCodeLogic.class.getName(), logic.getName())
                || TextUtils.equals(MediaCheckRegisterLogic.class.getName(), logic.getName())) {
            ToastUtils.show(msg);
        } else if (TextUtils.equals(MediaCheckRegisterLogic.class.getName(), logic.getName())) {
            ToastUtils.show(msg);
            if (countDownListener != null) {
                countDownListener.onFinish();
            }
        }
    }

    /**
     * The cache is written only if empty, so a later result never overwrites stored area data.
     */
    @Override
    public void handleGetArea(AreaListBean areaListBean) {
        this.areaList = areaListBean;
        if (SpUtils.getString(activity, "sp_area_list").isEmpty()) {
            SpUtils.putString(activity, "sp_area_list", new Gson().toJson(areaListBean));
        }
        parseAreaData();
    }

    @Override
    public void handleSendAuthCode(CommonResponse response) {
        ToastUtils.show(response._response);
    }

    /**
     * Ends the upload started in onActivityResult: the server's URL becomes the icon and the
     * dialog opened there is closed.
     */
    @Override
    public void handleUploadMediaIcon(String successCallBackResult) {
        mediaIconUrl = successCallBackResult;
        loadHeadImage();
        LoadingDialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen usually returns no Intent, so nothing changes.
        if (data == null) {
            return;
        }
        // A group result replaces the whole selection; any other result is read as a picture
        // selector result.
        if (requestCode == requestCodeGroups && resultCode == Activity.RESULT_OK
                && data.getParcelableArrayListExtra("auth_group_result") != null) {
            selectedGroups.clear();
            selectedGroups.addAll(data.getParcelableArrayListExtra("auth_group_result"));
            refreshSelectedGroups();
        } else {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.isEmpty()) {
                return;
            }
            // Only the first selected item is used, and only when its MIME type matches
            // PictureMimeType.ofImage().
            if (selectList.get(0).getMimeType() != PictureMimeType.ofImage()) {
                return;
            }
            LocalMedia media = selectList.get(0);
            // The identity photo stays local as its compressed path until submit; the media head
            // is uploaded right away instead.
            if (requestCodeIdentity == requestCode) {
                identityFilePath = media.getCompressPath();
                ImageLoader2.load(0, activity, iv_company_photo, identityFilePath, R.drawable.vc_image_loading_16_9, R.drawable.vc_image_loading_16_9);
                iv_company_delete.setVisibility(View.VISIBLE);
                iv_company_photo.setVisibility(View.VISIBLE);
                refreshSubmitButton();
            } else if (requestCodeMediaHead == requestCode) {
                // The dialog stays open until handleUploadMediaIcon or handleError closes it.
                LoadingDialog.show(activity, getString(R.string.mc_pic_uploading));
                UploadMissiveParams params = new UploadMissiveParams();
                params.setFile(new File(media.getCompressPath()));
                presenter.requestUploadMediaIcon(params);
            }
        }
    }

    /**
     * One handler for all clickable views, branched on the view id.
     */
    @OnClick({R2.id.tv_classify_choose, R2.id.tv_location_choose, R2.id.tv_company_photo, R2.id.tv_btn,
            R2.id.iv_company_delete, R2.id.iv_media_head, R2.id
            .tv_obtain_phone_code
    })
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_classify_choose) //分类选择
        {
            ARouter.getInstance().build("/mc/activity/AuthGroupActivity").
                    withParcelableArrayList("auth_group_result", selectedGroups).
                    navigation(activity, requestCodeGroups);
        } else if (id == R.id.tv_location_choose) //地址选择
        {
            // The picker waits until area data has been loaded from cache or network.
            if (areaList == null) {
                return;
            }
            showLocationPicker();
        } else if (id == R.id.tv_company_photo) // 图片选择
        {
            presenter.openPictureSelector(activity, requestCodeIdentity);
        } else if (id == R.id.tv_btn) {
            // New mode first asks the server whether the phone is registered; submitApply then
            // runs from handleCheckRegister.
            if (mediaDetail == null) {
                MediaCheckRegisterParams params = new MediaCheckRegisterParams();
                params.setPhone(CountFormatter.getText(et_phone_num));
                presenter.checkHasRegister(params);
            } else {
                submitApply();
            }
        } else if (id == R.id.iv_company_delete) //删除证件照片
        {
            // Clearing the path makes the photo check in submitApply fail again in new mode.
            identityFilePath = "";
            iv_company_delete.setVisibility(View.GONE);
            iv_company_photo.setVisibility(View.GONE);
        } else if (R.id.tv_obtain_phone_code == id) {
            // In edit mode the code goes to the detail's stored phone, not to any typed value.
            if (mediaDetail == null) {
                if (CountFormatter.isMobile(CountFormatter.getText(et_phone_num))) {
                    sendAuthCode(CountFormatter.getText(et_phone_num));
                } else {
                    ToastUtils.show(R.string.string_input_right_phone);
                }
            } else {
                sendAuthCode(mediaDetail.getPhone());
            }
        } else if (id == R.id.iv_media_head) {
            presenter.openPictureSelector(activity, requestCodeMediaHead);
        } else if (R.id.iv_company_photo == id) {
            // Previews whatever identityFilePath holds, whether a local path or the detail's path.
            new ImagePreviewPopup(activity, identityFilePath).showPopupWindow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so it does not tick after the fragment is gone.
        if (countDownListener != null) {
            countDownListener.cancel();
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, View v) {
        if (et_media_name == v) {
            // The toast fires only at exactly 50 characters, the moment the limit is reached.
            if (charSequence.length() == nameMaxLength) {
                ToastUtils.show(getString(R.string.mc_media_name_limit_prompt, nameMaxLength));
            }
            refreshSubmitButton();
        } else if (et_media_summary == v) {
            // Shows a live counter such as "120/500"; the summary does not affect the button.
            tv_media_summary.setText(charSequence.length() + "/" + summaryMaxLength);
        } else if (et_company_name == v) {
            if (charSequence.length() == nameMaxLength) {
                ToastUtils.show(getString(R.string.mc_company_name_limit_prompt, nameMaxLength));
            }
            refreshSubmitButton();
        } else if (et_id_card == v) {
            // The ID card is checked only at 18 characters: an invalid number gives a toast, a
            // valid one refreshes the button.
            if (charSequence.length() == 18) {
                if (!CountFormatter.isIdCard(et_id_card.getText())) {
                    ToastUtils.show(getString(R.string.input_right_id_card, 18));
                } else {
                    refreshSubmitButton();
                }
            }
        } else if (et_credit_code == v) {
            refreshSubmitButton();
        } else if (et_real_name == v) {
            refreshSubmitButton();
        } else if (et_phone_num == v) {
            refreshSubmitButton();
        } else if (et_phone_code == v) {
            // Code lengths under 4 skip the refresh, so the button keeps its previous color.
            if (charSequence.length() >= 4) {
                refreshSubmitButton();
            }
        } else if (et_credit_code == v || et_real_name == v || et_phone_num == v || et_id_card == v || et_phone_code == v) {
            refreshSubmitButton();
        }
    }

    @Override
    public void setPresenter(CollectMediaInfoWrapper.Presenter presenter) {
        // The cast assumes the wrapper presenter is always a CollectMediaInfoPresenter.
        this.presenter = (CollectMediaInfoPresenter) presenter;
    }

    @Override
    public boolean onBackPressed() {
        // Always returns false; the fragment does no back-press handling of its own.
        return false;
    }

}
