/*
 * Drives the single short-video page under Robolectric along three paths: from a news search
 * result, from a push message given to the main screen as a new intent, and while offline. Each
 * test starts the app from the launcher and moves between screens with the Screens helpers.
 * Screens.settle lets queued work finish before the test checks texts, toasts or the server's
 * record. collected asks the test server for an article's detail as this device sees it, and
 * notified builds and delivers the message for msv5.
 */
package com.solmelio.gansu.main.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.solmelio.gansu.dao.cache.DeviceIdHelper;
import com.solmelio.gansu.dao.model.others.NotifyMessage;
import com.solmelio.gansu.main.activity.MainActivity;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.rft.activity.RftLiveDetailActivityTest;
import com.solmelio.gansu.testing.Screens;
import com.solmelio.gansu.testing.TestApp;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.MainAreaEndpoints;

/** A short video found by the search or pushed in a notification opens on its own page; collect and praise reach the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoSingleDetailActivityTest {

    /**
     * Runs before each test so that the playback check in the search test can pass.
     */
    @Before
    public void videosPlay() {
        RftLiveDetailActivityTest.playOnWifi();
    }

    /** Whether the stand-in has the item in this phone's collection. */
    private static boolean collected(String id) {
        // Calls the server's endpoint directly rather than through the app, passing the device id
        // as appId so the answer is this phone's. Only an isCollect of 1 counts as collected.
        return TestApp.server().area(MainAreaEndpoints.class).answer("contentapi/api/content/getNewsDetail",
                Map.of("id", id, "siteId", "1", "platform", "android", "appId", DeviceIdHelper.getDeviceId()))
                .getAsJsonObject("articleDetailResult").get("isCollect").getAsInt() == 1;
    }

    @Test
    public void aFoundVideoOpensWithItsStoryAndCollectAndPraiseReachTheServer() {
        Activity main = Screens.startFromLauncher();
        // Opens search through its ARouter path with toolType "news", an empty channelId and type
        // 1, instead of tapping through the UI.
        Activity search = Screens.open(main, ARouter.getInstance().build("/main/searchActivity")
                .withString("toolType", "news").withString("channelId", "").withInt("type", 1));
        ((TextView) search.findViewById(R.id.searchkey)).setText("Zhengning");
        Screens.tap(search.findViewById(R.id.tv_search));
        // Gives the search results time to arrive. The title tapped next is matched exactly,
        // including its two leading spaces.
        Screens.settle(2000);
        Screens.tapText(search.findViewById(R.id.fl_body_search), "  Night market at Zhengning Road");
        // Screens.next returns the screen that the result tap started.
        Activity video = Screens.next(search);
        Screens.settle(1500);
        assertTrue(video instanceof ShortVideoSingleDetailActivity);
        assertTrue(Screens.texts(video.getWindow().getDecorView()).toString(),
                Screens.texts(video.getWindow().getDecorView()).contains("Lamb skewers and sweet tea after dark."));
        // The page must be playing the file at this path, not just showing the story.
        RftLiveDetailActivityTest.assertPlaying(video, "static/video/msv5.mp4");

        // The first tap collects and the second uncollects, so the server's isCollect must read 1
        // and then 0. Each settle lets the request finish before the toast and the server are
        // read.
        Screens.tap(video.findViewById(R.id.cb_collect));
        Screens.settle(1500);
        assertEquals(video.getString(R.string.coll_success), ShadowToast.getTextOfLatestToast());
        assertTrue(collected("msv5"));
        Screens.tap(video.findViewById(R.id.cb_collect));
        Screens.settle(1500);
        assertEquals(video.getString(R.string.coll_cancel), ShadowToast.getTextOfLatestToast());
        assertTrue(!collected("msv5"));

        // A single praise tap, after which the shown count must read 23.
        Screens.tap(video.findViewById(R.id.ll_praise));
        Screens.settle(1500);
        assertEquals("23", ((TextView) video.findViewById(R.id.tv_praise_num)).getText().toString());
    }

    @Test
    public void aShortVideoNotificationOpensTheSingleVideoPageAndANewIntentShowsTheNextVideo() {
        Activity video = notified(Screens.startFromLauncher());
        assertTrue(String.valueOf(video), video instanceof ShortVideoSingleDetailActivity);
        assertTrue(Screens.texts(video.getWindow().getDecorView()).contains("Lamb skewers and sweet tea after dark."));
        // Delivers a second intent to the same activity instance, carrying newsId msv4 and
        // contentType 4. The page must reload in place and show msv4's story.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(video, new Intent(video, ShortVideoSingleDetailActivity.class)
                .putExtra("newsId", "msv4").putExtra("contentType", 4));
        Screens.settle(1500);
        assertTrue(Screens.texts(video.getWindow().getDecorView()).contains("The old wheels of Lanzhou still lift water."));
    }

    @Test
    public void praiseWhileTheStoryCannotBeLoadedLeavesThePageOpen() throws Exception {
        // The test goes offline only after the launcher start, so the main screen loads online and
        // only the notified page fails to load.
        Activity main = Screens.startFromLauncher();
        Screens.offline();
        Activity video = notified(main);
        // Praise with no story loaded must neither close the page nor leave the praise button
        // disabled.
        Screens.tap(video.findViewById(R.id.ll_praise));
        Screens.settle(500);
        assertFalse(video.isFinishing());
        assertTrue(video.findViewById(R.id.ll_praise).isEnabled());
    }

    /** The page a notification of the short video msv5 opens. */
    private static Activity notified(Activity main) {
        // Gson parses the message from JSON, as a push payload would arrive: id msv5, contentType
        // 4, listpattern 5. MainActivity receives it under the extra "NotifyMessage" and starts
        // the video page, which Screens.next then picks up.
        NotifyMessage message = new Gson().fromJson(
                "{\"id\":\"msv5\",\"contentType\":4,\"listpattern\":5,\"title\":\"Night market at Zhengning Road\"}",
                NotifyMessage.class);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main,
                new Intent(main, MainActivity.class).putExtra("NotifyMessage", message));
        Activity video = Screens.next(main);
        Screens.settle(1500);
        return video;
    }
}
