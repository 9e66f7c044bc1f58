package com.solmelio.gansu.core.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.solmelio.gansu.common.utils.NetworkUtil;
import com.solmelio.gansu.core.listener.VideoPlayerCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the registered players when the connection changes: 1 no network, 2 Wi-Fi (or another
 * unmetered link), 3 mobile data. Listening starts with the first registration and ends with
 * stop(), which also forgets the players.
 */
public class NetworkMonitor {

    private static NetworkMonitor instance;

    private final Context context;
    private final List<VideoPlayerCallback> callbacks = new CopyOnWriteArrayList<>();
    private BroadcastReceiver receiver;

    private NetworkMonitor(Context context) {
        this.context = context;
    }

    public static synchronized NetworkMonitor get(Context context) {
        if (instance == null) {
            // Keeps the application context, so the long-lived singleton holds no activity alive.
            instance = new NetworkMonitor(context.getApplicationContext());
        }
        return instance;
    }

    public NetworkMonitor getMonitor() {
        return this;
    }

    public synchronized void register(VideoPlayerCallback callback) {
        callbacks.add(callback);
        // There is only ever one receiver; later registrations just join the list.
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    // The sticky broadcast delivered on registering is the current state, not a change.
                    if (isInitialStickyBroadcast()) {
                        return;
                    }
                    NetworkUtil.NetworkType type = NetworkUtil.getNetworkType(c);
                    // Any type that is neither none nor mobile counts as Wi-Fi and is reported as
                    // 2.
                    int state = type == NetworkUtil.NetworkType.NONE ? 1 : type == NetworkUtil.NetworkType.MOBILE ? 3 : 2;
                    // The loop runs over a snapshot, so a register call during it, from a callback
                    // or another thread, does not disturb it.
                    for (VideoPlayerCallback cb : callbacks) {
                        cb.onNetworkStateChanged(state);
                    }
                }
            };
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public synchronized void stop() {
        if (receiver != null) {
            // Unregistering twice would throw, hence the null check and the reset. After stop, the
            // next register starts listening again.
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        callbacks.clear();
    }
}
