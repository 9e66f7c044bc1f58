package com.solmelio.gansu.core.listener;

/**
 * Playback progress of a player: percentages of played and buffered, then position and length in
 * milliseconds.
 */
public interface VideoProgressListener {

    /**
     * An int of milliseconds caps a length at 2,147,483,647 ms, about 24.8 days.
     */
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
