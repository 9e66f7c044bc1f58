/*
 * Opens the feed while logged out, taps the row showing 1530 and checks the video screen's texts
 * and first related row. The follow button then shows two cases: a guest tap leads to the phone
 * login, and once logged in the button toggles between 关注 and 已关注. A final tap on the media logo
 * must open the media's own page.
 */
package com.solmelio.gansu.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.me.activity.LoginByPhoneActivity;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A media video opened from the subscription feed: its info, related items and following its media. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // a phone tall enough to show the feed's first rows with their covers
public class MediaVideoDetailActivityTest {

    @Test
    public void theVideoOpensFromTheFeedAndItsMediaCanBeFollowedAfterLogin() {
        UserManager.getInstance().setUserInfo(null);
        Activity main = Screens.startFromLauncher();
        // No login happens before this, which is why the first follow tap below leads to the login
        // screen.
        Activity hot = Screens.open(main, "/subscribe/subscribeFragment");
        Screens.tapText(hot.findViewById(R.id.recycler_view), "1530");
        Activity video = Screens.next(hot);
        Screens.settle(1500);
        assertTrue(video instanceof MediaVideoDetailActivity);
        List<String> texts = Screens.texts(video.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("01:35", "黄河之滨也很美", "兰州发布", "航拍黄河兰州段", "赞 40")));
        assertEquals("兰州市召开春季植树动员会", Screens.rows(video.findViewById(R.id.recyclerview_about)).get(0));

        Screens.tap(video.findViewById(R.id.follow_btn));
        assertTrue(Screens.next(video) instanceof LoginByPhoneActivity);
        // The login goes through the main screen while the video screen stays open, so the follow
        // button is tapped again on the same activity.
        Screens.login(main, "13800000001", "abc123");
        Screens.tap(video.findViewById(R.id.follow_btn));
        Screens.settle(1500);
        // Two taps return the label to 关注, so the test leaves the follow state as it found it.
        assertEquals("已关注", ((TextView) video.findViewById(R.id.follow_btn)).getText().toString());
        Screens.tap(video.findViewById(R.id.follow_btn));
        Screens.settle(1500);
        assertEquals("关注", ((TextView) video.findViewById(R.id.follow_btn)).getText().toString());
        Screens.tap(video.findViewById(R.id.iv_subscribe_logo));
        assertTrue(Screens.next(video) instanceof MediaDetailActivity);
    }
}
