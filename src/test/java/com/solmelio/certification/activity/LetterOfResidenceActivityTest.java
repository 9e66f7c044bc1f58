/*
 * Drives the government branch of media certification under Robolectric. Each test starts from the
 * launcher, logs in, opens the registration screen by its route and taps the government option,
 * then stores the letter screen that opens in the shared field letter. One test checks three
 * things on that screen. Copying the template link puts the base URL plus the template path on the
 * clipboard and raises a toast. A picked image appears with its delete button, and tapping it
 * opens a preview popup that closes on tap. The next button then opens a form holding
 * McGovernmentFragment. The other test checks that the next button starts nothing without an
 * image, including after a picked image is deleted.
 */
package com.solmelio.certification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.TimeUnit;

import com.solmelio.certification.fragment.McGovernmentFragment;
import com.solmelio.gansu.testing.Screens;
import com.solmelio.gansu.testing.TestApp;
import com.solmelio.modle_media_certification.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The official letter of a government application and its full-screen preview, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class LetterOfResidenceActivityTest {

    /**
     * Set anew by openLetter before each test, so each test begins on a freshly opened letter
     * screen.
     */
    private Activity letter;

    @Before
    public void openLetter() {
        Activity main = Screens.startFromLauncher();
        Screens.login(main, "13800000001", "abc123");
        Activity register = Screens.open(main, "/mc/activity/RegisterCertificationActivity");
        Screens.tap(register.findViewById(R.id.tv_government_auth));
        letter = Screens.next(register);
        Screens.settle(1000);
    }

    @Test
    public void theTemplateLinkIsCopiedAndAnUploadedLetterIsPreviewedAndLeadsToTheGovernmentForm() throws Exception {
        Screens.tap(letter.findViewById(R.id.tv_copy_download_link));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) letter.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must equal TestApp's base URL followed by the template path, so it
        // follows whatever base URL the test app serves.
        assertEquals(TestApp.baseUrl() + "static/missive_template.doc", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Screens.tap(letter.findViewById(R.id.tv_official_photo));
        Screens.pickImage(letter);
        assertEquals(View.VISIBLE, letter.findViewById(R.id.iv_official).getVisibility());
        assertEquals(View.VISIBLE, letter.findViewById(R.id.iv_positive_delete).getVisibility());
        Screens.tap(letter.findViewById(R.id.iv_official));
        // Idling the main looper for one second runs the posted work of the tap before the windows
        // are searched for the preview.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View preview = previewShown();
        assertTrue(preview != null);
        Screens.tap(preview);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After the tap on the preview, no window may still show the preview image.
        assertNull(previewShown());

        Screens.tap(letter.findViewById(R.id.tv_btn));
        Activity form = Screens.next(letter);
        Screens.settle(1000);
        // The first fragment of the opened screen must be the government form, which shows that
        // the letter screen leads there.
        assertTrue(((FragmentActivity) form).getSupportFragmentManager().getFragments().get(0) instanceof McGovernmentFragment);
    }

    @Test
    public void withoutAnUploadedLetterNextDoesNothing() throws Exception {
        Screens.tap(letter.findViewById(R.id.tv_btn));
        // Without a picked image the next button must start no screen, which the test expects
        // Screens.next to report as null.
        assertNull(Screens.next(letter));
        Screens.tap(letter.findViewById(R.id.tv_official_photo));
        Screens.pickImage(letter);
        // Deleting the picked image hides the image view again, and the next tap must still start
        // nothing, so the check follows the current image, not an earlier pick.
        Screens.tap(letter.findViewById(R.id.iv_positive_delete));
        assertEquals(View.GONE, letter.findViewById(R.id.iv_official).getVisibility());
        Screens.tap(letter.findViewById(R.id.tv_btn));
        assertNull(Screens.next(letter));
    }

    /** The preview popup's image if a window shows it, looked up child by child. */
    private static View previewShown() {
        // Searches every root view known to WindowManagerGlobal, so a popup in its own window is
        // found as well as the activity's views; isShown skips a copy that is not visible.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            View image = child(root, R.id.iv_missive_pic);
            if (image != null && image.isShown()) {
                return image;
            }
        }
        return null;
    }

    private static View child(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        // Depth-first: a matching id returns the view itself, otherwise each child is searched in
        // order and the first match wins; for a non-ViewGroup the instanceof test fails and the
        // loop ends at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = child(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
