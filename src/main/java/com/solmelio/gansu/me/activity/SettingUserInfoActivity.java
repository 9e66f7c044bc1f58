/*
 * Lets a user set a nickname and upload an avatar, then submits the edited profile. It needs a
 * UserInfoBean extra named "user_info" and closes immediately without it. A picked image returns
 * through onActivityResult, is uploaded through the presenter, and the url that comes back is kept
 * in avatarUrl. The finish button stays disabled until both the trimmed nickname and avatarUrl are
 * non-empty. Submitting copies the nickname into userInfo and sends it. On success the screen
 * posts a RegisterSuccessEvent and closes, and each request's loading dialog is dismissed by its
 * result or error callback.
 */
package com.solmelio.gansu.me.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.LoadingDialog;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.model.events.RegisterSuccessEvent;
import com.solmelio.gansu.dao.model.params.user.UploadHeadImgParams;
import com.solmelio.gansu.dao.model.response.user.UploadHeadImgResult;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.presenter.user.ModifyUserInfoPresenter;
import com.solmelio.gansu.dao.wrapper.user.ModifyUserInfoWrapper;
import com.solmelio.gansu.me.R;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

@Route(path = "/me/activity/SettingUserInfoActivity")
public class SettingUserInfoActivity extends BaseActivity<ModifyUserInfoPresenter> implements ModifyUserInfoWrapper.View {
    @BindView(R.id.et_nickname)
    EditText nicknameEt;
    @BindView(R.id.btn_finish)
    Button finishBtn;
    @BindView(R.id.right_btn)
    ImageButton rightBtn;
    @BindView(R.id.iv_avatar)
    ImageView avatarIv;

    // 编辑后的昵称
    private String nickname;
    // 头像在服务器的url
    private String avatarUrl;
    // 用户信息
    private UserInfoBean userInfo;

    /**
     * 昵称输入框文字监听器
     */
    TextWatcher nicknameWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // nickname changes only here, on every edit, and is trimmed, so input of only spaces
            // counts as empty: "  " becomes "" and the button stays disabled.
            nickname = nicknameEt.getText().toString().trim();
            updateSubmitButton();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_user_info;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);

        initTitleBar();

        // Without the extra the screen finishes and returns early, so the text watcher is never
        // attached.
        userInfo = getIntent().getParcelableExtra("user_info");
        if (userInfo == null) {
            finish();
            return;
        }

        nicknameEt.addTextChangedListener(nicknameWatcher);
        // On first entry nickname and avatarUrl are both null, so the button starts disabled and
        // grey.
        updateSubmitButton();
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, which have a result other than RESULT_OK, and other request codes are
        // ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 结果回调
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used, and its compressed path is the one
                    // uploaded, because the picker is set to compress.
                    if (!selectList.isEmpty()) {
                        if (selectList.get(0).getMimeType() == PictureMimeType.ofImage()) {//图片类型
                            uploadAvatar(selectList.get(0).getCompressPath());
                        }
                    }
                    break;
            }
        }
    }


    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.mipmap.icon_me_right_close);
    }

    /**
     * 提交用户信息
     */
    private void submitUserInfo() {
        // The nickname is read fresh from the edit text and trimmed, then written into userInfo
        // before the conversion, so the request carries the current text.
        userInfo.setUsername(nicknameEt.getText().toString().trim());
        LoadingDialog.show(this, "\u6b63\u5728\u63d0\u4ea4...", false, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // When the loading dialog is dismissed, the pending request is stopped through the
                // presenter. The null check covers a presenter that was never set.
                if (presenter != null) {
                    presenter.stop();
                }
            }
        });
        // The request starts after the dialog is shown. Its outcome arrives in
        // handleModifyUserInfoResult or in handleError.
        presenter.modifyUserInfo(userInfo.convert2ModifyUserInfo());
    }

    /**
     * 选择头像图片
     */
    private void openImagePicker() {
        // Picks exactly one image (min and max 1), cropped to 200x200 under a circular dimmed
        // layer and then compressed. The result arrives in onActivityResult with PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(true)// 是否裁剪
                .cropWH(200, 200)
                .circleDimmedLayer(true)
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .isGif(false)
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .freeStyleCropEnabled(false)
                .previewEggs(true)
                .minimumCompressSize(100)
                .recordVideoSecond(10)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 更新提交按钮状态
     */
    private void updateSubmitButton() {
        // Both values are required. For example, nickname "abc" with avatarUrl still null leaves
        // the button disabled and grey.
        if (TextUtils.isEmpty(nickname) || TextUtils.isEmpty(avatarUrl)) {
            finishBtn.setEnabled(false);
            ((GradientDrawable) finishBtn.getBackground()).setColor(getResources().getColor(R.color.color_99));
        } else {
            // The enabled colour comes from the configured personal login-button colour. The
            // button background must be a GradientDrawable, or the cast throws ClassCastException.
            finishBtn.setEnabled(true);
            ((GradientDrawable) finishBtn.getBackground()).setColor(ColorUtils.parseColor(AppConfig.getInstance().getConfigBean().getStyle().getPersonal().getLoginBtn()));
        }
    }

    @OnClick({R.id.right_btn, R.id.iv_avatar, R.id.et_nickname, R.id.btn_finish})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Clicks on et_nickname also reach this method but match no branch.
        if (id == R.id.right_btn) {
            finish();
        } else if (id == R.id.iv_avatar) {
            openImagePicker();
        } else if (id == R.id.btn_finish) {
            // 提交个人信息
            submitUserInfo();
        }
    }

    @Override
    public void handleUploadHeadImgResult(UploadHeadImgResult result) {
        LoadingDialog.dismiss();
        ToastUtils.show("\u4e0a\u4f20\u6210\u529f");
        // avatarUrl is set before updateSubmitButton runs, so the button can enable at once if a
        // nickname is already typed.
        avatarUrl = result.getUrl();
        updateSubmitButton();
        ImageLoader2.load(3, context, avatarIv, avatarUrl);
    }

    @Override
    public void handleModifyUserInfoResult(CommonResponse commonResponse) {
        LoadingDialog.dismiss();
        ToastUtils.show("\u8bbe\u7f6e\u6210\u529f");
        // Posts a RegisterSuccessEvent carrying the phone from userInfo to the default EventBus
        // before closing.
        EventBus.getDefault().post(new RegisterSuccessEvent(userInfo.getPhone()));
        finish();
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> clz, int code, String message) {
        LoadingDialog.dismiss();
        // The code and message are joined with no separator, so code 500 with "error" shows
        // "500error".
        ToastUtils.show(code + message);
    }

    @Override
    public void setPresenter(ModifyUserInfoWrapper.Presenter presenter) {
        // The cast throws if a different Presenter implementation is passed in.
        this.presenter = (ModifyUserInfoPresenter) presenter;
    }

    /**
     * 上传头像
     *
     * @param imgPath 本地图片路径
     */
    private void uploadAvatar(String imgPath) {
        UploadHeadImgParams params = new UploadHeadImgParams();
        params.setFile(new File(imgPath));
        // Takes the text after the last dot: "/a/b/pic.jpg" gives "jpg". With no dot, lastIndexOf
        // returns -1, so the whole path is used.
        params.setFileType(imgPath.substring(imgPath.lastIndexOf(".") + 1));
        // Here the upload starts before the dialog is shown, which is the reverse of the order in
        // submitUserInfo.
        presenter.uploadHeadImg(params);
        LoadingDialog.show(this, "\u6b63\u5728\u4e0a\u4f20\u5934\u50cf...", false, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (presenter != null) {
                    presenter.stop();
                }
            }
        });
    }
}
