/*
 * Each logic instance holds one request bundle and sends replies back on that same bundle. Replies
 * go through either a Messenger or the service's shared callback list, chosen by the constructor
 * used. fireConcurrenceTask records the task in a static map keyed by presenter and logic name and
 * runs it on a static pool of four daemon threads. cancelTask uses that map to stop the task's
 * reply. The default result callback and both progress callbacks write into the bundle and call
 * reply.
 */
package com.solmelio.gansu.common.http.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import com.solmelio.gansu.common.RemoteCallback;
import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.network.callback.ResultCallback;
import com.solmelio.gansu.common.network.transfer.TransferListeners;
import com.solmelio.gansu.common.utils.AnalyticsHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One request of a presenter, built by ALogicService from the request bundle. invokeLogic() hands
 * its blocking work to {@link #fireConcurrenceTask}, which runs it on a shared pool of worker
 * threads; the result goes back in the same bundle under "ret" as reply type 130 to the callback
 * registered for the bundle's "presenter", or through the Messenger. Download progress is type 134,
 * upload progress type 135.
 */
public abstract class BaseLogic {

    private static final AtomicInteger THREADS = new AtomicInteger();
    /**
     * Four threads shared by all logic instances, named logic-1, logic-2 and so on; as daemons
     * they do not keep the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "logic-" + THREADS.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    });
    /**
     * Running tasks by presenter and logic name, so that a cancel request reaches them.
     */
    private static final Map<String, ConcurrenceTask> RUNNING = new ConcurrentHashMap<>();

    protected Context context;
    /**
     * The request bundle doubles as the reply, so a reply carries the original keys plus "ret" or
     * the progress values.
     */
    private final Bundle bundle;
    private RemoteCallbackList<RemoteCallback> callbackList;
    private Messenger messenger;

    protected ResultCallback defaultCallBack = new ResultCallback<Object>() {
        @Override
        public void onStart() {
        }

        @Override
        public void onError(Throwable exception) {
            // No "ret" in the reply: the presenter reports it as a parse error (500).
            AnalyticsHelper.logError(getClass().getName() + " " + exception);
            reply(130);
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onSuccess(Object result) {
            // A result that is not Parcelable throws here; ConcurrenceTask catches it and calls
            // onError, so the reply goes out without "ret".
            bundle.putParcelable("ret", (Parcelable) result);
            reply(130);
        }
    };

    protected TransferListeners.UploadListeners.ProgressCallback uploadProcessCallback =
            new TransferListeners.UploadListeners.ProgressCallback() {
                // Each call overwrites the same three keys and sends type 135, so the receiver
                // sees only the latest values.
                @Override
                public void onProgress(long current, long total, boolean isSuccess) {
                    bundle.putLong("upload_currentSize", current);
                    bundle.putLong("upload_totalSize", total);
                    bundle.putBoolean("upload_result", isSuccess);
                    reply(135);
                }
            };

    protected TransferListeners.DownloadListeners.DownloadProcessListener downloadProcessCallback =
            new TransferListeners.DownloadListeners.DownloadProcessListener() {
                @Override
                public void onProgress(long progress, long total, boolean checkMd5) {
                    bundle.putLong("download_currentSize", progress);
                    bundle.putLong("download_totalSize", total);
                    bundle.putBoolean("download_result", checkMd5);
                    reply(134);
                }
            };

    /**
     * With a Messenger, callbackList stays null and every reply goes through messenger.send.
     */
    public BaseLogic(Context context, Messenger messenger, Bundle bundle) {
        this.context = context;
        this.messenger = messenger;
        this.bundle = bundle;
    }

    /**
     * The form ALogicService calls; replies are broadcast to the callbacks whose cookie matches
     * the bundle's presenter.
     */
    public BaseLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        this.context = context;
        this.callbackList = callbackList;
        this.bundle = bundle;
    }

    public abstract void invokeLogic();

    protected Parcelable getCommonParams() {
        // Returns null when the presenter sent no params under this key.
        return bundle.getParcelable("logic_param_key");
    }

    public void setDownloadProcessCallback(TransferListeners.DownloadListeners.DownloadProcessListener callback) {
        // Replacing a callback means progress of that kind no longer produces reply type 134
        // unless the new callback sends it.
        this.downloadProcessCallback = callback;
    }

    public void setUploadProcessCallback(TransferListeners.UploadListeners.ProgressCallback callback) {
        this.uploadProcessCallback = callback;
    }

    protected void fireConcurrenceTask(final ConcurrenceTask task) {
        final String key = taskKey();
        // The entry is added before execute, so a cancel that arrives while the task waits in the
        // queue still finds it; ConcurrenceTask.run then returns without starting.
        RUNNING.put(key, task);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                task.run();
                // The two-argument remove deletes the entry only if it still maps to this task, so
                // a newer request under the same key keeps its entry.
                RUNNING.remove(key, task);
            }
        });
    }

    /**
     * Cancels the running task of the same presenter and logic: it sends no reply.
     */
    public void cancelTask() {
        // A finished task is no longer in the map and nothing happens. A cancelled one may already
        // have called onStart, but it sends neither success nor error, so there is no type 130
        // reply.
        ConcurrenceTask task = RUNNING.remove(taskKey());
        if (task != null) {
            task.cancel();
        }
    }

    private String taskKey() {
        // For presenter "P" and logic "a.b.L" the key is "P/a.b.L"; a missing presenter gives
        // "null/a.b.L".
        return bundle.getString("presenter") + "/" + bundle.getString("request_logic");
    }

    private void reply(int type) {
        try {
            if (messenger != null) {
                // The reply type becomes the message's what, and the whole bundle becomes its
                // data.
                Message message = Message.obtain(null, type);
                message.setData(bundle);
                messenger.send(message);
                return;
            }
            String presenter = bundle.getString("presenter");
            // RemoteCallbackList allows only one broadcast at a time, and several pool threads can
            // reply at once through the shared list, so they take turns here.
            synchronized (callbackList) {
                int count = callbackList.beginBroadcast();
                try {
                    for (int i = 0; i < count; i++) {
                        // TextUtils.equals treats two nulls as equal, so a null presenter reaches
                        // callbacks that were registered with a null name.
                        if (TextUtils.equals(presenter, (String) callbackList.getBroadcastCookie(i))) {
                            callbackList.getBroadcastItem(i).onReply(type, bundle);
                        }
                    }
                } finally {
                    // Runs even when onReply throws, so the list is ready for the next broadcast.
                    callbackList.finishBroadcast();
                }
            }
        } catch (RemoteException e) {
            // A RemoteException ends the loop, so matching callbacks after the failing one do not
            // get this reply; there is no retry.
            AnalyticsHelper.logError(getClass().getName() + " reply failed " + e);
        }
    }
}
