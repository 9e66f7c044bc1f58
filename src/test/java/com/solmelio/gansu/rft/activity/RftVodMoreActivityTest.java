/*
 * Opens the radio/TV tab with RFTFragmentTest.openTab, follows its only More entry to the screen
 * listing one category's programmes, and checks both the tab before the tap and the list it leads
 * to. openMore copies the tab's texts into the caller's list before tapping, so a test can compare
 * the tab with the screen that follows. swipeToEnd scrolls to the last adapter position and runs
 * queued main-looper work so the list's loading at its end can fetch the next page.
 */
package com.solmelio.gansu.rft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.fragment.RFTFragmentTest;
import com.solmelio.gansu.testing.Screens;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** "More" of a category with many programmes lists them all, page by page; a tap opens one. */
@RunWith(RobolectricTestRunner.class)
public class RftVodMoreActivityTest {

    private static Activity openMore(List<String> tabTexts) {
        Activity main = RFTFragmentTest.openTab();
        // Texts are captured before the tap, while the main screen still shows the tab.
        tabTexts.addAll(Screens.texts(main.getWindow().getDecorView()));
        Screens.tapText(main.getWindow().getDecorView(), "More");
        Activity more = Screens.next(main);
        Screens.settle(1500);
        return more;
    }

    @Test
    public void moreOfTheLargeCategoryListsItsProgrammesAndATapOpensOne() {
        List<String> texts = new ArrayList<>();
        Activity more = openMore(texts);
        // News has three programmes, Culture thirteen: only Culture offers "More", after its first four
        assertEquals(texts.indexOf("Culture") + 1, texts.indexOf("More"));
        // indexOf equal to lastIndexOf means More occurs at most once, and the check above has
        // shown it is present.
        assertEquals(texts.indexOf("More"), texts.lastIndexOf("More"));
        // Hexi Corridor is not among the Culture programmes the tab shows, so it must appear only
        // on the More screen.
        assertFalse(texts.contains("Hexi Corridor"));
        texts = Screens.texts(more.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Programmes") && texts.contains("Hexi Corridor"));
        // Gansu Today, which the tab shows, must be absent here, so the screen lists one category
        // only.
        assertFalse(texts.toString(), texts.contains("Gansu Today"));
        Screens.tapText(more.getWindow().getDecorView(), "Hexi Corridor");
        assertTrue(Screens.next(more) instanceof RftVodDetailActivity);
    }

    @Test
    public void theListLoadsTheNextPageAtItsEndAndThenHasNoMore() {
        Activity more = openMore(new ArrayList<>());
        RecyclerView list = more.findViewById(R.id.recyclerview);
        assertFalse(Screens.texts(list).contains("Labrang Monastery"));
        // Two swipes: the first reaches the end and loads the next page, the second reaches the
        // end of the grown list, where the footer then tells that there is no more.
        swipeToEnd(list);
        swipeToEnd(list);
        List<String> texts = Screens.texts(list);
        assertTrue(texts.toString(), texts.contains("Labrang Monastery") && texts.contains("已经到底了"));
        // the thirteen programmes between the refresh header and the footer rows
        assertEquals(13 + 2, list.getAdapter().getItemCount());
    }

    private static void swipeToEnd(RecyclerView list) {
        // The last position counts the header and footer rows too, so the scroll goes all the way
        // to the end of the list.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Screens.settle(1500);
    }
}
