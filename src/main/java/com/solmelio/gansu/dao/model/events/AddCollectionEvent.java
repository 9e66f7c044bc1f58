/*
 * A data-free event whose type alone is the message to its receivers.
 */
package com.solmelio.gansu.dao.model.events;

public class AddCollectionEvent {

    public AddCollectionEvent() {
    }
}
