/*
 * Screen that fetches a missive download link, lets the user copy it, pick an image and upload it,
 * then forwards the intent's extras to the certification screen. Work goes through the presenter:
 * initData requests the link and handleMissiveUrl stores it in missiveUrl. onActivityResult
 * uploads the picked file, and handleUpLoadMissive stores the returned id in missiveId. When the
 * intent carries a MediaDetailBean, its identity image is shown and the next button is enabled
 * without an upload. handleError tells failed requests apart by the logic class name.
 */
package com.solmelio.certification.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.LoadingDialog;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.logic.subscribe.GetMissiveUrlLogic;
import com.solmelio.gansu.dao.logic.subscribe.UploadMissiveLogic;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.subscribe.UploadMissiveParams;
import com.solmelio.gansu.dao.model.response.subscribe.MediaDetailBean;
import com.solmelio.gansu.dao.presenter.subscribe.MissivePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.MissiveUrlWrapper;
import com.solmelio.modle_media_certification.R;
import d.k.a.ui.ImagePreviewPopup;

import java.io.File;
import java.util.List;

@Route(path = "/mc/activity/LetterOfResidenceActivity")
public class LetterOfResidenceActivity extends BaseActivity<MissivePresenter>
        implements MissiveUrlWrapper.View {
    /**
     * onClick passes this request code to openCamera, and onActivityResult checks it; both must
     * use the same value for the picked image to be handled.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 10001;

    @BindView(R.id.left_btn)
    ImageButton left_btn;

    @BindView(R.id.tv_copy_download_link)
    TextView tvDownLoadLink;

    @BindView(R.id.iv_official)
    ImageView iv_official;

    @BindView(R.id.iv_positive_delete)
    ImageView iv_positive_delete;

    @BindView(R.id.tv_btn)
    TextView tv_btn;

    @BindView(R.id.title_tv)
    TextView title_tv;

    /**
     * Extras of the launching intent, forwarded as the bundle for the next screen, so whatever the
     * launcher put in them reaches it; tv_btn may add missive_id to this same object.
     */
    private Bundle extras;
    private MediaDetailBean mediaDetail;
    /**
     * Source of the image in iv_official: the identity file from mediaDetail, or the path of the
     * last picked image. The delete button empties it.
     */
    private String imagePath;
    /**
     * Id returned by a successful upload. It is required before moving on when no mediaDetail was
     * passed in.
     */
    private String missiveId;
    private String missiveUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_residence;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        if (null != getIntent()) {
            extras = getIntent().getExtras();
            mediaDetail = extras.getParcelable("authenticate_response");
            // With a MediaDetailBean present, its first identity file is shown, the link button
            // gets a red outline, and the next button is enabled in the configured login-button
            // color.
            if (null != mediaDetail) {
                imagePath = mediaDetail.getIdentityFile1();
                GradientDrawable gradientDrawable = (GradientDrawable) tvDownLoadLink.getBackground();
                gradientDrawable.setStroke(1, ContextCompat.getColor(mContext, R.color.font_red));
                gradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.white));
                tvDownLoadLink.setTextColor(ContextCompat.getColor(mContext, R.color.font_red));
                iv_official.setVisibility(View.VISIBLE);
                ImageLoader2.load(0, mContext, iv_official, imagePath, R.drawable.vc_image_loading_16_9);
                GradientDrawable bgDrawable = (GradientDrawable) tv_btn.getBackground();
                bgDrawable.setColor(ColorUtils.parseColor(AppConfig.getInstance().getConfig().getStyle().getPersonal().getLoginBtn()));
                tv_btn.setEnabled(true);
            }
        } else {
            tv_btn.setEnabled(false);
        }

        left_btn.setVisibility(View.VISIBLE);
        title_tv.setText(getString(R.string.mc_official_letter));
        // The link request runs on every entry, with or without mediaDetail; its outcome arrives
        // in handleMissiveUrl or handleError.
        mPresenter.requestMissiveUrl(new CommonParams());
    }

    @OnClick({R.id.left_btn, R.id.tv_copy_download_link, R.id.tv_btn, R.id.tv_official_photo,
            R.id.iv_positive_delete, R.id.iv_official})
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.left_btn == id) {
            finish();
        } else if (R.id.tv_copy_download_link == id) {
            // missiveUrl stays null until handleMissiveUrl runs, so tapping before the request
            // finishes, or after it fails, shows an error toast instead of copying.
            if (TextUtils.isEmpty(missiveUrl)) {
                ToastUtils.show(R.string.mc_link_request_error);
                return;
            }
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("text", missiveUrl));
            ToastUtils.show(R.string.mc_copy_success);
        } else if (R.id.tv_btn == id) {
            // With mediaDetail present, the bundle is forwarded as is. Otherwise an uploaded
            // missiveId must exist and is added under missive_id, and a tap without one does
            // nothing.
            if (null == extras) return;
            if (mediaDetail == null) {
                if (TextUtils.isEmpty(missiveId)) return;
                extras.putString("missive_id", missiveId);
            }
            NavigationUtils.navigateWithBundle("/mc/activity/MCertificationActivity", extras);
        } else if (R.id.tv_official_photo == id) {
            // The picked image comes back through onActivityResult with this request code.
            mPresenter.openCamera(mActivity, REQUEST_CODE_PICK_IMAGE);
        } else if (R.id.iv_positive_delete == id) {
            // Returns the screen to the no-upload state: image and delete icon hidden, id and path
            // emptied, and the next button disabled with its default background, so a new upload
            // is needed to continue.
            iv_official.setVisibility(View.GONE);
            iv_positive_delete.setVisibility(View.GONE);
            missiveId = "";
            imagePath = "";
            tv_btn.setEnabled(false);
            tv_btn.setBackgroundResource(R.drawable.next_btn);
        } else if (R.id.iv_official == id) {
            // After a delete there is no preview, because imagePath has been emptied.
            if (TextUtils.isEmpty(imagePath))
                return;
            ImagePreviewPopup imagePreviewPopup = new ImagePreviewPopup(mContext, imagePath);
            imagePreviewPopup.showPopupWindow();
        }
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> cls, int errorCode, String message) {
        // Failures are told apart by the logic class that raised them. Both cases gray the
        // download-link button, and only the upload case also closes the loading dialog opened in
        // onActivityResult. Errors from any other logic class are ignored.
        if (TextUtils.equals(GetMissiveUrlLogic.class.getName(), cls.getName())) {
            GradientDrawable gradientDrawable = (GradientDrawable) tvDownLoadLink.getBackground();
            gradientDrawable.setStroke(1, ContextCompat.getColor(mContext, R.color.color_DD));
            gradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.white));
            tvDownLoadLink.setTextColor(ContextCompat.getColor(mContext, R.color.color_DD));
            ToastUtils.show(message);
        } else if (TextUtils.equals(UploadMissiveLogic.class.getName(), cls.getName())) {
            LoadingDialog.dismiss();
            GradientDrawable gradientDrawable = (GradientDrawable) tvDownLoadLink.getBackground();
            gradientDrawable.setStroke(1, ContextCompat.getColor(mContext, R.color.color_DD));
            gradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.white));
            tvDownLoadLink.setTextColor(ContextCompat.getColor(mContext, R.color.color_DD));
            ToastUtils.show(message);
        }
    }

    @Override
    public void handleMissiveUrl(String downloadUrl) {
        // Restores the red outline and text on the link button, undoing the gray state a previous
        // failure may have set.
        GradientDrawable gradientDrawable = (GradientDrawable) tvDownLoadLink.getBackground();
        gradientDrawable.setStroke(1, ContextCompat.getColor(mContext, R.color.font_red));
        gradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.white));
        tvDownLoadLink.setTextColor(ContextCompat.getColor(mContext, R.color.font_red));
        missiveUrl = downloadUrl;
    }

    @Override
    public void setPresenter(MissiveUrlWrapper.Presenter presenter) {
        // The cast throws ClassCastException if a presenter of any other type is supplied.
        this.mPresenter = (MissivePresenter) presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with REQUEST_CODE_PICK_IMAGE is handled; a cancelled pick
        // changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_PICK_IMAGE:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used, even if several are returned; an empty
                    // list skips the upload.
                    if (!selectList.isEmpty()) {
                        LoadingDialog.show(mContext, getString(R.string.missive_uploading), true,
                                new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        // Any dismissal of the dialog calls stop() on the
                                        // presenter, when one is set.
                                        if (null != mPresenter) {
                                            mPresenter.stop();
                                        }
                                    }
                                });
                        //获取图片路径
                        imagePath = selectList.get(0).getPath();
                        // imagePath is assigned just above, so handleUpLoadMissive can display the
                        // same file once the server answers.
                        UploadMissiveParams uploadMissiveParams = new UploadMissiveParams();
                        uploadMissiveParams.setFile(new File(imagePath));
                        mPresenter.uploadMissive(uploadMissiveParams);
                    }
                    break;
            }
        }
    }

    @Override
    public void handleUpLoadMissive(String missiveId) {
        // Closes the upload dialog, shows the uploaded image with its delete icon, and enables the
        // next button in the configured color, so tv_btn can forward missive_id.
        LoadingDialog.dismiss();
        LetterOfResidenceActivity.this.missiveId = missiveId;
        ImageLoader2.load(0, mContext, iv_official, imagePath, R.drawable.vc_image_loading_16_9);
        iv_official.setVisibility(View.VISIBLE);
        iv_positive_delete.setVisibility(View.VISIBLE);
        GradientDrawable drawable = (GradientDrawable) tv_btn.getBackground();
        drawable.setColor(ColorUtils.parseColor(AppConfig.getInstance().getConfig().getStyle().getPersonal().getLoginBtn()));
        tv_btn.setEnabled(true);
    }

    @Override
    protected String getSubtitle() {
        return null;
    }
}
