/*
 * Searches the subscription area as a guest through the search screen, opened by its route with
 * toolType "wemedia". Each search starts the app afresh with no user, types the keyword, taps the
 * search button and waits for the reply. One test checks the article results, the media tab and a
 * guest's follow tap; the other checks the media tab's empty state.
 */
package com.solmelio.gansu.subscribe.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.me.activity.LoginByPhoneActivity;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Searching the subscription area (articles and media accounts) from the search screen. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeSearchFragmentTest {

    @Test
    public void aKeywordFindsArticlesAndMediaAccounts() {
        Activity search = search("兰州");
        List<String> articles = Screens.texts(search.findViewById(R.id.recycler_view));
        // The article results must hold the matching account and the counts 300 and 980, and must
        // not hold an account that does not match the keyword.
        assertTrue(articles.toString(), articles.containsAll(List.of("兰州发布", "300", "980")) && !articles.contains("甘肃文旅"));
        Screens.tapText(search.findViewById(R.id.magic_indicator_search), "媒体号");
        // The media tab lists only the one matching account with its follow button.
        assertEquals(List.of("兰州发布", "关注"), mediaTab(search));
        Screens.tapText(search.findViewById(R.id.news_recyclerView), "关注");
        // A guest's follow tap in the results opens the login screen instead.
        assertTrue(Screens.next(search) instanceof LoginByPhoneActivity);
    }

    @Test
    public void aKeywordWithNoMatchSaysSo() {
        Activity search = search("上海");
        Screens.tapText(search.findViewById(R.id.magic_indicator_search), "媒体号");
        // A keyword with no match leaves only the empty-state message on the media tab.
        assertEquals(List.of("没有搜索到相关内容"), mediaTab(search));
    }

    private static Activity search(String keyword) {
        UserManager.getInstance().setUserInfo(null);
        Activity main = Screens.startFromLauncher();
        Activity search = Screens.open(main, ARouter.getInstance().build("/main/searchActivity").withString("toolType", "wemedia"));
        ((TextView) search.findViewById(com.solmelio.gansu.main.R.id.searchkey)).setText(keyword);
        // The search box and button are in the main module's layout, so their ids come from
        // com.solmelio.gansu.main.R rather than this module's R.
        Screens.tap(search.findViewById(com.solmelio.gansu.main.R.id.tv_search));
        Screens.settle(1500);
        return search;
    }

    private static List<String> mediaTab(Activity search) {
        // Reads the list's parent, so an empty-state view beside the list is read too; the
        // pull-to-refresh header and end-of-list footer texts are then dropped.
        List<String> texts = Screens.texts((View) search.findViewById(R.id.news_recyclerView).getParent());
        texts.removeAll(List.of("下拉刷新", "已经到底了"));
        return texts;
    }
}
