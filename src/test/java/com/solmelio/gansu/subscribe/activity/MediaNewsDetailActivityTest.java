/*
 * Logs in, opens the subscription feed by route, taps the row showing 2210 and checks the article
 * screen. It checks the URL its web view loaded, the related list filled once the page is reported
 * finished, and the bottom bar's praise and collect toggles. Each toggle is tapped twice, so the
 * bar ends as it began, with the praise count back from 67 to 66.
 */
package com.solmelio.gansu.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A media article opened from the subscription feed: its page, praise, collect and related articles. */
@RunWith(RobolectricTestRunner.class)
public class MediaNewsDetailActivityTest {

    @Test
    public void theArticleOpensFromTheFeedAndCanBePraisedAndCollected() {
        // Starts logged out, so the login below sets the user whose praise and collect state is
        // checked.
        UserManager.getInstance().setUserInfo(null);
        Activity main = Screens.startFromLauncher();
        Screens.login(main, "13800000001", "abc123");
        Activity hot = Screens.open(main, "/subscribe/subscribeFragment");
        Screens.tapText(hot.findViewById(R.id.recycler_view), "2210");
        Activity article = Screens.next(hot);
        Screens.settle(1500);
        assertTrue(article instanceof MediaNewsDetailActivity);
        WebView web = article.findViewById(R.id.frame_layout).findViewById(R.id.webView);
        // The assertion message is the loaded URL itself, so a mismatch shows what was loaded;
        // only its ending is compared.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("/subscribe/article.html?id=c3"));
        // The page has loaded: the related articles come, its own media's first.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        Screens.settle(1500);
        List<String> related = Screens.rows(article.findViewById(R.id.recyclerview_about));
        // Both order and filtering are checked: the first related row must be the 敦煌 headline, and
        // the holiday headline must not appear at all.
        assertEquals(related.toString(), "敦煌莫高窟推出夜游线路", related.get(0));
        assertTrue(related.toString(), !related.contains("五一假期甘肃接待游客突破千万人次"));

        // The praise button is found by its text, which carries the count; after the tap it reads
        // 已赞 67, one more than 66, so later taps must use that new label.
        Screens.tapText(article.findViewById(R.id.bb_bottom), "赞 66");
        Screens.settle(1500);
        Screens.tapText(article.findViewById(R.id.bb_bottom), "收藏");
        Screens.settle(1500);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("写评论...", "已赞 67", "已收藏", "分享"), Screens.texts(article.findViewById(R.id.bb_bottom)));
        // Undoing both toggles: 已赞 67 goes back to 赞 66 and 已收藏 back to 收藏, with the toast
        // confirming the uncollect.
        Screens.tapText(article.findViewById(R.id.bb_bottom), "已赞 67");
        Screens.settle(1500);
        Screens.tapText(article.findViewById(R.id.bb_bottom), "已收藏");
        Screens.settle(1500);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("写评论...", "赞 66", "收藏", "分享"), Screens.texts(article.findViewById(R.id.bb_bottom)));
    }
}
