/*
 * Immutable event for a subscribe toggle, carrying a target code, the list position, an item id
 * and an isSubs flag, all read through getters.
 */
package com.solmelio.gansu.dao.model.events;

public class SubscribeEvent {
    private int target;
    private int position;
    /**
     * A long here, unlike the String ids that the other events in this package carry.
     */
    private long itemId;
    private boolean isSubs;

    public SubscribeEvent(int target, int position, long itemId, boolean isSubs) {
        this.target = target;
        this.position = position;
        this.itemId = itemId;
        this.isSubs = isSubs;
    }

    public int getTarget() {
        return target;
    }

    public int getPosition() {
        return position;
    }

    public long getItemId() {
        return itemId;
    }

    public boolean isSubs() {
        return isSubs;
    }
}
