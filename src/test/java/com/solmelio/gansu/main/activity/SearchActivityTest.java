/*
 * Opens search from the 首页 tab's title bar, runs searches by tapping the search button, and reads
 * the result list and the stored history back from the view tree.
 */
package com.solmelio.gansu.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solmelio.gansu.main.R;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Search the news of the first tab, with the history of earlier searches. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /** The search screen, opened by a tap on the search tool of the 首页 tab's title bar. */
    private static Activity openSearch(Activity main) {
        // Fragment 0 of the main activity's manager is the 首页 tab; its rly_nav_top_middle view
        // opens the search screen.
        Screens.tap(((FragmentActivity) main).getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.rly_nav_top_middle));
        Activity search = Screens.next(main);
        Screens.settle(1500);
        return search;
    }

    private static void search(Activity search, String key) {
        ((TextView) search.findViewById(R.id.searchkey)).setText(key);
        Screens.tap(search.findViewById(R.id.tv_search));
        Screens.settle(2000);
    }

    @Test
    public void searchShowsTheMatchingNewsAndKeepsTheKeyInTheHistory() {
        Activity main = Screens.startFromLauncher();
        Activity search = openSearch(main);
        search(search, "noodles");
        List<String> found = Screens.texts(search.findViewById(R.id.fl_body_search));
        // The expected title keeps the two leading spaces it has on screen.
        assertTrue(found.toString(), found.contains("  Hand-pulled noodles in one minute"));
        assertFalse(found.toString(), found.toString().contains("Dawn over the Danxia hills"));

        search.finish();
        // Finishes the first search screen and opens a new one from main. The history must then
        // list the key as "1.noodles", with the entry number before the key.
        List<String> history = Screens.texts(openSearch(main).findViewById(R.id.recyclerview));
        assertTrue(history.toString(), history.contains("1.noodles"));
    }

    @Test
    public void aKeyThatMatchesNothingSaysSo() {
        Activity search = openSearch(Screens.startFromLauncher());
        search(search, "zzzz");
        assertTrue(Screens.texts(search.findViewById(R.id.fl_body_search)).contains("没有搜索到相关内容"));
    }

    @Test
    public void anEmptyKeyIsNotSearched() {
        Activity search = openSearch(Screens.startFromLauncher());
        TextView box = search.findViewById(R.id.searchkey);
        // The IME search action on an empty box must raise the toast and add nothing to the result
        // body.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle(500);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((android.view.ViewGroup) search.findViewById(R.id.fl_body_search)).getChildCount());
    }
}
