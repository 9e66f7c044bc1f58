/*
 * Covers the collection screen for news and media items, deletion in edit mode, and the media page
 * of the comment screen. article opens the subscription-feed article shown with 2210 reads, and
 * bottomBar returns its bottom bar. mediaComments opens the comment entry and turns to its "媒体号"
 * page, and mediaPage finds that page's fragment view. delete taps the iv_delete button in the row
 * that holds a title.
 */
package com.solmelio.gansu.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solmelio.gansu.me.MeTab;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.fragment.MediaCommentFragment;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My collections, news and media, listed from the stand-in; edit mode deletes them. A pai user's comments open in
 * the same screen, his comments on media contents on its second page.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {

    @Test
    public void theCollectionsAreListedAndDeletedInEditModeUntilNoneIsLeft() {
        Activity collect = MeTab.open(MeTab.show("13800000002", "qwe456"), "收藏");
        View page = collect.getWindow().getDecorView();
        List<String> texts = Screens.texts(page);
        assertTrue(texts.toString(), texts.contains("Gansu Museum opens a new bronze hall"));
        assertTrue(texts.contains("Apricot harvest starts in Dunhuang"));
        // edit_ll toggles edit mode, and its label reads "完成" while editing.
        Screens.tap(collect.findViewById(R.id.edit_ll));
        assertEquals("完成", Screens.texts(collect.findViewById(R.id.edit_ll)).get(0));
        delete(page, "Gansu Museum opens a new bronze hall");
        assertFalse(Screens.texts(page).contains("Gansu Museum opens a new bronze hall"));
        delete(page, "Apricot harvest starts in Dunhuang");
        // Deleting the last item shows the empty text and hides edit_ll.
        assertTrue(Screens.texts(page).contains("暂无收藏"));
        assertEquals(View.GONE, collect.findViewById(R.id.edit_ll).getVisibility());

        // Reopening through the route reloads from the server, so the deletions must have reached
        // it. The media tab still lists its own item.
        Activity again = Screens.open(collect, "/me/MyCollectActivity");
        assertTrue(Screens.texts(again.getWindow().getDecorView()).contains("暂无收藏"));
        Screens.tapText(again.getWindow().getDecorView(), "媒体号");
        Screens.settle(1000);
        assertTrue(Screens.texts(again.getWindow().getDecorView()).contains("Night tours return to the Mogao Caves"));
    }

    @Test
    public void anArticleCollectedInItsPageIsListedFirstAndDeletingItThereUncollectsIt() {
        Activity main = MeTab.show("13800000001", "abc123");
        Activity hot = Screens.open(main, "/subscribe/subscribeFragment");
        // Collects from the article's own bottom bar before opening the collection list.
        Screens.tapText(bottomBar(article(hot)), "收藏");
        Screens.settle(1500);

        Activity collect = MeTab.open(main, "收藏");
        Screens.tapText(collect.getWindow().getDecorView(), "媒体号");
        Screens.settle(1000);
        View page = collect.getWindow().getDecorView();
        List<String> texts = Screens.texts(page);
        // The newly collected article must be listed before the older media item.
        assertTrue(texts.toString(), texts.indexOf("五一假期甘肃接待游客突破千万人次") >= 0
                && texts.indexOf("五一假期甘肃接待游客突破千万人次") < texts.indexOf("Yellow River wetland restoration enters second phase"));
        Screens.tap(collect.findViewById(R.id.edit_ll));
        delete(page, "五一假期甘肃接待游客突破千万人次");
        assertFalse(Screens.texts(page).contains("五一假期甘肃接待游客突破千万人次"));
        // Reopening the article after the deletion must show it uncollected, with the bottom bar
        // texts exactly as in this list.
        assertEquals(List.of("写评论...", "赞 66", "收藏", "分享"), Screens.texts(bottomBar(article(hot))));
    }

    @Test
    public void aPaiUsersCommentsOpenOnTwoPagesTheSecondListingHisCommentsOnMediaNewestFirst() {
        Activity main = MeTab.show("13800000003", "media88");
        Activity comments = mediaComments(main);
        // Before any comment, the media page's only row is the empty_no_data text.
        assertEquals(List.of(comments.getString(R.string.empty_no_data)), Screens.rows(mediaPage(comments)));

        MyListsTest.comment(main, "鸣沙山的日落", "沙丘的颜色真好看", "傍晚人多吗？");
        comments = mediaComments(main);
        // Each row gives its comment text and then the title. The later comment "傍晚人多吗？" comes
        // first, then "沙丘的颜色真好看".
        assertEquals(List.of("傍晚人多吗？", "鸣沙山的日落", "沙丘的颜色真好看", "鸣沙山的日落"),
                Screens.rows(mediaPage(comments).findViewById(R.id.recycler_view)));
    }

    /** Opens the article with 2210 reads from the subscription feed. */
    private static Activity article(Activity hot) {
        // The ids belong to the subscribe module, so its R is used. The tap matches the text
        // "2210" inside the feed's list.
        Screens.tapText(hot.findViewById(com.solmelio.gansu.subscribe.R.id.recycler_view), "2210");
        Activity article = Screens.next(hot);
        Screens.settle(1500);
        return article;
    }

    private static View bottomBar(Activity article) {
        return article.findViewById(com.solmelio.gansu.subscribe.R.id.bb_bottom);
    }

    /** 我的 › 评论 turned to its second page, 媒体号. */
    private static Activity mediaComments(Activity main) {
        Activity comments = MeTab.open(main, "评论");
        Screens.tapText(comments.getWindow().getDecorView(), "媒体号");
        Screens.settle(1000);
        return comments;
    }

    private static View mediaPage(Activity comments) {
        // Returns null when no MediaCommentFragment is attached, and callers then fail on the null
        // view.
        for (Fragment page : ((FragmentActivity) comments).getSupportFragmentManager().getFragments()) {
            if (page instanceof MediaCommentFragment) {
                return page.getView();
            }
        }
        return null;
    }

    private static void delete(View page, String title) {
        // Finds the delete button within the title view's parent, so it is the button of that row.
        // This needs the title and iv_delete to share that parent.
        Screens.tap(((View) Screens.find(page, title).getParent()).findViewById(R.id.iv_delete));
        Screens.settle(1000);
    }
}
