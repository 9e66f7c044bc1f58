package com.alivc.live.pusher;

/**
 * Stand-in for Aliyun's AlivcLivePusher (com.alivc.live.pusher), whose SDK no registry serves.
 * Live push is not rebuilt: it is a state machine of preview, push and pause that keeps the push
 * URL, the camera in use and the flash setting. The screen that starts the preview is not in the
 * tree, so a new pusher is already previewing. Only the back camera has a flash.
 */
public class AlivcLivePusher {

    private AlivcLivePushStats status = AlivcLivePushStats.PREVIEWED;
    private String pushUrl;
    private boolean frontCamera;
    private boolean flashOn;

    public AlivcLivePushStats getCurrentStatus() {
        return status;
    }

    public void startPush(String url) {
        if (status == AlivcLivePushStats.PREVIEING || status == AlivcLivePushStats.PREVIEWED) {
            pushUrl = url;
            status = AlivcLivePushStats.PUSHED;
        }
    }

    public void stopPush() {
        if (status == AlivcLivePushStats.PUSHING || status == AlivcLivePushStats.PUSHED
                || status == AlivcLivePushStats.PAUSED) {
            pushUrl = null;
            status = AlivcLivePushStats.PREVIEWED;
        }
    }

    public void pause() {
        if (status == AlivcLivePushStats.PUSHING || status == AlivcLivePushStats.PUSHED) {
            status = AlivcLivePushStats.PAUSED;
        }
    }

    public void resume() {
        if (status == AlivcLivePushStats.PAUSED) {
            status = AlivcLivePushStats.PUSHED;
        }
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public boolean isCameraSupportFlash() {
        return !frontCamera;
    }

    public void setFlash(boolean on) {
        flashOn = on;
    }
}
