package com.solmelio.gansu.dao.model.events;

public class ShortVideoPraiseEvent {

    public ShortVideoPraiseEvent() {
    }
}
