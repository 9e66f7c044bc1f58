package com.solmelio.gansu.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solmelio.gansu.me.MeTab;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The user's lists kept by the stand-in: J66 my comments, J67 comments on my content, J68 my sign-up entries, J69 my
 * private messages, J70 my answers (its fragment is only reachable by its route: the Me tab's entry goes to
 * /me/AnswerActivity, which is in no file).
 */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {

    @Test
    public void myCommentsAreListed() {
        Activity comments = MeTab.open(MeTab.show("13800000001", "abc123"), "评论");
        assertShows(comments, "Good news for the farmers.");
    }

    @Test
    public void theCommentsOnMyContentOpenFromMyComments() {
        Activity comments = MeTab.open(MeTab.show("13800000001", "abc123"), "评论");
        Screens.tap(comments.findViewById(R.id.right_btn));
        Activity received = Screens.next(comments);
        Screens.settle(1000);
        assertEquals(0, received.getIntent().getIntExtra("selectType", -1));
        assertShows(received, "Thanks for the report.");
    }

    @Test
    public void mySignUpEntriesAreListed() {
        assertShows(MeTab.open(MeTab.show("13800000001", "abc123"), "我的报名"), "Sign up: Lanzhou marathon volunteers");
    }

    @Test
    public void aUserWithNoEntriesSeesTheEmptyState() {
        Activity entries = MeTab.open(MeTab.show("13800000004", "edit44"), "我的报名");
        assertShows(entries, entries.getString(R.string.empty_no_data));
    }

    @Test
    public void myPrivateMessagesAreListed() {
        assertShows(MeTab.open(MeTab.show("13800000001", "abc123"), "我的私信"), "When does the wetland park open?");
    }

    @Test
    public void myAnswersAreListed() {
        Activity main = MeTab.show("13800000001", "abc123");
        assertShows(Screens.open(main, "/me/activity/AnswerFragment"), "Is the new rail link open at weekends?");
    }

    private static void assertShows(Activity screen, String text) {
        List<String> texts = Screens.texts(screen.getWindow().getDecorView());
        assertTrue(text + " in " + texts, texts.contains(text));
    }
}
