/*
 * Logs in, opens the feed and taps its recommend_more link to reach the grouped media list. On
 * that screen, the group list on one side decides the media list on the other. Picking the second
 * group swaps the media shown, and a follow tap then an unfollow tap show the button toggling.
 */
package com.solmelio.gansu.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** More media, by group, from the feed's "more" link; following one of them. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeMoreActivityTest {

    @Test
    public void aGroupListsItsMediaAndOneCanBeFollowed() {
        UserManager.getInstance().setUserInfo(null);
        Activity main = Screens.startFromLauncher();
        Screens.login(main, "13800000001", "abc123");
        Activity hot = Screens.open(main, "/subscribe/subscribeFragment");
        Screens.tap(hot.findViewById(R.id.recommend_more));
        Activity more = Screens.next(hot);
        Screens.settle(1500);
        assertTrue(more instanceof SubscribeMoreActivity);
        assertEquals(List.of("政务", "文旅"), Screens.texts(more.findViewById(R.id.lv_title)));
        // Before any group is picked, the media list already holds two media, each with its 关注
        // button.
        assertEquals(List.of("兰州发布", "关注", "天水融媒", "关注"), Screens.rows(more.findViewById(R.id.rv_list)));

        ListView groups = more.findViewById(R.id.lv_title);
        // performItemClick is called on the ListView directly with position 1 and id 1, the second
        // group 文旅, in place of a touch on that row.
        groups.performItemClick(groups.getChildAt(1), 1, 1);
        Screens.settle(1500);
        assertEquals(List.of("甘肃文旅", "关注"), Screens.rows(more.findViewById(R.id.rv_list)));
        Screens.tapText(more.findViewById(R.id.rv_list), "关注");
        Screens.settle(1500);
        assertEquals(List.of("甘肃文旅", "已关注"), Screens.rows(more.findViewById(R.id.rv_list)));
        Screens.tapText(more.findViewById(R.id.rv_list), "已关注");
        Screens.settle(1500);
        assertEquals(List.of("甘肃文旅", "关注"), Screens.rows(more.findViewById(R.id.rv_list)));
    }
}
