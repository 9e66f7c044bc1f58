package com.solmelio.gansu.dao.model.events;

public class PaiPraiseStateEvent {

    public PaiPraiseStateEvent() {
    }
}
