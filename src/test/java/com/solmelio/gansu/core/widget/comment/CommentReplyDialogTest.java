/*
 * Shows the reply bottom sheet over the main screen and checks its input rules. show creates a
 * dialog addressed to a name, sends each reply's content into the replies list and shows it on the
 * main activity's support fragment manager. One test sends a reply and then cancels a second one,
 * checking that only the first reaches the list. The other checks that the reply button follows
 * whether the input has text, and that long input is capped with a toast.
 */
package com.solmelio.gansu.core.widget.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.solmelio.gansu.core.R;
import com.solmelio.gansu.testing.Screens;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Write a reply to a comment in the bottom sheet shown over the main screen (no caller in the tree). */
@RunWith(RobolectricTestRunner.class)
public class CommentReplyDialogTest {

    /**
     * Collects the content of every reply from each dialog made by show within a test.
     */
    private final List<String> replies = new ArrayList<>();
    private FragmentActivity main;

    @Before
    public void start() {
        main = (FragmentActivity) Screens.startFromLauncher();
    }

    private CommentReplyDialog show() {
        CommentReplyDialog dialog = CommentReplyDialog.newInstance("Gansu reader");
        dialog.setReplyListener((view, content) -> replies.add(content));
        dialog.show(main.getSupportFragmentManager(), "reply");
        Screens.settle(300);
        return dialog;
    }

    @Test
    public void aReplyIsSentToTheListenerAndCancelSendsNothing() {
        CommentReplyDialog dialog = show();
        Dialog sheet = dialog.getDialog();
        EditText input = sheet.findViewById(R.id.et_comment);
        // The hint is built from the name passed to newInstance.
        assertEquals("回复Gansu reader:", input.getHint().toString());
        input.setText("说得好");
        Screens.tap(sheet.findViewById(R.id.tv_reply));
        assertEquals(List.of("说得好"), replies);
        // Sending a reply also closes the sheet.
        assertFalse(sheet.isShowing());

        CommentReplyDialog again = show();
        again.getDialog().<EditText>findViewById(R.id.et_comment).setText("不发了");
        Screens.tap(again.getDialog().findViewById(R.id.tv_cancel));
        assertEquals(List.of("说得好"), replies);
        assertFalse(again.isAdded());
    }

    @Test
    public void replyIsEnabledOnlyWithTextAndTwoThousandCharactersWarn() {
        Dialog sheet = show().getDialog();
        EditText input = sheet.findViewById(R.id.et_comment);
        assertFalse(sheet.findViewById(R.id.tv_reply).isEnabled());
        input.setText("好");
        assertTrue(sheet.findViewById(R.id.tv_reply).isEnabled());
        input.setText("");
        assertFalse(sheet.findViewById(R.id.tv_reply).isEnabled());
        // The toast count is taken before the long inputs, so the 1999-character text can be shown
        // to raise none.
        int toasts = ShadowToast.shownToastCount();
        input.setText("字".repeat(1999));
        assertEquals(toasts, ShadowToast.shownToastCount());
        // 2100 characters are cut to 2000 and raise the limit toast, while the reply button stays
        // enabled.
        input.setText("字".repeat(2100));
        assertEquals(2000, input.length());
        assertEquals(main.getString(R.string.string_most_2000), ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.findViewById(R.id.tv_reply).isEnabled());
    }
}
