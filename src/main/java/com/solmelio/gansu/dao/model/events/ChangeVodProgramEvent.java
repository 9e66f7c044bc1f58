package com.solmelio.gansu.dao.model.events;

public class ChangeVodProgramEvent {

    public ChangeVodProgramEvent() {
    }
}
