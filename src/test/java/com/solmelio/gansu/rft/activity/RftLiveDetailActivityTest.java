/*
 * Drives the live-channel screen under Robolectric: each test opens channel tv1, lets the main
 * looper and network threads run with Screens.settle, then reads the visible texts or checks what
 * the player is playing. Setup puts the shadow connectivity manager on a connected Wi-Fi network
 * and gives every shadow media player a playable media. assertPlaying is the shared final check,
 * reaching from the video view down to the Android MediaPlayer that the shadow records.
 */
package com.solmelio.gansu.rft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.fragment.RFTFragmentTest;
import com.solmelio.gansu.testing.Screens;
import com.solmelio.gansu.testing.TestApp;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

/** A live channel plays its stream, with the programme guide, the on-demand list and the chat in tabs. */
@RunWith(RobolectricTestRunner.class)
public class RftLiveDetailActivityTest {

    /** The phone is on Wi-Fi (on mobile data the player asks first) and every stream can be played. */
    @Before
    public void onWifi() {
        playOnWifi();
    }

    public static void playOnWifi() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // MediaInfo(60000, 0) gives every data source a 60-second duration and no preparation
        // delay, so prepare completes at once and the player can reach the playing state.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** The screen's player is playing the stand-in's media at path. */
    public static void assertPlaying(Activity activity, String path) {
        GSYVideoView player = activity.findViewById(R.id.video_view);
        // The cast holds only while the GSY manager is backed by IjkPlayerManager; its MediaPlayer
        // is the object whose shadow recorded the data source.
        MediaPlayer media = ((IjkPlayerManager) player.getGSYVideoManager().getPlayer()).getMediaPlayer();
        // The source must equal the server base URL plus the path exactly, e.g. base URL +
        // "media/rft/tv1.m3u8".
        assertEquals(DataSource.toDataSource(TestApp.baseUrl() + path), shadowOf(media).getDataSource());
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.getCurrentState());
    }

    @Test
    public void aLiveChannelPlaysItsStreamBesideTheGuideTheOnDemandListAndTheChat() {
        Activity live = RFTFragmentTest.openChannel("Gansu Satellite TV", 0);
        List<String> texts = Screens.texts(live.getWindow().getDecorView());
        // Tab titles, a guide time and programme names must each appear among the visible texts;
        // the failure message lists every text found.
        for (String text : new String[] {"节目单", "点播", "聊天室", "06:00", "Morning Drive", "Weekly Review"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        assertPlaying(live, "media/rft/tv1.m3u8");
    }

    @Test
    public void aChannelOpenedWithoutAConnectionShowsTheErrorAndATapLoadsItOnceTheConnectionIsBack() throws Exception {
        Activity main = Screens.startFromLauncher();
        Screens.offline();
        // Built with the channelId and RTFType arguments the screen reads, after going offline so
        // its first load fails.
        Activity live = Screens.open(main, ARouter.getInstance().build("/rft/RftLiveDetailActivity")
                .withString("channelId", "tv1").withInt("RTFType", 1));
        // Lets the failed request return before the error text is looked for.
        Screens.settle(1500);
        assertTrue(Screens.texts(live.getWindow().getDecorView()).contains(live.getString(R.string.empty_network_error)));
        // Restoring the base address alone loads nothing; the tap on the empty view triggers the
        // reload.
        Screens.online();
        Screens.tap(live.findViewById(R.id.empty_view));
        Screens.settle(1500);
        assertPlaying(live, "media/rft/tv1.m3u8");
    }

    @Test
    public void aGuideProgrammeOfAnEarlierDayIsPlayedBack() {
        Activity live = RFTFragmentTest.openChannel("Gansu Satellite TV", 0);
        Calendar day = Calendar.getInstance();
        // The date list labels days as MM-dd, while the replay path uses yyyy-MM-dd of the same
        // day; Locale.CHINA fixes the digits used by both formats.
        day.add(Calendar.DAY_OF_MONTH, -6);
        Screens.tapText(live.findViewById(R.id.recycler_view_date), new SimpleDateFormat("MM-dd", Locale.CHINA).format(day.getTime()));
        Screens.settle(1500);
        Screens.tapText(live.findViewById(R.id.recycler_view_program), "Gansu Today");
        Screens.settle(500);
        assertPlaying(live, "media/rft/replay/tv1-" + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.getTime()) + "-1.m3u8");
    }
}
