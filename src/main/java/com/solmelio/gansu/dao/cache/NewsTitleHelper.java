package com.solmelio.gansu.dao.cache;

import android.widget.TextView;

import com.solmelio.gansu.dao.model.others.ReadHistoryBean;

/**
 * Greys the title of an item the user has already read (it is in the read history).
 */
public class NewsTitleHelper {

    private static final int COLOR_READ = 0xFF999999;
    private static final int COLOR_UNREAD = 0xFF222222;

    /**
     * Scans the whole read history on every bind. A null id matches nothing, so its title shows as
     * unread.
     */
    public static void bindTitle(TextView title, String id) {
        boolean read = false;
        for (ReadHistoryBean item : ReadHistoryCache.getInstance().getHistory()) {
            if (item.getContentId() != null && item.getContentId().equals(id)) {
                read = true;
                break;
            }
        }
        title.setTextColor(read ? COLOR_READ : COLOR_UNREAD);
    }
}
