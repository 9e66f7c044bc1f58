/*
 * Queues logic requests as Bundles, delivers them to ALogicService through a bound AIDL interface,
 * and routes the replies back to subclass hooks. requestData records each request in
 * requestingList, then either sends it at once or parks it in requestCache and binds.
 * onServiceConnected registers the reply callback under this presenter's key and flushes the
 * cache. Replies arrive on onReplayAidlInterface, hop to the main thread, and handleReply
 * dispatches them by type code to the final-result path or to the progress hooks.
 * requestWithoutIPC runs a logic class in-process through the same callback, and onStop cancels
 * outstanding requests before unbinding.
 */
package com.solmelio.gansu.dao.presenter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import com.solmelio.gansu.common.RemoteCallback;
import com.solmelio.gansu.common.RemoteRequestService;
import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.ALogicService;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.network.callback.ResultCallback;
import com.solmelio.gansu.common.network.transfer.TransferListeners;
import com.solmelio.gansu.common.utils.AnalyticsHelper;
import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.common.utils.ServiceUtils;
import com.solmelio.gansu.dao.logic.subscribe.DelFollowMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.FollowMediaLogic;
import com.solmelio.gansu.dao.model.events.MediaFollowEvent;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *
 * 1、requestBackGroundData()或requestData()时，在请求队列中扔进去一个bundle请求，首次请求会请求绑定服务，开始真正的请求
 * 将绑定的服务获取的binder保存在sendRequestAidl对象中。
 *  2、若已经绑定过server，则跳过绑定流程，直接走真正的请求流程
 */


public abstract class BasePresenter implements IBasePresenter {
    private final String TAG = getClass().getSimpleName();
    /**
     * 用于标识各个presenter的唯一标识
     */
    private final String className = String.valueOf(System.identityHashCode(this));

    /**
     * 服务是否已绑定
     */
    private boolean serviceBinded = false;
    /**
     * 用于aidl通信
     */
    private RemoteRequestService sendRequestAidl;
    /**
     * 请求列表的缓存
     */
    private List<Bundle> requestCache;
    /**
     * 当前正在请求的request列表的缓存
     */
    protected List<Bundle> requestingList;
    protected Context context;
    public int pageNum = 1;
    protected IBaseView iBaseView;
    /**
     * The last bundle run through requestWithoutIPC; ResponseCallback and the two progress
     * listeners write into it and re-dispatch it, so they only ever refer to the most recent
     * in-process request.
     */
    private Bundle bundle;
    public int pageSize = 10;
    public int total = 0;
    public boolean isDown;


    /**
     * Replies may come in on a binder thread, so each non-null bundle is re-emitted on the Android
     * main thread before handleReply runs; null bundles are dropped.
     */
    private RemoteCallback onReplayAidlInterface = new RemoteCallback.RemoteCallbackStub() {
        @Override
        public void onReply(final int type, final Bundle bundle) {
            if (bundle == null) {
                return;
            }
            Observable.create(new ObservableOnSubscribe<Bundle>() {
                @Override
                public void subscribe(ObservableEmitter<Bundle> e) throws Exception {
                    e.onNext(bundle);
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bundle>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Bundle bundle) {
                    BasePresenter.this.handleReply(type, bundle);
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        }
    };
    private ServiceConnection connection = new ServiceConnection() {
        /**
         * 首次绑定服务时调用
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // Guards against a repeated connection callback registering again and re-sending
                // the cache.
                if (serviceBinded) {
                    return;
                }
                // The callback is registered before the cache is flushed, so replies to the
                // flushed requests have a receiver.
                sendRequestAidl = RemoteRequestService.RemoteRequestStub.asInterface(service);
                sendRequestAidl.register(onReplayAidlInterface, className);
                serviceBinded = true;

                //发送请求等待列表中的请求
                for (Bundle bundle : requestCache) {
                    sendRequest(bundle, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            try {
                // The flag is cleared first, so later requestData calls queue and rebind even if
                // unregister throws.
                serviceBinded = false;
                sendRequestAidl.unregister(onReplayAidlInterface);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        }
    };


    /**
     * requestCache must exist before onStart, because the connection flushes it; binding starts as
     * soon as the presenter is built.
     */
    public BasePresenter(Context context, IBaseView iBaseView) {
        this.context = context;
        requestCache = new ArrayList<>();
        this.iBaseView = iBaseView;
        //绑定service组件
        onStart(context);
    }

    protected BasePresenter(Context context) {
        this(context, null);
    }


    /**
     * 返回消息
     */
    private void handleReply(int type, Bundle bundle) {
        // Sets the app class loader so that Parcelables in the bundle can be unmarshalled.
        bundle.setClassLoader(context.getClassLoader());
        String requestLogicName = bundle.getString("request_logic");
        // 130 is a final result; 131 to 133 are OSS progress, failure and success; 134 and 135
        // carry download and upload progress; any other code is only logged.
        switch (type) {
            case 130:
                handleReply(bundle);
                requestCache.remove(bundle);
                break;
            case 131:
                handleOssProcess(requestLogicName, bundle.getLong("currentSize"), bundle.getLong(
                        "totalSize"));
                break;

            case 132:
                handleOssFailed(requestLogicName);
                break;

            case 133:
                handleOssSuccess(requestLogicName);
                break;
            case 134:
                handleDownloadProcess(requestLogicName, bundle.getLong("download_currentSize"), bundle.getLong
                        ("download_totalSize"), bundle.getBoolean("download_result"));
                break;
            case 135:
                handleUploadProcess(requestLogicName, bundle.getLong("upload_currentSize"), bundle.getLong
                        ("upload_totalSize"), bundle.getBoolean("upload_result"));
                break;
            default:
                AnalyticsHelper.logDebug(TAG + " handleMessage type default, nothing to do.");
                break;
        }
    }

    /**
     * Empty hook; subclasses override it to receive code 134 download progress.
     */
    protected void handleDownloadProcess(String clazz, long current, long total, boolean result) {
    }

    /**
     * 准备发送
     */
    private void sendRequest(Bundle logicRequestBundle, boolean isCancelRequest) {
        try {
            // Writes the sender key and cancel flag into the caller's bundle in place; a
            // RemoteException is only logged and the request is not queued again.
            logicRequestBundle.putString("presenter", className);
            logicRequestBundle.putBoolean("is_cancel_request", isCancelRequest);
            sendRequestAidl.send(logicRequestBundle);
        } catch (RemoteException e) {
            AnalyticsHelper.logError(TAG + " send msg to remote process exception");
        }
    }

    /**
     * Puts params under the default key logic_param_key, which is also where handleReply(Bundle)
     * reads follow parameters from.
     */
    protected <P extends Parcelable> void request(P params, Class logicClass) {
        request(params, "logic_param_key", logicClass);
    }

    protected <P extends Parcelable> void request(P params, String key, Class logicClass) {
        Bundle bundle = new Bundle();
        // Params are left out when null or when the key is empty, so request(Class) sends only the
        // logic name.
        if (params != null && !TextUtils.isEmpty(key)) {
            bundle.putParcelable(key, params);
        }
        bundle.putString("request_logic", logicClass.getName());
        requestData(bundle);
    }

    protected void request(Class logicClass) {
        request(null, null, logicClass);
    }


    /**
     * Compares a reply's request_logic string with a class's fully qualified name; a null name
     * gives false.
     */
    protected boolean equalClass(String className, Class logicClass) {
        return TextUtils.equals(className, logicClass.getName());
    }

    /**
     * 发送
     */
    protected void requestBackGroundData(Bundle requestBundle) {

        // The service is started explicitly before binding, so it keeps running after this
        // presenter unbinds.
        AppContextHolder.getContext().startService(new Intent(AppContextHolder.getContext(), ALogicService.class));
        requestData(requestBundle);
    }

    protected void requestData(Bundle bundle) {
        if (requestingList == null) {
            requestingList = new ArrayList<>();
        }
        // Every request is tracked here, whether it is sent now or queued, so onStop can cancel
        // it.
        requestingList.add(bundle);
        //若service已经绑定，并且服务存活。
        if (serviceBinded && ServiceUtils.isServiceRunning(context, ALogicService.class.getName())) {
            sendRequest(bundle, false);
        } else {
            //未绑定则绑定服务，并添加请求队列
            requestCache.add(bundle);
            // Clearing the flag lets onStart call bindService again, so a service that died while
            // marked bound is rebound; the bundle waits in requestCache until onServiceConnected
            // flushes it.
            serviceBinded = false;
            //  绑定服务
            onStart(context);
        }
    }

    /**
     * 无需启动IPC直接发送请求
     */
    protected void requestWithoutIPC(Bundle requestBundle) {
        try {
            // Kept for ResponseCallback and the progress listeners, which write their results into
            // this same bundle.
            this.bundle = requestBundle;
            ClassLoader classLoader = getClass().getClassLoader();
            requestBundle.setClassLoader(classLoader);

            String logicName = requestBundle.getString("request_logic");
            // The logic class is looked up by name and must declare a (Context,
            // RemoteCallbackList, Bundle) constructor; any failure from here on is caught and only
            // logged.
            Constructor<?> constructor = Class.forName(logicName).getDeclaredConstructor(Context.class,
                    RemoteCallbackList.class, Bundle.class);
            constructor.setAccessible(true);
            // Runs the logic in-process via its (Context, RemoteCallbackList, Bundle) constructor.
            // The list holds this presenter's own callback, so the reply comes back as a service
            // reply would, and the request is tracked like one.
            RemoteCallbackList<RemoteCallback> callbackList = new RemoteCallbackList<>();
            callbackList.register(onReplayAidlInterface, className);
            requestBundle.putString("presenter", className);
            if (requestingList == null) {
                requestingList = new ArrayList<>();
            }
            requestingList.add(requestBundle);
            // The request is recorded before the logic runs, so a reply delivered during
            // invokeLogic still finds and removes it.
            BaseLogic baseLogic = (BaseLogic) constructor.newInstance(context, callbackList, requestBundle);

            baseLogic.setDownloadProcessCallback(downloadProcessCallback);
            baseLogic.setUploadProcessCallback(uploadProcessCallback);
            if (baseLogic != null) {
                // A bundle flagged is_cancel_request cancels the logic's task instead of starting
                // it.
                if (requestBundle.getBoolean("is_cancel_request")) {
                    baseLogic.cancelTask();
                } else {
                    baseLogic.invokeLogic();
                }
            }
        } catch (Exception e) {
            AnalyticsHelper.logError(TAG + " send msg to remote process exception");
        }

    }

    /**
     * On success it stores the result, which must be Parcelable, as "ret" in the last
     * requestWithoutIPC bundle and dispatches it as a final result (130); start, error and
     * completion are ignored.
     */
    public class ResponseCallback<T> implements ResultCallback<T> {

        @Override
        public void onStart() {

        }

        @Override
        public void onError(Throwable exception) {

        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSuccess(T result) {
            bundle.putParcelable("ret", (Parcelable) result);
            handleReply(130, bundle);
        }
    }


    /**
     * If requestingList is null or empty, the reply is dropped and never reaches handleReplyData.
     */
    private void handleReply(Bundle bundle) {
        bundle.setClassLoader(context.getClassLoader());
        if (requestingList != null && !requestingList.isEmpty()) {
            Iterator<Bundle> it = requestingList.iterator();
            String logic = bundle.getString("request_logic");
            while (it.hasNext()) {
                Bundle b = it.next();
                // A single reply clears all queued requests of the same logic class.
                if (b.getString("request_logic").equalsIgnoreCase(logic)) {
                    it.remove();
                }
            }
            //  如果是订阅，取消订阅的回调
            try {
                // Follow and unfollow events are posted with state 1 and 0.
                if (TextUtils.equals(logic, FollowMediaLogic.class.getName())) {
                    // A missing or differently typed param throws into the catch below, so
                    // handleReplyData still runs.
                    FollowMediaParams p = (FollowMediaParams) bundle.getParcelable("logic_param_key");
                    EventBus.getDefault().post(new MediaFollowEvent(p.getMediaId(), 1));
                } else if (TextUtils.equals(logic, DelFollowMediaLogic.class.getName())) {
                    FollowMediaParams p = (FollowMediaParams) bundle.getParcelable("logic_param_key");
                    EventBus.getDefault().post(new MediaFollowEvent(p.getMediaId(), 0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            handleReplyData(bundle);
        }
    }

    public int getTotal() {
        return total;
    }

    /**
     * A null response reports code 500; an unsuccessful one reports _responseCode when status is
     * 200 and status otherwise. For example, status 200 with _responseCode 1002 reports 1002, and
     * status 404 reports 404.
     */
    protected void handleReplyData(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(context.getClassLoader());
            String logicName = bundle.getString("request_logic");
            BaseResponse response = (BaseResponse) bundle.getParcelable("ret");
            try {
                // An unknown logic name throws here and is reported with the exception's hash as
                // the code.
                Class clazz = Class.forName(logicName);
                if (response == null && iBaseView != null) {
                    iBaseView.handleError(clazz, 500, logicName.toString() + " " +
                            "parse error");
                } else if (!response._success && iBaseView != null) {
                    iBaseView.handleError(clazz, response.status == 200 ? response._responseCode : response
                            .status, response._response);
                } else {
                    // With no view attached, unsuccessful responses also reach this branch, so
                    // subclasses should check _success.
                    this.handleReply(logicName, response);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (iBaseView != null) {
                    iBaseView.handleError(null, e.hashCode(), e.getMessage());
                }
            }
        }
    }

    /**
     * Subclass hook for replies, keyed by the logic class name.
     */
    protected abstract <T extends BaseResponse> void handleReply(String logic, T response);

    /**
     * Empty hooks for OSS progress, failure and success (codes 131 to 133).
     */
    protected void handleOssProcess(String request, long currentPosition, long length) {

    }

    protected void handleOssFailed(String request) {

    }

    protected void handleOssSuccess(String request) {

    }

    public boolean isDown() {
        return isDown;
    }

    public void setDown(boolean down) {
        isDown = down;
    }

    /**
     * serviceBinded stays false until onServiceConnected, so calls made before the connection
     * arrives call bindService again.
     */
    protected void onStart(Context context) {
        if (!serviceBinded && context != null) {
            context.bindService(new Intent(context, ALogicService.class), connection, Context
                    .BIND_AUTO_CREATE);
        }
    }

    /**
     * The order is unregister, then send cancels for pending requests, then unbind. Any exception
     * aborts the remaining steps.
     */
    protected void onStop(Context context) {
        //解绑之后，处理缓存
        try {
            if (sendRequestAidl != null) {
                sendRequestAidl.unregister(onReplayAidlInterface);
            }
            if (requestingList != null && !requestingList.isEmpty()) {
                for (Bundle bundle : requestingList) {
                    if (sendRequestAidl != null) {
                        // Cancels go out only when a stub exists; the list is cleared either way.
                        sendRequest(bundle, true);
                    }
                }
                requestingList.clear();
            }
            context.unbindService(connection);
            // Reset so that the next requestData or onStart binds again; bundles still waiting in
            // requestCache are discarded.
            serviceBinded = false;
            requestCache.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void handleUploadProcess(String clazz, long current, long total, boolean result) {
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Writes download progress into the last requestWithoutIPC bundle and dispatches it as code
     * 134 on the calling thread, without the main-thread hop used for service replies.
     */
    public TransferListeners.DownloadListeners.DownloadProcessListener downloadProcessCallback = new TransferListeners.DownloadListeners.DownloadProcessListener() {

        @Override
        public void onProgress(long progress, long total, boolean checkMd5) {
            bundle.putLong("download_currentSize", progress);
            bundle.putLong("download_totalSize", total);
            bundle.putBoolean("download_result", checkMd5);
            handleReply(134, bundle);
        }
    };

    /**
     * Same as the download listener, but for upload progress, dispatched as code 135.
     */
    public TransferListeners.UploadListeners.ProgressCallback uploadProcessCallback = new TransferListeners
            .UploadListeners.ProgressCallback() {

        @Override
        public void onProgress(long currentSize, long totalSize, boolean isSuccess) {
            bundle.putLong("upload_currentSize", currentSize);
            bundle.putLong("upload_totalSize", totalSize);
            bundle.putBoolean("upload_result", isSuccess);
            handleReply(135, bundle);
        }
    };

}
