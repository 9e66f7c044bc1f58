/*
 * Data-free event; receivers act on its type alone, with no fields.
 */
package com.solmelio.gansu.dao.model.events;

public class ModifyUserInfoEvent {

    public ModifyUserInfoEvent() {
    }
}
