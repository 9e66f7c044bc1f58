/*
 * Immutable event passing one openid string, set at construction, to its receivers.
 */
package com.solmelio.gansu.dao.model.events;

public class AuthEvent {
    private String openid;

    public AuthEvent(String openid) {
        this.openid = openid;
    }

    public String getOpenid() {
        return openid;
    }
}
