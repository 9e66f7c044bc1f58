/*
 * Event pairing an event id with a user id, both set at construction.
 */
package com.solmelio.gansu.dao.model.events;

public class EntryUserIdEvent {
    private String eventId;
    private String userId;

    public EntryUserIdEvent(String eventId, String userId) {
        this.eventId = eventId;
        this.userId = userId;
    }
}
