/*
 * Data-free event; receivers react to its type alone, reading no fields.
 */
package com.solmelio.gansu.dao.model.events;

public class ChangeTextSizeEvent {

    public ChangeTextSizeEvent() {
    }
}
