/*
 * Builds an ArticleDetailResult from JSON with Gson and hands it to the special list page as a
 * parcelable extra, so the list's content comes from the test itself. The page must list both
 * topic titles. Tapping the second title must open the news detail screen, whose web view URL ends
 * with that article's id a2.
 */
package com.solmelio.gansu.subscribe.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.solmelio.gansu.dao.model.response.news.ArticleDetailResult;
import com.solmelio.gansu.news.detail.NewsDetailActivity;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A special's topic list, handed in as the detail result, shows its rows and a tap opens the article. */
@RunWith(RobolectricTestRunner.class)
public class SpecialListFragmentTest {

    /**
     * Two related topics, each with an id, contentType 1 and a nested articleBean; the titles are
     * what the rows must show and a2 is what the opened URL must end with.
     */
    private static final String DETAIL = "{\"relateTopic\": ["
            + "{\"id\": \"a1\", \"contentType\": 1, \"articleBean\": {\"id\": \"a1\", \"contentType\": 1, \"title\": \"Spring ploughing begins across Gansu\"}},"
            + "{\"id\": \"a2\", \"contentType\": 1, \"articleBean\": {\"id\": \"a2\", \"contentType\": 1, \"title\": \"Dunhuang welcomes record visitor numbers\"}}]}";

    @Test
    public void theTopicsAreListedAndATapOpensTheArticle() {
        Activity main = Screens.startFromLauncher();
        // withParcelable carries the parsed result under article_detail_result, so
        // ArticleDetailResult has to be a Parcelable for this route.
        Activity special = Screens.open(main, ARouter.getInstance().build("/subscribe/fragment/SpecialListFragment")
                .withParcelable("article_detail_result", new Gson().fromJson(DETAIL, ArticleDetailResult.class)));
        List<String> rows = Screens.rows(special.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.containsAll(List.of("Spring ploughing begins across Gansu", "Dunhuang welcomes record visitor numbers")));

        Screens.tapText(special.getWindow().getDecorView(), "Dunhuang welcomes record visitor numbers");
        Activity page = Screens.next(special);
        Screens.settle(1500);
        assertTrue(page instanceof NewsDetailActivity);
        String url = shadowOf((WebView) page.findViewById(com.solmelio.gansu.news.R.id.webView)).getLastLoadedUrl();
        // Only the ending is compared, and its id a2 ties the opened page to the second title that
        // was tapped.
        assertTrue(url, url.endsWith("static/news/article.html?id=a2"));
    }
}
