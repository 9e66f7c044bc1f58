/*
 * Immutable event describing one praise tap on a list item: the item id, its list position, its
 * content type and, optionally, a media id.
 */
package com.solmelio.gansu.dao.model.events;

/**
 * Carries the praised state from before the tap.
 */
public class ShortVideoPraiseEvent {
    private String id;
    private boolean isPraise;
    private int position;
    private String mediaId;
    private int contentType;

    /**
     * With this form mediaId stays null.
     */
    public ShortVideoPraiseEvent(String id, boolean isPraise, int position, int contentType) {
        this.id = id;
        this.isPraise = isPraise;
        this.position = position;
        this.contentType = contentType;
    }

    /**
     * Use this form when the sender has the item's media id.
     */
    public ShortVideoPraiseEvent(String id, boolean isPraise, int position, String mediaId, int contentType) {
        this.id = id;
        this.isPraise = isPraise;
        this.position = position;
        this.mediaId = mediaId;
        this.contentType = contentType;
    }

    public String getId() {
        return id;
    }

    public boolean isPraise() {
        return isPraise;
    }

    public int getPosition() {
        return position;
    }

    public int getContentType() {
        return contentType;
    }
}
