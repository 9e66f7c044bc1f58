package com.solmelio.gansu.dao.model.events;

public class ChangeProgramEvent {

    public ChangeProgramEvent() {
    }
}
