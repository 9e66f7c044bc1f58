package com.solmelio.gansu.dao.model.events;

public class RegisterSuccessEvent {

    public RegisterSuccessEvent() {
    }
}
