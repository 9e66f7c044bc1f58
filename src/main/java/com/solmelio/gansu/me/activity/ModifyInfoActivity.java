/*
 * Shows the signed-in user's profile and lets the user change the avatar, nickname and sex, open
 * the phone-binding and password screens, or log out. Each onResume loads the user record from
 * UserManager into userInfo and fills the labels. The nickname and sex dialogs edit that object
 * and pass it to the presenter, and the avatar goes through the picker, crop and upload steps.
 * Presenter replies arrive in the handle* callbacks, which store userInfo in UserManager and post
 * ModifyUserInfoEvent. The activity stays registered on EventBus from initData to onDestroy, so
 * password and phone changes made on other screens reach it.
 */
package com.solmelio.gansu.me.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.utils.CountFormatter;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.common.widget.CommonDialogFragment;
import com.solmelio.gansu.common.widget.LoadingDialog;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.callback.ArouterNavCallback;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.events.LoginSuccessEvent;
import com.solmelio.gansu.dao.model.events.ModifyPhoneEvent;
import com.solmelio.gansu.dao.model.events.ModifyPwdEvent;
import com.solmelio.gansu.dao.model.events.ModifyUserInfoEvent;
import com.solmelio.gansu.dao.model.params.user.UploadHeadImgParams;
import com.solmelio.gansu.dao.model.response.config.PersonalFont;
import com.solmelio.gansu.dao.model.response.user.UploadHeadImgResult;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.presenter.user.ModifyUserInfoPresenter;
import com.solmelio.gansu.dao.wrapper.user.ModifyUserInfoWrapper;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Reached through ARouter at this path as well as through startAction. View.OnClickListener is
 * implemented only for the buttons of the sex dialog.
 */
@Route(path = "/me/ModifyInfoActivity")
public class ModifyInfoActivity extends BaseActivity<ModifyUserInfoPresenter> implements ModifyUserInfoWrapper.View, View.OnClickListener {
    @BindView(R2.id.left_btn)
    ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.my_head)
    ImageView my_head;
    @BindView(R2.id.tv_nick)
    TextView userNick;
    @BindView(R2.id.tv_sex)
    TextView tv_sex;
    @BindView(R2.id.tv_bind)
    TextView tv_bind;
    @BindView(R2.id.tv_modify_pwd)
    TextView modify_pwd;
    @BindView(R2.id.btn_logout)
    Button btn_logout;
    /**
     * Set by bindSexDialogView when the sex dialog's layout is bound; their clicks go to onClick.
     */
    private Button lineOneBtn, lineTwoBtn, lineThreeBtn;
    /**
     * User record loaded by refreshUserInfo. The dialogs and the upload and phone callbacks change
     * it in place before it is sent or stored, so it must be loaded in onResume before any of them
     * run.
     */
    private UserInfoBean userInfo;

    /**
     * Indexed by the sex code: the button at index i sets tv_sex to sexLabels[i] and calls
     * setSex(i), so the order must match the codes 0, 1 and 2.
     */
    private static final String[] sexLabels = new String[]{"保密", "男", "女"};
    /**
     * Built once in initData and reused for every nickname edit.
     */
    private CommonDialogFragment renameDialog;

    /**
     * Built lazily on the first showSexDialog call and reused after that.
     */
    private CommonDialogFragment sexDialog;

    /**
     * Builds the nickname dialog from pop_rename; the listener wires its inflated view through
     * bindRenameDialogView.
     */
    private void createRenameDialog() {
        renameDialog = new CommonDialogFragment.Builder()
                .setLayoutId(R.layout.pop_rename)
                .setCancelTouchOut(true)
                .setCancelable(true)
                .buildWithListener(view -> {
                    bindRenameDialogView(view);
                });
    }

    /**
     * Wires the rename dialog. The clear icon shows only while the field has text. Confirm rejects
     * an empty name with a toast; otherwise it updates the label and userInfo, sends the save
     * request and closes the dialog.
     */
    private void bindRenameDialogView(View view) {
        EditText name = view.findViewById(R.id.name);
        ImageView clear = view.findViewById(R.id.clear);
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                clear.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        clear.setOnClickListener(view1 -> name.setText(""));
        view.findViewById(R.id.cancel).setOnClickListener(view12 -> renameDialog.dismiss());
        view.findViewById(R.id.confirm).setOnClickListener(view13 -> {
            // The label and userInfo change before the request is answered; the record in
            // UserManager is updated only in handleModifyUserInfoResult.
            String nickName = CountFormatter.getText(name);
            if (TextUtils.isEmpty(nickName)) {
                ToastUtils.show(R.string.me_change_nick_name);
            } else {
                userNick.setText(nickName);
                userInfo.setUsername(nickName);
                saveUserInfo();
                renameDialog.dismiss();
            }

        });
    }

    /**
     * Shows the title and the back button, then tints the logout button from the app config.
     */
    private void initTitleBar() {
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(R.string.me_modify_info);
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.mipmap.icon_me_close_left);
        applyLogoutButtonColor();
    }

    /**
     * Sends userInfo as converted by convert2ModifyUserInfo; the reply arrives in
     * handleModifyUserInfoResult or handleError.
     */
    private void saveUserInfo() {
        mPresenter.modifyUserInfo(userInfo.convert2ModifyUserInfo());
    }

    /**
     * Reloads userInfo from UserManager and repaints the labels. The avatar is loaded only for a
     * non-empty URL, and the phone label is set only for a non-empty phone; otherwise those views
     * keep what they already show.
     */
    private void refreshUserInfo() {
        userInfo = UserManager.getInstance().getUserInfo();
        if (!TextUtils.isEmpty(userInfo.getHeadimg())) {
            ImageLoader2.load(3, this, my_head, userInfo.getHeadimg(), R.mipmap.icon_head, R.mipmap.icon_head);
        }
        userNick.setText(userInfo.getUsername());
        tv_sex.setText(userInfo.getSexStr());
        if (!TextUtils.isEmpty(userInfo.getPhone())) {
            tv_bind.setText(userInfo.getPhone());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_info;
    }

    @Override
    protected void initData() {
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ARouter.getInstance().inject(this);
        initTitleBar();
        createRenameDialog();
    }

    @Override
    public void setPresenter(ModifyUserInfoWrapper.Presenter presenter) {
        // The cast assumes the wrapper always passes in a ModifyUserInfoPresenter.
        mPresenter = (ModifyUserInfoPresenter) presenter;
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> clazz, int errorCode, String errorMsg) {
        // Closes the loading dialog if it is shown and displays the server's error text as given.
        LoadingDialog.dismiss();
        ToastUtils.show(errorMsg);
    }

    /**
     * The picked image returns to onActivityResult under PictureConfig.CHOOSE_REQUEST, which reads
     * its cropped path.
     */
    private void openImagePicker() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(true)// 是否可预览视频 true or false
                .enablePreviewAudio(true) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪 true or false
                .cropWH(200, 200)// 裁剪宽高 int
                .circleDimmedLayer(true) //设置圆形背景
                .showCropFrame(false)// 是否显示裁剪矩形边框 true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 true or false
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .compress(true)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// int glide 加载宽高
                .isGif(false)// 是否显示gif图片 true or false
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .recordVideoSecond(10)//视频秒数录制 int
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Sends the file with a type taken from the text after the last dot: /a/b/crop.jpg gives jpg,
     * while a path with no dot gives lastIndexOf -1 and so the whole path. The cancelable loading
     * dialog is opened after the request starts, and when it is dismissed the presenter's stop is
     * called.
     */
    private void uploadHeadImage(String filePath) {
        UploadHeadImgParams params = new UploadHeadImgParams();
        params.setFile(new File(filePath));
        params.setFileType(filePath.substring(filePath.lastIndexOf(".") + 1));
        mPresenter.uploadHeadImg(params);
        LoadingDialog.show(this, "正在上传头像...", true, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mPresenter != null) {
                    mPresenter.stop();
                }
            }
        });
    }

    /**
     * Uses the configured personal logoutBtn colour when the style config has a non-empty one, and
     * the built-in hex value otherwise. The button background must be a GradientDrawable, or the
     * cast fails.
     */
    private void applyLogoutButtonColor() {
        String logoutBtnColor = "#f54d42";
        PersonalFont personAll = AppConfig.getInstance().getConfig().getStyle().getPersonal();
        if (personAll != null) {
            if (!TextUtils.isEmpty(personAll.getLogoutBtn())) {
                logoutBtnColor = personAll.getLogoutBtn();
            }
        }
        GradientDrawable bgLout = (GradientDrawable) btn_logout.getBackground();
        bgLout.setColor(ColorUtils.parseColor(logoutBtnColor));
    }

    /**
     * Binds the three choice buttons and cancel to this activity's onClick; their text comes from
     * sexLabels, so each label stays in step with its code.
     */
    private void bindSexDialogView(View view) {
        lineOneBtn = view.findViewById(R.id.line_one);
        lineTwoBtn = view.findViewById(R.id.line_two);
        lineThreeBtn = view.findViewById(R.id.line_three);
        lineOneBtn.setText(sexLabels[0]);
        lineTwoBtn.setText(sexLabels[1]);
        lineThreeBtn.setText(sexLabels[2]);

        lineOneBtn.setOnClickListener(this);
        lineTwoBtn.setOnClickListener(this);
        lineThreeBtn.setOnClickListener(this);

        view.findViewById(R.id.btnCancel).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker request is handled; a cancel gives another
        // result code and nothing happens.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            // 图片选择结果回调
            if (!localMedia.isEmpty() && localMedia.get(0).getMimeType() == PictureMimeType.ofImage()) {
                //截取后的路径
                String filePath = localMedia.get(0).getCutPath();
                // getCutPath gives the cropped file because enableCrop is on in openImagePicker.
                uploadHeadImage(filePath);
            }
        }
    }
    /**
     * These ids must match the ones wired in ModifyInfoActivity_ViewBinding; left_btn and
     * btn_logout are also bound as fields.
     */
    @OnClick({R2.id.left_btn, R2.id.rl_head, R2.id.rl_nick, R2.id.rl_sex, R2.id.rl_bind, R2.id.rl_modify_pwd, R2.id.btn_logout})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_btn) {
            onBackPressed();
        } else if (id == R.id.rl_head) {
            openImagePicker();
        } else if (id == R.id.rl_nick) {
            renameDialog.show(getSupportFragmentManager());
        } else if (id == R.id.rl_sex) {
            showSexDialog();
        } else if (id == R.id.rl_bind) {
            Bundle bundle = new Bundle();
            // BIND_PHONE tells the bind screen whether a phone number is already on record.
            bundle.putBoolean("BIND_PHONE", !TextUtils.isEmpty(userInfo.getPhone()));
            NavigationUtils.navigateWithBundle("/me/bindPhone", bundle);
        } else if (id == R.id.rl_modify_pwd) {
            NavigationUtils.navigate("/me/ModifyPwdActivity");
        } else if (id == R.id.btn_logout) {
            // Logout clears the stored user, posts LoginSuccessEvent with a null payload, then
            // closes this screen.
            UserManager.getInstance().setUserInfo((UserInfoBean) null);
            EventBus.getDefault().post(new LoginSuccessEvent(null));
            finish();
        }
    }

    /**
     * Handles the sex dialog buttons. Each choice closes the dialog, sets the label and userInfo
     * to the matching code, and saves; cancel only closes.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.line_one) {
            sexDialog.dismiss();
            tv_sex.setText(sexLabels[0]);
            userInfo.setSex(0);
            saveUserInfo();
        } else if (view.getId() == R.id.line_two) {
            sexDialog.dismiss();
            tv_sex.setText(sexLabels[1]);
            userInfo.setSex(1);
            saveUserInfo();
        } else if (view.getId() == R.id.line_three) {
            sexDialog.dismiss();
            tv_sex.setText(sexLabels[2]);
            userInfo.setSex(2);
            saveUserInfo();
        } else if (view.getId() == R.id.btnCancel) {
            sexDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void handleUploadHeadImgResult(UploadHeadImgResult result) {
        LoadingDialog.dismiss();
        ImageLoader2.load(3, mContext, my_head, result.getUrl());
        userInfo.setHeadimg(result.getUrl());
        UserManager.getInstance().setUserInfo(userInfo);
        EventBus.getDefault().post(new ModifyUserInfoEvent());
        EventBus.getDefault().post(new LoginSuccessEvent(null));
    }

    @Override
    public void handleModifyUserInfoResult(CommonResponse response) {
        LoadingDialog.dismiss();
        ToastUtils.show("修改成功");
        UserManager.getInstance().setUserInfo(userInfo);
        EventBus.getDefault().post(new ModifyUserInfoEvent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up changes made on the bind-phone or password screens while this
        // one was paused.
        refreshUserInfo();
    }
    @Override
    protected void onDestroy() {
        // Matches the registration done in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    @Override
    protected String getPageName() {
        return null;
    }
    /**
     * Builds the bottom sheet once, then shows it only if it is not already visible, so repeated
     * taps on the row do not open a second copy.
     */
    private void showSexDialog() {
        if (sexDialog == null) {
            sexDialog = new CommonDialogFragment.Builder()
                    .setLayoutId(R.layout.bottom_choose_image_dialog_layout)
                    .setCancelable(true)
                    .setGravity(Gravity.BOTTOM)
                    .setResStyle(R.style.ActionSheetDialogAnimation)
                    .setCancelTouchOut(true)
                    .buildWithListener(view -> {
                        bindSexDialogView(view);
                    });
        }

        if (!sexDialog.isVisible()) {
            sexDialog.show(getSupportFragmentManager());
        }
    }
    @Subscribe
    public void onModifyPwd(ModifyPwdEvent event) {
        UserManager.getInstance().setUserInfo((UserInfoBean) null);
        ARouter.getInstance()
                .build("/me/loginByPhone")
                .navigation(this, new ArouterNavCallback(this));
    }

    @Subscribe
    public void onModifyPhoneNum(ModifyPhoneEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getPhoneNum())) {
            userInfo.setPhone(event.getPhoneNum());
            UserManager.getInstance().setUserInfo(userInfo);
            refreshUserInfo();
        }
    }

    /**
     * Starts the screen by class rather than through the route.
     */
    public static void startAction(Context context) {
        context.startActivity(new Intent(context, ModifyInfoActivity.class));
    }
}
