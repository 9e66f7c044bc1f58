/*
 * Opens three list pages straight by their routes and checks each with known data and with an
 * input that yields nothing or an error. start clears the user and launches the app before every
 * test, so each test begins logged out with a fresh screen held in main. Rows are read from the
 * whole window, since each page is opened as a screen of its own.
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

/**
 * List pages opened by their routes: a media's XC lives (no caller in the tree); the related
 * recommendations of a media content and the media of a style card, with the errors their hosts
 * (NewsDetailActivityTest, StyleCardMediaActivityTest) don't reach.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaListFragmentsTest {

    /**
     * The launched screen that every route is opened from; start sets it again for each test.
     */
    private Activity main;

    @Before
    public void start() {
        UserManager.getInstance().setUserInfo(null);
        main = Screens.startFromLauncher();
    }

    @Test
    public void xcLivesOfAMediaAreListedAndAMediaWithoutLivesSaysSo() {
        // m1 has two lives, one 回看 and one 直播中, each with its count; m2 has none and must show
        // only the empty text.
        Activity lives = Screens.open(main, ARouter.getInstance().build("/subscribe/XCLiveFragment").withString("mediaId", "m1"));
        List<String> rows = Screens.rows(lives.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.containsAll(List.of("兰州马拉松", "回看", "3200", "直播中", "860")));
        Activity none = Screens.open(main, ARouter.getInstance().build("/subscribe/XCLiveFragment").withString("mediaId", "m2"));
        assertEquals(List.of("暂无内容"), Screens.rows(none.getWindow().getDecorView()));
    }

    @Test
    public void relatedRecommendationsPutTheSameMediaFirstAndAnUnknownContentShowsTheError() {
        // c3 is the content the article test opens, so the same rule holds: the 敦煌 headline comes
        // first and the holiday headline is left out.
        Activity related = Screens.open(main, ARouter.getInstance().build("/subscribe/fragment/RecommendListFragment").withString("contentId", "c3"));
        List<String> rows = Screens.rows(related.getWindow().getDecorView());
        assertEquals(rows.toString(), "敦煌莫高窟推出夜游线路", rows.get(0));
        assertTrue(rows.toString(), rows.contains("兰州市召开春季植树动员会") && !rows.contains("五一假期甘肃接待游客突破千万人次"));
        // An unknown contentId gives the single retry error row in place of any list.
        Activity unknown = Screens.open(main, ARouter.getInstance().build("/subscribe/fragment/RecommendListFragment").withString("contentId", "gone"));
        assertEquals(List.of("网络不给力，点击重试"), Screens.rows(unknown.getWindow().getDecorView()));
    }

    @Test
    public void aStyleCardListsItsMediaFollowingNeedsALoginAndAnUnknownCardShowsTheError() {
        // The card id goes in together with type 2; the list then alternates a media name and its
        // follow label.
        Activity card = Screens.open(main, ARouter.getInstance().build("/subscribe/fragment/SubscribeListFragment")
                .withString("styleCardId", "sc1").withInt("type", 2));
        assertEquals(List.of("兰州发布", "关注", "甘肃文旅", "关注"), Screens.rows(card.getWindow().getDecorView()));
        // Because start left the user logged out, the follow tap leads to the phone login instead
        // of toggling the label.
        Screens.tapText(card.getWindow().getDecorView(), "关注");
        assertTrue(Screens.next(card) instanceof LoginByPhoneActivity);
        Activity unknown = Screens.open(main, ARouter.getInstance().build("/subscribe/fragment/SubscribeListFragment")
                .withString("styleCardId", "gone").withInt("type", 2));
        assertEquals(List.of("网络不给力，点击重试"), Screens.rows(unknown.getWindow().getDecorView()));
    }
}
