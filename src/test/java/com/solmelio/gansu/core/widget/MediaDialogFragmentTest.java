/*
 * Opens a pai in the player as a signed-out user and checks its folded description. The player's
 * text view must end with the fold marker. Invoking its first clickable span opens the dialog
 * fragment tagged VideoDialog, whose texts are the title, a line starting with the media name, and
 * the full description. Tapping close removes the dialog. Native graphics mode measures real text,
 * which the folding depends on.
 */
package com.solmelio.gansu.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solmelio.gansu.core.R;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.subscribe.activity.MediaShortVideoListActivityTest;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The full description of a pai, opened from its folded text in the player (folding measures real text). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaDialogFragmentTest {

    /**
     * Long enough to be folded in the player; the dialog must show it whole and unchanged.
     */
    private static final String DESCRIPTION = "傍晚登上鸣沙山，夕阳把沙丘染成金色，驼队缓缓走过山脊，月牙泉在山脚下闪着微光，游客们在沙丘上等待最后一缕阳光落下。";

    @Test
    public void theFoldedDescriptionOpensInFullAndCloses() {
        // Clearing the user info makes the test run signed out.
        UserManager.getInstance().setUserInfo(null);
        Activity player = MediaShortVideoListActivityTest.openPai(Screens.startFromLauncher(), "鸣沙山", "鸣沙山的日落");
        TextView folded = player.findViewById(R.id.content_tv);
        assertTrue(folded.getText().toString(), folded.getText().toString().endsWith("…展开"));
        Spanned text = (Spanned) folded.getText();
        // Calling the first span's onClick directly stands in for a tap on the fold marker.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(folded);
        Screens.settle(500);
        // The dialog is looked up by the tag it is shown under, VideoDialog.
        MediaDialogFragment dialog = (MediaDialogFragment) ((FragmentActivity) player).getSupportFragmentManager().findFragmentByTag("VideoDialog");
        List<String> texts = Screens.texts(dialog.getDialog().getWindow().getDecorView());
        assertEquals("鸣沙山的日落", texts.get(0));
        assertTrue(texts.toString(), texts.get(1).startsWith("甘肃文旅") && texts.contains(DESCRIPTION));
        Screens.tap(dialog.getDialog().findViewById(R.id.close));
        assertFalse(dialog.isAdded());
    }
}
