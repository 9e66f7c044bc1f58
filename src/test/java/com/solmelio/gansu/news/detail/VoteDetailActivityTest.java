/*
 * Checks that the vote detail screen turns a content id and type into the address its web view
 * loads, reached either through a feed row or directly through the /news/voteDetail route.
 * openFromFeed bundles launch, swipe, tap and settle, and loaded reads the last loaded URL from
 * the web view's Robolectric shadow. The expected addresses differ only in type (vote, entry or
 * survey) and id, so a wrong mapping of kind to address fails on the suffix.
 */
package com.solmelio.gansu.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.fragment.RecommFragmentTest;
import com.solmelio.gansu.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A vote, sign-up or survey page opened from the feed, and a sign-up page with its share board. */
@RunWith(RobolectricTestRunner.class)
public class VoteDetailActivityTest {

    /**
     * Returns the screen started by the tap, not the main screen; the settle comes before the
     * return so callers read the web view after the screen's loading work has run.
     */
    private static Activity openFromFeed(String title) {
        Activity main = Screens.startFromLauncher();
        RecommFragmentTest.swipeTo(RecommFragmentTest.feed(main), title);
        Screens.tapText(RecommFragmentTest.feed(main).getView(), title);
        Activity page = Screens.next(main);
        Screens.settle(1500);
        return page;
    }

    /**
     * Each assertion calls loaded twice, once for its message and once for the check, and both
     * read the same last loaded address.
     */
    private static String loaded(Activity page) {
        WebView web = page.findViewById(R.id.webView);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void aVoteInTheFeedOpensItsPage() {
        // The two leading spaces are kept because the lookup and the tap go by this exact text.
        Activity page = openFromFeed("  Vote: the most beautiful village");
        assertTrue(page instanceof VoteDetailActivity);
        assertTrue(loaded(page), loaded(page).endsWith("static/news/activity.html?type=vote&id=v1"));
    }

    @Test
    public void aSignUpOpensItsPageAndItsShareButtonTheShareBoard() {
        Activity page = openFromFeed("  Sign up: Lanzhou marathon volunteers");
        assertTrue(loaded(page), loaded(page).endsWith("static/news/activity.html?type=entry&id=e1"));
        View share = page.findViewById(R.id.right_btn);
        // The share button must be visible for a sign-up; tapping it must show a dialog, which
        // ShadowDialog.getLatestDialog returns as the most recent one shown.
        assertEquals(View.VISIBLE, share.getVisibility());
        Screens.tap(share);
        Dialog board = ShadowDialog.getLatestDialog();
        assertTrue(board.isShowing());
        assertTrue(Screens.texts(board.getWindow().getDecorView()).contains("微信"));
    }

    @Test
    public void aSurveyOpensItsPageAndAnUnknownVoteTheError() {
        Activity main = Screens.startFromLauncher();
        // Routing straight to the screen skips the feed; with webUrl empty, the assertion expects
        // contentType 10 and contentId q1 to give type=survey&id=q1.
        Activity survey = Screens.open(main, ARouter.getInstance().build("/news/voteDetail")
                .withString("contentId", "q1").withInt("contentType", 10).withString("webUrl", ""));
        assertTrue(loaded(survey), loaded(survey).endsWith("static/news/activity.html?type=survey&id=q1"));
        // An id the detail lookup does not know, with contentType 8, must end on the retry text
        // shown in the window rather than on a loaded page.
        Activity unknown = Screens.open(main, ARouter.getInstance().build("/news/voteDetail")
                .withString("contentId", "nope").withInt("contentType", 8).withString("webUrl", ""));
        assertTrue(Screens.texts(unknown.getWindow().getDecorView()).contains("网络不给力，点击重试"));
    }
}
