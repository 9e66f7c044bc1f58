/*
 * Opens the satellite channel's live screen, switches to its on-demand tab and checks its
 * programme list, then taps one programme and follows it to the VOD detail screen, where the title
 * of its newest item and the file the player took are checked. playOnWifi runs first so playback
 * is prepared before any player starts.
 */
package com.solmelio.gansu.rft.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.activity.RftLiveDetailActivityTest;
import com.solmelio.gansu.rft.activity.RftVodDetailActivity;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The on-demand tab of a live channel lists its programmes; a tap plays the programme's newest item. */
@RunWith(RobolectricTestRunner.class)
public class RftVodListFragmentTest {

    @Test
    public void theTabListsTheChannelsProgrammesAndATapPlaysOne() {
        RftLiveDetailActivityTest.playOnWifi();
        Activity live = RFTFragmentTest.openChannel("Gansu Satellite TV", 0);
        // The tab is found by its label, and the settle lets the list fill before it is read.
        Screens.tapText(live.getWindow().getDecorView(), "点播");
        Screens.settle(500);
        View list = live.findViewById(R.id.vod_recyclerview);
        List<String> texts = Screens.texts(list);
        assertTrue(texts.toString(), texts.contains("Evening News") && texts.contains("Gansu Today") && texts.contains("Weekly Review"));
        Screens.tapText(list, "Gansu Today");
        Activity vod = Screens.next(live);
        assertTrue(vod instanceof RftVodDetailActivity);
        Screens.settle(1500);
        // The detail must show the tapped programme's newest item by title, and the player must be
        // on that item's file v2.
        assertTrue(Screens.texts(vod.getWindow().getDecorView()).contains("Gansu Today, Tuesday"));
        RftLiveDetailActivityTest.assertPlaying(vod, "media/rft/vod/v2.mp4");
    }
}
