/*
 * Opens a shot's detail by starting the route /me/videoListFragment and tapping the shot's title.
 * The first test checks the detail's texts, posts a comment through a popup, reopens the detail to
 * find the comment and opens the share dialog. The second test checks that a logged-out comment
 * leads to login and that a comment of only spaces is refused.
 */
package com.solmelio.gansu.me.shot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.activity.LoginByPhoneActivity;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A shot's detail from the lighthouse list: commenting on it and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class ShotDetailsActivityTest {

    @Test
    public void aShotShowsItsDetailTakesACommentAndOpensTheShareBoard() {
        Activity detail = openShot("13800000001", "abc123", "Sunset over the Yellow River");
        List<String> texts = Screens.texts(detail.getWindow().getDecorView());
        // The title, the shot's code, its review status and its description must all be on screen.
        for (String text : new String[] {"Sunset over the Yellow River", "编号GS0002", "已通过",
                "Sunset over the Yellow River iron bridge, filmed from the north bank."}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        comment(detail, "What a light!");
        assertEquals("comment sent", ShadowToast.getTextOfLatestToast());
        // A fresh detail screen loads the comments from the server, so the new comment must show
        // there.
        Activity again = openShot("13800000001", "abc123", "Sunset over the Yellow River");
        assertTrue(Screens.texts(again.getWindow().getDecorView()).contains("What a light!"));
        Screens.tap(again.findViewById(R.id.right_btn));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anEmptyCommentIsNotSentAndALoggedOutOneAsksForALogin() {
        Activity detail = openShot(null, null, "Pear blossom in Shichuan");
        comment(detail, "Lovely");
        // When logged out, sending opens the login screen instead of posting.
        assertTrue(Screens.next(detail) instanceof LoginByPhoneActivity);
        detail = openShot("13800000004", "edit44", "Pear blossom in Shichuan");
        // A text of two spaces gets the empty-content toast.
        comment(detail, "  ");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
    }

    private static Activity openShot(String phone, String password, String title) {
        // start clears the user and logs in only when a phone is given.
        Activity list = Screens.open(VideoListFragmentTest.start(phone, password), "/me/videoListFragment");
        Screens.tapText(list.getWindow().getDecorView(), title);
        Activity detail = Screens.next(list);
        Screens.settle(1500);
        return detail;
    }

    /** Taps the comment bar, types the text into the box that opens and taps 发送. */
    private static void comment(Activity detail, String text) {
        Screens.tap(detail.findViewById(R.id.tv_bottom_comment));
        // The comment box is a PopupWindow, taken as the latest one the application shadow
        // recorded.
        View box = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        editText(box).setText(text);
        Screens.tapText(box, "发送");
        Screens.settle(1500);
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // The loop condition checks for a ViewGroup on every pass. A leaf view that is not an
        // EditText therefore skips the loop and returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
