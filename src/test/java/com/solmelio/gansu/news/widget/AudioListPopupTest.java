/*
 * Builds an AudioListAdapter with two audio items, wraps it in AudioListPopup and shows it against
 * the main window's decor view, then finds the shown PopupWindow through the application's shadow
 * to check it. The popup is then dismissed twice: once through its Close text, and once, after
 * showing it again, through a tap on its root view.
 */
package com.solmelio.gansu.news.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.adapter.AudioListAdapter;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The audio playlist popup shown over the main screen (no caller in the tree) lists the audios; close or a tap
 * outside it closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioListPopupTest {

    @Test
    public void thePlaylistShowsItsAudiosAndCloseOrATapOutsideClosesIt() {
        Activity main = Screens.startFromLauncher();
        AudioListAdapter adapter = new AudioListAdapter(main);
        // The titles go into the adapter in this order, which is the order the popup's texts are
        // expected in.
        adapter.setData(true, List.of(audio("a1", "甘肃新闻早班车"), audio("a2", "黄河之声")));
        // The layout pop_audio_list supplies the Close text and root_view the test taps later; 0
        // is passed through as the third argument.
        AudioListPopup popup = new AudioListPopup(main, R.layout.pop_audio_list, 0, adapter);
        popup.showAt(main.getWindow().getDecorView());
        Screens.settle(300);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        View content = window.getContentView();
        // Close is the last text, after the audio titles in adapter order.
        assertEquals(List.of("甘肃新闻早班车", "黄河之声", "Close"), Screens.texts(content));

        Screens.tapText(content, "Close");
        assertFalse(window.isShowing());
        popup.showAt(main.getWindow().getDecorView());
        // After showing the popup again, the lookup still uses the content view found on the first
        // show, and the tap must hide the same window object checked above.
        Screens.tap(content.findViewById(R.id.root_view));
        assertFalse(window.isShowing());
    }

    /**
     * The item keeps the id and the constructor's second argument 5; only the title is set after
     * it, since the popup's texts are all the test reads.
     */
    private static NewsItemBean audio(String id, String title) {
        NewsItemBean item = new NewsItemBean(id, 5);
        item.setTitle(title);
        return item;
    }
}
