package com.solmelio.gansu.dao.model.events;

public class PublishSuccessEvent {

    public PublishSuccessEvent() {
    }
}
