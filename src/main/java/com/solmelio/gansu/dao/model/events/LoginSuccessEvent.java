/*
 * Event with an optional user id; the no-arg constructor leaves it null.
 */
package com.solmelio.gansu.dao.model.events;

public class LoginSuccessEvent {
    private String userId;

    public LoginSuccessEvent() {
    }

    public LoginSuccessEvent(String userId) {
        this.userId = userId;
    }
}
