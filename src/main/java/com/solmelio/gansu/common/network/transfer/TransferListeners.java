package com.solmelio.gansu.common.network.transfer;

/**
 * Progress listeners for uploads and downloads.
 */
public class TransferListeners {

    public static class UploadListeners {

        public interface ProgressCallback {
            void onProgress(long current, long total, boolean isSuccess);
        }
    }

    public static class DownloadListeners {

        public interface DownloadProcessListener {
            void onProgress(long progress, long total, boolean checkMd5);
        }
    }
}
