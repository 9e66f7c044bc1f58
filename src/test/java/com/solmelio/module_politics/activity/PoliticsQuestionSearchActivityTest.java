/*
 * Before each test the app is started, the politics tab is opened, then the common-questions
 * screen via iv_question and its search screen via tv_search. Both screens are kept in fields so a
 * test can read the question list and use the search. The tests cover a keyword that finds one
 * question and stays in the history until deleted, an empty keyword refused with a toast, an
 * unknown keyword, and an unknown keyword right after a found one. In the last two the results
 * list must be gone and the empty view must show its message.
 */
package com.solmelio.module_politics.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.solmelio.gansu.testing.Screens;
import com.solmelio.module_politics.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Searching the common questions, opened from the politics tab, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PoliticsQuestionSearchActivityTest {

    /**
     * Common-questions screen; tests read its list and open the search from it again.
     */
    private Activity questions;
    /**
     * Search screen opened from questions in the setup.
     */
    private Activity search;

    @Before
    public void openSearch() {
        Activity main = Screens.startFromLauncher();
        Screens.tapText(main.findViewById(com.solmelio.gansu.main.R.id.magic_indicator_main), "问政");
        Screens.tap(main.findViewById(R.id.iv_question));
        questions = Screens.next(main);
        Screens.settle(1000);
        Screens.tap(questions.findViewById(R.id.tv_search));
        search = Screens.next(questions);
        Screens.settle(500);
    }

    @Test
    public void aKeywordFindsItsQuestionsAndIsKeptInTheHistoryUntilDeleted() {
        // The common-questions list shows common questions only, not a letter's title.
        List<String> all = Screens.texts(questions.getWindow().getDecorView());
        assertTrue(all.toString(), all.contains("如何查询社保缴费记录？") && all.contains("公积金提取需要哪些材料？"));
        assertFalse(all.contains("关于小区供暖不达标的来信及回复"));

        ((EditText) search.findViewById(R.id.searchkey)).setText("公积金");
        // This test searches with the "搜索" button; the others use the keyboard's search action.
        Screens.tapText(search.getWindow().getDecorView(), "搜索");
        Screens.settle(1000);
        List<String> found = Screens.texts(search.findViewById(R.id.rl_questions));
        // Exactly one question matches, so the whole list's texts are compared as one string.
        assertEquals("[公积金提取需要哪些材料？]", found.toString());

        // Opening the search again starts a new search screen, which must show the keyword saved
        // by the last search.
        Screens.tap(questions.findViewById(R.id.tv_search));
        Activity again = Screens.next(questions);
        Screens.settle(500);
        assertEquals(View.VISIBLE, again.findViewById(R.id.rl_search_history).getVisibility());
        assertTrue(Screens.texts(again.findViewById(R.id.rl_history)).contains("公积金"));
        // Deleting the entry takes effect at once, with no wait before the history is read.
        Screens.tapText(again.findViewById(R.id.rl_history), "Delete");
        assertFalse(Screens.texts(again.findViewById(R.id.rl_history)).contains("公积金"));
    }

    @Test
    public void anEmptyKeywordIsRefusedAndAnUnknownOneFindsNothing() {
        EditText key = search.findViewById(R.id.searchkey);
        // The empty keyword is refused by toast before any request is made.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        key.setText("停车");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle(1000);
        // A search with no match hides the results list and shows the empty view's message.
        assertEquals(View.GONE, search.findViewById(R.id.refresh_layout).getVisibility());
        assertTrue(Screens.texts(search.findViewById(R.id.empty_view)).contains("没有搜索到相关内容"));
    }

    @Test
    public void aSearchThatFindsNothingAfterOneThatFoundSomethingShowsNothingFound() {
        // The first search fills the results; the second must replace them with the empty view
        // rather than leave the old rows showing.
        EditText key = search.findViewById(R.id.searchkey);
        key.setText("公积金");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle(1000);
        key.setText("停车");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle(1000);
        assertEquals(View.GONE, search.findViewById(R.id.refresh_layout).getVisibility());
        assertTrue(Screens.texts(search.findViewById(R.id.empty_view)).contains("没有搜索到相关内容"));
    }
}
