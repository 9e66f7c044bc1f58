/*
 * Opens the 视频 channel's grid, taps one video and, on its detail screen, checks praise and collect
 * against the server's own state. The @Before hook gives every media source a duration so the
 * players can prepare. praises reads the praise count straight from the server area, bypassing the
 * app, so each tap can be checked against the server and not only the screen.
 */
package com.solmelio.gansu.main.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.testing.Screens;
import com.solmelio.gansu.testing.TestApp;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import backend.MainAreaEndpoints;

/** The short videos of the 视频 channel, one screen each, from a tap in its grid; praise and collect. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoDetailActivityTest {

    @Before
    public void videosPlay() {
        // Every source reports a 60000 ms duration and a preparation delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** The praise count of an item as the stand-in now holds it. */
    static int praises(String id) {
        // Asks the area directly with the same path and parameters the app sends: content id, site
        // "1" and platform "android".
        JsonObject reply = TestApp.server().area(MainAreaEndpoints.class).answer("contentapi/api/content/getNewsProperties",
                Map.of("contentIds", id, "siteId", "1", "platform", "android"));
        return reply.getAsJsonArray("list").get(0).getAsJsonObject().get("praiseCount").getAsInt();
    }

    @Test
    public void praiseOfTheTappedVideoCountsOnceAndASecondTapTakesItBack() {
        Activity main = Screens.startFromLauncher();
        Fragment tab = ((FragmentActivity) main).getSupportFragmentManager().getFragments().get(0);
        Screens.tapText(tab.getView(), "视频");
        Screens.settle(1500);
        Screens.tapText(tab.getView(), "Crescent Spring in the desert");
        Activity videos = Screens.next(main);
        Screens.settle(1500);
        View page = Screens.find(videos.getWindow().getDecorView(), "Crescent Spring in the desert");
        // Walks up from the title to the first ancestor holding ll_praise, which is the page of
        // the tapped video.
        while (page.findViewById(R.id.ll_praise) == null) {
            page = (View) page.getParent();
        }
        // Read from the server rather than fixed, so earlier changes to the count do not break the
        // arithmetic.
        int before = praises("msv3");

        Screens.tap(page.findViewById(R.id.ll_praise));
        Screens.settle(1500);
        // One tap must raise both the server's count and the shown number by exactly one, for
        // example 7 to 8.
        assertEquals(before + 1, praises("msv3"));
        assertEquals(String.valueOf(before + 1), ((TextView) page.findViewById(R.id.tv_praise_num)).getText().toString());

        Screens.tap(page.findViewById(R.id.ll_praise));
        Screens.settle(1500);
        // A second tap takes the praise back, returning the server's count to its starting value.
        assertEquals(before, praises("msv3"));

        Screens.tap(page.findViewById(R.id.cb_collect));
        Screens.settle(1500);
        // The collect checkbox answers with the coll_success toast.
        assertEquals(videos.getString(R.string.coll_success), ShadowToast.getTextOfLatestToast());
    }
}
