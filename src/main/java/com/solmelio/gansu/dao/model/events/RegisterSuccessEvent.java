/*
 * Event holding one phone string, which is set once at construction.
 */
package com.solmelio.gansu.dao.model.events;

public class RegisterSuccessEvent {
    private String phone;

    public RegisterSuccessEvent(String phone) {
        this.phone = phone;
    }
}
