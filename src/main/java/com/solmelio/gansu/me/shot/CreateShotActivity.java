/*
 * Lets the user write a lighthouse shot, attach photos or one video through PictureSelector, and
 * send it with ShotSubmitPresenter. selectedMedia is the shared state. The picker opens with it as
 * the current selection, onActivityResult replaces it with the picker's result and gives it to the
 * grid adapter, and submit turns it into file paths. The video button refuses while images are
 * chosen, and a chosen video limits the grid to one item so no add tile appears. The send button
 * is disabled during a submit and enabled again on success or error; success closes the screen.
 */
package com.solmelio.gansu.me.shot;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.core.adapter.FullyGridLayoutManager;
import com.solmelio.gansu.core.adapter.MediaGridAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.model.params.shot.ShotSubmitParams;
import com.solmelio.gansu.dao.presenter.shot.ShotSubmitPresenter;
import com.solmelio.gansu.dao.wrapper.shot.ShotSubmitWrapper;
import com.solmelio.gansu.me.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates a lighthouse shot: a text with up to 9 photos (the grid's add tile) or one video (the
 * video button), never both. The new shot waits for review.
 */
public class CreateShotActivity extends BaseActivity<ShotSubmitPresenter> implements ShotSubmitWrapper.View {

    /**
     * Limit for photos, used both by the image picker and by the grid's add tile.
     */
    private static final int MAX_IMAGE_COUNT = 9;

    private EditText etContent;
    private TextView tvSend;
    private MediaGridAdapter adapter;
    /**
     * Replaced rather than changed on each picker result, which is why the new list is passed to
     * the adapter again.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, CreateShotActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_shot;
    }

    @Override
    protected void initData() {
        ImageButton backBtn = findViewById(R.id.left_btn);
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setImageResource(R.mipmap.icon_me_right_close);
        backBtn.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.shot_create_title);
        tvSend = findViewById(R.id.right_tv);
        tvSend.setVisibility(View.VISIBLE);
        tvSend.setText(R.string.publish);
        tvSend.setOnClickListener(v -> submit());
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.btn_video).setOnClickListener(v -> {
            // Short-circuiting keeps isVideo from reading an empty list. With nothing chosen, or
            // with a video chosen, the video picker opens for one item with the current pick
            // preselected.
            if (!selectedMedia.isEmpty() && !isVideo()) {
                ToastUtils.show("不能同时选择图片或者视频");
            } else {
                openPicker(PictureMimeType.ofVideo(), 1);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Three columns, so nine photos fill three rows.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // The grid's add tile opens the image picker for up to MAX_IMAGE_COUNT photos.
        adapter = new MediaGridAdapter(this, () -> openPicker(PictureMimeType.ofImage(), MAX_IMAGE_COUNT));
        adapter.setAddIcon(R.mipmap.common_add_media_file);
        adapter.setList(selectedMedia);
        adapter.setSelectMax(MAX_IMAGE_COUNT);
        recyclerView.setAdapter(adapter);
    }

    private boolean isVideo() {
        // Looks only at the first item, since a selection is all images or a single video; get(0)
        // throws on an empty list, so callers check emptiness first.
        return PictureMimeType.isVideo(selectedMedia.get(0).getPictureType());
    }

    private void openPicker(int mimeType, int maxCount) {
        // compress(true) is why submit prefers getCompressPath; selectionMedia passes the current
        // picks as the starting selection.
        PictureSelector.create(this)
                .openGallery(mimeType)
                .maxSelectNum(maxCount)
                .selectionMode(PictureConfig.MULTIPLE)
                .compress(true)
                .selectionMedia(selectedMedia)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests and cancelled picks leave the selection unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            // A picked video fills the grid, so its add tile goes away.
            adapter.setSelectMax(!selectedMedia.isEmpty() && isVideo() ? 1 : MAX_IMAGE_COUNT);
            adapter.setList(selectedMedia);
            // Redraws the whole grid, since both the item count and the presence of the add tile
            // may have changed.
            adapter.notifyDataSetChanged();
        }
    }

    private void submit() {
        // Text that is only whitespace counts as empty, and a shot with media but no text is not
        // sent.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(R.string.shot_content_empty);
            return;
        }
        List<String> files = new ArrayList<>();
        for (LocalMedia media : selectedMedia) {
            // A compressed copy is sent when the picker made one, otherwise the original path;
            // with no media the list is empty and only the text goes.
            files.add(media.isCompressed() ? media.getCompressPath() : media.getPath());
        }
        ShotSubmitParams params = new ShotSubmitParams();
        params.setContent(content);
        params.setFiles(files);
        // Blocks repeat taps while the request is out; handleSubmitShotResult and handleError both
        // enable the button again.
        tvSend.setClickable(false);
        mPresenter.submitShot(params);
    }

    @Override
    public void handleSubmitShotResult(CommonResponse response) {
        tvSend.setClickable(true);
        ToastUtils.show(R.string.shot_submit_success);
        // Closing here means the text and media are not kept after a successful send.
        finish();
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        tvSend.setClickable(true);
        // The screen stays open with the text and media kept, so the user can try again.
        ToastUtils.show(msg);
    }

    @Override
    public void setPresenter(ShotSubmitWrapper.Presenter presenter) {
        mPresenter = (ShotSubmitPresenter) presenter;
    }
}
