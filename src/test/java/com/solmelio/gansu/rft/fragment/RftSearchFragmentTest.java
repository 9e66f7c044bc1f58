/*
 * Opens the search screen through its route with the radio/TV tool type and type 1, types a
 * keyword, and fires the editor's search action as the keyboard's search key would. search bundles
 * these steps and settles so results are on screen before reading; one test finds and opens a TV
 * programme, the other checks that a radio programme stays out of the results.
 */
package com.solmelio.gansu.rft.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.activity.RftVodDetailActivity;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Searching TV programmes. The app config gives the radio/TV tab no search entry, so the search screen is opened
 * by its route with the arguments NavigationUtils.openSearch gives it for the radio/TV tab.
 */
@RunWith(RobolectricTestRunner.class)
public class RftSearchFragmentTest {

    private static Activity search(String keyword) {
        Activity search = Screens.open(Screens.startFromLauncher(),
                ARouter.getInstance().build("/main/searchActivity").withString("toolType", "rft").withInt("type", 1));
        // The id comes from the main module's R, as the search screen is reached through a /main
        // route, while this test's own R is the radio/TV one.
        EditText box = search.findViewById(com.solmelio.gansu.main.R.id.searchkey);
        box.setText(keyword);
        // IME_ACTION_SEARCH passed to onEditorAction plays the keyboard's search key after the
        // text is set.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle(1500);
        return search;
    }

    @Test
    public void aKeywordFindsTheProgrammeAndATapOpensIt() {
        Activity search = search("silk");
        // Reading only vod_recyclerview keeps the match to result rows rather than other views of
        // the screen.
        List<String> texts = Screens.texts(search.findViewById(R.id.vod_recyclerview));
        assertTrue(texts.toString(), texts.contains("Silk Road Stories"));
        Screens.tapText(search.findViewById(R.id.vod_recyclerview), "Silk Road Stories");
        assertTrue(Screens.next(search) instanceof RftVodDetailActivity);
    }

    @Test
    public void aTvSearchDoesNotFindRadioProgrammes() {
        Activity search = search("folk");
        List<String> texts = Screens.texts(search.getWindow().getDecorView());
        // Folk Songs is a radio programme, so with type 1 the search must find nothing and show
        // the empty-result text.
        assertFalse(texts.toString(), texts.contains("Folk Songs"));
        assertTrue(texts.toString(), texts.contains(search.getString(R.string.empty_no_search_result)));
    }
}
