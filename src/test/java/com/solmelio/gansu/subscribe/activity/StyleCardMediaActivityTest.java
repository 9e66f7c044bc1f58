/*
 * Logs in, scrolls the recommendation feed to the Accounts to follow card with helpers from
 * RecommFragmentTest, and opens the card's media list from its header. The list holds two media,
 * so its rows alternate a name and its button label. One follow tap and one unfollow tap bring the
 * list back to where it started.
 */
package com.solmelio.gansu.subscribe.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.solmelio.gansu.news.fragment.RecommFragmentTest;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The media of a media-recommendation card of the feed, from the card's header, followed and unfollowed there. */
@RunWith(RobolectricTestRunner.class)
public class StyleCardMediaActivityTest {

    @Test
    public void theCardsHeaderListsItsMediaAndEachCanBeFollowed() {
        Activity main = Screens.startFromLauncher();
        Screens.login(main, "13800000002", "qwe456");
        Fragment feed = RecommFragmentTest.feed(main);
        RecommFragmentTest.swipeTo(feed, "Accounts to follow");
        Screens.tapText(feed.getView(), "Accounts to follow");
        // The card's list opens over main, so the next screen is taken from main and not from the
        // feed fragment.
        Activity card = Screens.next(main);
        Screens.settle(1500);
        assertEquals(List.of("兰州发布", "关注", "甘肃文旅", "关注"), Screens.rows(card.findViewById(R.id.recycler_view)));
        // tapText hits the first 关注, the one after 兰州发布, as the following row check shows.
        Screens.tapText(card.findViewById(R.id.recycler_view), "关注");
        Screens.settle(1500);
        assertEquals(List.of("兰州发布", "已关注", "甘肃文旅", "关注"), Screens.rows(card.findViewById(R.id.recycler_view)));
        Screens.tapText(card.findViewById(R.id.recycler_view), "已关注");
        Screens.settle(1500);
        assertEquals(List.of("兰州发布", "关注", "甘肃文旅", "关注"), Screens.rows(card.findViewById(R.id.recycler_view)));
    }
}
