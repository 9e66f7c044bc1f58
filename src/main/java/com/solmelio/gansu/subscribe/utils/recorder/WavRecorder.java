/*
 * Records microphone audio in one of two modes chosen at construction: raw PCM written into a WAV
 * file through AudioRecord, or a 3GP file through MediaRecorder. In AudioRecord mode, prepare
 * writes a 44-byte header with zero sizes. The position listener then reads one buffer per
 * notification period, appends it and tracks dataLength and the positive peak, and stop patches
 * both size fields from dataLength. The AudioRecord sits in a static field, so each instance,
 * reset and the static checkPermission act on whichever one was created last. create tries sample
 * rates from high to low until construction succeeds.
 */
package com.solmelio.gansu.subscribe.utils.recorder;

import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.solmelio.gansu.common.utils.AppContextHolder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records either PCM to a WAV file through AudioRecord or 3GP through MediaRecorder. The order is
 * constructor (INITIALIZING), setOutputPath, prepare (READY), start (RECORDING), stop
 * (STOPPED). A call in the wrong state sets ERROR.
 */
public class WavRecorder {
    public static final boolean debugEnabled = true;
    public static final boolean debugDisabled = false;

    // 位置回调的时间间隔（毫秒）
    private static final int BUFFER_DURATION_MS = 120;

    public enum RecordState {
        INITIALIZING, READY, RECORDING, ERROR, STOPPED
    }

    private MediaRecorder mediaRecorder = null;

    /**
     * Bytes handed to AudioRecord, which is room for two notification periods, or the platform
     * minimum when that is larger.
     */
    private int bufferSizeBytes;
    private int audioSource;
    private int sampleRate;
    private short bitsPerSample;
    private short channels;
    /**
     * The field is static, so constructing another recorder in AudioRecord mode replaces it for
     * every instance.
     */
    private static AudioRecord sharedRecord = null;
    /**
     * Frames between position notifications, which also sets the size of each read made in the
     * listener.
     */
    private int periodFrames;
    /**
     * PCM bytes appended since start, which stop writes into the header.
     */
    private int dataLength;
    private int audioFormat;
    private RecordState state;
    private byte[] buffer;
    private RandomAccessFile wavFile;
    /**
     * Largest sample seen since the last getAmplitude call, which the listener raises and
     * getAmplitude clears.
     */
    private int maxAmplitude = 0;
    private String outputPath = null;
    private boolean useAudioRecord;

    public WavRecorder(boolean useAudioRecord, int audioSource, int sampleRate, int channelConfig, int audioFormat) {
        try {
            this.useAudioRecord = useAudioRecord;
            if (useAudioRecord) {

                // Any format other than PCM_16BIT is taken as 8-bit.
                if (audioFormat == AudioFormat.ENCODING_PCM_16BIT) {
                    bitsPerSample = 16;
                } else {
                    bitsPerSample = 8;
                }

                // Any channel config other than the mono constant counts as two channels.
                if (channelConfig == AudioFormat.CHANNEL_CONFIGURATION_MONO) {
                    channels = 1;
                } else {
                    channels = 2;
                }

                this.audioSource = audioSource;
                this.sampleRate = sampleRate;
                this.audioFormat = audioFormat;

                // At 44100 Hz this gives 44100 * 120 / 1000 = 5292 frames per notification.
                periodFrames = sampleRate * BUFFER_DURATION_MS / 1000;

                // This is two periods in bytes, so 16-bit stereo at 5292 frames gives 5292 * 2 *
                // 16 * 2 / 8 = 42336.
                bufferSizeBytes = (periodFrames * 2) * bitsPerSample * channels / 8;

                // When the minimum is larger, periodFrames becomes half the buffer in frames; for
                // 16-bit stereo the divisor is 2 * 16 * 2 / 8 = 8, so a 30000-byte minimum gives
                // 3750 frames.
                if (bufferSizeBytes < AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat)) {
                    bufferSizeBytes = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
                    periodFrames = bufferSizeBytes / (2 * bitsPerSample * channels / 8);
                    Log.w(WavRecorder.class.getName(), "Increasing buffer size to " + Integer.toString(bufferSizeBytes));
                }

                sharedRecord = new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat, bufferSizeBytes);
                // The thrown exception lands in the catch, which sets ERROR, and create uses that
                // state to move on to the next sample rate.
                if (sharedRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                    throw new Exception("AudioRecord initialization failed");
                }
                // The listener does all file writes, so without it nothing past the header is
                // recorded.
                sharedRecord.setRecordPositionUpdateListener(updateListener);
                sharedRecord.setPositionNotificationPeriod(periodFrames);
            } else {
                // MediaRecorder needs source, then output format, then encoder, in this order and
                // before setOutputFile and prepare.
                mediaRecorder = new MediaRecorder();
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            }
            maxAmplitude = 0;
            outputPath = null;
            state = RecordState.INITIALIZING;
        } catch (Exception e) {
            e.printStackTrace();
            if (e.getMessage() != null) {
                Log.e(WavRecorder.class.getName(), e.getMessage());
            } else {
                Log.e(WavRecorder.class.getName(), "Unknown error occured while initializing recording");
            }
            state = RecordState.ERROR;
        }
    }


    public void start() {
        if (state == RecordState.READY) {

            if (useAudioRecord) {
                try {

                    // Reset so the header sizes written in stop count only this take.
                    dataLength = 0;
                    sharedRecord.startRecording();
                    // This first block is read but never written, so it is also left out of
                    // dataLength.
                    sharedRecord.read(buffer, 0, buffer.length);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }


            } else {
                mediaRecorder.start();
            }
            state = RecordState.RECORDING;
        } else {
            Log.e(WavRecorder.class.getName(), "start() called on illegal state");
            state = RecordState.ERROR;
        }
    }

    public void stop() {
        if (state == RecordState.RECORDING) {
            if (useAudioRecord) {
                sharedRecord.stop();
                try {
                    // The RIFF size counts everything after its own field, which is 36 header
                    // bytes plus the data, so 42336 data bytes give 42372. RandomAccessFile writes
                    // big-endian, and reverseBytes turns that into the little-endian order WAV
                    // uses.
                    wavFile.seek(4); // Write size to RIFF header
                    wavFile.writeInt(Integer.reverseBytes(36 + dataLength));

                    wavFile.seek(40); // Write size to Subchunk2Size field
                    wavFile.writeInt(Integer.reverseBytes(dataLength));

                    wavFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e(WavRecorder.class.getName(), "I/O exception occured while closing output file");
                    state = RecordState.ERROR;
                }
            } else {
                mediaRecorder.stop();
            }
            state = RecordState.STOPPED;
        } else {
            Log.e(WavRecorder.class.getName(), "stop() called on illegal state");
            state = RecordState.ERROR;
        }
    }

    public void prepare() {
        try {
            if (state == RecordState.INITIALIZING) {
                if (useAudioRecord) {
                    // Both an initialized shared record and a path from setOutputPath are needed,
                    // and the & operator evaluates both sides.
                    if ((sharedRecord.getState() == AudioRecord.STATE_INITIALIZED) & (outputPath != null)) {
                        // write file header

                        wavFile = new RandomAccessFile(outputPath, "rw");

                        wavFile.setLength(0); // Set file length to 0, to prevent unexpected behavior in case the file already existed
                        // The header is 44 bytes: a 12-byte RIFF descriptor, a 24-byte fmt chunk
                        // and an 8-byte data chunk header, so audio starts at offset 44.
                        wavFile.writeBytes("RIFF");
                        // Both zero sizes are placeholders that stop overwrites at offsets 4 and
                        // 40.
                        wavFile.writeInt(0); // Final file size not known yet, write 0
                        wavFile.writeBytes("WAVE");
                        wavFile.writeBytes("fmt ");
                        wavFile.writeInt(Integer.reverseBytes(16)); // Sub-chunk size, 16 for PCM
                        wavFile.writeShort(Short.reverseBytes((short) 1)); // AudioFormat, 1 for PCM
                        wavFile.writeShort(Short.reverseBytes(channels));// Number of channels, 1 for mono, 2 for stereo
                        wavFile.writeInt(Integer.reverseBytes(sampleRate)); // Sample rate
                        // For 44100 Hz 16-bit stereo this is 44100 * 16 * 2 / 8 = 176400 bytes per
                        // second, and the block align below is 2 * 16 / 8 = 4.
                        wavFile.writeInt(Integer.reverseBytes(sampleRate * bitsPerSample * channels / 8)); // Byte rate, SampleRate*NumberOfChannels*BitsPerSample/8
                        wavFile.writeShort(Short.reverseBytes((short) (channels * bitsPerSample / 8))); // Block align, NumberOfChannels*BitsPerSample/8
                        wavFile.writeShort(Short.reverseBytes(bitsPerSample)); // Bits per sample
                        wavFile.writeBytes("data");
                        wavFile.writeInt(0); // Data chunk size not known yet, write 0
                        // The buffer holds one notification period, which is half of
                        // bufferSizeBytes: 5292 * 16 / 8 * 2 = 21168 bytes.
                        buffer = new byte[periodFrames * bitsPerSample / 8 * channels];
                        state = RecordState.READY;
                    } else {
                        Log.e(WavRecorder.class.getName(), "prepare() method called on uninitialized recorder");
                        state = RecordState.ERROR;
                    }
                } else {
                    // MediaRecorder.prepare relies on the output file given through setOutputPath,
                    // and any exception goes to the catch, which sets ERROR.
                    mediaRecorder.prepare();
                    state = RecordState.READY;
                }
            } else {
                Log.e(WavRecorder.class.getName(), "prepare() method called on illegal state");
                // release runs before the state becomes ERROR, so a prepare called in the wrong
                // state also frees the underlying recorder.
                release();
                state = RecordState.ERROR;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (e.getMessage() != null) {
                Log.e(WavRecorder.class.getName(), e.getMessage());
            } else {
                Log.e(WavRecorder.class.getName(), "Unknown error occured in prepare()");
            }
            state = RecordState.ERROR;
        }
    }

    /**
     * A recording in progress is finalized through stop. A prepared but unstarted WAV file holds
     * only its header and is deleted. The underlying recorder is then released, so reset is needed
     * before reuse.
     */
    public void release() {
        if (state == RecordState.RECORDING) {
            stop();
        } else {
            if ((state == RecordState.READY) & (useAudioRecord)) {
                try {
                    wavFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e(WavRecorder.class.getName(), "I/O exception occured while closing output file");
                }
                (new File(outputPath)).delete();
            }
        }

        // Because sharedRecord is static, this releases whichever AudioRecord was created last, by
        // any instance. The state stays as set above, which is STOPPED after a recording and
        // unchanged otherwise.
        if (useAudioRecord) {
            if (sharedRecord != null) {
                sharedRecord.release();
            }
        } else {
            if (mediaRecorder != null) {
                mediaRecorder.release();
            }
        }
    }

    public void reset() {
        try {
            // In ERROR nothing happens, so a failed recorder can only be replaced, for example
            // through create.
            if (state != RecordState.ERROR) {
                release();
                // setOutputPath must be called again before the next prepare.
                outputPath = null; // Reset file path
                maxAmplitude = 0; // Reset amplitude
                if (useAudioRecord) {
                    sharedRecord = new AudioRecord(audioSource, sampleRate, channels+1, audioFormat, bufferSizeBytes);
                    sharedRecord.setRecordPositionUpdateListener(updateListener);
                    sharedRecord.setPositionNotificationPeriod(periodFrames);
                } else {
                    mediaRecorder = new MediaRecorder();
                    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                    // After reset the MediaRecorder path encodes AMR_NB, not the AAC set in the
                    // constructor.
                    mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                }
                state = RecordState.INITIALIZING;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(WavRecorder.class.getName(), e.getMessage());
            state = RecordState.ERROR;
        }
    }

    public static void ensureDir(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            // mkdir creates only the last path level, so the parent must already exist, and its
            // result is ignored.
            dir.mkdir();
        }
    }

    // 依次尝试的采样率
    private static final int[] SAMPLE_RATES = new int[]{44100, 22050, 11025, 8000};

    /**
     * Create a new recorder instance.
     */
    public static WavRecorder create(Boolean isMp3) {
        // A null isMp3 throws when unboxed, and the MediaRecorder branch of the constructor
        // ignores the rate, channel and format arguments.
        WavRecorder wavRecorder;
        if (isMp3) {
            wavRecorder = new WavRecorder(false, MediaRecorder.AudioSource.MIC, SAMPLE_RATES[3],
                    AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        } else {
            // Tries 44100, 22050, 11025 and 8000 Hz in turn and keeps the first instance left in
            // INITIALIZING; if all four fail, the 8000 Hz instance is returned in ERROR.
            int i = 0;
            do {
                wavRecorder = new WavRecorder(true, MediaRecorder.AudioSource.MIC, SAMPLE_RATES[i],
                        AudioFormat.CHANNEL_CONFIGURATION_STEREO, AudioFormat.ENCODING_PCM_16BIT);
                i++;
            } while ((i < SAMPLE_RATES.length) & (wavRecorder.getState() != RecordState.INITIALIZING));
        }
        return wavRecorder;
    }

    /**
     * @return status
     */
    public RecordState getState() {
        return state;
    }

    public String buildFilePath(String fileName, String fileType) {
        // Files go in a folder named "pdmi_" plus the app name, under the external storage root.
        String localPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/pdmi_" + AppContextHolder.getAppName(AppContextHolder.getContext());
        if (!fileName.startsWith("/")) {
            fileName = "/" + fileName;
        }
        // An extension is added only when the name has no dot anywhere and the type is ".wav" or
        // ".mp3", so "take1" with ".wav" becomes "/take1.wav" while "a.b" stays as it is.
        if (!fileName.contains(".")) {
            if (".wav".equals(fileType)) {
                fileName += ".wav";
            } else if (".mp3".equals(fileType)) {
                fileName += ".mp3";
            }
        }
        ensureDir(localPath);
        return localPath + fileName;
    }

    /**
     * @param argPath Path of output file
     */
    public void setOutputPath(String argPath) {
        try {
            // Outside INITIALIZING the call is ignored and the state is kept.
            if (state == RecordState.INITIALIZING) {
                // In AudioRecord mode the path is only stored here, and prepare opens and
                // truncates the file.
                outputPath = argPath;
                if (!useAudioRecord) {
                    mediaRecorder.setOutputFile(outputPath);
//                    设置输出文件路径
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (e.getMessage() != null) {
                Log.e(WavRecorder.class.getName(), e.getMessage());
            } else {
                Log.e(WavRecorder.class.getName(), "Unknown error occured while setting output path");
            }
            state = RecordState.ERROR;
        }
    }

    /**
     * @return Amplitude
     */
    public int getAmplitude() {
        // In AudioRecord mode it returns the peak since the previous call and clears it, so how
        // often it is polled sets the window. In MediaRecorder mode it returns that recorder's own
        // maximum. It returns 0 outside RECORDING or on IllegalStateException.
        if (state == RecordState.RECORDING) {
            if (useAudioRecord) {
                int result = maxAmplitude;
                maxAmplitude = 0;
                return result;
            } else {
                try {
                    return mediaRecorder.getMaxAmplitude();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
            return 0;
        } else {
            return 0;
        }
    }

    /**
     * Updates the Amplitude of AudioRecorder when used.
     */
    private AudioRecord.OnRecordPositionUpdateListener updateListener = new AudioRecord.OnRecordPositionUpdateListener() {
        @Override
        public void onPeriodicNotification(AudioRecord recorder) {
            // Each notification reads one period, filling the buffer allocated in prepare.
            sharedRecord.read(buffer, 0, buffer.length); // Fill buffer with available audio

            try {
                wavFile.write(buffer); // Write buffer to file
                dataLength += buffer.length;

                // Samples are little-endian byte pairs, and since maxAmplitude starts at 0 and
                // only takes greater values, negative samples never raise it.
                if (bitsPerSample == 16) {
                    for (int i = 0; i < buffer.length / 2; i++) {
                        short curSample = toShort(buffer[i * 2], buffer[i * 2 + 1]);
                        if (curSample > maxAmplitude) { // Check amplitude
                            maxAmplitude = curSample;
                        }
                    }
                } else {
                    for (int i = 0; i < buffer.length; i++) {
                        if (buffer[i] > maxAmplitude) { // Check amplitude
                            maxAmplitude = buffer[i];
                        }
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
                Log.e(WavRecorder.class.getName(), "Error occured in updateListener, recording is aborted");
            }

        }

        @Override
        public void onMarkerReached(AudioRecord recorder) {
            // NOT USED
        }
    };

    /**
     * Converts a byte[2] to a short, in LITTLE_ENDIAN format
     */
    private short toShort(byte firstByte, byte secondByte) {
        // Masking the low byte stops sign extension, so bytes 0x34, 0x12 give 0x1234, and 0xFF,
        // 0xFF give -1.
        return (short) ((secondByte << 8) | (firstByte & 0xff));
    }

    /**
     * @return 是否有录音权限
     */
    public static boolean checkPermission(Context context) {
        // Returns false if no AudioRecord exists yet. On success the shared
        // AudioRecord is stopped, released and cleared, so no instance can record until reset.
        if (sharedRecord == null) {
            return false;
        }
        // True needs the shared record to be recording at the moment of the call, for example
        // after start; a record that exists but is not recording shows the dialog and returns
        // false without being released.
        if (sharedRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
        } else {
            new AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("经检测语音权限未开启，设置方法：三方手机管理(应用宝、360)->安全->权限管理程序->应用程序->勾选语音权限。或去设置中心找到应用设置权限")
                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                    .setPositiveButton("去设置", (dialog, which) -> {
                        dialog.dismiss();
                        Intent localIntent = new Intent();
                        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(localIntent);
                    })
                    .show();
            return false;
        }
        sharedRecord.stop();
        sharedRecord.release();
        sharedRecord = null;
        return true;
    }
}
