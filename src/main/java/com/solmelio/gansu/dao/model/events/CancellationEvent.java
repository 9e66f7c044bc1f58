/*
 * Data-free event; its type alone signals receivers, with nothing to read.
 */
package com.solmelio.gansu.dao.model.events;

public class CancellationEvent {

    public CancellationEvent() {
    }
}
