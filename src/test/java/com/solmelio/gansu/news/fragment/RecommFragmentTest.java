/*
 * Exercises the recommended feed and provides feed and swipeTo, which the news detail tests reuse
 * to reach an article row. feed picks the visible RecommFragment from the child fragments of the
 * main screen's first fragment; swipeTo replays finger gestures on its RecyclerView until a text
 * appears, so scrolling goes through the list's own touch handling. rows counts the adapter's
 * positions that are not fixed header or footer views, which gives the number of content rows the
 * count assertions compare.
 */
package com.solmelio.gansu.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.testing.Screens;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The recommended feed of the first channel (推荐): banner, pinned and frozen top news, paging, following needs a login. */
@RunWith(RobolectricTestRunner.class)
public class RecommFragmentTest {

    /** The 推荐 page of the first tab, as the app opens on it. */
    public static Fragment feed(Activity main) {
        // Assumes the main screen's first fragment hosts the channel pages; its children may hold
        // more than one RecommFragment, so only the one whose user-visible hint is set is
        // returned.
        Fragment tab = ((FragmentActivity) main).getSupportFragmentManager().getFragments().get(0);
        for (Fragment page : tab.getChildFragmentManager().getFragments()) {
            if (page instanceof RecommFragment && page.getUserVisibleHint()) {
                return page;
            }
        }
        // Listing the child fragments in the message shows which pages existed when none matched.
        throw new AssertionError("no feed in " + tab.getChildFragmentManager().getFragments());
    }

    /** Swipes the feed up, as a finger would, until the text is on screen (a swipe past the end loads the next page). */
    public static void swipeTo(Fragment feed, String text) {
        RecyclerView list = feed.getView().findViewById(R.id.recycler_view);
        // Stops as soon as the text is found, or after 30 swipes, so a title that never appears
        // ends the loop instead of hanging, and the caller's next lookup fails.
        for (int i = 0; i < 30 && Screens.find(list, text) == null; i++) {
            long t = SystemClock.uptimeMillis();
            float x = list.getWidth() / 2f;
            // Each swipe runs from 80% to 30% of the list height along its horizontal centre; on
            // an 800-pixel list that is y=640 up to y=240, half the height per swipe.
            float from = list.getHeight() * 0.8f;
            float to = list.getHeight() * 0.3f;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
            // Ten moves 30 ms apart, each a tenth of the way: step 5 lands at 640 + (240 - 640) *
            // 5 / 10 = 440, so the list's touch handling tracks a gradual drag.
            for (int step = 1; step <= 10; step++) {
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 30, MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 10, 0));
            }
            // ACTION_UP comes at 330 ms, after the last move at 300 ms, and at the end point,
            // which closes the gesture.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 330, MotionEvent.ACTION_UP, x, to, 0));
            // Running a second of queued main-looper work lets the scroll and any page load the
            // swipe started finish before the next search.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Screens.settle(300);
        }
    }

    @Test
    public void feedShowsTheBannerThePinnedNewsFirstTheFrozenCardAndEachArticleOnce() {
        Fragment feed = feed(Screens.startFromLauncher());
        List<String> top = Screens.texts(feed.getView());
        int banner = top.indexOf("Sunrise over the Danxia landform");
        assertTrue(top.toString(), banner >= 0);
        // The pinned article's title must be the second text after the banner title in the
        // collected order.
        assertEquals(top.toString(), "Provincial people's congress opens in Lanzhou", top.get(banner + 2));
        swipeTo(feed, "Caravan towns then and now");
        // nine recommendations (the pinned article is not repeated), the pinned article and the frozen card
        assertEquals(11, rows(feed));
    }

    @Test
    public void swipingPastTheEndLoadsTheNextPage() {
        Fragment feed = feed(Screens.startFromLauncher());
        int firstPage = rows(feed);
        swipeTo(feed, "Night market season starts in Lanzhou");
        // Swiping to a title of the second page must add exactly eight content rows to the count
        // taken before.
        assertEquals(firstPage + 8, rows(feed));
    }

    @Test
    public void followingAnAccountOfTheFeedAsksForTheLoginFirst() {
        Activity main = Screens.startFromLauncher();
        Fragment feed = feed(main);
        swipeTo(feed, "Gansu Police");
        // No login is done in this test, so tapping the follow text on the account's row must open
        // the phone login screen.
        Screens.tapText(feed.getView(), "关注");
        assertEquals("LoginByPhoneActivity", Screens.next(main).getClass().getSimpleName());
    }

    /**
     * Positions LRecyclerViewAdapter reports as fixed views (its headers and footers) add 0, so
     * only content rows count.
     */
    private static int rows(Fragment feed) {
        LRecyclerViewAdapter list = (LRecyclerViewAdapter) ((RecyclerView) feed.getView().findViewById(R.id.recycler_view)).getAdapter();
        int rows = 0;
        for (int position = 0; position < list.getItemCount(); position++) {
            rows += list.isFixedView(position) ? 0 : 1;
        }
        return rows;
    }
}
