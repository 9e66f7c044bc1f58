package com.solmelio.gansu.dao.model.events;

public class AuthEvent {

    public AuthEvent() {
    }
}
