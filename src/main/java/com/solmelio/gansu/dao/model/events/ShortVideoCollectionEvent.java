package com.solmelio.gansu.dao.model.events;

public class ShortVideoCollectionEvent {

    public ShortVideoCollectionEvent() {
    }
}
