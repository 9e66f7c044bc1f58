/*
 * Event pairing an isRefresh flag with an int type code, both fixed at construction.
 */
package com.solmelio.gansu.dao.model.events;

public class RefreshOrMoreEvent {
    private boolean isRefresh;
    private int type;

    public RefreshOrMoreEvent(boolean isRefresh, int type) {
        this.isRefresh = isRefresh;
        this.type = type;
    }
}
