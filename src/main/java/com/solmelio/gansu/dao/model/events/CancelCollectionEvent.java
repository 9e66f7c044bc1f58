package com.solmelio.gansu.dao.model.events;

public class CancelCollectionEvent {

    public CancelCollectionEvent() {
    }
}
