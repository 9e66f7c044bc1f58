/*
 * Opens a live channel, taps its activity menu and then one kind (vote, sign-up or survey), and
 * reads the DialogFragment the channel adds under the tag rft. Tapping an entry must dismiss the
 * dialog and start a screen; the test takes the started Intent from the application's shadow,
 * launches it with Screens.launch and reads the web view's last address. open, pick and loaded
 * chain these steps, so each later kind reopens the menu from the same channel screen.
 */
package com.solmelio.gansu.rft.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A channel's activity menu lists its running activities of a kind; a tap opens its page. */
@RunWith(RobolectricTestRunner.class)
public class RftActivityFragmentTest {

    @Test
    public void theVoteListShowsOnlyRunningVotesAndATapOnEachKindOpensItsPage() {
        Activity live = RFTFragmentTest.openChannel("Gansu Satellite TV", 0);
        // The vote kind must list the running vote and leave out the other two titles.
        DialogFragment dialog = open(live, R.id.tv_vote);
        View box = dialog.getDialog().getWindow().getDecorView();
        List<String> texts = Screens.texts(box);
        assertTrue(texts.toString(), texts.contains("Story of the week"));
        assertFalse(texts.toString(), texts.contains("Last year's favourite") || texts.contains("Viewer survey"));
        Screens.tapText(box, "Story of the week");
        Screens.settle(500);
        // The tapped entry closes the dialog, so isAdded is false before the menu is opened again.
        assertFalse(dialog.isAdded());
        // getNextStartedActivity takes the intent off the shadow's queue, so each tap's intent is
        // read once and the next pick gets its own.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("a1", intent.getStringExtra("contentId"));
        // contentType 1 for a vote; the default 0 would mean the extra was not set.
        assertEquals(1, intent.getIntExtra("contentType", 0));
        assertTrue(loaded(Screens.launch(intent)).endsWith("activity.html?type=vote&id=a1"));
        // Each pick reopens the menu: tv_apply must lead to type=entry with id a3, and
        // tv_questionnaire to type=survey with id a4.
        assertTrue(loaded(pick(live, R.id.tv_apply, "Studio audience sign-up")).endsWith("activity.html?type=entry&id=a3"));
        assertTrue(loaded(pick(live, R.id.tv_questionnaire, "Viewer survey")).endsWith("activity.html?type=survey&id=a4"));
    }

    @Test
    public void aChannelWithoutActivitiesShowsTheEmptyList() {
        // Position 1 of the live row holds the public channel, whose survey kind has nothing to
        // list.
        Activity live = RFTFragmentTest.openChannel("Gansu Public Channel", 1);
        View box = open(live, R.id.tv_questionnaire).getDialog().getWindow().getDecorView();
        // The expected text is read from the string resource, so rewording it there does not break
        // the test.
        assertTrue(Screens.texts(box).toString(), Screens.texts(box).contains(live.getString(R.string.empty_no_data)));
    }

    /** Taps an activity of one kind in the menu; its page opens. */
    private static Activity pick(Activity live, int kind, String name) {
        Screens.tapText(open(live, kind).getDialog().getWindow().getDecorView(), name);
        Screens.settle(500);
        // The recorded intent is launched here with Screens.launch to get the page it names.
        return Screens.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The address the page's web view loaded, once its detail has come. */
    private static String loaded(Activity page) {
        Screens.settle(1500);
        // String.valueOf turns a null address into the text null, so a later endsWith fails as an
        // assertion instead of throwing.
        return String.valueOf(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** Opens the activity menu and taps one kind in it. */
    private static DialogFragment open(Activity live, int kind) {
        // The menu button is tapped first so the kind buttons are showing when one of them is
        // tapped.
        Screens.tap(live.findViewById(R.id.tv_activity));
        Screens.tap(live.findViewById(kind));
        Screens.settle(1500);
        // Returns null if no fragment was added under rft, and callers then stop with an exception
        // when they use it.
        return (DialogFragment) ((FragmentActivity) live).getSupportFragmentManager().findFragmentByTag("rft");
    }
}
