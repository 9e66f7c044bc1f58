/*
 * Opens the main activity through MeTab.show and finds MeFragment by a depth-first search of the
 * fragment managers. All assertions are made on the texts and views inside that fragment's view.
 * The tests cover a regular logged-in account, a logged-out user and a media account switching its
 * current media id.
 */
package com.solmelio.gansu.me.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.me.MeTab;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.activity.BurstListActivity;
import com.solmelio.gansu.me.activity.IntegralDetailActivity;
import com.solmelio.gansu.me.activity.LoginByPhoneActivity;
import com.solmelio.gansu.me.activity.MyCollectActivity;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Me tab (header, points, menu of personal services); switching the current media account. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    @Test
    public void theTabShowsTheUserWithPointsAndMenuAndItsEntriesOpenTheirScreens() {
        Activity main = MeTab.show("13800000001", "abc123");
        View page = page(main);
        List<String> texts = Screens.texts(page);
        // The name, 120分 and lv.2 come from the data of account 13800000001. The other texts are
        // menu entries.
        for (String text : new String[] {"Gansu reader", "120分", "lv.2", "积分明细", "收藏", "我的报名", "我的爆料", "填写邀请码"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        // This account is not a media user, so neither entry is shown.
        assertFalse(texts.contains("我的直播"));
        assertFalse(texts.contains("我的资料"));
        Screens.tapText(page, "收藏");
        assertTrue(Screens.next(main) instanceof MyCollectActivity);
        Screens.tapText(page, "积分明细");
        assertTrue(Screens.next(main) instanceof IntegralDetailActivity);
        Screens.tapText(page, "我的爆料");
        assertTrue(Screens.next(main) instanceof BurstListActivity);
    }

    @Test
    public void loggedOutTheHeaderAndTheEntriesThatNeedAUserLeadToLogin() {
        Activity main = MeTab.show(null, null);
        View page = page(main);
        List<String> texts = Screens.texts(page);
        assertTrue(texts.contains("登录 / 注册"));
        assertFalse(texts.contains("积分明细"));
        // Each of these entries, the header included, must start the login screen when no one is
        // logged in. Screens.next returns the activity started by the latest tap.
        for (String entry : new String[] {"登录 / 注册", "评论", "订阅", "我的爆料", "我的私信", "填写邀请码"}) {
            Screens.tapText(page, entry);
            assertTrue(entry, Screens.next(main) instanceof LoginByPhoneActivity);
        }
    }

    @Test
    public void aMediaUserSwitchesTheCurrentMediaAccount() {
        Activity main = MeTab.show("13800000003", "media88");
        View page = page(main);
        assertTrue(Screens.texts(page).contains("我的直播"));
        // The media account starts on m1. Picking 甘肃文旅 in the popup switches to m2, both in
        // UserManager and in the stored user info.
        assertEquals("m1", UserManager.getInstance().getMediaId());
        Screens.tap(page.findViewById(R.id.iv_change_media_id));
        // The media picker is a PopupWindow, reached as the latest one the application shadow
        // recorded.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.tapText(popup, "甘肃文旅");
        assertEquals("m2", UserManager.getInstance().getMediaId());
        assertEquals("m2", UserManager.getInstance().getUserInfo().getMediaId());
    }

    private static View page(Activity main) {
        return find(((FragmentActivity) main).getSupportFragmentManager()).getView();
    }

    /**
     * Checks each fragment in order and searches a fragment's children only when the fragment is
     * not a MeFragment. Returns the first MeFragment found, or null when there is none.
     */
    private static Fragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            Fragment found = fragment instanceof MeFragment ? fragment : find(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
