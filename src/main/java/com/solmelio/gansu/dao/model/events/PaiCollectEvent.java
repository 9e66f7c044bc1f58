/*
 * Event pairing an int state code with a media id, both set at construction.
 */
package com.solmelio.gansu.dao.model.events;

public class PaiCollectEvent {
    private int state;
    private String mediaId;

    public PaiCollectEvent(int state, String mediaId) {
        this.state = state;
        this.mediaId = mediaId;
    }
}
