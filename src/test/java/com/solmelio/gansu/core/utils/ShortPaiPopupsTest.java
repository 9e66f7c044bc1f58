package com.solmelio.gansu.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.activity.MediaShortVideoListActivity;
import com.solmelio.gansu.subscribe.fragment.PaiSearchFragment;
import com.solmelio.gansu.testing.Screens;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The delete sheet (ShortDeletePopup) and the status sheet (ShortStatusPopup): the owner of 兰州发布 opens one of the
 * media's own pai in the swipe player and acts on it from the sheet its review state brings up.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortPaiPopupsTest {

    private Activity main;

    @Before
    public void start() {
        main = Screens.startFromLauncher();
        // Logs in as the owner of the media whose own pai the sheets act on.
        Screens.login(main, "13800000003", "media88");
    }

    @Test
    public void aRefusedPaiIsDeletedFromTheDeleteSheet() {
        Activity player = ownPai("西关");
        View sheet = sheet(player);
        // A refused pai offers only delete and cancel.
        assertEquals(List.of("删除", "取消"), Screens.texts(sheet));
        Screens.tapText(sheet, "删除");
        confirm("确定要删除吗？");
        // The deleted pai leaves the player's list at once, and a new search no longer finds it.
        assertFalse(Screens.texts(player.findViewById(R.id.recyclerView)).contains("西关十字早市"));
        List<String> rows = Screens.rows(search("西关").getWindow().getDecorView());
        assertFalse(rows.toString(), rows.contains("西关十字早市"));
    }

    @Test
    public void anOfflinePaiIsPublishedFromTheStatusSheetWhenTheMediaNeedsNoReview() {
        Activity player = ownPai("白塔山");
        View sheet = sheet(player);
        // An offline pai also offers publish and edit.
        assertEquals(List.of("发布", "编辑", "删除", "取消"), Screens.texts(sheet));
        Screens.tapText(sheet, "发布");
        confirm("确定要发布吗？");
        // The confirmation dialog closes once the pai is published.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Published, it can be praised at once, and the player shows the praise.
        View row = ((RecyclerView) player.findViewById(R.id.recyclerView)).getChildAt(0);
        Screens.tap(row.findViewById(R.id.ll_praise));
        Screens.settle(1500);
        assertTrue(row.findViewById(R.id.iv_praise).isSelected());
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_praise_num)).getText().toString());
        List<String> rows = Screens.rows(search("白塔山").getWindow().getDecorView());
        // A new search lists it in the passed state, with no review in between.
        assertTrue(rows.toString(), rows.containsAll(List.of("白塔山晚霞", "已通过")));
    }

    /** The media's own pai found by the keyword, opened in the player as the media's pai list opens one. */
    private Activity ownPai(String keyword) {
        // Every source reports a 60000 ms duration, so the player can prepare the videos.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Activity host = search(keyword);
        RecyclerView list = host.findViewById(R.id.recycler_view);
        // The rows sit in the inner adapter behind the LRecyclerView wrapper.
        List<NewsItemBean> pai = ((BaseRecyclerAdapter) ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter()).getData();
        // The player gets its own list, copied from the adapter's data.
        NavigationUtils.openMediaShortVideoList(null, null, null, 0, new ArrayList<>(pai), 1, 1, 0, 209, keyword);
        Activity player = Screens.next(host);
        Screens.settle(1500);
        assertTrue(player instanceof MediaShortVideoListActivity);
        return player;
    }

    /** The media's pai search, as its host runs it. */
    private Activity search(String keyword) {
        Activity host = Screens.open(main, "/subscribe/fragment/PaiSearchFragment");
        ((PaiSearchFragment) ((FragmentActivity) host).getSupportFragmentManager().getFragments().get(0)).doSearch(keyword, "m1");
        Screens.settle(1500);
        return host;
    }

    /** Taps the pai's menu button and returns the sheet it brings up. */
    private static View sheet(Activity player) {
        RecyclerView list = player.findViewById(R.id.recyclerView);
        Screens.tap(list.getChildAt(0).findViewById(R.id.right_btn));
        // The sheet is a popup window, not a dialog, so it is read as the application's latest
        // popup.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void confirm(String question) {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(dialog).contains(question));
        Screens.tapText(dialog, "确定");
        // Settling lets the request that follows the confirmation finish.
        Screens.settle(1500);
    }
}
