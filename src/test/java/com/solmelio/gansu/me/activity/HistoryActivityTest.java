/*
 * Checks that opening an article from the collection list adds it to the reading history. It also
 * checks that the history screen's clear button empties three things: the shown list, the
 * ReadHistoryCache singleton and the "history_cache" list kept through SpUtils.
 */
package com.solmelio.gansu.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.solmelio.gansu.common.utils.SpUtils;
import com.solmelio.gansu.dao.cache.ReadHistoryCache;
import com.solmelio.gansu.dao.model.others.ReadHistoryBean;
import com.solmelio.gansu.me.MeTab;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.news.detail.NewsDetailActivity;
import com.solmelio.gansu.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My reading history: an article read is listed, and clearing empties the list and what the phone keeps. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Test
    public void anArticleReadIsListedAndClearingEmptiesTheHistory() {
        Activity main = MeTab.show("13800000001", "abc123");
        Activity collect = MeTab.open(main, "收藏");
        // The article screen is only recorded as started, not run. The history entry must
        // therefore be written when the tap happens, and the check compares only the class name of
        // the next started activity.
        Screens.tapText(collect.getWindow().getDecorView(), "Dunhuang welcomes record visitor numbers");
        // the article opens (its screen belongs to the news area)
        assertEquals(NewsDetailActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        Activity history = MeTab.open(main, "阅读历史");
        View page = history.getWindow().getDecorView();
        assertTrue(Screens.texts(page).contains("Dunhuang welcomes record visitor numbers"));
        // No settle follows the tap, so clearing must take effect at once.
        Screens.tap(history.findViewById(R.id.right_btn));
        assertFalse(Screens.texts(page).contains("Dunhuang welcomes record visitor numbers"));
        // Both the in-memory history and the stored list must be empty, or a restart would bring
        // entries back.
        assertTrue(ReadHistoryCache.getInstance().getHistory().isEmpty());
        assertTrue(SpUtils.getList(history, "history_cache", ReadHistoryBean.class).isEmpty());
    }
}
