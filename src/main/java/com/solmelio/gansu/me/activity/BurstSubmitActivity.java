/*
 * Builds a form for sending a report with a title, a body, an optional phone number, an optional
 * location and either up to nine images or one video, then sends it through BurstSubmitPresenter.
 * The selection lives in selectedMedia, which is read by the grid adapter, the pickers, the size
 * check and the upload. onActivityResult replaces that list after each gallery pick, and it also
 * fills the location label and lonLat from the map screen. Sending runs from onViewClick through
 * checkVideoSizeAndSubmit (only when media exist) to submitBurst. submitBurst shows a loading
 * dialog and disables the send button until handleError or handleSubmitBurstResult dismisses the
 * dialog and enables the button again.
 */
package com.solmelio.gansu.me.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.utils.EditTextTouchListener;
import com.solmelio.gansu.common.utils.ClickGuard;
import com.solmelio.gansu.common.utils.CountFormatter;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.common.widget.LoadingDialog;
import com.solmelio.gansu.core.adapter.FullyGridLayoutManager;
import com.solmelio.gansu.core.adapter.MediaGridAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.PermissionHelper;
import com.solmelio.gansu.core.widget.media.VideoPlayerManager;
import com.solmelio.gansu.dao.model.params.burst.UploadBurstInfoParams;
import com.solmelio.gansu.dao.presenter.burst.BurstSubmitPresenter;
import com.solmelio.gansu.dao.wrapper.burst.BurstSubmitWrapper;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The route lets the screen be opened through ARouter as well as through startAction. As the
 * presenter's view, it receives the request outcome in handleError and handleSubmitBurstResult.
 */
@Route(path = "/me/BurstSubmitActivity")
public class BurstSubmitActivity extends BaseActivity<BurstSubmitPresenter> implements BurstSubmitWrapper.View {

    @BindView(R2.id.left_btn)
    ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.et_title)
    EditText etTitle;
    @BindView(R2.id.clear_title)
    ImageView clearTitle;
    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.tv_length)
    TextView tvLength;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.clear_phone)
    ImageView clearPhone;
    @BindView(R2.id.tv_location)
    TextView tvLocation;
    @BindView(R2.id.right_tv)
    TextView tvSend;
    @BindView(R2.id.rl_video_layout)
    RelativeLayout mVideoLayout;
    @BindView(R2.id.iv_video)
    ImageView mVideoImg;
    /**
     * Extra key that startAction(Context) fills with SUB_TYPE_DEFAULT.
     */
    public static final String SUB_TYPE = "SUB_TYPE";
    public static final int SUB_TYPE_DEFAULT = 0;
    /**
     * Request code for the map screen, matched in onActivityResult; it must differ from
     * PictureConfig.CHOOSE_REQUEST so that the two kinds of result can be told apart.
     */
    private static final int REQUEST_LOCATION = 18;
    /**
     * Cap given to the grid adapter; the pickers pass the literal 9 for images and 1 for video.
     */
    private static final int MAX_IMAGE_COUNT = 9;
    private int pictureThemeStyle;
    /**
     * Shared by reference with the adapter at init; onActivityResult reassigns it rather than
     * mutating it, so the adapter only sees the new list once setList is called again.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    // 已选视频时继续选视频，否则选图片
    private MediaGridAdapter.AddPicClickListener onAddPicClickListener = new MediaGridAdapter.AddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The flag stays set once any entry is a video, so one video anywhere is enough; the
            // current list is passed so the picker reopens with those items preselected.
            boolean videoFlag = false;
            for (int i = 0; i < selectedMedia.size(); i++) {
                if (PictureMimeType.isVideo(selectedMedia.get(i).getPictureType())) {
                    videoFlag = true;
                }
            }
            if (videoFlag) {
                openPicker(PictureMimeType.ofVideo(), 1, selectedMedia);
            } else {
                openPicker(PictureMimeType.ofImage(), 9, selectedMedia);
            }
        }
    };
    private static final int MAX_VIDEO_COUNT = 1;
    private MediaGridAdapter adapter;
    /**
     * Coordinate string taken from the map result's "LogLat" extra; it is sent only when the
     * location label has text.
     */
    private String lonLat;
    /**
     * Null until the first submit; it is checked before a second dialog is shown and dismissed on
     * result, on error and on destroy.
     */
    private Dialog loadingDialog;
    /**
     * Path of the first returned item when the picker returns a video; the play button uses it and
     * the delete button clears it.
     */
    private String videoPath;

    /**
     * Starts the screen for a result with request code 0, so the caller receives RESULT_OK once
     * handleSubmitBurstResult sees a successful submit.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, BurstSubmitActivity.class);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Plain start from any Context; no result goes back to the caller.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, BurstSubmitActivity.class);
        intent.putExtra(SUB_TYPE, SUB_TYPE_DEFAULT);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_burst_submit;
    }

    /**
     * Injects route arguments, shows the close and send buttons in the header, and then builds the
     * watchers and the media grid through initView.
     */
    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.mipmap.icon_me_right_close);
        tvSend.setVisibility(View.VISIBLE);
        tvSend.setText("");
        tvSend.setBackgroundResource(R.drawable.selector_burst_send);
        initView();
        etContent.setOnTouchListener(new EditTextTouchListener(etContent));
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    /**
     * The coordinate type is set first, before any tap can start the location flow.
     */
    public void initView() {
        initMapCoordType();
        pictureThemeStyle = R.style.picture_default_style;
        initTextWatchers();
        initRecyclerView();
    }

    /**
     * 设置坐标系
     */
    private void initMapCoordType() {
        // The setting is static on the map SDK, so it applies to every map use in the process, not
        // just this screen.
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }

    /**
     * Title and body edits re-run updateSendButton after every change, and the body watcher also
     * refreshes the length label with 2000 as the second format argument. The phone watcher does
     * nothing; the phone number is only checked in submitBurst.
     */
    private void initTextWatchers() {
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSendButton();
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
                updateSendButton();
                tvLength.setText(String.format("", s.length(), 2000));
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Returns true only when both the trimmed title and the trimmed body are non-empty; for
     * example, a title of "  " with a body of "x" gives false. The text colour is set to the same
     * value either way.
     */
    private boolean updateSendButton() {
        String title = etTitle.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        boolean canSend = !TextUtils.isEmpty(title) && !TextUtils.isEmpty(content);
        tvSend.setTextColor(getResources().getColor(R.color.color_28));
        return canSend;
    }

    /**
     * 隐藏虚拟键盘
     */
    private void hideSoftInput() {
        // Without a focused view there is no window token to hide from, so the method returns
        // without doing anything.
        if (BurstSubmitActivity.this.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(BurstSubmitActivity.this.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Sets up a three-column grid bound to selectedMedia with a cap of MAX_IMAGE_COUNT. The grid
     * starts hidden, and onActivityResult shows it when images arrive. Storage permissions are
     * requested up front with empty callbacks, so a denial does not stop the screen here.
     */
    private void initRecyclerView() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new MediaGridAdapter(this, onAddPicClickListener);
        adapter.setList(selectedMedia);
        adapter.setSelectMax(MAX_IMAGE_COUNT);
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.GONE);
        adapter.setOnItemClickListener((position, v) -> {
            if (selectedMedia.size() > 0) {
                LocalMedia media = selectedMedia.get(position);
                // pictureToVideo maps the item's type to a PictureConfig TYPE constant. Video and
                // audio stop any playing video before external playback; images open the preview
                // at the tapped position over the whole list; any other value does nothing.
                int type = PictureMimeType.pictureToVideo(media.getPictureType());
                switch (type) {
                    case PictureConfig.TYPE_VIDEO:
                        //预览视频
                        VideoPlayerManager.releaseAllVideos();
                        PictureSelector.create(BurstSubmitActivity.this).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        //预览音频
                        VideoPlayerManager.releaseAllVideos();
                        PictureSelector.create(BurstSubmitActivity.this).externalPictureAudio(media.getPath());
                        break;
                    case PictureConfig.TYPE_IMAGE:
                        PictureSelector.create(BurstSubmitActivity.this)
                                .themeStyle(pictureThemeStyle)
                                .openExternalPreview(position, selectedMedia);
                        break;
                }
            }
        });
        PermissionHelper.requestPermissionsWithStorageContext(mContext, null, new PermissionHelper.PermissionCallback() {
            @Override
            public void permissionGranted() {

            }

            @Override
            public void permissionDenied(boolean never) {

            }

            @Override
            public void permissionSettting() {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * The map screen opens only after coarse location is granted; a denial does nothing. The map's
     * answer returns under REQUEST_LOCATION and is read in onActivityResult.
     */
    private void openLocationPicker() {
        PermissionHelper.requestPermissionsWithStorageContext(mContext, "",
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void permissionGranted() {
                        ARouter.getInstance().build("/me/MapActivity").navigation(BurstSubmitActivity.this, REQUEST_LOCATION);
                    }

                    @Override
                    public void permissionDenied(boolean never) {

                    }

                    @Override
                    public void permissionSettting() {

                    }
                }, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @OnClick({R2.id.left_btn, R2.id.tv_location, R2.id.clear_title, R2.id.clear_phone, R2.id.btn_video, R2.id.btn_img, R2.id.right_tv,
            R2.id.iv_play_video, R2.id.iv_del_video})
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_del_video) {
            mVideoLayout.setVisibility(View.GONE);
            // Deleting the video clears the whole selection as well as videoPath, so a later send
            // goes straight to submitBurst with no files.
            videoPath = null;
            selectedMedia.clear();
        } else if (view.getId() == R.id.iv_play_video) {
            PictureSelector.create(this).externalPictureVideo(videoPath);
        } else if (view.getId() == R.id.tv_location) {
            // ClickGuard drops rapid repeat taps so the map screen is not launched twice.
            if (!ClickGuard.isFastClick()) {
                openLocationPicker();
            }
        } else if (view.getId() == R.id.clear_title) {
            etTitle.setText("");
        } else if (view.getId() == R.id.clear_phone) {
            etPhone.setText("");
        } else if (view.getId() == R.id.btn_video) {
            // Images and video cannot be mixed: the video button is refused if any image is
            // selected, and the image button is refused if any video is. Each check scans the
            // whole list.
            boolean pictureFlag = false;
            for (int i = 0; i < selectedMedia.size(); i++) {
                if (PictureMimeType.isPictureType(selectedMedia.get(i).getPictureType()) == PictureConfig.TYPE_IMAGE) {
                    pictureFlag = true;
                }
            }
            if (pictureFlag) {
                ToastUtils.show("不能同时选择图片或者视频");
                return;
            }
            openPicker(PictureMimeType.ofVideo(), 1, selectedMedia);
        } else if (view.getId() == R.id.btn_img) {
            boolean videoFlag = false;
            for (int i = 0; i < selectedMedia.size(); i++) {
                if (PictureMimeType.isVideo(selectedMedia.get(i).getPictureType())) {
                    videoFlag = true;
                }
            }
            if (videoFlag) {
                ToastUtils.show("不能同时选择图片或者视频");
                return;
            }
            openPicker(PictureMimeType.ofImage(), 9, selectedMedia);
        } else if (view.getId() == R.id.right_tv) {
            // Title and body are required after trimming; the phone number, location and media are
            // optional.
            if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
                ToastUtils.show("");
                return;
            }
            if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                ToastUtils.show("");
                return;
            }
            hideSoftInput();
            // With no media the size check is skipped and the report goes straight to submitBurst.
            if (selectedMedia.size() == 0) {
                submitBurst();
            } else {
                checkVideoSizeAndSubmit();
            }
        } else if (view.getId() == R.id.left_btn) {
            finish();
        }
    }

    /**
     * Opens the gallery for one media type, with camera capture, compression and preview enabled.
     * The given list starts preselected, and the picked items come back to onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    private void openPicker(int mediaType, int maxSelectedNum, List<LocalMedia> selectedMedias) {
            PictureSelector.create(this)
                .openGallery(mediaType)
                .theme(R.style.picture_white_style)
                .maxSelectNum(maxSelectedNum)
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
                .selectionMedia(selectedMedias)
                .previewEggs(true)
                .minimumCompressSize(1000)
                .recordVideoSecond(60)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Only existing regular files of video type are measured; images and missing paths pass. The
     * limit is 50*1024*1024 = 52,428,800 bytes, so a 60 MB clip (62,914,560 bytes) stops the loop
     * at the first such file, shows a toast and sends nothing.
     */
    private void checkVideoSizeAndSubmit() {
        boolean tooLarge = false;
        for (int i = 0; i < selectedMedia.size(); i++) {
            File videoFile = new File(selectedMedia.get(i).getPath());
            if (videoFile.exists() && videoFile.isFile()) {
                if (PictureMimeType.isVideo(selectedMedia.get(i).getPictureType())) {
                    if (videoFile.length() > 50 * 1024 * 1024) {
                        ToastUtils.show("视频文件已超过50M,请重新选择");
                        tooLarge = true;
                        break;
                    }
                }
            }
        }
        if (tooLarge) {
            return;
        }
        submitBurst();

    }

    private void submitBurst() {
        UploadBurstInfoParams params = new UploadBurstInfoParams();
        List<String> filePaths = new ArrayList<>();
        // The compressed copy is uploaded when the picker compressed the item; otherwise the
        // original path is used.
        for (LocalMedia media : selectedMedia) {
            if (media.isCompressed()) {
                filePaths.add(media.getCompressPath());
            } else {
                filePaths.add(media.getPath());
            }
        }
        // The files field is set only when at least one media item exists.
        if (filePaths.size() > 0) {
            params.setFiles(filePaths);
        }
        // An empty phone field skips the check. A non-empty value that fails
        // CountFormatter.checkLength aborts the submit with a toast before any request is made.
        String phoneStr = etPhone.getText().toString();
        if (!TextUtils.isEmpty(phoneStr)) {
            if (!CountFormatter.checkLength(String.valueOf(2), phoneStr)) {
                ToastUtils.show(R.string.string_input_right_num);
                return;
            }
            params.setPhone(phoneStr);
        }
        params.setTitle(etTitle.getText().toString());
        params.setContent(etContent.getText().toString());
        // Area and lonLat are sent together, and only when the location label has text; only the
        // map result fills that label.
        if (!TextUtils.isEmpty(tvLocation.getText().toString())) {
            params.setArea(tvLocation.getText().toString());
            params.setLonLat(lonLat);
        }
        // The presenter is created on demand if setPresenter has not supplied one; start() runs
        // before every submitBurst call.
        if (null == mPresenter) {
            mPresenter = new BurstSubmitPresenter(this, this);
        }
        mPresenter.start();
        mPresenter.submitBurst(params);
        // The request is already issued at this point. The dialog is shown only if none is
        // visible, and the send button is disabled meanwhile so that another tap cannot start a
        // second request. Cancelling the dialog enables the button again and stops the presenter.
        if ((null == loadingDialog || !loadingDialog.isShowing())) {
            tvSend.setClickable(false);
            loadingDialog = LoadingDialog.show(this, "", true, dialog -> {
                tvSend.setClickable(true);
                mPresenter.stop();
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, from the picker or from the map, is ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                if (!selectedMedia.isEmpty()) {
                    // For each image, the grid is shown and the adapter is rebound to the new
                    // list; this repeats once per image. For a video, the preview shows the first
                    // item's path, which is the video itself because the video picker is opened
                    // with a limit of 1.
                    for (LocalMedia media : selectedMedia) {
                        if (media.getMimeType() == PictureMimeType.ofImage()) {
                            recyclerView.setVisibility(View.VISIBLE);
                            adapter.setList(selectedMedia);
                            adapter.notifyDataSetChanged();
                        } else if (media.getMimeType() == PictureMimeType.ofVideo()) {
                            mVideoLayout.setVisibility(View.VISIBLE);
                            videoPath = selectedMedia.get(0).getPath();
                            ImageLoader2.load(2, this, mVideoImg, videoPath);
                        }
                    }
                }
                break;
            case REQUEST_LOCATION:
                if (tvLocation != null) {
                    // The map screen supplies the label as "Location" and the coordinates as
                    // "LogLat".
                    tvLocation.setText(data.getStringExtra("Location"));
                }
                lonLat = data.getStringExtra("LogLat");
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void setPresenter(BurstSubmitWrapper.Presenter presenter) {
        // The cast throws ClassCastException if any other Presenter implementation is passed.
        mPresenter = (BurstSubmitPresenter) presenter;
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super, so its window is not left attached to a destroyed
        // activity.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Shows the server message, closes the dialog and enables the send button again so the user
     * can retry.
     */
    @Override
    public <T extends BaseLogic> void handleError(Class<T> cls, int status, String msg) {
        ToastUtils.show(msg);
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        tvSend.setClickable(true);
    }

    @Override
    public void handleSubmitBurstResult(CommonResponse response) {
        // The dialog closes and the send button is enabled again for any response. Only status 200
        // shows the success toast, sets RESULT_OK for startAction(Activity) callers and finishes
        // the screen; other statuses leave the form unchanged and show no message.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        tvSend.setClickable(true);
        if (response.status == 200) {
            ToastUtils.show("报料提交成功");
            setResult(RESULT_OK);
            finish();
        }
    }
}
