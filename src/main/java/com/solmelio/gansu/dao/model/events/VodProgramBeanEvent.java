package com.solmelio.gansu.dao.model.events;

public class VodProgramBeanEvent {

    public VodProgramBeanEvent() {
    }
}
