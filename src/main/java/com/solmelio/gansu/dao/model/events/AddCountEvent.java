package com.solmelio.gansu.dao.model.events;

/**
 * Asks MainActivity to count a read (optionType 0) or a share (1) of one content item.
 */
public class AddCountEvent {
    private String id;
    private int type;
    private int optionType;

    /**
     * All three values are fixed here; the event has no setters.
     */
    public AddCountEvent(String id, int type, int optionType) {
        this.id = id;
        this.type = type;
        this.optionType = optionType;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getOptionType() {
        return optionType;
    }
}
