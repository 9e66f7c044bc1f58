/*
 * Event holding the id of one item, fixed once at construction.
 */
package com.solmelio.gansu.dao.model.events;

public class CancelCollectionEvent {
    private String id;

    public CancelCollectionEvent(String id) {
        this.id = id;
    }
}
