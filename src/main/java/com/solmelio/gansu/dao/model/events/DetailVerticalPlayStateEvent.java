/*
 * Immutable event carrying one int play-state type code to its receivers.
 */
package com.solmelio.gansu.dao.model.events;

public class DetailVerticalPlayStateEvent {
    private int type;

    public DetailVerticalPlayStateEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
