/*
 * Checks a media account's home screen, reached through the subscription fragment's recommended
 * list, and how the follow button acts logged out and logged in. start clears the user and
 * launches the app before each test, so every test begins logged out; Screens.login then signs in
 * on the main screen while the media screen stays open. Each follow tap is followed by a settle so
 * the toast and fan count are read after the request's result.
 */
package com.solmelio.gansu.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

/** A media account's home, reached from the feed's recommended strip; following it. */
@RunWith(RobolectricTestRunner.class)
public class MediaDetailActivityTest {

    private Activity main;

    @Before
    public void start() {
        // Setting the user to null before launch means the app starts without a user, whatever ran
        // before.
        UserManager.getInstance().setUserInfo(null);
        main = Screens.startFromLauncher();
    }

    @Test
    public void theMediaPageShowsItsInfoAndTabsAndFollowingCountsAFan() {
        // The route opens the subscription fragment in its own host screen, where the recommended
        // list is tapped.
        Activity hot = Screens.open(main, "/subscribe/subscribeFragment");
        Screens.tapText(hot.findViewById(R.id.recommend_recyclerView), "兰州发布");
        Activity media = Screens.next(hot);
        Screens.settle(1500);
        assertTrue(media instanceof MediaDetailActivity);
        List<String> texts = Screens.texts(media.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("兰州发布", "兰州市人民政府新闻办公室", "120粉丝", "提问", "私信")));
        assertEquals(List.of("动态", "问答", "直播"), Screens.texts(media.findViewById(R.id.qa_personal_titles)));

        Screens.tap(media.findViewById(R.id.media_focus_icon));
        // Logged out, the follow icon must open the phone login screen instead of following.
        assertTrue(Screens.next(media) instanceof LoginByPhoneActivity);

        // The login happens on main; the next tap on the still-open media screen is then made as
        // the signed-in user.
        Screens.login(main, "13800000001", "abc123");
        Screens.tap(media.findViewById(R.id.media_focus_icon));
        Screens.settle(1500);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // Following adds one to the shown count: 120 becomes 121.
        assertEquals("121粉丝", ((TextView) media.findViewById(R.id.tv_fans_count)).getText().toString());
        Screens.tap(media.findViewById(R.id.media_focus_icon));
        Screens.settle(1500);
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        // A second tap on the same icon unfollows, taking the count back from 121 to 120.
        assertEquals("120粉丝", ((TextView) media.findViewById(R.id.tv_fans_count)).getText().toString());
    }

    @Test
    public void anUnknownMediaShowsTheClosedPage() {
        Screens.login(main, "13800000001", "abc123");
        // The mediaId gone names no account, so the screen must show the closed-account text in
        // empty_container.
        Activity media = Screens.open(main, ARouter.getInstance().build("/subscribe/MediaDetailActivity").withString("mediaId", "gone"));
        assertTrue(Screens.texts(media.findViewById(R.id.empty_container)).contains("该媒体号已关闭"));
    }
}
