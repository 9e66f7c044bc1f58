package com.solmelio.gansu.dao.model.events;

public class LoginSuccessEvent {

    public LoginSuccessEvent() {
    }
}
