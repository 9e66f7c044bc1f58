package com.solmelio.gansu.common.executor.task.base;

import com.solmelio.gansu.common.network.callback.ResultCallback;

/**
 * One blocking job of a logic class, run on BaseLogic's executor. {@link #call()} returns the
 * result (a BaseResponse) that goes to the callback; a cancelled task reports nothing.
 */
public abstract class ConcurrenceTask<T> implements Runnable {

    private final ResultCallback<T> callback;
    private volatile boolean cancelled;

    public ConcurrenceTask(ResultCallback<T> callback) {
        this.callback = callback;
    }

    public abstract Object call();

    public void cancel() {
        cancelled = true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        // A task cancelled before it starts calls nothing, not even onStart or onComplete.
        if (cancelled) {
            return;
        }
        callback.onStart();
        try {
            Object result = call();
            // A task cancelled during call() drops its result.
            if (!cancelled) {
                // The cast is unchecked. An exception thrown inside onSuccess is caught below and
                // reported through onError.
                callback.onSuccess((T) result);
            }
        } catch (Exception e) {
            if (!cancelled) {
                callback.onError(e);
            }
        }
        // Runs after success, error or cancel during call() alike. Only Exception is caught, so an
        // Error skips it.
        callback.onComplete();
    }
}
