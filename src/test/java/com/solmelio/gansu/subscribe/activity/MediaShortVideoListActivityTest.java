package com.solmelio.gansu.subscribe.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The pai found by a search, opened in the swipe player and swiped to the next one. */
@RunWith(RobolectricTestRunner.class)
public class MediaShortVideoListActivityTest {

    @Test
    public void aPaiFoundBySearchOpensInThePlayerAndASwipeShowsTheNext() {
        UserManager.getInstance().setUserInfo(null);
        // "的" is a broad keyword that finds several pai, so there is a next one to swipe to.
        Activity player = openPai(Screens.startFromLauncher(), "的", "鸣沙山的日落");
        assertTrue(player instanceof MediaShortVideoListActivity);
        RecyclerView list = player.findViewById(R.id.recyclerView);
        // The first child of the list is the pai that was tapped in the search results.
        List<String> shown = Screens.texts(list.getChildAt(0));
        assertTrue(shown.toString(), shown.containsAll(List.of("甘肃文旅", "鸣沙山的日落", "48")));
        // Scrolls two positions on. After that, the last attached child is the pai that now shows.
        list.smoothScrollToPosition(2);
        Screens.settle(1000);
        shown = Screens.texts(list.getChildAt(list.getChildCount() - 1));
        assertTrue(shown.toString(), shown.containsAll(List.of("兰州发布", "清晨的中山桥", "21")));
    }

    /** Searches the pai, as a person does on the search screen, and taps the one with the title. */
    public static Activity openPai(Activity main, String keyword, String title) {
        // The player starts the pai's video on its own; the host plays it as a minute-long clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The search screen opened in its pai mode.
        Activity search = Screens.open(main, ARouter.getInstance().build("/main/searchActivity").withString("toolType", "paipai"));
        ((TextView) search.findViewById(com.solmelio.gansu.main.R.id.searchkey)).setText(keyword);
        // This search runs from the search button, not from the keyboard action.
        Screens.tap(search.findViewById(com.solmelio.gansu.main.R.id.tv_search));
        Screens.settle(1500);
        Screens.tapText(search.findViewById(com.solmelio.gansu.main.R.id.fl_body_search), title);
        Activity player = Screens.next(search);
        Screens.settle(1500);
        return player;
    }
}
