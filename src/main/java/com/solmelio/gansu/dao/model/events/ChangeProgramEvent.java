/*
 * Immutable event pairing an EPGBean with an isLive flag, so a receiver gets the program entry and
 * whether to treat it as live in one post.
 */
package com.solmelio.gansu.dao.model.events;

import com.solmelio.gansu.dao.model.response.rtf.EPGBean;

public class ChangeProgramEvent {
    private EPGBean epgBean;
    private boolean isLive;

    public ChangeProgramEvent(EPGBean epgBean, boolean isLive) {
        this.epgBean = epgBean;
        this.isLive = isLive;
    }

    public EPGBean getEpgBean() {
        return epgBean;
    }

    public boolean isLive() {
        return isLive;
    }
}
