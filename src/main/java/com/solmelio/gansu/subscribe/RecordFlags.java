package com.solmelio.gansu.subscribe;

/**
 * Which recorder modules the build carries: the Aliyun one ("/al/RecordAudioActivity") or the
 * Tencent one ("/tx/RecordAudioActivity"). Neither module is part of this build.
 */
public final class RecordFlags {

    /**
     * Compile-time constants, so branches tested on them are dropped from the build.
     */
    public static final boolean alRecordEnabled = false;
    public static final boolean txRecordEnabled = false;

    private RecordFlags() {
    }
}
