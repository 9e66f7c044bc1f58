/*
 * Declares the callbacks a player fires when it is ready, resumed, paused and released.
 */
package com.solmelio.gansu.core.widget.media;

public interface PlayerCallback {

    void onPlayerReady();

    void onPlayerResume();

    void onPlayerPause();

    void onPlayerRelease();
}
