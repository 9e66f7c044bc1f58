/*
 * Drives the Me tab under Robolectric as several accounts and checks the lists each one reaches:
 * comments posted and received, sign-up entries, private messages and answers. The comment helper
 * posts through the subscribe module's short-video player and its comment sheet, and the posting
 * test reads the comment lists only after that helper has run. A Screens.settle wait follows each
 * tap that loads data from the server, and assertShows searches every text under an activity's
 * decor view. Other test classes call comment as a shared step.
 */
package com.solmelio.gansu.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solmelio.gansu.me.MeTab;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.subscribe.activity.MediaShortVideoListActivityTest;
import com.solmelio.gansu.subscribe.activity.ReplyQuestionActivityTest;
import com.solmelio.gansu.testing.Screens;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The user's lists kept by the stand-in: my comments, comments on my content, my sign-up entries, my
 * private messages, my answers.
 */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {

    @Test
    public void theCommentsIPostOnAPaiAreListedInMyCommentsAndInTheCommentsItsOwnerReceived() throws Exception {
        Activity main = MeTab.show("13800000002", "qwe456");
        // Account 13800000002 posts two comments on the pai titled 清晨的中山桥.
        comment(main, "清晨的中山桥", "桥上的灯真好看", "明早也去看看");
        List<String> mine = Screens.rows(MeTab.open(main, "评论").findViewById(R.id.fl_comment_container));
        // Each row gives a comment followed by its pai title. The four leading texts are therefore
        // the two new comments, newest first, each paired with 清晨的中山桥. Only these four are
        // compared because other rows may follow, and the message prints the whole list when the
        // check fails.
        assertEquals(mine.toString(), List.of("明早也去看看", "清晨的中山桥", "桥上的灯真好看", "清晨的中山桥"), mine.subList(0, 4));

        // Account 13800000003 owns the pai, so the same two comments must appear among the
        // comments it received.
        Activity comments = MeTab.open(MeTab.show("13800000003", "media88"), "评论");
        // right_comment starts the received-comments screen as a new activity, and Screens.next
        // returns it.
        Screens.tap(comments.findViewById(R.id.right_comment));
        Activity received = Screens.next(comments);
        Screens.settle(1000);
        List<String> rows = Screens.rows(received.findViewById(R.id.recycler_view));
        assertEquals(rows.toString(), List.of("明早也去看看", "清晨的中山桥", "桥上的灯真好看", "清晨的中山桥"), rows.subList(0, 4));
        // Before a page is picked, the received list also includes comments on this account's
        // shots.
        assertTrue(rows.contains("The pagoda looks like it floats.")); // on his shot

        // From the 媒体号 page, the received comments open on the comments on his media only.
        Screens.tapText(comments.getWindow().getDecorView(), "媒体号");
        // Idling the main looper for a second lets the pager scroll to the media page before the
        // screenshot and the next tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.screenshot(comments, "my-comments-media"); // a frame: the pager scrolls to the page
        Screens.tap(comments.findViewById(R.id.right_comment));
        received = Screens.next(comments);
        Screens.settle(1000);
        rows = Screens.rows(received.findViewById(R.id.recycler_view));
        assertEquals(rows.toString(), List.of("明早也去看看", "清晨的中山桥", "桥上的灯真好看", "清晨的中山桥"), rows.subList(0, 4));
        // On the media page the new comments are still listed, but the comment on the shot is not.
        assertFalse(rows.contains("The pagoda looks like it floats."));
    }

    @Test
    public void theCommentsOnMyContentOpenFromMyComments() {
        // For account 13800000001, right_btn on the comments screen opens the comments on its own
        // content.
        Activity comments = MeTab.open(MeTab.show("13800000001", "abc123"), "评论");
        Screens.tap(comments.findViewById(R.id.right_btn));
        Activity received = Screens.next(comments);
        Screens.settle(1000);
        assertShows(received, "Beautiful, I went there last year.");
    }

    @Test
    public void mySignUpEntriesAreListed() {
        assertShows(MeTab.open(MeTab.show("13800000001", "abc123"), "我的报名"), "Sign up: Lanzhou marathon volunteers");
    }

    @Test
    public void aUserWithNoEntriesSeesTheEmptyState() {
        // Account 13800000004 has no sign-up entries. The expected text is read from the
        // empty_no_data resource, so the check does not depend on its wording.
        Activity entries = MeTab.open(MeTab.show("13800000004", "edit44"), "我的报名");
        assertShows(entries, entries.getString(R.string.empty_no_data));
    }

    @Test
    public void myPrivateMessagesAreListed() {
        assertShows(MeTab.open(MeTab.show("13800000001", "abc123"), "我的私信"), "When does the wetland park open?");
    }

    @Test
    public void myPrivateMessagesThatCannotBeLoadedShowTheErrorAndATapLoadsThemOnceTheConnectionIsBack() throws Exception {
        Activity main = MeTab.show("13800000001", "abc123");
        // The connection is cut before the screen opens, so the first load fails and the empty
        // view shows empty_network_error.
        Screens.offline();
        Activity messages = MeTab.open(main, "我的私信");
        assertShows(messages, messages.getString(R.string.empty_network_error));
        Screens.online();
        // Tapping the empty view reloads. The settle wait gives the reload time to fill the list.
        Screens.tap(messages.findViewById(R.id.empty_view));
        Screens.settle(1500);
        assertShows(messages, "When does the wetland park open?");
    }

    @Test
    public void aQuestionMyMediaAnswersIsListedFirstInMyAnswersAndItsRowOpensIt() {
        Activity main = MeTab.show("13800000003", "media88");
        // As the media account, open a question, tap right_tv to reach the reply screen, type an
        // answer and confirm it.
        Activity question = ReplyQuestionActivityTest.question(main);
        Screens.tap(question.findViewById(com.solmelio.gansu.subscribe.R.id.right_tv));
        Activity reply = Screens.next(question);
        ((TextView) reply.findViewById(com.solmelio.gansu.subscribe.R.id.et_qa_content)).setText("当天七点至十二点封闭。");
        Screens.tap(reply.findViewById(com.solmelio.gansu.subscribe.R.id.tv_confirm));
        Screens.settle(1500);

        Activity answers = MeTab.open(main, "我的回答");
        List<String> rows = Screens.rows(answers.findViewById(R.id.recycler_view));
        // Texts 0 and 2 are the question titles of the first two rows, with one text of the first
        // row between them. The question just answered is expected first.
        assertEquals(rows.toString(), List.of("马拉松当天哪些道路交通管制？", "今年的植树活动在哪里报名？"),
                List.of(rows.get(0), rows.get(2)));
        // Tapping the question's title opens its detail, where the new answer must show.
        Screens.tapText(answers.findViewById(R.id.recycler_view), "马拉松当天哪些道路交通管制？");
        Activity opened = Screens.next(answers);
        Screens.settle(1500);
        assertShows(opened, "当天七点至十二点封闭。");
    }

    /** Finds the pai with the title in the pai search, opens its comments from the player and posts each text there. */
    public static void comment(Activity main, String title, String... texts) {
        // Searching and opening both use the title.
        Activity player = MediaShortVideoListActivityTest.openPai(main, title, title);
        RecyclerView list = player.findViewById(com.solmelio.gansu.subscribe.R.id.recyclerView);
        // The opened pai is the first child of the player's list, and its comment icon starts the
        // comments screen.
        Screens.tap(list.getChildAt(0).findViewById(com.solmelio.gansu.subscribe.R.id.iv_comment));
        FragmentActivity comments = (FragmentActivity) Screens.next(player);
        Screens.settle(1500);
        for (String text : texts) {
            Screens.tap(comments.findViewById(com.solmelio.gansu.subscribe.R.id.tv_comment));
            // Each tap on tv_comment shows a DialogFragment tagged "comment". It is looked up
            // again on every pass, and its dialog holds the core module's et_comment box and
            // tv_reply button.
            Dialog sheet = ((DialogFragment) comments.getSupportFragmentManager().findFragmentByTag("comment")).getDialog();
            sheet.<EditText>findViewById(com.solmelio.gansu.core.R.id.et_comment).setText(text);
            Screens.tap(sheet.findViewById(com.solmelio.gansu.core.R.id.tv_reply));
            // The wait lets each post reach the server before the next text is typed.
            Screens.settle(1500);
        }
    }

    /**
     * Fails with a message listing every text found, so a missing entry can be compared with what
     * the screen did show.
     */
    private static void assertShows(Activity screen, String text) {
        List<String> texts = Screens.texts(screen.getWindow().getDecorView());
        assertTrue(text + " in " + texts, texts.contains(text));
    }
}
