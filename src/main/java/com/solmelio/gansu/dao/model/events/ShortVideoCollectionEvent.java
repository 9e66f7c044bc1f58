/*
 * Immutable event describing one collect tap on a list item: the item id, its list position, its
 * content type and, optionally, its media id.
 */
package com.solmelio.gansu.dao.model.events;

/**
 * Carries the collected state from before the tap.
 */
public class ShortVideoCollectionEvent {
    private String id;
    private boolean isCollect;
    private int position;
    private String mediaId;
    private int contentType;

    /**
     * This four-argument form leaves mediaId null, so receivers calling getMediaId must allow for
     * null.
     */
    public ShortVideoCollectionEvent(String id, boolean isCollect, int position, int contentType) {
        this.id = id;
        this.isCollect = isCollect;
        this.position = position;
        this.contentType = contentType;
    }

    /**
     * The full form, for senders that know the item's media id.
     */
    public ShortVideoCollectionEvent(String id, boolean isCollect, int position, String mediaId, int contentType) {
        this.id = id;
        this.isCollect = isCollect;
        this.position = position;
        this.mediaId = mediaId;
        this.contentType = contentType;
    }

    public String getId() {
        return id;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public int getPosition() {
        return position;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getContentType() {
        return contentType;
    }
}
