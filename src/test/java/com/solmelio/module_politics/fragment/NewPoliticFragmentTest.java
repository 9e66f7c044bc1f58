/*
 * Robolectric tests that start the app from its launcher with no user logged in, tap the main tab
 * bar's "问政" entry and check what the politics tab shows. The setup finds the politics fragment by
 * a depth-first walk through the fragment managers and keeps that fragment's root view in home,
 * which both tests read. One test checks a headline text, the names and index of the top three
 * units, and which question page holds which items. The other test checks that the add menu's
 * complaint entry first leads to the phone login screen and opens the complaint form only after a
 * login.
 */
package com.solmelio.module_politics.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.me.activity.LoginByPhoneActivity;
import com.solmelio.gansu.testing.Screens;
import com.solmelio.module_politics.R;
import com.solmelio.module_politics.activity.PoliticAddQaActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The politics tab, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class NewPoliticFragmentTest {

    private Activity main;
    private View home;

    @Before
    public void openPoliticsTab() {
        // Clearing the user first makes each test start logged out; the second test relies on this
        // to land on the login screen on its first tap.
        UserManager.getInstance().setUserInfo(null);
        main = Screens.startFromLauncher();
        Screens.tapText(main.findViewById(com.solmelio.gansu.main.R.id.magic_indicator_main), "问政");
        // The politics fragment may sit inside another fragment's child manager, so find searches
        // nested managers; if none holds it, find returns null and getView throws a
        // NullPointerException here.
        home = find(((FragmentActivity) main).getSupportFragmentManager()).getView();
    }

    @Test
    public void theTabShowsTheBannerTheTopThreeUnitsAndTheQuestionsOfTheChosenType() {
        assertTrue(Screens.texts(home).contains("Provincial hotline answers 12,000 questions in April"));
        assertEquals("省发展和改革委员会", text(R.id.tv_name_1st));
        assertEquals("100.0", text(R.id.tv_index_1st));
        assertEquals("省生态环境厅", text(R.id.tv_name_2nd));
        assertEquals("省交通运输厅", text(R.id.tv_name_3nd));
        ViewPager pages = home.findViewById(R.id.view_pager);
        // Page 0 must list the consult item and not the complaint item, which appears only on page
        // 1 after the tab switch below.
        List<String> consult = Screens.texts(page(pages, 0));
        assertTrue(consult.toString(), consult.contains("新能源汽车充电桩建设规划咨询"));
        assertFalse(consult.contains("小区附近工地夜间施工噪音扰民"));
        Screens.tapText(home.findViewById(R.id.magic_indicator), "投诉");
        // The current page and page 1's texts are read only after this settle call, which follows
        // the tap on the "投诉" tab.
        Screens.settle(1000);
        assertEquals(1, pages.getCurrentItem());
        assertTrue(Screens.texts(page(pages, 1)).contains("小区附近工地夜间施工噪音扰民"));
    }

    @Test
    public void theAddMenuAsksForALoginFirstThenOpensTheChosenForm() {
        // The complaint entry stays hidden until the add button opens the menu, and the tap on the
        // add button is what makes it visible.
        assertEquals(View.GONE, home.findViewById(R.id.iv_politic_complain).getVisibility());
        Screens.tap(home.findViewById(R.id.iv_politic_add));
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_politic_complain).getVisibility());
        Screens.tap(home.findViewById(R.id.iv_politic_complain));
        assertTrue(Screens.next(main) instanceof LoginByPhoneActivity);

        Screens.login(main, "13800000001", "abc123");
        // After the login, the same tap opens the form titled "投诉", and the menu is closed again
        // afterwards.
        Screens.tap(home.findViewById(R.id.iv_politic_complain));
        Activity form = Screens.next(main);
        assertTrue(form instanceof PoliticAddQaActivity);
        assertEquals("投诉", ((TextView) form.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.iv_politic_complain).getVisibility());
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static View page(ViewPager pages, int index) {
        // The cast assumes every page the adapter gives is a Fragment; the returned view is that
        // fragment's root view, read without any cast check.
        return ((Fragment) pages.getAdapter().instantiateItem(pages, index)).getView();
    }

    private static Fragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            // Depth-first: a fragment that is not the politics fragment has its child manager
            // searched before its next sibling, and the first match found is returned.
            Fragment found = fragment instanceof NewPoliticFragment ? fragment : find(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        // Reached when no manager in this subtree holds the politics fragment; the caller above
        // then has nothing to call getView on.
        return null;
    }
}
