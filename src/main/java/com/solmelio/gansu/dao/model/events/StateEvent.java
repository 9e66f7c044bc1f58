/*
 * Mutable event built empty and filled through setters with an id, a praise count and a praise
 * state; unset ints stay 0 and the id stays null.
 */
package com.solmelio.gansu.dao.model.events;

public class StateEvent {
    private String id;
    private int praiseCount;
    private int praiseState;

    public StateEvent() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
    }
}
