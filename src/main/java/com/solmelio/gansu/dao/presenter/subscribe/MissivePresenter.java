package com.solmelio.gansu.dao.presenter.subscribe;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.R;
import com.solmelio.gansu.dao.logic.subscribe.GetMissiveUrlLogic;
import com.solmelio.gansu.dao.logic.subscribe.UploadMissiveLogic;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.subscribe.UploadMissiveParams;
import com.solmelio.gansu.dao.model.response.subscribe.GetMissiveUrlResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.MissiveUrlWrapper;

/**
 * Presenter that fetches a missive URL, uploads a missive, and opens the image picker.
 */
public class MissivePresenter extends BasePresenter implements MissiveUrlWrapper.Presenter {


    private MissiveUrlWrapper.View mView;
    private Context mContext;

    public MissivePresenter(Context context,
                            MissiveUrlWrapper.View view) {
        super(context);
        mView = view;
        this.mContext = context;
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T data) {
        if (equalClass(logic, GetMissiveUrlLogic.class)) {
            GetMissiveUrlResponse response = (GetMissiveUrlResponse) data;
            // A success flag alone is not enough: an empty URL is also sent to handleError.
            if (!TextUtils.isEmpty(response.getUrl()) && data._success) {
                mView.handleMissiveUrl(response.getUrl());
            } else {
                mView.handleError(GetMissiveUrlLogic.class, response._responseCode, response._response);
            }
        } else if (equalClass(logic, UploadMissiveLogic.class)) {
            GetMissiveUrlResponse response = (GetMissiveUrlResponse) data;
            // An upload counts as successful only when the reply carries a non-empty id; the reply
            // type is the same GetMissiveUrlResponse.
            if (!TextUtils.isEmpty(response.getId()) && data._success) {
                mView.handleUpLoadMissive(response.getId());
            } else {
                mView.handleError(UploadMissiveLogic.class, response._responseCode, response._response);
            }
        }
    }

    @Override
    public void openCamera(Activity activity, int requestCode) {
        // Opens the gallery for exactly one image, with a camera button; crop is off, so the crop
        // settings below have no effect unless enableCrop is turned on.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_white_style)// 主题样式设置 具体参考 values/styles
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 ture or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .cropWH(320, 180)// 裁剪宽高比，设置如果大于图片本身宽高则无效 int
                // 是否圆形裁剪 true or false
                .circleDimmedLayer(true)
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .compress(true)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(320, 180)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .isGif(false)// 是否显示gif图片 true or false
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .recordVideoSecond(10) // 设置拍摄录像的时长  单位1s
                .forResult(requestCode);
    }

    @Override
    public void requestMissiveUrl(CommonParams params) {
        request(params, GetMissiveUrlLogic.class);
    }

    @Override
    public void start() {
        // The view is bound on each start(), not in the constructor.
        mView.setPresenter(this);

        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }

    @Override
    public void uploadMissive(UploadMissiveParams params) {
        request(params, UploadMissiveLogic.class);
    }
}
