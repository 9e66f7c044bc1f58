package com.solmelio.gansu.common.network.callback;

/**
 * Outcome of a ConcurrenceTask: onStart2, then onSuccess or onError2, then onComplete2.
 */
public interface ResultCallback<T> {

    void onStart2();

    void onError2(Throwable exception);

    void onComplete2();

    void onSuccess(T result);
}
