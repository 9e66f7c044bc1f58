/*
 * Event naming one item by its id, which is fixed at construction.
 */
package com.solmelio.gansu.dao.model.events;

public class PublishSuccessEvent {
    private String id;

    public PublishSuccessEvent(String id) {
        this.id = id;
    }
}
