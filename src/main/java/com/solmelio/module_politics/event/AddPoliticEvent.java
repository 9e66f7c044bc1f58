package com.solmelio.module_politics.event;

public class AddPoliticEvent {

    public AddPoliticEvent() {
    }
}
