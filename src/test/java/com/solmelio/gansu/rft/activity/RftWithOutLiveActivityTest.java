/*
 * Opens the documentary channel, which has no live stream, through RFTFragmentTest.openChannel at
 * position 2 of the live row, after RftLiveDetailActivityTest.playOnWifi has prepared playback.
 * Both tests read texts across the whole window and use assertPlaying to check which on-demand
 * file the player took, first for the default programme, then after another programme card is
 * tapped. The chat tab is tapped and settled before its texts are read.
 */
package com.solmelio.gansu.rft.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.fragment.RFTFragmentTest;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A channel without live stream plays its programmes' on-demand items, with their list and chat in tabs. On a
 * phone of the host's default size (470dp high) the expanded programme header leaves the chat no room, so a common one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class RftWithOutLiveActivityTest {

    private Activity channel;

    @Before
    public void openTheDocumentaryChannel() {
        // Runs before the channel opens, so playback is prepared before the player starts.
        RftLiveDetailActivityTest.playOnWifi();
        channel = RFTFragmentTest.openChannel("Gansu Documentary", 2);
    }

    @Test
    public void theFirstProgrammesNewestItemPlaysWithItsSummaryAndChat() {
        List<String> texts = Screens.texts(channel.getWindow().getDecorView());
        // The two programme cards, the first programme's items and the summary must all be on
        // screen together, which the window size configured on the class leaves room for.
        for (String text : new String[] {"Silk Road Stories", "Yellow River", "Silk Road Stories 2", "Silk Road Stories 1",
                "Summary: Jiayuguan Pass."}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        // With no tap, the player must be on v4, the first programme's newest item.
        RftLiveDetailActivityTest.assertPlaying(channel, "media/rft/vod/v4.mp4");
        Screens.tapText(channel.getWindow().getDecorView(), "聊天室");
        Screens.settle(500);
        texts = Screens.texts(channel.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Great episode"));
    }

    @Test
    public void anotherProgrammeCardSwitchesTheListThePlayerAndTheChat() {
        // The tap is confined to the programme indicator, so it lands on the card and not on
        // another view showing the same text.
        Screens.tapText(channel.findViewById(R.id.all_program_indicator), "Yellow River");
        Screens.settle(1500);
        List<String> texts = Screens.texts(channel.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Yellow River 1"));
        assertFalse(texts.toString(), texts.contains("Silk Road Stories 1"));
        // After the card tap, the player must have switched to v5.
        RftLiveDetailActivityTest.assertPlaying(channel, "media/rft/vod/v5.mp4");
        Screens.tapText(channel.getWindow().getDecorView(), "聊天室");
        Screens.settle(500);
        texts = Screens.texts(channel.getWindow().getDecorView());
        // This programme's chat has no messages, so the empty text shows in place of the first
        // programme's message.
        assertTrue(texts.toString(), texts.contains("No messages yet"));
    }
}
