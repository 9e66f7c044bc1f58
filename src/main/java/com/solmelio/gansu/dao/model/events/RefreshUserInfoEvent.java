package com.solmelio.gansu.dao.model.events;

public class RefreshUserInfoEvent {

    public RefreshUserInfoEvent() {
    }
}
