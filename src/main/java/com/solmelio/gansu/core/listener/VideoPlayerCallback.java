package com.solmelio.gansu.core.listener;

/**
 * A player told of connection changes by NetworkMonitor: 1 no network, 2 Wi-Fi, 3 mobile data.
 */
public interface VideoPlayerCallback {

    /**
     * NetworkMonitor's receiver calls this on the main thread, with 1, 2 or 3.
     */
    void onNetworkStateChanged(int state);
}
