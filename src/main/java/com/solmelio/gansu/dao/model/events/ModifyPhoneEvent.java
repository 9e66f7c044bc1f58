package com.solmelio.gansu.dao.model.events;

public class ModifyPhoneEvent {

    public ModifyPhoneEvent() {
    }
}
