/*
 * Opens style cards from the recommended feed by scrolling to a card's title and tapping it, then
 * checks the card's page. Other feed tests' feed and swipeTo helpers locate the feed and scroll
 * it. The share check compares the latest dialog before and after posting a VideoShareEvent on the
 * default EventBus.
 */
package com.solmelio.gansu.main.activity;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solmelio.gansu.dao.model.events.VideoShareEvent;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.news.fragment.RecommFragmentTest;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The header of a style card in the feed opens the card's page, which shares on a VideoShareEvent and closes; a card of type 2 lists its channel's news there. */
@RunWith(RobolectricTestRunner.class)
public class StyleCardMoreActivityTest {

    @Test
    public void theCardHeaderOpensItsPageWhichSharesAndCloses() {
        Activity main = Screens.startFromLauncher();
        Fragment tab = ((FragmentActivity) main).getSupportFragmentManager().getFragments().get(0);
        // Switches to the 要闻 channel and back to the feed before the feed is looked up.
        Screens.tapText(tab.getView(), "要闻");
        Screens.settle(1500);
        Fragment feed = RecommFragmentTest.feed(main);
        RecommFragmentTest.swipeTo(feed, "Gansu in pictures");
        Screens.tapText(feed.getView(), "Gansu in pictures");
        StyleCardMoreActivity more = (StyleCardMoreActivity) Screens.next(main);
        assertTrue(Screens.texts(more.getWindow().getDecorView()).contains("Gansu in pictures"));

        // Taken before posting, so assertNotSame proves that the event opened a new dialog rather
        // than matching an older one.
        Dialog before = ShadowDialog.getLatestDialog();
        // Shares the first content item of the card the page was opened with, passing position 0.
        EventBus.getDefault().post(new VideoShareEvent(more.styleCardBean.getContentList().get(0), 0));
        Screens.settle(300);
        Dialog board = ShadowDialog.getLatestDialog();
        assertNotSame(before, board);
        // The share board is recognised by its 取消 (cancel) text.
        assertTrue(board.isShowing() && Screens.texts(board.getWindow().getDecorView()).contains("取消"));

        board.dismiss();
        Screens.tap(more.findViewById(R.id.left_btn));
        // The left_btn tap must finish the page.
        assertTrue(more.isFinishing());
    }

    @Test
    public void aCardOfType2ListsTheNewsOfItsChannel() {
        Activity main = Screens.startFromLauncher();
        Fragment feed = RecommFragmentTest.feed(main);
        RecommFragmentTest.swipeTo(feed, "Special: Silk Road today");
        Screens.tapText(feed.getView(), "Special: Silk Road today");
        Activity more = Screens.next(main);
        Screens.settle(1500);
        // A type 2 card's page fills fl_body_search with the news of its channel.
        List<String> news = Screens.texts(more.findViewById(R.id.fl_body_search));
        assertTrue(news.toString(), news.contains("Maiji Mountain grottoes reopen to visitors"));
    }
}
