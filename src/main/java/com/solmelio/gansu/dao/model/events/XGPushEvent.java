package com.solmelio.gansu.dao.model.events;

public class XGPushEvent {

    public XGPushEvent() {
    }
}
