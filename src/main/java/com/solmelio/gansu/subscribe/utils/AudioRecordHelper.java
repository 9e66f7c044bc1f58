/*
 * Probes microphone access by opening an AudioRecord with the static parameters and trying to
 * start it. If it reaches the recording state, it is stopped and released and true is returned.
 * Otherwise it is released, a dialog offers to open this app's system settings page, and false is
 * returned.
 */
package com.solmelio.gansu.subscribe.utils;

import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/**
 * 检测录音权限
 */
public class AudioRecordHelper {
    /**
     * These static parameters are read by every call, so changing them changes the next probe.
     */
    public static int audioSource = MediaRecorder.AudioSource.MIC;
    public static int sampleRate = 44100;
    public static int channelConfig = AudioFormat.CHANNEL_IN_STEREO;
    public static int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    public static int bufferSize = 0;

    public static boolean checkPermission(Context context){
        bufferSize = 0;
        // bufferSize keeps the minimum computed by the latest call.
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);//计算最小缓冲区
        AudioRecord audioRecord = new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat, bufferSize);//创建AudioRecorder对象
        try {
            // A start failure is only logged, and the recording-state check below decides the
            // result.
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {

        } else {
            audioRecord.release();//释放资源
            new AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("经检测语音权限未开启，设置方法：三方手机管理(应用宝、360)->安全->权限管理程序->应用程序->勾选语音权限。或去设置中心找到应用设置权限")
                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                    .setPositiveButton("去设置", (dialog, which) -> {
                        dialog.dismiss();
                        Intent localIntent = new Intent();
                        // This action with a package URI opens the system details screen for this
                        // app, where permissions can be granted.
                        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(localIntent);
                    })
                    .show();
            return false;
        }
        audioRecord.stop();
        audioRecord.release();//释放资源
        return true;
    }
}
