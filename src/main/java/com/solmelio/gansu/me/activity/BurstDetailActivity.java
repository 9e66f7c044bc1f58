/*
 * Shows a single item by adding a routed fragment and passing it the id the activity was started
 * with. The activity also hands the video player each pause, resume, destroy and back press, so
 * playback follows the screen's lifecycle. startAction builds the launch intent that carries that
 * id.
 */
package com.solmelio.gansu.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.widget.media.VideoPlayerManager;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;

@Route(path = "/me/BurstDetailActivity")
public class BurstDetailActivity extends BaseActivity {

    @BindView(R2.id.left_btn)
    ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    TextView titleTv;


    private static final String EXTRA_BURST_ID = "BURST_ID";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_burst;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    /**
     * burstId may be null, in which case the fragment receives a null string under the same key.
     */
    public static void startAction(Activity activity, String burstId) {
        Intent intent = new Intent(activity, BurstDetailActivity.class);
        intent.putExtra(EXTRA_BURST_ID, burstId);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.mipmap.icon_me_close_left);

        // Returns null when the intent was not built by startAction or lacks the extra.
        String burstId = getIntent().getStringExtra(EXTRA_BURST_ID);

        // The same key is reused as the fragment's argument name, so the fragment reads the id
        // with EXTRA_BURST_ID's value. The cast fails if the route resolves to something other
        // than a Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/me/activity/BurstDetailFragment")
                .withString(EXTRA_BURST_ID, burstId)
                .navigation();

        // The fragment is placed in the fragment container of the layout returned by getLayoutId.
        addFragment(R.id.fragment, fragment);
    }

    @Override
    public void onBackPressed() {
        // 视频播放器已处理回退键时不结束Activity
        if (VideoPlayerManager.handleBackPressed(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Video resources are released only after the base class has run its own destroy steps.
        super.onDestroy();
        // 对视频播放资源进行释放
        VideoPlayerManager.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 暂停视频播放
        VideoPlayerManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 恢复暂停的视频播放
        VideoPlayerManager.onResume();
    }

    @OnClick(R2.id.left_btn)
    public void onViewClicked(View view) {
        // Checks the id so that clicks from any other view that reaches this handler are ignored.
        if (view.getId() == R.id.left_btn) {
            finish();
        }
    }

}
