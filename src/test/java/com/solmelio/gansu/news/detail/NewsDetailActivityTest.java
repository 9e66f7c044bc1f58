/*
 * Drives the app from its launcher into an article's detail screen, using RecommFragmentTest's
 * feed lookup and swipe helper to reach a titled feed row before tapping it. Each test takes the
 * screen the tap started from Screens.next and settles before reading the web view's last loaded
 * address or the float button. The second test goes one screen further, from the float button to
 * the related list, and checks that list's rows.
 */
package com.solmelio.gansu.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.fragment.RecommFragmentTest;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An article of the feed opens its web page; a linked article's float opens its related articles. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {

    @Test
    public void anArticleOfTheFeedOpensItsPage() throws Exception {
        Activity main = Screens.startFromLauncher();
        // The row is swiped into view before the tap because the tap looks the title up among the
        // feed's current views, and a feed row that is not laid out has no view.
        RecommFragmentTest.swipeTo(RecommFragmentTest.feed(main), "Spring ploughing begins across Gansu");
        Screens.tapText(RecommFragmentTest.feed(main).getView(), "Spring ploughing begins across Gansu");
        Activity page = Screens.next(main);
        Screens.settle(1500);
        assertTrue(page instanceof NewsDetailActivity);
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        // Only the suffix is checked, so the test does not depend on the host the web view was
        // given; the id a1 ties the page to the tapped article.
        assertTrue(url, url.endsWith("static/news/article.html?id=a1"));
        assertTrue(Screens.page(page.findViewById(R.id.webView)).contains("The article's page of the stand-in server."));
        // A plain feed article keeps its float button hidden; the second test opens a linked
        // article, whose button can be tapped.
        assertEquals(View.GONE, page.findViewById(R.id.btn_float).getVisibility());
    }

    @Test
    public void theFloatOfALinkedArticleOpensTheArticlesRelatedToIt() {
        Activity main = Screens.startFromLauncher();
        RecommFragmentTest.swipeTo(RecommFragmentTest.feed(main), "Local schools open digital classrooms");
        Screens.tapText(RecommFragmentTest.feed(main).getView(), "Local schools open digital classrooms");
        Activity page = Screens.next(main);
        Screens.settle(1500);
        Screens.tap(page.findViewById(R.id.btn_float));
        Activity related = Screens.next(page);
        Screens.settle(1500);
        List<String> rows = Screens.rows(related.findViewById(R.id.recyclerview_about_list));
        assertTrue(rows.toString(), rows.contains("Spring ploughing begins across Gansu"));
        // The related list must leave out the article it was opened from while still holding other
        // feed articles.
        assertFalse(rows.contains("Local schools open digital classrooms"));
    }
}
