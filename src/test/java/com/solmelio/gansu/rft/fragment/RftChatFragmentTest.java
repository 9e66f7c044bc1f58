/*
 * Opens channel tv1's live screen and its 聊天室 tab before each test, so every test starts in that
 * chat room. The comment helper types into the popup box that the comment bar opens and sends it.
 * roomHolds asks the server's RftEndpoints area for the channel's comment list, so a test can
 * check what was stored apart from what the screen shows. Order matters: a comment sent before
 * Screens.login opens the login screen instead of posting.
 */
package com.solmelio.gansu.rft.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.solmelio.gansu.me.activity.LoginByPhoneActivity;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.testing.Screens;
import com.solmelio.gansu.testing.TestApp;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.RftEndpoints;

/** The chat room of a live channel lists its messages; a logged-in person posts one. */
@RunWith(RobolectricTestRunner.class)
public class RftChatFragmentTest {

    private Activity live;

    @Before
    public void openTheChatRoom() {
        live = RFTFragmentTest.openChannel("Gansu Satellite TV", 0);
        Screens.tapText(live.getWindow().getDecorView(), "聊天室");
        Screens.settle(1500);
    }

    @Test
    public void aLoggedInPersonsMessageIsPostedAndListed() {
        // A message already in the room before anything is posted.
        assertTrue(Screens.texts(live.getWindow().getDecorView()).contains("Good evening from Lanzhou"));
        Screens.login(live, "13800000001", "abc123");
        comment("Hello from Tianshui");
        assertEquals("评论成功，等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.texts(live.getWindow().getDecorView()).contains("Hello from Tianshui"));
        // Checks the server's store as well as the screen.
        assertTrue(roomHolds("Hello from Tianshui"));
    }

    @Test
    public void aMessageNeedsALoginAndSomeText() {
        comment("Hello before logging in");
        // Screens.next launches the activity that the comment attempt started.
        assertTrue(Screens.next(live) instanceof LoginByPhoneActivity);
        Screens.login(live, "13800000001", "abc123");
        // Whitespace-only text is refused with a toast.
        comment("   ");
        assertEquals("Please enter a comment", ShadowToast.getTextOfLatestToast());
        // The message typed before login never reached the server.
        assertFalse(roomHolds("Hello before logging in"));
    }

    @Test
    public void closingTheVoteBannerKeepsNewMessagesComing() {
        Screens.tap(live.findViewById(R.id.iv_vote_close));
        // Posts a message as user u102 straight to the server, bypassing the app, so it can only
        // show up through the room's own refresh.
        TestApp.server().area(RftEndpoints.class).answer("rftapi/api/rft/doComment",
                Map.of("channelId", "tv1", "userId", "u102", "txt", "Hello from Wuwei"));
        Screens.settle(16000); // the room asks for new messages every 15 seconds
        assertTrue(Screens.texts(live.getWindow().getDecorView()).contains("Hello from Wuwei"));
    }

    /** Taps the comment bar, types the text into the box that opens and taps 发送. */
    private void comment(String text) {
        Screens.tap(live.findViewById(R.id.tv_comment));
        Screens.settle(300);
        // The box is the most recent popup window; the text field is taken as the first child of
        // the send button's parent, so this breaks if that layout changes.
        View box = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) ((ViewGroup) Screens.find(box, "发送").getParent()).getChildAt(0)).setText(text);
        Screens.tapText(box, "发送");
        // Gives the post request and its toast time to finish.
        Screens.settle(1500);
    }

    /** Whether the stand-in now holds the message in the channel's live room. */
    private static boolean roomHolds(String text) {
        for (JsonElement message : TestApp.server().area(RftEndpoints.class).answer("rftapi/api/rft/getProgramCommentList",
                Map.of("channelId", "tv1")).getAsJsonArray("list")) {
            // Compares each entry's txt with the text exactly; an empty list gives false.
            if (text.equals(message.getAsJsonObject().get("txt").getAsString())) {
                return true;
            }
        }
        return false;
    }
}
