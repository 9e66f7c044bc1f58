package com.solmelio.gansu.dao.wrapper;

/**
 * The presenter side of a wrapper contract: start binds the logic service, stop unbinds it.
 */
public interface IBasePresenter {

    /**
     * Each presenter also hands itself to its view here.
     */
    void start();

    void stop();
}
