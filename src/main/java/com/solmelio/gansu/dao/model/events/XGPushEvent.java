/*
 * Immutable event wrapping one NotifyMessage reference, which receivers read through getMessage.
 */
package com.solmelio.gansu.dao.model.events;

import com.solmelio.gansu.dao.model.others.NotifyMessage;

public class XGPushEvent {
    private NotifyMessage message;

    public XGPushEvent(NotifyMessage message) {
        this.message = message;
    }

    public NotifyMessage getMessage() {
        return message;
    }
}
