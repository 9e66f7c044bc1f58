/*
 * A bound service whose binder is the only entry point for presenters. send builds a new logic
 * object for every bundle by reflection and runs or cancels it. register adds a presenter's
 * callback with its name as the cookie. The callback list is shared by every logic, which
 * broadcasts replies on it.
 */
package com.solmelio.gansu.common.http.logic;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.RemoteCallback;
import com.solmelio.gansu.common.RemoteRequestService;
import com.solmelio.gansu.common.utils.AnalyticsHelper;

import java.lang.reflect.Constructor;

/**
 * Runs the presenters' requests. Each bundle names its logic class under "request_logic"; the
 * logic is built with (Context, RemoteCallbackList, Bundle) and then invoked or, for
 * "is_cancel_request", cancelled. Replies go to the callback registered under the bundle's
 * "presenter".
 */
public class ALogicService extends Service {

    /**
     * One list for the whole service; each entry's cookie is the presenter name that
     * BaseLogic.reply compares against.
     */
    private final RemoteCallbackList<RemoteCallback> callbacks = new RemoteCallbackList<>();

    private final RemoteRequestService.RemoteRequestStub binder = new RemoteRequestService.RemoteRequestStub() {
        @Override
        public void send(Bundle bundle) {
            // Without this class loader, parcelables in the bundle, such as the request params,
            // could not be rebuilt with the app's classes.
            bundle.setClassLoader(getClassLoader());
            String logicName = bundle.getString("request_logic");
            try {
                // The logic class must declare exactly this constructor; BaseLogic's Messenger
                // constructor is not reached from here.
                Constructor<?> constructor = Class.forName(logicName)
                        .getDeclaredConstructor(Context.class, RemoteCallbackList.class, Bundle.class);
                constructor.setAccessible(true);
                BaseLogic logic = (BaseLogic) constructor.newInstance(ALogicService.this, callbacks, bundle);
                // A cancel builds a new logic instance only to compute the same presenter/logic
                // key, which finds the task that is still running.
                if (bundle.getBoolean("is_cancel_request")) {
                    logic.cancelTask();
                } else {
                    logic.invokeLogic();
                }
            } catch (Exception e) {
                // A missing name or class, a missing constructor or an exception thrown from
                // invokeLogic are all logged, and no reply is sent.
                AnalyticsHelper.logError("ALogicService cannot run " + logicName + ": " + e);
            }
        }

        @Override
        public void register(RemoteCallback callback, String presenter) {
            // The presenter string becomes the cookie, so only replies for that presenter reach
            // this callback.
            callbacks.register(callback, presenter);
        }

        @Override
        public void unregister(RemoteCallback callback) {
            callbacks.unregister(callback);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
