/*
 * Drives the on-screen controls of a live stream sent through an AlivcLivePusher. The host must
 * hand over the cast data with setCastInfo and the pusher with setPusher before any tap reaches
 * onViewClicked, because the handlers use the pusher directly. Each tap either changes the push
 * (start, pause or resume), toggles the flash, flips the camera, or opens a close or finish
 * dialog. The push state is read fresh from the pusher for each action and cached in pushStatus. A
 * five-second countdown hides the top and bottom bars, and taps on the preview surface show them
 * again.
 */
package com.solmelio.gansu.me.fragment;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alivc.live.pusher.AlivcLivePushStats;
import com.alivc.live.pusher.AlivcLivePusher;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.CustomDialog;
import com.solmelio.gansu.core.base.BasePresenterFragment;
import com.solmelio.gansu.dao.model.params.user.FinishCastParams;
import com.solmelio.gansu.dao.model.response.user.CreateCastResponse;
import com.solmelio.gansu.dao.presenter.subscribe.AliLivePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.AliLiveWrapper;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;

public class LiveControllerFragment extends BasePresenterFragment<AliLivePresenter> implements AliLiveWrapper.View {

    /**
     * Set only through setPusher. Every control action dereferences it, so it must be non-null
     * before the first click.
     */
    private AlivcLivePusher pusher = null;

    @BindView(R2.id.view_top)
    RelativeLayout viewTop;


    @BindView(R2.id.tv_flash)
    TextView tvFlash;


    @BindView(R2.id.iv_start)
    ImageView ivStart;

    @BindView(R2.id.view_bottom)
    RelativeLayout viewBottom;


    private CustomDialog closeDialog;
    /**
     * The requested flash state. It flips on every tap, even when the camera has no flash, so the
     * icon changes either way.
     */
    private boolean flashOn;

    private static final int    TICK_INTERVAL_MS   = 1000;
    private static final int    AUTO_HIDE_DELAY_MS = 5000;
    /**
     * Copied from the cast response in setCastInfo and null until then. A null or empty pushUrl
     * makes togglePush show an error instead of starting.
     */
    private              String pushUrl;
    private              String castId;

    private CreateCastResponse castResponse;

    // Hides the controller views once the delay has passed.
    CountDownTimer autoHideTimer = new CountDownTimer(AUTO_HIDE_DELAY_MS, TICK_INTERVAL_MS) {

        // Only the end of the countdown matters, so the one-second ticks do nothing.
        @Override
        public void onTick(final long l) {

        }

        @Override
        public void onFinish() {
            showControllerView(false);
        }
    };
    private CustomDialog finishDialog;
    private AlivcLivePushStats pushStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_controller;
    }

    @Override
    protected void initData() {

    }

    /**
     * A null response clears castResponse but leaves the earlier pushUrl and castId in place.
     */
    public void setCastInfo(CreateCastResponse response) {
        this.castResponse = response;
        if (this.castResponse != null) {
            pushUrl = this.castResponse.getPushUrl();
            castId = this.castResponse.getId();
        }

    }

    @OnClick({R2.id.iv_close, R2.id.tv_flash, R2.id.tv_camera, R2.id.tv_finish, R2.id.iv_start})
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            showCloseDialog();
        } else if (id == R.id.tv_flash) {
            flashOn = !flashOn;

            if (pusher.isCameraSupportFlash()) {
                pusher.setFlash(flashOn);
            }
            tvFlash.setCompoundDrawablesWithIntrinsicBounds(null, (flashOn) ?
                    getResources().getDrawable(R.drawable.ic_live_flash_close) :
                    getResources().getDrawable(R.drawable.ic_live_flash_open), null, null);
        } else if (id == R.id.tv_camera) {
            pusher.switchCamera();
        } else if (id == R.id.tv_finish) {
            showFinishDialog();
        } else if (id == R.id.iv_start) {
            togglePush();
        }
    }

    /**
     * Picks the action from the pusher's current state. From a preview state it starts pushing to
     * pushUrl, shows the pause icon and starts the auto-hide countdown. While pushing it pauses
     * and shows the start icon. When paused it resumes. Any other state leaves everything
     * unchanged.
     */
    private void togglePush() {

        pushStatus = pusher.getCurrentStatus();
        if (pushStatus == AlivcLivePushStats.PREVIEING || pushStatus == AlivcLivePushStats.PREVIEWED) {
            if (pusher != null && !TextUtils.isEmpty(pushUrl)) {
                pusher.startPush(pushUrl);
                ivStart.setImageResource(R.drawable.ic_live_push_pause);
                // With a 5000 ms total and 1000 ms ticks, the bars hide five seconds after the
                // push starts.
                autoHideTimer.start();
            } else {
                ToastUtils.show(R.string.live_create_error);
            }
        } else if (pushStatus == AlivcLivePushStats.PUSHING || pushStatus == AlivcLivePushStats.PUSHED) {
            pusher.pause();
            ivStart.setImageResource(R.drawable.ic_live_push_start);
        } else if (pushStatus == AlivcLivePushStats.PAUSED) {
            ivStart.setImageResource(R.drawable.ic_live_push_pause);
            pusher.resume();
        }
    }

    /**
     * Reuses the close dialog's layout without replacing tv_content. Confirm asks the presenter to
     * stop the cast identified by castId.
     */
    private void showFinishDialog() {
        finishDialog = new CustomDialog.Builder(getContext())
                .inflateView(R.layout.dialog_live_close)
                .setOnClick(R.id.tv_cancel, (v) -> {
                    finishDialog.dismiss();
                })
                .setOnClick(R.id.tv_confirm, (v) -> {
                    finishDialog.dismiss();
                    pushStatus = pusher.getCurrentStatus();

                    FinishCastParams params = new FinishCastParams();
                    params.setId(castId);
                    if (presenter != null) {
                        presenter.stopCast(params);
                    }
                    // The activity finishes without waiting for the stop result. The push itself
                    // is stopped later, in handleStopCastResult.
                    getActivity().finish();
                }).build();
        finishDialog.show(getChildFragmentManager());
    }

    /**
     * On confirm, pushStatus is refreshed from the pusher and the push is stopped if it is pushing
     * or paused.
     */
    private void showCloseDialog() {
        closeDialog = new CustomDialog.Builder(getContext())
                .inflateView(R.layout.dialog_live_close)
                .setText(R.id.tv_content, getResources().getString(R.string.live_dialog_pause_content))
                .setOnClick(R.id.tv_cancel, (v) -> {
                    closeDialog.dismiss();
                })
                .setOnClick(R.id.tv_confirm, (v) -> {
                    closeDialog.dismiss();
                    pushStatus = pusher.getCurrentStatus();
                    if (pushStatus == AlivcLivePushStats.PUSHING || pushStatus == AlivcLivePushStats.PUSHED
                            || pushStatus == AlivcLivePushStats.PAUSED) {
                        pusher.stopPush();
                    }

                    // Unlike finishing, closing stops only the local push and sends no stop-cast
                    // request to the presenter.
                    getActivity().finish();
                }).build();
        closeDialog.show(getChildFragmentManager());
    }

    /**
     * Reading the status here makes a null pusher fail at once rather than at the first click.
     */
    public void setPusher(final AlivcLivePusher pusher) {
        this.pusher = pusher;
        pushStatus = this.pusher.getCurrentStatus();
    }

    /**
     * Showing the bars starts the countdown that hides them again after five seconds. Hiding them
     * starts nothing.
     */
    public void showControllerView(boolean isShow) {
        viewBottom.setVisibility(isShow ? View.VISIBLE : View.GONE);
        viewTop.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            autoHideTimer.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling keeps a pending onFinish from changing views after the fragment is destroyed.
        if (autoHideTimer != null) {
            autoHideTimer.cancel();
        }
    }

    @Override
    public void handleStopCastResult(final CommonResponse response) {
        // Any exception from stopping the push is swallowed, so the activity still closes.
        try {
            pusher.stopPush();
        } catch (Exception e) {

        }
        getActivity().finish();
    }

    public void onClickSurfaceView() {
        // A tap while the top bar is hidden shows both bars. Otherwise it hides them.
        showControllerView(viewTop.getVisibility() == View.GONE);
    }

    @Override
    public void setPresenter(final AliLiveWrapper.Presenter presenter) {
        // The interface passes the wrapper's presenter type. Any presenter that is not an
        // AliLivePresenter throws ClassCastException here.
        this.presenter = (AliLivePresenter)presenter;
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves back handling to the caller.
        return false;
    }

    /**
     * Errors from the presenter are dropped without any feedback to the user.
     */
    @Override
    public <T extends BaseLogic> void handleError(final Class<T> tClass, final int i, final String s) {

    }
}
