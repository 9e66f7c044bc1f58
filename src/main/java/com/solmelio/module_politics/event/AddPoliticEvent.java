/*
 * Carries a question type and a reply flag, both given through setters after the empty
 * constructor.
 */
package com.solmelio.module_politics.event;

public class AddPoliticEvent {
    private int type;
    private boolean isReply;

    public AddPoliticEvent() {
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setReply(boolean isReply) {
        this.isReply = isReply;
    }
}
