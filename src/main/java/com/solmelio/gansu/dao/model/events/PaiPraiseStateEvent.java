/*
 * Event carrying an item id with its praise state code and praise count, all fixed at
 * construction.
 */
package com.solmelio.gansu.dao.model.events;

public class PaiPraiseStateEvent {
    private int state;
    private String id;
    private int praiseCount;

    public PaiPraiseStateEvent(int state, String id, int praiseCount) {
        this.state = state;
        this.id = id;
        this.praiseCount = praiseCount;
    }
}
