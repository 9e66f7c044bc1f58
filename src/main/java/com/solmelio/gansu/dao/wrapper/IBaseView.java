package com.solmelio.gansu.dao.wrapper;

import com.solmelio.gansu.common.http.logic.BaseLogic;

/**
 * The view side of a wrapper contract. {@code logic} is null when the failure is not tied to a
 * request (an exception while handling a reply).
 */
public interface IBaseView<P> {

    /**
     * Presenters call this from their start method, so the view holds no presenter until start has
     * run.
     */
    void setPresenter(P presenter);

    <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg);
}
