/*
 * Runs a form screen that submits a new consultation, complaint or mail entry, or in reply mode a
 * follow-up to an existing entry, with optional image or video attachments. initData reads the
 * type and reply flag first, because initTitleBar and initViews both branch on them. initViews
 * shows the full form and asks the presenter for the unit list (and, for complaints, the complaint
 * type codes); the presenter's answers come back through the handle* callbacks and fill shared
 * lists in place. Media flows from the bottom dialog to the picker, then to onActivityResult and
 * selectedMedia. A submit tap runs onSubmit, then submitQa or submitQuestion, then the presenter,
 * then handleAddQa or handleAddQuestion, which post an AddPoliticEvent and close the screen.
 */
package com.solmelio.module_politics.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.utils.EditTextTouchListener;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.CommonDialogFragment;
import com.solmelio.gansu.common.widget.LoadingDialog;
import com.solmelio.gansu.core.adapter.FullyGridLayoutManager;
import com.solmelio.gansu.core.adapter.MediaGridAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.BehaviorReporter;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.params.politics.AddQaParams;
import com.solmelio.gansu.dao.model.params.politics.AddQuestionParams;
import com.solmelio.gansu.dao.model.params.politics.GetCodeListParams;
import com.solmelio.gansu.dao.model.params.politics.GetUnitListParams;
import com.solmelio.gansu.dao.model.response.politics.CodeListBean;
import com.solmelio.gansu.dao.model.response.politics.GetCodeListResponse;
import com.solmelio.gansu.dao.model.response.politics.GetUnitListResponse;
import com.solmelio.gansu.dao.model.response.politics.UnitBean;
import com.solmelio.gansu.dao.presenter.politics.PoliticAddPresenter;
import com.solmelio.gansu.dao.wrapper.politics.PoliticAddWrapper;
import com.solmelio.module_politics.R;
import com.solmelio.module_politics.R2;
import com.solmelio.module_politics.adapter.ComplainTypeAdapter;
import com.solmelio.module_politics.popup.ChooseUnitDialogFragment;
import com.solmelio.module_politics.popup.OnUnitSelectedListener;
import com.solmelio.module_politics.event.AddPoliticEvent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path so other modules can open the screen by route; callers
 * pass the type and reply flag as intent extras, which initData reads.
 */
@Route(path = "/politics/PoliticAddQaActivity")
public class PoliticAddQaActivity extends BaseActivity<PoliticAddPresenter> implements PoliticAddWrapper.View,
        MediaGridAdapter.AddPicClickListener, View.OnClickListener {

    /**
     * Intent extra key for the politic type, expected to be one of the TYPE_ constants; a missing
     * extra reads as 0, which the range checks in initTitleBar and initViews reject, so no title
     * or unit label is set.
     */
    private static final String EXTRA_TYPE = "type";
    /**
     * Intent extra key for reply mode; when true, initViews leaves the title, unit, name, phone
     * and public rows at their layout visibility and onSubmit routes to submitQuestion instead of
     * submitQa.
     */
    private static final String EXTRA_REPLY = "reply";

    /**
     * Upper limit of media items, used both as the image picker's maximum selection and as the
     * grid adapter's slot count; video picking uses a limit of 1 instead.
     */
    private static final int MAX_MEDIA_COUNT = 9;

    private static final String EMPTY_TEXT = "";

    /**
     * Type codes start at 1 so that type - 1 indexes the title and unit-label string arrays;
     * TYPE_COMPLAINT also shows the complaint type grid and loads its codes.
     */
    public static final int TYPE_CONSULT = 1;
    public static final int TYPE_COMPLAINT = 2;
    public static final int TYPE_MAIL = 3;

    /**
     * The rl* row containers bound below are what onSubmit and updateSubmitState check for
     * visibility, so a field is only required while its row is shown.
     */
    @BindView(R2.id.left_btn)
    ImageButton leftBtn;

    @BindView(R2.id.iv_clear_name)
    ImageView clearName;

    @BindView(R2.id.et_name)
    EditText etName;

    @BindView(R2.id.tv_name)
    TextView tvName;

    @BindView(R2.id.rl_name)
    RelativeLayout rlName;

    @BindView(R2.id.et_phone)
    EditText etPhone;

    @BindView(R2.id.tv_phone)
    TextView tvPhone;

    @BindView(R2.id.rl_phone)
    RelativeLayout rlPhone;

    @BindView(R2.id.iv_clear_phone)
    ImageView clearPhone;

    @BindView(R2.id.tv_unit_selected)
    TextView tvUnitSelected;

    @BindView(R2.id.tv_unit)
    TextView tvUnit;

    @BindView(R2.id.rl_unit)
    RelativeLayout rlUnit;

    @BindView(R2.id.rl_complain_type)
    RelativeLayout rlComplainType;

    @BindView(R2.id.rv_complain_type)
    RecyclerView rvComplainType;

    /**
     * Shows the content length as count/1000, refreshed by the content text watcher.
     */
    @BindView(R2.id.tv_length)
    TextView tvLength;

    @BindView(R2.id.et_title)
    EditText etTitle;

    @BindView(R2.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R2.id.et_content)
    EditText etContent;

    /**
     * Content row; initViews never changes its visibility, so whether content is required depends
     * on the layout's own setting.
     */
    @BindView(R2.id.rl_content)
    LinearLayout rlContent;

    @BindView(R2.id.iv_clear_title)
    ImageView clearTitle;

    @BindView(R2.id.right_tv)
    TextView rightTv;

    @BindView(R2.id.title_tv)
    TextView titleTv;

    /**
     * Media grid with three columns, driven by mediaAdapter over the picked media.
     */
    @BindView(R2.id.rv_media_list)
    RecyclerView recyclerView;

    /**
     * Public choice: submitQa sends isPublic 1 only when child 0 is checked; bindTextWatchers
     * preselects child 1.
     */
    @BindView(R2.id.radio_group)
    RadioGroup radioGroup;

    @BindView(R2.id.rl_public)
    RelativeLayout rlPublic;

    @BindView(R2.id.tv_public)
    TextView tvPublic;

    /**
     * Bottom dialog offering image or video picking; built once in initData and shown from the
     * grid's add slot.
     */
    private CommonDialogFragment bottomDialog;

    private MediaGridAdapter mediaAdapter;

    /**
     * Created on the first unit tap once unitList is non-empty, then reused for later taps.
     */
    private ChooseUnitDialogFragment unitDialog;

    /**
     * Refilled in place by handleGetUnitList with clear then addAll, so the list object never
     * changes; while it is empty, a unit tap requests the list again instead of opening the
     * dialog.
     */
    private List<UnitBean> unitList = new ArrayList<>();
    /**
     * Complaint type codes; complainTypeAdapter was built over this same instance, so
     * handleGetCodeList changes it in place and then notifies the adapter, and submitQa indexes it
     * by the adapter's selected position.
     */
    private List<CodeListBean> codeList = new ArrayList<>();

    /**
     * Current picks; replaced by onActivityResult and passed back to the picker as the
     * preselection, so reopening it starts from the earlier picks.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Loading dialog shown during a submit; its dismiss listener stops the presenter, so every
     * path that closes it also stops the request.
     */
    private Dialog loadingDialog;

    private Button fileImageButton;
    private Button fileVideoButton;

    private ComplainTypeAdapter complainTypeAdapter;

    private int politicType;
    /**
     * Null until a unit is checked in the unit dialog; while it is null, submitQa sends no handle
     * id.
     */
    private UnitBean selectedUnit;

    private boolean isReply = false;
    /**
     * Id of the entry being replied to, sent by submitQuestion.
     */
    private String qaId;

    /**
     * Reads the extras before building the title bar and views, because both branch on politicType
     * and isReply; the null check means a repeated call reuses the existing bottom dialog.
     */
    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);

        if (getIntent() != null) {
            // The default of 0 falls below TYPE_CONSULT, so neither the title nor the unit label
            // is set when the type is missing.
            politicType = getIntent().getIntExtra(EXTRA_TYPE, 0);
            isReply = getIntent().getBooleanExtra(EXTRA_REPLY, false);
            qaId = getIntent().getStringExtra("");
        }

        if (bottomDialog == null) {
            // Through this listener, setupFileTypeDialog receives the dialog's layout view to
            // label and wire the two choice buttons.
            bottomDialog = new CommonDialogFragment.Builder()
                    .setLayoutId(R.layout.bottom_choose_image_dialog_layout)
                    .setCancelable(true)
                    .setGravity(Gravity.CENTER)
                    .setCancelTouchOut(true)
                    .buildWithListener(this::setupFileTypeDialog);
        }

        initTitleBar();
        initViews();

        etContent.setOnTouchListener(new EditTextTouchListener(etContent));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_politic_add_qa;
    }

    /**
     * initTitleBar sets titleTv directly from politicType, so no base title text is supplied.
     */
    @Override
    protected String getTitleText() {
        return null;
    }

    /**
     * Casts to the concrete presenter; any other PoliticAddWrapper.Presenter implementation would
     * throw ClassCastException here.
     */
    @Override
    public void setPresenter(PoliticAddWrapper.Presenter presenter) {
        super.presenter = (PoliticAddPresenter) presenter;
    }


    /**
     * Non-200 responses are ignored and leave the previous codes in place; on success the list is
     * refilled in place because complainTypeAdapter wraps this instance.
     */
    @Override
    public void handleGetCodeList(GetCodeListResponse response) {
        if (response.status == 200) {
            codeList.clear();
            codeList.addAll(response.getList());
            complainTypeAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Refills unitList in place; an empty result shows a hint worded for mail or for the other
     * types, and the next unit tap requests the list again.
     */
    @Override
    public void handleGetUnitList(GetUnitListResponse response) {
        if (response.status == 200) {
            unitList.clear();
            unitList.addAll(response.getList());
            if (unitList.isEmpty()) {
                if (TYPE_MAIL == politicType) {
                    ToastUtils.show( getResources().getString(R.string.no_acceptletter_unit));
                } else {
                    ToastUtils.show( getResources().getString(R.string.no_acceptance_unit));
                }
            }
        }
    }

    /**
     * On success this closes the loading dialog and posts an AddPoliticEvent with the type and
     * reply flag so listeners can refresh, then finishes; a non-200 status takes no action here.
     */
    @Override
    public void handleAddQa(CommonResponse response) {
        if (response.status == 200) {
            dismissLoading();
            ToastUtils.show("");
            AddPoliticEvent event = new AddPoliticEvent();
            event.setType(politicType);
            event.setReply(isReply);
            EventBus.getDefault().post(event);

            finish();
        }
    }

    /**
     * Same completion path as handleAddQa, reached after submitQuestion; the event's reply flag is
     * the isReply value read from the intent.
     */
    @Override
    public void handleAddQuestion(CommonResponse response) {
        if (response.status == 200) {
            dismissLoading();
            ToastUtils.show("");
            AddPoliticEvent event = new AddPoliticEvent();
            event.setType(politicType);
            event.setReply(isReply);
            EventBus.getDefault().post(event);

            finish();
        }
    }

    /**
     * Upload progress is not shown; the loading dialog stays open until a result or an error
     * arrives.
     */
    @Override
    public void handleUploadProcess(long totalSize, long uploadedSize, boolean isDone) {

    }

    /**
     * Any presenter failure closes the loading dialog and shows the message with the numeric code
     * appended, e.g. message "timeout" with code 504 shows "timeout504".
     */
    @Override
    public <T extends BaseLogic> void handleError(Class<T> logicClass, int errorCode, String errorMessage) {
        dismissLoading();
        ToastUtils.show(errorMessage + errorCode);
    }

    /**
     * Only a successful result for the picker request is handled; the returned selection replaces
     * selectedMedia and is handed to the adapter, so the grid shows the picker's final selection.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                recyclerView.setVisibility(View.VISIBLE);
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                mediaAdapter.setList(selectedMedia);

                mediaAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Called from MediaGridAdapter's add slot; the isVisible check keeps a double tap from showing
     * the same fragment twice.
     */
    @Override
    public void onAddPicClick() {
        if (!bottomDialog.isVisible()) {
            bottomDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * When a submit is in flight, the presenter is stopped after the back press is handled;
     * closing the loading dialog elsewhere stops it through the dismiss listener.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            presenter.stop();
        }
    }

    /**
     * Handles the file-type dialog: the first button opens the image picker for up to
     * MAX_MEDIA_COUNT items, the second the video picker for one; cancel and both choices all
     * close the dialog afterwards.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.line_one) {
            openPictureSelector(PictureMimeType.ofImage(), MAX_MEDIA_COUNT, selectedMedia);
        } else if (v.getId() == R.id.line_two) {
            openPictureSelector(PictureMimeType.ofVideo(), 1, selectedMedia);
        }
        bottomDialog.dismiss();
    }

    /**
     * Dismisses a still-showing loading dialog so its window does not outlive the activity, then
     * drops the reference; the dismiss also fires the listener that stops the presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * The title-bar close button finishes the form, the right text submits, and the unit field
     * opens the unit chooser.
     */
    @OnClick({R2.id.left_btn, R2.id.right_tv, R2.id.tv_unit_selected})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_btn) {
            finish();
        } else if (id == R.id.right_tv) {
            onSubmit();
        } else if (id == R.id.tv_unit_selected) {
            // Units are fetched again if the first load returned nothing or failed; the user has
            // to tap again after the response arrives.
            if (unitList.isEmpty()) {
                loadUnitList();
                return;
            }
            if (unitDialog == null) {
                // The cast holds because unitList is created as an ArrayList and never reassigned.
                unitDialog = ChooseUnitDialogFragment.newInstance((ArrayList<UnitBean>) unitList);
                unitDialog.setOnUnitSelectedListener(new OnUnitSelectedListener() {
                    @Override
                    public void onUnitSelected(int pos, UnitBean bean, boolean isCheck) {
                        // Checking a unit stores it and shows its name; unchecking clears both, so
                        // submitQa then leaves out the handle id.
                        if (isCheck) {
                            selectedUnit = bean;
                            tvUnitSelected.setText(selectedUnit.getName());
                        } else {
                            selectedUnit = null;
                            tvUnitSelected.setText(null);
                        }
                    }
                });
            }
            unitDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * 检查提交按钮文字颜色和是否可点击
     *
     * @return boolean
     */
    private boolean updateSubmitState() {
        boolean enable = true;

        if (rlTitle.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(etTitle.getText())) {
                enable = false;
            }
        }

        if (rlContent.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(etContent.getText())) {
                enable = false;
            }
        }

        if (rlName.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(etName.getText())) {
                enable = false;
            }
        }

        if (rlPhone.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(etPhone.getText())) {
                enable = false;
            }
        }

        if (rlPublic.getVisibility() == View.VISIBLE) {
            if (radioGroup.getCheckedRadioButtonId() == -1) {
                enable = false;
            }
        }

        if (rlComplainType.getVisibility() == View.VISIBLE) {
            if (complainTypeAdapter.getSelectedItem() == null) {
                enable = false;
            }
        }

        rightTv.setTextColor(getResources().getColor(R.color.color_22));

        return enable;
    }

    /**
     * 隐藏loading弹窗
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 获取已选的文件列表
     */
    @NonNull
    private List<String> getCompressedFilePaths() {
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : selectedMedia) {

            // 图片取压缩后的路径
            if (media.getMimeType() == PictureMimeType.ofImage()) {
                paths.add(media.getCompressPath());
            } else if (TextUtils.isEmpty(media.getCompressPath())) {
                // 原图path
                paths.add(media.getPath());
            } else {
                // 已压缩的path
                paths.add(media.getCompressPath());
            }
        }
        return paths;
    }

    /**
     * 初始化recyclerview
     */
    private void initViews() {

        if (!isReply) {
            rlTitle.setVisibility(View.VISIBLE);
            rlUnit.setVisibility(View.VISIBLE);

            rlName.setVisibility(View.VISIBLE);
            rlPhone.setVisibility(View.VISIBLE);
            rlPublic.setVisibility(View.VISIBLE);


            // 选择单位
            String[] units = getResources().getStringArray(R.array.politic_string_array_unit_type);
            // The type is 1-based: e.g. politicType 2 with a three-entry array shows units[1],
            // while 0 or a value past the array leaves the label unset.
            if (politicType >= TYPE_CONSULT && politicType <= units.length) {
                tvUnit.setText(units[politicType - 1]);
            }

            // 按投诉类型
            if (politicType == TYPE_COMPLAINT) {
                rlComplainType.setVisibility(View.VISIBLE);
            }
            // Units are requested up front so that the first tap on the unit field can usually
            // open the dialog at once.
            loadUnitList();
            if (politicType == TYPE_COMPLAINT) {
                loadCodeList();
            }
        }

        if (mediaAdapter == null) {
            mediaAdapter = new MediaGridAdapter(this, this);
            mediaAdapter.setAddIcon(R.mipmap.common_add_media_file);
            mediaAdapter.setList(selectedMedia);
            mediaAdapter.setSelectMax(MAX_MEDIA_COUNT);

            mediaAdapter.setOnItemClickListener(new MediaGridAdapter.MediaItemClickListener() {
                @Override
                public void onItemClick(int pos, View v) {
                    // The size guard skips taps when nothing is picked; the tapped position
                    // indexes selectedMedia, the same list handed to the adapter.
                    if (selectedMedia.size() > 0) {
                        LocalMedia media = selectedMedia.get(pos);
                        // Preview depends on the media kind: images open the gallery preview at
                        // this position over all picks, while videos and audio play the single
                        // file from its original path.
                        switch (PictureMimeType.pictureToVideo(media.getPictureType())) {
                            case PictureConfig.TYPE_IMAGE:
                                // 预览图片
                                PictureSelector.create(PoliticAddQaActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(pos, selectedMedia);
                                break;
                            case PictureConfig.TYPE_VIDEO:
                                // 预览视频
                                PictureSelector.create(PoliticAddQaActivity.this).externalPictureVideo(media.getPath());
                                break;
                            case PictureConfig.TYPE_AUDIO:
                                // 预览音频
                                PictureSelector.create(PoliticAddQaActivity.this).externalPictureAudio(media.getPath());
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
        }

        // FullyGridLayoutManager is used here with three columns and again below with four columns
        // for complaint types.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mediaAdapter);
        recyclerView.setVisibility(View.VISIBLE);

        if (complainTypeAdapter == null) {
            // The complaint grid is built over codeList before the codes arrive; handleGetCodeList
            // fills the list later and notifies the adapter.
            rvComplainType.setLayoutManager(new FullyGridLayoutManager(this, 4, OrientationHelper.VERTICAL, false));
            complainTypeAdapter = new ComplainTypeAdapter(codeList);
            complainTypeAdapter.setComplainTypeListener(new ComplainTypeAdapter.ComplainTypeListener() {
                @Override
                public void onTypeChanged() {
                    // Choosing a complaint type reruns the submit check, as the text watchers do.
                    updateSubmitState();
                }
            });
            rvComplainType.setAdapter(complainTypeAdapter);
        }

        bindTextWatchers();
        // Runs each time the form is set up, clearing the picker's cached files once storage
        // permission is granted.
        clearPictureCache();
    }

    /**
     * 设置标题栏
     */
    private void initTitleBar() {
        // The title comes from a 1-based array indexed by type and is overridden in reply mode;
        // the submit text starts in color_99 until updateSubmitState sets color_22.
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.mipmap.icon_channel_item_close);

        titleTv.setVisibility(View.VISIBLE);

        String[] titleArray = getResources().getStringArray(R.array.politic_string_array_add);
        if (politicType >= TYPE_CONSULT && politicType <= titleArray.length) {
            titleTv.setText(titleArray[politicType - 1]);
        }
        if (isReply) {
            titleTv.setText("");
        }
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setTextColor(getResources().getColor(R.color.color_99));
        rightTv.setText(getResources().getString(R.string.politic_string_submit));
    }

    /**
     * Checks the visible rows in a fixed order and stops at the first empty one with a
     * field-specific toast, so only one message shows per tap; when all pass, it sends the reply
     * or the new entry depending on isReply.
     */
    private void onSubmit() {
        if (rlTitle.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(etTitle.getText())) {
                ToastUtils.show(R.string.string_politic_title_tip);
                return;
            }
        }

        if (rlContent.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(etContent.getText())) {
                ToastUtils.show(R.string.string_politic_content_tip);
                return;
            }
        }

        if (rlName.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(etName.getText())) {
                ToastUtils.show(R.string.string_politic_name_tip);
                return;
            }
        }

        if (rlPhone.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(etPhone.getText())) {
                ToastUtils.show(R.string.string_politic_phone_tip);
                return;
            }
        }

        if (rlPublic.getVisibility() == View.VISIBLE) {
            if (radioGroup.getCheckedRadioButtonId() == -1) {
                ToastUtils.show(R.string.string_politic_public_tip);
                return;
            }
        }

        if (rlComplainType.getVisibility() == View.VISIBLE) {
            if (complainTypeAdapter.getSelectedItem() == null) {
                ToastUtils.show(R.string.string_politic_complain_tip);
                return;
            }
        }

        if (isReply) {
            submitQuestion();
        } else {
            submitQa();
        }

    }

    /**
     * Builds the request while validating: content under 20 characters, or a phone that is not
     * exactly 11 characters, stops with a toast before any request, e.g. a 10-digit phone stops
     * here. The loading dialog and addQa run only after every check passes, and the behaviour
     * report is sent right after the call whatever the outcome.
     */
    private void submitQa() {
        AddQaParams params = new AddQaParams();
        params.setTitle(etTitle.getText().toString());
        if (etContent.getText().length() < 20) {
            ToastUtils.show("输入内容少于20字");
            return;
        }
        params.setContent(etContent.getText().toString());
        if (etPhone.getText().length() != 11) {
            ToastUtils.show(getResources().getString(R.string.politic_string_phone_error_tip));
            return;
        }
        params.setTel(etPhone.getText().toString());
        params.setSpeakUserName(etName.getText().toString());
        params.setSpeakUserId(UserManager.getInstance().getUserId());
        // isPublic is 1 only when the first radio child is checked; with the default from
        // bindTextWatchers (child 1), it is 0.
        params.setIsPublic(radioGroup.getCheckedRadioButtonId() == radioGroup.getChildAt(0).getId() ? 1 : 0);
        // A position of -1 means no type was chosen, as on non-complaint forms where the grid is
        // hidden; codeList is indexed by this position because the adapter wraps that list.
        if (complainTypeAdapter.getSelectedPosition() > -1) {
            params.setComplainType(codeList.get(complainTypeAdapter.getSelectedPosition()).getCode());
        }
        if (selectedUnit != null) {
            params.setHandleId(selectedUnit.getId());
        }
        params.setPoliticType(politicType);
        // 设置图片
        params.setFiles(getCompressedFilePaths());
        showLoading();

        presenter.addQa(params);

        // 行为上报
        if (TYPE_CONSULT == politicType) {
            BehaviorReporter.reportContent("counsel", "", 1);
        } else if (TYPE_COMPLAINT == politicType) {
            BehaviorReporter.reportContent("complaint", "", 1);
        } else if (TYPE_MAIL == politicType) {
            BehaviorReporter.reportContent("write", "", 1);
        }
    }

    /**
     * Reply path: only content and media are sent, tied to qaId, with the same 20-character
     * minimum; nothing is reported here.
     */
    private void submitQuestion() {
        AddQuestionParams params = new AddQuestionParams();
        if (etContent.getText().length() < 20) {
            ToastUtils.show(R.string.politic_string_content_error_tip);
            return;
        }
        params.setContent(etContent.getText().toString());
        params.setQaId(qaId);
        // 设置图片
        params.setFiles(getCompressedFilePaths());
        showLoading();
        presenter.addQuestion(params);
    }

    /**
     * 获取投诉类型
     */
    private void loadCodeList() {
        if (presenter == null) {
            presenter = new PoliticAddPresenter(this, this);
        }
        GetCodeListParams params = new GetCodeListParams();
        presenter.getCodeList(params);
    }

    /**
     * 清理图片缓存
     */
    private void clearPictureCache() {
        // Asks for storage write permission; when it is granted, both the internal and the
        // external picker cache folders are deleted, otherwise a permission hint toast appears.
        // Errors from the request are ignored.
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            PictureFileUtils.deleteCacheDirFile(PoliticAddQaActivity.this);
                            PictureFileUtils.deleteExternalCacheDirFile(PoliticAddQaActivity.this);
                        } else {
                            Toast.makeText(PoliticAddQaActivity.this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Creates the presenter if needed, as loadCodeList does, then requests units; the unit tap
     * also calls this while the list is empty.
     */
    private void loadUnitList() {
        if (presenter == null) {
            presenter = new PoliticAddPresenter(this, this);
        }

        GetUnitListParams params = new GetUnitListParams();
        presenter.getUnitList(params);
    }

    /**
     * Each watcher acts only after the text has changed, rerunning updateSubmitState; the content
     * watcher also refreshes the length counter.
     */
    private void bindTextWatchers() {
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, 25 characters shows "25/1000".
                tvLength.setText(etContent.getText().length() + "/1000");
                updateSubmitState();
            }
        });

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
            }
        });

        // The second child is preselected before the listener is attached, so the default does not
        // run updateSubmitState, and the public check passes unless the group is cleared.
        radioGroup.check(radioGroup.getChildAt(1).getId());
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                updateSubmitState();
            }
        });
    }

    /**
     * Creates a new dialog only when none is showing, so a double submit does not stack dialogs;
     * its dismiss listener stops the presenter, so dismissLoading after a success also calls stop.
     */
    private void showLoading() {
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = LoadingDialog.show(this, EMPTY_TEXT, true, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    presenter.stop();
                }
            });
        }
    }

    /**
     * Labels the two choice buttons from the file-type array (index 0 for image, 1 for video, so
     * the array needs at least two entries), hides the third option and its divider, and routes
     * cancel and both choices to onClick.
     */
    private void setupFileTypeDialog(View layoutView) {
        String[] choiceArray = getResources().getStringArray(R.array.politic_string_array_file_type);
        fileImageButton = layoutView.findViewById(R.id.line_one);
        fileImageButton.setText(choiceArray[0]);

        fileVideoButton = layoutView.findViewById(R.id.line_two);
        fileVideoButton.setText(choiceArray[1]);

        View button = layoutView.findViewById(R.id.line_three);
        button.setVisibility(View.GONE);

        View divider = layoutView.findViewById(R.id.v_divider);
        divider.setVisibility(View.GONE);

        View btnCancel = layoutView.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(this);
        fileImageButton.setOnClickListener(this);
        fileVideoButton.setOnClickListener(this);
    }

    /**
     * Opens the picker for one media kind with compression on and the current picks preselected;
     * the result comes back to onActivityResult under CHOOSE_REQUEST, and recorded videos are
     * capped at 60 seconds.
     */
    private void openPictureSelector(int type, int maxSelectNum, List<LocalMedia> selectList) {
        PictureSelector.create(PoliticAddQaActivity.this)
                .openGallery(type)
                .theme(R.style.picture_white_style)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .selectionMedia(selectList)
                .previewEggs(true)
                .minimumCompressSize(1000)
                .recordVideoSecond(60)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
