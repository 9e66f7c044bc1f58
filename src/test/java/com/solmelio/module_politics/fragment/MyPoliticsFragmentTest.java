/*
 * Signed in, it opens 我的问政 from the politics tab and reads each of the three pager pages in turn.
 * Each page must list the user's own titles of that kind, with unit and state on the consultation
 * page, and not titles that the assertions rule out. Signed out, the screen opened by its route in
 * a bare host must show only its empty message.
 */
package com.solmelio.module_politics.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.testing.Screens;
import com.solmelio.module_politics.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My own politics questions, a tab for each kind, from the politics tab's 我的问政. */
@RunWith(RobolectricTestRunner.class)
public class MyPoliticsFragmentTest {

    @Test
    public void onlyMyOwnQuestionsOfEachKindAreListedWithTheirUnitAndState() {
        Activity main = Screens.startFromLauncher();
        Screens.login(main, "13800000001", "abc123");
        Screens.tapText(main.findViewById(com.solmelio.gansu.main.R.id.magic_indicator_main), "问政");
        // 我的问政 is tapped by its text anywhere in the main window, then the screen it starts is
        // followed.
        Screens.tapText(main.getWindow().getDecorView(), "我的问政");
        Activity mine = Screens.next(main);
        Screens.settle(1500);
        ViewPager pages = mine.findViewById(R.id.view_pager);
        // page asks the pager's adapter for the fragment at an index and reads that fragment's
        // view.
        List<String> consult = Screens.texts(page(pages, 0));
        assertTrue(consult.toString(), consult.contains("社区养老服务中心什么时候开放？") && consult.contains("兰州市城市管理局")
                && consult.contains("【待处理】"));
        // Neither another consultation title nor a complaint may show on the consultation page.
        assertFalse(consult.contains("新能源汽车充电桩建设规划咨询") || consult.contains("小区垃圾清运不及时"));
        // The complaints page is reached by tapping its tab title, and the list is read after the
        // reply has come.
        Screens.tapText(mine.findViewById(R.id.magic_title), "投诉");
        Screens.settle(1500);
        List<String> complaints = Screens.texts(page(pages, 1));
        assertTrue(complaints.toString(), complaints.contains("小区垃圾清运不及时"));
        assertFalse(complaints.contains("小区附近工地夜间施工噪音扰民") || complaints.contains("社区养老服务中心什么时候开放？"));
        Screens.tapText(mine.findViewById(R.id.magic_title), "来信");
        Screens.settle(1500);
        List<String> letters = Screens.texts(page(pages, 2));
        assertTrue(letters.toString(), letters.contains("建议黄河沿岸步道增设夜间照明"));
        assertFalse(letters.contains("建议增开早高峰公交班次"));
    }

    @Test
    public void signedOutNothingIsListed() {
        // The user is cleared before the start, so the app starts signed out.
        UserManager.getInstance().setUserInfo(null);
        Activity main = Screens.startFromLauncher();
        List<String> mine = Screens.texts(Screens.open(main, "/politics/MyPoliticsFragment").getWindow().getDecorView());
        // The empty message shows and a signed-in user's question does not.
        assertTrue(mine.toString(), mine.contains("暂无内容"));
        assertFalse(mine.contains("社区养老服务中心什么时候开放？"));
    }

    private static View page(ViewPager pages, int index) {
        return ((Fragment) pages.getAdapter().instantiateItem(pages, index)).getView();
    }
}
