/*
 * Immutable event carrying one user id string, readable through its getter.
 */
package com.solmelio.gansu.dao.model.events;

public class RefreshUserInfoEvent {
    private String userId;

    public RefreshUserInfoEvent(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
