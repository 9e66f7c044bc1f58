/*
 * Drives the app from the launcher through a login and checks the follows list in three states:
 * empty, after following a media from its own page, and after unfollowing it from the page reached
 * through that list. Each check opens the list again through openFromMeTab and reads it with
 * shown, so every assertion sees a freshly opened screen.
 */
package com.solmelio.gansu.subscribe.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The media accounts I follow, from the "my follows" entry of the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class MediaFollowActivityTest {

    @Test
    public void noFollowSaysSoAndAFollowedMediaIsListedAndOpensItsPage() {
        // Clears any user left by an earlier test, so the app starts logged out and the login
        // below sets the only session.
        UserManager.getInstance().setUserInfo(null);
        Activity main = Screens.startFromLauncher();
        Screens.login(main, "13800000001", "abc123");
        assertEquals(List.of("我的关注", "还没有关注"), shown(openFromMeTab(main)));

        // The follow is made on the media's page, opened straight by its route with mediaId m2,
        // and not from the list, which is then expected to show that media.
        Activity media = Screens.open(main, ARouter.getInstance().build("/subscribe/MediaDetailActivity").withString("mediaId", "m2"));
        Screens.tap(media.findViewById(R.id.media_focus_icon));
        Screens.settle(1500);
        Activity follows = openFromMeTab(main);
        assertEquals(List.of("我的关注", "甘肃文旅"), shown(follows));
        Screens.tapText(follows.findViewById(R.id.recycler_view), "甘肃文旅");
        Activity page = Screens.next(follows);
        Screens.settle(1500);
        assertEquals("甘肃文旅", ((TextView) page.findViewById(R.id.qa_personal_name)).getText().toString());
        // The same icon tapped on the page reached from the list undoes the follow, so the last
        // check expects the empty state again.
        Screens.tap(page.findViewById(R.id.media_focus_icon));
        Screens.settle(1500);
        assertEquals(List.of("我的关注", "还没有关注"), shown(openFromMeTab(main)));
    }

    /**
     * Taps the 我的 tab, then the follows entry, and returns the screen that opens; the ids come
     * from the main and me modules, so they are fully qualified.
     */
    private static Activity openFromMeTab(Activity main) {
        Screens.tapText(main.findViewById(com.solmelio.gansu.main.R.id.magic_indicator_main), "我的");
        Screens.tap(main.findViewById(com.solmelio.gansu.me.R.id.ll_subscribe));
        Activity follows = Screens.next(main);
        Screens.settle(1500);
        return follows;
    }

    private static List<String> shown(Activity follows) {
        return Screens.rows(follows.getWindow().getDecorView());
    }
}
