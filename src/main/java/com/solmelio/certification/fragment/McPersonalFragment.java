/*
 * Collects a personal media certification application: media name, summary, avatar, groups, region
 * and SMS code, plus real name, ID number and two ID photos when the identity is editable. It then
 * packs them into ApplyMediaParams and opens the permission list screen with them. If a
 * MediaDetailBean arrives in the arguments under "authenticate_response", the form is prefilled
 * from it, and a createWay other than 1 swaps the identity inputs for read-only text. Presenter
 * callbacks (handleGetArea, handleUploadMediaIcon, handleSendAuthCode, handleError) and
 * onActivityResult feed results back into the shared fields. updateButtonState recolors the submit
 * button after each change. Area data is cached as JSON under "sp_area_list" and flattened into
 * three index-aligned lists for the region picker.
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
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.utils.AuthCodeCountDown;
import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.utils.CountFormatter;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.common.utils.SpUtils;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.LoadingDialog;
import com.solmelio.gansu.core.base.BasePresenterFragment;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.logic.subscribe.GetAreaLogic;
import com.solmelio.gansu.dao.logic.subscribe.MediaSendAuthCodeLogic;
import com.solmelio.gansu.dao.logic.subscribe.UploadMediaIconUrlLogic;
import com.solmelio.gansu.dao.model.params.subscribe.ApplyMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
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

import d.k.a.ui.AreaPicker;
import d.k.a.ui.AreaPickerBuilder;
import d.k.a.ui.EditTextWatcher;
import d.k.a.ui.ImagePreviewPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Routed fragment that acts as the presenter's view and as the text listener for the five watched
 * inputs; et_phone_num is hidden and never watched, and the phone is shown read-only in
 * tv_phone_num_p.
 */
@Route(path = "/mc/activity/McPersonalFragment")
public class McPersonalFragment extends BasePresenterFragment<CollectMediaInfoPresenter>
    implements CollectMediaInfoWrapper.View, EditTextWatcher.OnTextChangedListener
{
    @BindView(R2.id.tv_obtain_phone_code)
    TextView tv_obtain_phone_code;
    @BindView(R2.id.tv_btn)
    TextView tv_btn;
    @BindView(R2.id.et_media_name)
    EditText et_media_name;
    @BindView(R2.id.et_phone_num)
    EditText et_phone_num;
    @BindView(R2.id.et_phone_code)
    EditText et_phone_code;
    @BindView(R2.id.et_media_summary)
    EditText et_media_summary;
    @BindView(R2.id.et_real_name_p)
    EditText et_real_name_p;
    @BindView(R2.id.tv_location_choose)
    TextView tv_location_choose;
    @BindView(R2.id.tv_classify_choose)
    TextView tv_classify_choose;
    @BindView(R2.id.tv_real_name_p)
    TextView tv_real_name_p;
    @BindView(R2.id.tv_phone_num_p)
    TextView tv_phone_num_p;
    @BindView(R2.id.et_id_card_p)
    EditText et_id_card_p;
    @BindView(R2.id.tv_id_card_content_p)
    TextView tv_id_card_content_p;
    @BindView(R2.id.iv_positive)
    ImageView iv_positive;
    @BindView(R2.id.iv_reverse)
    ImageView iv_reverse;
    @BindView(R2.id.tv_media_summary)
    TextView tv_media_summary;
    @BindView(R2.id.iv_media_head)
    ImageView iv_media_head;
    @BindView(R2.id.ll_personal)
    LinearLayout ll_personal;
    @BindView(R2.id.iv_reverse_delete)
    ImageView iv_reverse_delete;
    @BindView(R2.id.iv_positive_delete)
    ImageView iv_positive_delete;

    /**
     * maxNameLength only triggers a toast when the name reaches it, and maxSummaryLength only
     * feeds the "n/500" counter; neither value trims the text here.
     */
    private final int maxNameLength = 50;
    private final int maxSummaryLength = 500;
    /**
     * Request codes passed to the picture selector and group screen; onActivityResult uses them to
     * tell which result arrived, so each must stay distinct.
     */
    private final int requestMediaIcon = 10001;
    private final int requestPositive = 10002;
    private final int requestReverse = 10003;
    private final int requestGroups = 10004;
    private UserInfoBean userInfo;
    private AreaListBean areaList;
    /**
     * serviceCodes and mediaId start as "" so submitApply's isEmpty check and the += in
     * fillFromDetail start clean; the other strings start null until a detail, picker or upload
     * sets them.
     */
    private String mediaIconUrl, groupIds, province, city, county, positivePath, reversePath, serviceCodes = "", mediaId = "";
    private MediaDetailBean mediaDetail;
    private AuthCodeCountDown authCodeCountDown;
    /**
     * Index-aligned picker data: areaNames[i] is a province, childAreaNames[i][j] a city in it,
     * grandChildAreaNames[i][j][k] a county in that city.
     */
    private ArrayList<String> areaNames = new ArrayList<>();
    private ArrayList<ArrayList<String>> childAreaNames = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> grandChildAreaNames = new ArrayList<>();
    private ArrayList<MediaInfoGroupsBean> selectedGroups = new ArrayList<>();

    @Override protected int getLayoutId() {
        return R.layout.fragment_mc_detail;
    }

    /**
     * Registers watchers first, then fills the form from the detail or from the logged-in user,
     * then refreshes the head, whose button recolor depends on mediaIconUrl being set.
     */
    @Override protected void initView() {
        ARouter.getInstance().inject(this);
        userInfo = UserManager.getInstance().getUserInfo();
        et_media_name.addTextChangedListener(new EditTextWatcher(et_media_name, this));
        et_phone_code.addTextChangedListener(new EditTextWatcher(et_phone_code, this));
        et_media_summary.addTextChangedListener(new EditTextWatcher(et_media_summary, this));
        et_real_name_p.addTextChangedListener(new EditTextWatcher(et_real_name_p, this));
        et_id_card_p.addTextChangedListener(new EditTextWatcher(et_id_card_p, this));
        ll_personal.setVisibility(View.VISIBLE);
        et_phone_num.setVisibility(View.GONE);
        tv_phone_num_p.setVisibility(View.VISIBLE);
        // A detail in the arguments means an existing application is being reopened; without one,
        // this is a new personal application.
        if (getArguments() != null && getArguments().getParcelable("authenticate_response") != null) {
            mediaDetail = getArguments().getParcelable("authenticate_response");
            if (mediaDetail == null) {
                return;
            }
            fillFromDetail();
        } else {
            // New applications default the avatar to the user's head image and show the user's
            // phone, so the avatar check in updateButtonState can pass without an upload.
            mediaIconUrl = userInfo.getHeadimg();
            tv_phone_num_p.setText(userInfo.getPhone());
        }
        refreshHead();

        // Uses the cached area JSON when present; otherwise requests it, and handleGetArea builds
        // the lists later, so until then areaList is null and the region click is ignored.
        if (!SpUtils.getString(context, "sp_area_list").isEmpty()) {
            areaList = new Gson().fromJson(SpUtils.getString(context, "sp_area_list"), AreaListBean.class);
            buildAreaLists();
        } else {
            CommonParams commonParams = new CommonParams();
            presenter.getArea(commonParams);
        }
    }

    @Override public void setPresenter(CollectMediaInfoWrapper.Presenter presenter) {
        this.presenter = (CollectMediaInfoPresenter) presenter;
    }

    /**
     * Matches the failing logic by class name; any other logic class is ignored here.
     */
    @Override public <T extends BaseLogic> void handleError(Class<T> logicClass, int errCode, String errMsg) {
        if (TextUtils.equals(UploadMediaIconUrlLogic.class.getName(), logicClass.getName())) {
            // The upload failure must close the loading dialog opened in onActivityResult, or it
            // would stay on screen.
            LoadingDialog.dismiss();
            ToastUtils.show(errMsg);
        } else if (TextUtils.equals(GetAreaLogic.class.getName(), logicClass.getName())) {
            ToastUtils.show(errMsg);
        } else if (TextUtils.equals(MediaSendAuthCodeLogic.class.getName(), logicClass.getName())) {
            ToastUtils.show(errMsg);
            // Calls onFinish on the countdown, if one was created by an earlier send, so its
            // finish handling runs after a failed send.
            if (authCodeCountDown != null) {
                authCodeCountDown.onFinish();
            }
        }
    }

    @Override public void handleCheckRegister(CheckRegisterResponse mCheckRegisterResponse) {
    }

    /**
     * Thin wrapper over ImageLoader2; imageType 0 is used for ID photos and 3 for the media head,
     * each with a placeholder and error drawable.
     */
    private void loadImage(int imageType, ImageView imageView, String url, int resId, int errorId) {
        ImageLoader2.load(imageType, context, imageView, url, resId, errorId);
    }

    /**
     * Does not check the button color; it runs its own validation, returns after a toast on the
     * first failure, and otherwise navigates rather than submitting directly.
     */
    private void submitApply() {
        ApplyMediaParams applyMediaParams = new ApplyMediaParams();
        // mediaId is set only when editing an existing application, since it stays "" for new
        // ones.
        if (!TextUtils.isEmpty(mediaId)) {
            applyMediaParams.setMediaId(mediaId);
        }
        applyMediaParams.setMediaIconUrl(mediaIconUrl);
        applyMediaParams.setMediaName(CountFormatter.getText(et_media_name));
        applyMediaParams.setIntroduction(CountFormatter.getText(et_media_summary));
        applyMediaParams.setGroupId(groupIds);
        applyMediaParams.setProvince(province);
        applyMediaParams.setCity(city);
        applyMediaParams.setCountry(county);
        applyMediaParams.setInputCode(CountFormatter.getText(et_phone_code));

        // New applications, and details created with createWay 1, take identity from the editable
        // fields and require a valid ID number and both photos.
        if (mediaDetail == null || mediaDetail.getCreateWay() == 1) {
            if (!CountFormatter.isIdCard(et_id_card_p.getText())) {
                // The toast text is formatted with 18, passed as the argument of
                // input_right_id_card.
                ToastUtils.show(getString(R.string.input_right_id_card, 18));
                return;
            }
            applyMediaParams.setRealName(CountFormatter.getText(et_real_name_p));
            applyMediaParams.setIdcard(CountFormatter.getText(et_id_card_p));
            // Both photos are required; if both are missing, the toast names the front side,
            // because positivePath is tested first.
            if (TextUtils.isEmpty(positivePath) || TextUtils.isEmpty(reversePath)) {
                ToastUtils.show(getString(TextUtils.isEmpty(positivePath) ? R.string.mc_id_positive : R.string.mc_id_reverse));
                return;
            }
            // Appends the local front then back photo paths, in that order, to the list from
            // getFiles before setting it back.
            List<String> files = applyMediaParams.getFiles();
            files.add(positivePath);
            files.add(reversePath);
            applyMediaParams.setFiles(files);
            // Only a brand-new application sets media type 2 and uses the user's phone as media
            // and operator phone; a createWay 1 detail leaves them unset here.
            if (mediaDetail == null) {
                applyMediaParams.setMediaType(2);
                applyMediaParams.setMediaPhone(userInfo.getPhone());
                applyMediaParams.setOperatorPhone(userInfo.getPhone());
            }
        } else {
            // For locked identities, name and ID number come from the detail, and serviceCodes
            // keeps the trailing comma built in fillFromDetail.
            applyMediaParams.setInputCode(CountFormatter.getText(et_phone_code));
            applyMediaParams.setServiceAuthority(serviceCodes);
            applyMediaParams.setRealName(mediaDetail.getRealName());
            applyMediaParams.setIdcard(mediaDetail.getIdNumber());
            applyMediaParams.setMediaPhone(userInfo.getPhone());
        }
        // The proposer name falls back to the username when the user has no real name.
        applyMediaParams.setProposerName(TextUtils.isEmpty(userInfo.getRealname()) ? userInfo.getUsername() : userInfo.getRealname());
        applyMediaParams.setProposerPhone(userInfo.getPhone());
        applyMediaParams.setProposerId(userInfo.getId());

        // The built params travel under the key "ApplyMediaParams" to the permission list route,
        // which takes over the rest of the flow.
        Bundle bundle = new Bundle();
        bundle.putParcelable("ApplyMediaParams", applyMediaParams);
        NavigationUtils.navigateWithBundle("/mc/activity/AuthPermissionListActivity", bundle);
    }

    /**
     * Colors only; the button stays clickable either way. The code length must be 4 to 6, so
     * "12345" (5) passes while "123" or "1234567" fails.
     */
    private void updateButtonState() {
        // Locked-identity details need only an avatar, a valid code length and a non-empty name,
        // since the identity is already on record.
        if (mediaDetail != null && mediaDetail.getCreateWay() != 1) {
            if (TextUtils.isEmpty(mediaIconUrl) || CountFormatter.getText(et_phone_code).length() > 6 || CountFormatter.getText(et_phone_code).length() < 4
                || CountFormatter.getText(et_media_name).length() == 0) {
                ((GradientDrawable) tv_btn.getBackground()).setColor(getResources().getColor(R.color.color_DD));
            } else {
                ((GradientDrawable) tv_btn.getBackground()).setColor(ColorUtils.parseColor(AppConfig.getInstance().getConfig().getStyle().getPersonal().getLoginBtn()));
            }
        } else if (TextUtils.isEmpty(mediaIconUrl) || CountFormatter.getText(et_real_name_p).length() == 0 || TextUtils.isEmpty(et_id_card_p.getText())
            || CountFormatter.getText(et_phone_code).length() > 6 || CountFormatter.getText(et_phone_code).length() < 4
            || TextUtils.isEmpty(positivePath) || TextUtils.isEmpty(reversePath) || TextUtils.isEmpty(CountFormatter.getText(et_media_name))) {
            // When any field is missing, a createWay 1 detail still gets the active color; only a
            // new application turns grey.
            if (mediaDetail != null) {
                ((GradientDrawable) tv_btn.getBackground()).setColor(ColorUtils.parseColor(AppConfig.getInstance().getConfig().getStyle().getPersonal().getLoginBtn()));
            } else {
                ((GradientDrawable) tv_btn.getBackground()).setColor(getResources().getColor(R.color.color_DD));
            }
        } else
            ((GradientDrawable) tv_btn.getBackground()).setColor(ColorUtils.parseColor(AppConfig.getInstance().getConfig().getStyle().getPersonal().getLoginBtn()));
    }

    /**
     * Copies the detail into the form; mediaId and mediaIconUrl are always overwritten, while
     * name, phone and real name are set only when non-empty.
     */
    private void fillFromDetail() {
        if (!TextUtils.isEmpty(mediaDetail.getName())) {
            et_media_name.setText(mediaDetail.getName());
        }
        mediaId = mediaDetail.getId();
        mediaIconUrl = mediaDetail.getLogo();
        if (!TextUtils.isEmpty(mediaDetail.getPhone())) {
            tv_phone_num_p.setText(mediaDetail.getPhone());
        }
        if (!TextUtils.isEmpty(mediaDetail.getRealName())) {
            et_real_name_p.setText(mediaDetail.getRealName());
        }

        // Only details with createWay other than 1 prefill summary, groups, region, services and
        // photos, and switch identity to read-only.
        if (mediaDetail.getCreateWay() != 1) {
            if (!TextUtils.isEmpty(mediaDetail.getDescription())) {
                et_media_summary.setText(mediaDetail.getDescription());
            }
            // Groups are added before refreshGroups so the ids and label reflect the stored
            // selection.
            selectedGroups.addAll(mediaDetail.getGroups());
            refreshGroups();
            // Region is restored only when a province exists; city and county are taken as they
            // are, with no check of their own.
            if (!TextUtils.isEmpty(mediaDetail.getProvince())) {
                province = mediaDetail.getProvince();
                city = mediaDetail.getCity();
                county = mediaDetail.getCounty();
                refreshLocation();
            }
            // Builds a comma list with a trailing comma, e.g. codes "A" and "B" give "A,B,",
            // unlike groupIds, which is trimmed.
            if (!mediaDetail.getServiceList().isEmpty()) {
                for (int i = 0; i < mediaDetail.getServiceList().size(); i++) {
                    MediaServiceBean bean = mediaDetail.getServiceList().get(i);
                    serviceCodes += bean.getCode() + ",";
                }
            }
            // Photo paths here are whatever the detail stores, and they satisfy the non-empty
            // photo checks without a new pick.
            positivePath = mediaDetail.getIdentityFile1();
            if (!TextUtils.isEmpty(positivePath)) {
                loadImage(0, iv_positive, positivePath, R.drawable.vc_image_loading_16_9, R.drawable.vc_image_loading_16_9);
            }
            reversePath = mediaDetail.getIdentityFile2();
            if (!TextUtils.isEmpty(reversePath)) {
                loadImage(0, iv_reverse, reversePath, R.drawable.vc_image_loading_16_9, R.drawable.vc_image_loading_16_9);
            }
            // Hides the delete buttons so the prefilled photos cannot be cleared, while keeping
            // both images visible for preview.
            iv_positive_delete.setVisibility(View.GONE);
            iv_reverse_delete.setVisibility(View.GONE);
            iv_reverse.setVisibility(View.VISIBLE);
            iv_positive.setVisibility(View.VISIBLE);
            tv_real_name_p.setText(mediaDetail.getRealName());
            tv_real_name_p.setVisibility(View.VISIBLE);
            tv_id_card_content_p.setText(mediaDetail.getIdNumber());
            tv_id_card_content_p.setVisibility(View.VISIBLE);
            // The editable ID and name inputs are hidden and replaced by the text views set just
            // above.
            et_id_card_p.setVisibility(View.GONE);
            et_real_name_p.setVisibility(View.GONE);
        }
    }

    /**
     * Recolors the button before loading the head, so the color reflects the current mediaIconUrl,
     * which may be empty.
     */
    private void refreshHead() {
        updateButtonState();
        loadImage(3, iv_media_head, mediaIconUrl, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
    }

    /**
     * Flattens the area tree into three index-aligned lists for the linked picker, building into
     * locals and then appending to the fields.
     */
    private void buildAreaLists() {
        List<AreaBean> allAreaList = areaList.getAreas();
        ArrayList<String> areaKeys = new ArrayList<>();
        ArrayList<ArrayList<String>> childAreaKeys = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> grandChildAreaKeys = new ArrayList<>();
        for (int i = 0; i < allAreaList.size(); i++) {
            areaKeys.add(allAreaList.get(i).getName());
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> city_Area_List = new ArrayList<>();//该省的所有地区列表（第三极）
            // A province without cities gets one "" city and one [""] county list, so the picker
            // can still select index 0 at both lower levels.
            if (allAreaList.get(i).getChildAreaList() == null || allAreaList.get(i).getChildAreaList().size() == 0) {
                cityList.add("");
                ArrayList<String> cityAreaList = new ArrayList<>();//该市的所有地区列表
                cityAreaList.add("");
                city_Area_List.add(cityAreaList);
            } else {
                for (int j = 0; j < allAreaList.get(i).getChildAreaList().size(); j++) {
                    // A city with no counties gets an empty list with no placeholder, which
                    // showAreaPicker maps to an empty county.
                    ArrayList<String> cityAreaList = new ArrayList<>();//该市的所有地区列表
                    cityList.add(allAreaList.get(i).getChildAreaList().get(j).getName());
                    for (int k = 0; k < allAreaList.get(i).getChildAreaList().get(j).getChildAreaList().size(); k++) {
                        cityAreaList.add(allAreaList.get(i).getChildAreaList().get(j).getChildAreaList().get(k).getName());
                    }
                    city_Area_List.add(cityAreaList);
                }
            }
            childAreaKeys.add(cityList);
            grandChildAreaKeys.add(city_Area_List);
        }
        areaNames.addAll(areaKeys);
        childAreaNames.addAll(childAreaKeys);
        grandChildAreaNames.addAll(grandChildAreaKeys);
    }

    /**
     * With ids 3 and 7 named A and B, groupIds becomes "3,7" and the label "A、B"; the last
     * separator is cut off. An empty selection leaves both unchanged.
     */
    private void refreshGroups() {
        if (!selectedGroups.isEmpty()) {
            groupIds = "";
            String groupNames = "";
            for (int i = 0; i < selectedGroups.size(); i++) {
                MediaInfoGroupsBean mediaInfoGroupsBean = selectedGroups.get(i);
                groupIds += mediaInfoGroupsBean.getId() + ",";//分组
                groupNames += mediaInfoGroupsBean.getName() + "、";
            }
            groupIds = groupIds.substring(0, groupIds.length() - 1);
            tv_classify_choose.setText(groupNames.substring(0, groupNames.length() - 1));
        }
    }

    /**
     * Joins province, city and county with two tabs between each part.
     */
    private void refreshLocation() {
        tv_location_choose.setText(String.format("%s%s%s%s%s", province, "\t\t", city, "\t\t", county));
    }

    @Override public boolean onBackPressed() {
        return false;
    }

    /**
     * Writes the cache only when none exists, then builds the picker lists from the fresh
     * response.
     */
    @Override public void handleGetArea(AreaListBean response) {
        areaList = response;
        if (SpUtils.getString(context, "sp_area_list").isEmpty()) {
            SpUtils.putString(context, "sp_area_list", new Gson().toJson(response));
        }
        buildAreaLists();
    }

    /**
     * filePath is the uploaded avatar address and becomes the mediaIconUrl sent on submit; the
     * dialog opened before the upload is closed here.
     */
    @Override public void handleUploadMediaIcon(String filePath) {
        mediaIconUrl = filePath;
        updateButtonState();
        refreshHead();
        LoadingDialog.dismiss();
    }

    /**
     * The countdown is created once, on the first successful send, and restarted on later sends:
     * 60000 ms in 1000 ms ticks, i.e. 60 steps.
     */
    @Override public void handleSendAuthCode(CommonResponse response) {
        ToastUtils.show(response._response);
        if (authCodeCountDown == null) {
            authCodeCountDown =
                new AuthCodeCountDown(context, tv_obtain_phone_code, 60000,
                    1000, getString(R.string.mc_obtain_phone_code), R.color.color_f54d2);
        }
        authCodeCountDown.start();
    }

    /**
     * Group results are handled first and return early; everything else is treated as a picture
     * selector result.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // The group screen returns the full new selection, so the old list is cleared rather than
        // merged.
        if (requestCode == requestGroups && resultCode == Activity.RESULT_OK
            && data.getParcelableArrayListExtra("auth_group_result") != null) {
            selectedGroups.clear();
            selectedGroups.addAll(data.getParcelableArrayListExtra("auth_group_result"));
            refreshGroups();
            return;
        }

        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        // Ignores cancelled picks, empty results and non-image media; only the first item is used.
        if (resultCode != Activity.RESULT_OK || selectList == null || selectList.isEmpty() || selectList.get(0).getMimeType() != PictureMimeType.ofImage()) {
            return;
        }
        LocalMedia localMedia = selectList.get(0);

        // 图片选择结果回调
        if (requestMediaIcon == requestCode) {
            // The avatar is uploaded at once from its compressed file; the dialog is closed by
            // handleUploadMediaIcon or by handleError.
            LoadingDialog.show(context, getString(R.string.mc_pic_uploading));
            //调接口，上传图片
            UploadMissiveParams uploadMissiveParams = new UploadMissiveParams();
            uploadMissiveParams.setFile(new File(localMedia.getCompressPath()));
            presenter.requestUploadMediaIcon(uploadMissiveParams);
        } else if (requestPositive == requestCode) {
            // ID photos keep only the local path; they are added to the files list in submitApply,
            // not uploaded here.
            positivePath = localMedia.getPath();
            iv_positive_delete.setVisibility(View.VISIBLE);
            iv_positive.setVisibility(View.VISIBLE);
            ImageLoader2.load(0, context, iv_positive, positivePath);
            updateButtonState();
        } else if (requestReverse == requestCode) {
            reversePath = localMedia.getPath();
            iv_reverse_delete.setVisibility(View.VISIBLE);
            iv_reverse.setVisibility(View.VISIBLE);
            ImageLoader2.load(0, context, iv_reverse, reversePath);
            updateButtonState();
        }
    }

    /**
     * One handler for every clickable view, dispatched on the view id.
     */
    @OnClick({
        R2.id.tv_classify_choose, R2.id.tv_location_choose, R2.id.tv_id_positive, R2.id.tv_id_reverse, R2.id.iv_reverse_delete, R2.id.iv_positive_delete,
        R2.id.iv_media_head, R2.id.iv_positive, R2.id.iv_reverse, R2.id.tv_obtain_phone_code, R2.id.tv_btn
    }) public void onClick(View view) {
        int viewId = view.getId();
        //　分类
        if (R.id.tv_classify_choose == viewId) {
            // Passes the current selection under the same key the result comes back with, so the
            // group screen can show what is already chosen.
            ARouter.getInstance().build("/mc/activity/AuthGroupActivity").withParcelableArrayList("auth_group_result", selectedGroups).navigation(activity, requestGroups);
        }
        //　地区
        else if (R.id.tv_location_choose == viewId) {
            // Ignores the click until area data is loaded from cache or by handleGetArea.
            if (areaList == null) {
                return;
            }
            showAreaPicker();
        }
        //　身份证正面
        else if (R.id.tv_id_positive == viewId) {
            presenter.openPictureSelector(activity, requestPositive);
        }
        //　身份证反面
        else if (R.id.tv_id_reverse == viewId) {
            presenter.openPictureSelector(activity, requestReverse);
        }
        //　反面删除
        else if (R.id.iv_reverse_delete == viewId) {
            // Setting the path to "" makes the TextUtils.isEmpty checks in submitApply and
            // updateButtonState treat the photo as missing.
            reversePath = "";
            iv_reverse_delete.setVisibility(View.GONE);
            iv_reverse.setVisibility(View.GONE);
            updateButtonState();
        }
        //　正面删除
        else if (R.id.iv_positive_delete == viewId) {
            positivePath = "";
            iv_positive_delete.setVisibility(View.GONE);
            iv_positive.setVisibility(View.GONE);
            updateButtonState();
        }
        //　提交
        else if (R.id.tv_btn == viewId) {
            submitApply();
        }

        //　头像
        else if (R.id.iv_media_head == viewId) {
            presenter.openPictureSelector(activity, requestMediaIcon);
        }
        //　正面预览
        else if (R.id.iv_positive == viewId) {
            // Previews whatever positivePath holds, whether a local pick or the path from the
            // detail.
            new ImagePreviewPopup(context, positivePath).showPopupWindow();
        }
        //　反面预览
        else if (R.id.iv_reverse == viewId) {
            new ImagePreviewPopup(context, reversePath).showPopupWindow();
        }
        //　获取验证码
        else if (R.id.tv_obtain_phone_code == viewId) {
            // Sends the code to the detail's phone when editing, otherwise to the user's phone;
            // when both are null, nothing is sent.
            MediaSendAuthCodeParams mediaSendAuthCodeParams = new MediaSendAuthCodeParams();
            if (mediaDetail != null) {
                mediaSendAuthCodeParams.setPhone(mediaDetail.getPhone());
                presenter.requestSendAuthCode(mediaSendAuthCodeParams);
            } else if (userInfo != null) {
                mediaSendAuthCodeParams.setPhone(userInfo.getPhone());
                presenter.requestSendAuthCode(mediaSendAuthCodeParams);
            }
        }
    }

    /**
     * The callback maps the three wheel indexes back into the aligned lists, e.g. options 0,1,2
     * give areaNames[0], childAreaNames[0][1] and grandChildAreaNames[0][1][2].
     */
    private void showAreaPicker() {
        AreaPicker areaPicker = new AreaPickerBuilder(context, (options1, options2, options3, v) -> {
            // Each level falls back to "" when its list is empty, which covers the placeholders
            // and the county lists left empty by buildAreaLists.
            province = areaNames.size() > 0 ? areaNames.get(options1) : "";
            city = childAreaNames.size() > 0 && childAreaNames.get(options1).size() > 0 ?
                childAreaNames.get(options1).get(options2) : "";
            county = childAreaNames.size() > 0 && grandChildAreaNames.get(options1).size() > 0
                && grandChildAreaNames.get(options1).get(options2).size() > 0 ?
                grandChildAreaNames.get(options1).get(options2).get(options3) : "";

            refreshLocation();
        }).setTitleText("")
            .setContentBackgroundColor(getResources().getColor(R.color.color_ebebeb))
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .setSubmitColor(getResources().getColor(R.color.color_63))
            .setTextColorCancel(getResources().getColor(R.color.color_63)).setCustomLayout(R.layout.layout_pickerview_options, v -> {
            }).build();

        // The three lists must keep matching indexes at every level for the linked wheels to line
        // up.
        areaPicker.setLinkedItems(areaNames, childAreaNames, grandChildAreaNames);
        areaPicker.show();
    }

    /**
     * Only the name, real name, ID number and code inputs affect the button; the summary input
     * only updates its counter.
     */
    @Override public void onTextChanged(CharSequence content, View v) {
        if (et_media_name == v) {
            // The toast fires only when the length equals the limit exactly, e.g. when the 50th
            // character is typed.
            if (content.length() == maxNameLength) {
                ToastUtils.show(getString(R.string.mc_media_name_limit_prompt, maxNameLength));
            }
            updateButtonState();
        } else if (et_media_summary == v) {
            // Shows the running count against the limit, e.g. "120/500".
            tv_media_summary.setText(content.length() + "/" + maxSummaryLength);
        } else if (et_real_name_p == v) {
            updateButtonState();
        } else if (et_id_card_p == v) {
            updateButtonState();
        } else if (et_phone_code == v) {
            updateButtonState();
        }
    }
}
