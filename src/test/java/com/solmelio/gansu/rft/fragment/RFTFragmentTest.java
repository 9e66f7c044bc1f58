/*
 * Covers the radio/TV tab of the main screen and provides openTab and openChannel, which the
 * activity, menu and list tests of this package reuse to reach a channel screen. openChannel
 * scrolls the live row to a position before tapping the channel's name, because a RecyclerView
 * only has views for items laid out on screen; callers pass the position of their channel, 0, 1 or
 * 2. The second test opens the same fragment through its route with type 2 and checks the radio
 * variant.
 */
package com.solmelio.gansu.rft.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.activity.RftLiveDetailActivity;
import com.solmelio.gansu.rft.activity.RftWithOutLiveActivity;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The radio/TV tab lists the channels and the on-demand programmes; a channel tap opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class RFTFragmentTest {

    /** Starts the app and taps the radio/TV tab of the main screen (the app config shows TV there). */
    public static Activity openTab() {
        Activity main = Screens.startFromLauncher();
        // The tab is found by its label, so a change to that text breaks every test built on
        // openTab.
        Screens.tapText(main.getWindow().getDecorView(), "广电");
        Screens.settle(1500);
        return main;
    }

    /** Opens the radio/TV tab and taps a channel of its live row (scrolled to, as a finger would). */
    public static Activity openChannel(String name, int position) {
        Activity main = openTab();
        ((RecyclerView) main.findViewById(R.id.live_recyclerview)).scrollToPosition(position);
        Screens.settle(100);
        Screens.tapText(main.getWindow().getDecorView(), name);
        // Returns the screen the tap started, not the main screen.
        Activity channel = Screens.next(main);
        Screens.settle(1500);
        return channel;
    }

    @Test
    public void theTabListsChannelsAndProgrammesAndATapOpensTheChannel() {
        Activity main = openTab();
        View page = main.getWindow().getDecorView();
        List<String> texts = Screens.texts(page);
        for (String text : new String[] {"TV channels", "Gansu Satellite TV", "News", "Culture", "Gansu Today", "Yellow River"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        Screens.tapText(page, "Gansu Satellite TV");
        assertTrue(Screens.next(main) instanceof RftLiveDetailActivity);
        ((RecyclerView) main.findViewById(R.id.live_recyclerview)).scrollToPosition(2);
        Screens.settle(100);
        Screens.tapText(page, "Gansu Documentary");
        // A channel without a live stream opens a different screen class than the satellite
        // channel above.
        assertTrue(Screens.next(main) instanceof RftWithOutLiveActivity);
    }

    @Test
    public void radioHasNoCategoriesSoItsProgrammesShowInOneGrid() {
        // The type 2 argument given through the route selects the radio variant, which the
        // assertions below recognise by its radio texts.
        Activity host = Screens.open(Screens.startFromLauncher(), ARouter.getInstance().build("/rft/rftFragment").withInt("type", 2));
        List<String> texts = Screens.texts(host.getWindow().getDecorView());
        for (String text : new String[] {"Radio channels", "Gansu News Radio", "On demand", "Morning Drive", "Folk Songs", "Night Melodies"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        // Neither the TV category Culture nor the TV programme Gansu Today may appear on the radio
        // page.
        assertFalse(texts.toString(), texts.contains("Culture") || texts.contains("Gansu Today"));
    }
}
