/*
 * Data-free event; its type alone is the signal, with nothing to read.
 */
package com.solmelio.gansu.dao.model.events;

public class ModifyPwdEvent {

    public ModifyPwdEvent() {
    }
}
