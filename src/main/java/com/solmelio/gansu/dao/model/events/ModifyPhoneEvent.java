/*
 * Immutable event carrying one phone number string, set once at construction.
 */
package com.solmelio.gansu.dao.model.events;

public class ModifyPhoneEvent {
    private String phoneNum;

    public ModifyPhoneEvent(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }
}
