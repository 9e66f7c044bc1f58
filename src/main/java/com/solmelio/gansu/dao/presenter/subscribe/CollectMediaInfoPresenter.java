/*
 * Backs a media-registration form. It opens a gallery picker for one image, and it sends four
 * requests: icon upload, auth code, registration check and area list. The first three go through
 * the base request helper, and the area list goes through a Bundle with requestData. handleReply
 * matches the reply's logic name against those four logics and passes the typed result to the
 * view, or the code and message to handleError. The picked image is delivered to the activity's
 * onActivityResult under the given request code, not to this presenter.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.R;
import com.solmelio.gansu.dao.logic.subscribe.GetAreaLogic;
import com.solmelio.gansu.dao.logic.subscribe.MediaCheckRegisterLogic;
import com.solmelio.gansu.dao.logic.subscribe.MediaSendAuthCodeLogic;
import com.solmelio.gansu.dao.logic.subscribe.UploadMediaIconUrlLogic;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaCheckRegisterParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.solmelio.gansu.dao.model.params.subscribe.UploadMissiveParams;
import com.solmelio.gansu.dao.model.response.subscribe.AreaListBean;
import com.solmelio.gansu.dao.model.response.subscribe.CheckRegisterResponse;
import com.solmelio.gansu.dao.model.response.subscribe.UploadMediaIconUrlResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.CollectMediaInfoWrapper;

public class CollectMediaInfoPresenter extends BasePresenter implements CollectMediaInfoWrapper.Presenter {

    private CollectMediaInfoWrapper.View mView;
    private Context mContext;

    public CollectMediaInfoPresenter(Context context, CollectMediaInfoWrapper.View view) {
        super(context);
        mView = view;
        mContext = context;
    }

    /**
     * Opens the gallery for images only, with exactly one pick required because the minimum and
     * maximum are both 1. It shows a camera button and has compression on. Cropping is switched
     * off, so the crop-related settings below apply only if enableCrop is turned on.
     */
    @Override
    public void openPictureSelector(Activity activity, int requestCode) {
        // 进入相册
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_white_style)//主题样式
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .cropWH(320, 180)// 裁剪高宽比例
                .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .compress(true)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(320, 180)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .isGif(false)// 是否显示gif图片 true or false
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .recordVideoSecond(10)//录制视频秒数 int
                .forResult(requestCode);//结果回调onActivityResult code

    }

    @Override
    public void requestUploadMediaIcon(UploadMissiveParams params) {
        // Icon upload, auth-code and registration-check all use the base request helper. Their
        // replies come back under the logic class names passed here.
        request(params, UploadMediaIconUrlLogic.class);
    }


    @Override
    public void requestSendAuthCode(MediaSendAuthCodeParams params) {
        request(params, MediaSendAuthCodeLogic.class);
    }

    @Override
    public void checkHasRegister(MediaCheckRegisterParams params) {
        request(params, MediaCheckRegisterLogic.class);
    }

    @Override
    public void getArea(CommonParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("get_area", params);
        bundle.putString("request_logic", GetAreaLogic.class.getName());
        requestData(bundle);
    }



    @Override
    protected <T extends BaseResponse> void handleReply(String className, T response) {

        if (equalClass(className, UploadMediaIconUrlLogic.class)) {
            // Only the icon URL string reaches the view on success, not the whole response object.
            UploadMediaIconUrlResponse uploadMediaIconUrlResponse = (UploadMediaIconUrlResponse) response;
            if (uploadMediaIconUrlResponse._success) {
                mView.handleUploadMediaIcon(uploadMediaIconUrlResponse.getMediaIconUrl());
            } else {
                mView.handleError(UploadMediaIconUrlLogic.class, uploadMediaIconUrlResponse._responseCode, uploadMediaIconUrlResponse._response);
            }
        }else if (equalClass(className, MediaSendAuthCodeLogic.class)) {
            // The cast comes before the success check, so a failed auth-code reply must also be a
            // CommonResponse.
            CommonResponse commonResponse = (CommonResponse) response;
            if (commonResponse._success) {
                mView.handleSendAuthCode(commonResponse);
            } else {
                mView.handleError(MediaSendAuthCodeLogic.class, commonResponse._responseCode, commonResponse._response);
            }
        } else if (equalClass(className, GetAreaLogic.class)) {
            if (response._success) {
                // Area replies are cast to AreaListBean, so GetAreaLogic must reply with that
                // type.
                mView.handleGetArea((AreaListBean) response);
            } else {
                mView.handleError(GetAreaLogic.class, response._responseCode, response._response);
            }
        } else if (equalClass(className, MediaCheckRegisterLogic.class)) {
            if (response._success) {
                // The registration check is handed to the view as a CheckRegisterResponse. Its
                // result fields are read by the view, not here.
                mView.handleCheckRegister((CheckRegisterResponse) response);
            } else {
                mView.handleError(MediaCheckRegisterLogic.class, response._responseCode, response._response);
            }
        }

    }

    @Override
    public void start() {
        // The presenter is registered with the view before the base start hook runs.
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
