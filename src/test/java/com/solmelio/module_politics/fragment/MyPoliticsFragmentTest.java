package com.solmelio.module_politics.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J89: the list of my own politics questions, by its route, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MyPoliticsFragmentTest {

    @Test
    public void onlyMyOwnQuestionsAreListedWithTheirUnitAndState() {
        Activity main = Screens.startFromLauncher();
        Screens.login(main, "13800000001", "abc123");
        List<String> mine = Screens.texts(Screens.open(main, "/politics/MyPoliticsFragment").getWindow().getDecorView());
        assertTrue(mine.toString(), mine.contains("社区养老服务中心什么时候开放？") && mine.contains("兰州市城市管理局")
                && mine.contains("【待处理】"));
        assertFalse(mine.contains("新能源汽车充电桩建设规划咨询"));
    }

    @Test
    public void signedOutNothingIsListed() {
        UserManager.getInstance().setUserInfo(null);
        Activity main = Screens.startFromLauncher();
        List<String> mine = Screens.texts(Screens.open(main, "/politics/MyPoliticsFragment").getWindow().getDecorView());
        assertTrue(mine.toString(), mine.contains("暂无内容"));
        assertFalse(mine.contains("社区养老服务中心什么时候开放？"));
    }
}
