/*
 * Drives the subscription feed inside the app started from its launcher, opening the feed fragment
 * by its route in a bare host activity with a "type" argument of 0 for the hot feed or 1 for the
 * followed feed. Before each test the signed-in user is cleared and the app is started again, so
 * each test begins as a guest. The first test logs in, then follows and unfollows the first
 * recommended media. The second checks that a guest's tap leads to the login screen and changes
 * nothing in the strip.
 */
package com.solmelio.gansu.subscribe.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.me.activity.LoginByPhoneActivity;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The subscription feed (hot / followed) and its strip of recommended media. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // a phone tall enough to show the feed's first rows with their covers
public class SubscribeFragmentTest {

    /**
     * Main screen reached from the launcher; every route that tab opens is navigated from it.
     */
    private Activity main;

    @Before
    public void start() {
        UserManager.getInstance().setUserInfo(null);
        main = Screens.startFromLauncher();
    }

    @Test
    public void hotFeedShowsTheMostVisitedFirstAndAFollowedMediaFillsTheFollowedFeed() {
        Screens.login(main, "13800000001", "abc123");
        Activity hot = tab(0);
        List<String> texts = Screens.texts(hot.findViewById(R.id.recycler_view));
        assertTrue(texts.toString(), texts.containsAll(List.of("兰州发布", "甘肃文旅", "天水融媒")));
        // The row showing 2210 must come before the row showing 1530, which is how
        // most-visited-first order is checked.
        assertTrue(texts.toString(), texts.indexOf("2210") < texts.indexOf("1530"));

        Screens.tapText(hot.findViewById(R.id.recommend_recyclerView), "关注");
        // The follow request is answered off the main thread, so the main looper is run for 1500
        // ms before the button's new label is read.
        Screens.settle(1500);
        assertTrue(Screens.texts(hot.findViewById(R.id.recommend_recyclerView)).contains("已关注"));
        // A new fragment with type 1 is opened after the follow, so it loads the followed list as
        // it stands now.
        List<String> followed = Screens.texts(tab(1).findViewById(R.id.recycler_view));
        assertTrue(followed.toString(), followed.contains("兰州发布") && !followed.contains("甘肃文旅"));

        Screens.tapText(hot.findViewById(R.id.recommend_recyclerView), "已关注");
        Screens.settle(1500);
        // Unfollowing turns the button back, so all three entries in the strip show "关注" again;
        // count matches whole texts, so "已关注" is not counted.
        assertEquals(3, count(Screens.texts(hot.findViewById(R.id.recommend_recyclerView)), "关注"));
    }

    @Test
    public void followingFromTheStripAsksAGuestToLogIn() {
        Activity hot = tab(0);
        Screens.tapText(hot.findViewById(R.id.recommend_recyclerView), "关注");
        assertTrue(Screens.next(hot) instanceof LoginByPhoneActivity);
        // Still three "关注" buttons: the guest's tap followed nothing.
        assertEquals(3, count(Screens.texts(hot.findViewById(R.id.recommend_recyclerView)), "关注"));
    }

    /**
     * Each call opens a new fragment instance in its own host activity, routed from main.
     */
    private Activity tab(int type) {
        return Screens.open(main, ARouter.getInstance().build("/subscribe/subscribeFragment").withInt("type", type));
    }

    /**
     * Counts exact matches only; for ["关注", "已关注", "关注"] and "关注" it returns 2.
     */
    private static int count(List<String> texts, String text) {
        int n = 0;
        for (String t : texts) {
            n += t.equals(text) ? 1 : 0;
        }
        return n;
    }
}
