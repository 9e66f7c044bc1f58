/*
 * Event reporting a media id and its subscribe state as an int.
 */
package com.solmelio.gansu.dao.model.events;

public class MediaFollowEvent {
    private String mediaId;
    private int isSubscribe;
    private int position;

    /**
     * This form leaves position at the int default 0, the same value an explicit first position
     * would have.
     */
    public MediaFollowEvent(String mediaId, int isSubscribe) {
        this.mediaId = mediaId;
        this.isSubscribe = isSubscribe;
    }

    public MediaFollowEvent(String mediaId, int isSubscribe, int position) {
        this.mediaId = mediaId;
        this.isSubscribe = isSubscribe;
        this.position = position;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }
}
