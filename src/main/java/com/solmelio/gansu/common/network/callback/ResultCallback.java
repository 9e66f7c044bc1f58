package com.solmelio.gansu.common.network.callback;

/**
 * Outcome of a ConcurrenceTask: onStart, then onSuccess or onError, then onComplete.
 */
public interface ResultCallback<T> {

    void onStart();

    void onError(Throwable exception);

    void onComplete();

    void onSuccess(T result);
}
