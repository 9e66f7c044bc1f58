/*
 * Data-free event; only its type carries meaning for the receivers.
 */
package com.solmelio.gansu.dao.model.events;

public class ServiceRefreshEvent {

    public ServiceRefreshEvent() {
    }
}
