/*
 * Data-free event; receivers react to its type alone, with nothing to read.
 */
package com.solmelio.gansu.dao.model.events;

public class RefreshEvent {

    public RefreshEvent() {
    }
}
