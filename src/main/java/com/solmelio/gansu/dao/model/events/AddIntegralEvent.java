/*
 * Immutable event carrying a content id, an int type and an optionType rule selector; all three
 * are fixed once in the constructor and only read afterwards.
 */
package com.solmelio.gansu.dao.model.events;

/**
 * Asks MainActivity to award points; optionType selects the rule.
 */
public class AddIntegralEvent {
    private String id;
    private int type;
    private int optionType;

    public AddIntegralEvent(String id, int type, int optionType) {
        this.id = id;
        this.type = type;
        this.optionType = optionType;
    }

    public String getId() {
        return id;
    }

    public int getOptionType() {
        return optionType;
    }
}
