package com.solmelio.gansu.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.solmelio.gansu.me.MeTab;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J65: my collections, news and media, listed from the stand-in; edit mode deletes them. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {

    @Test
    public void theCollectionsAreListedAndDeletedInEditModeUntilNoneIsLeft() {
        Activity collect = MeTab.open(MeTab.show("13800000002", "qwe456"), "收藏");
        View page = collect.getWindow().getDecorView();
        List<String> texts = Screens.texts(page);
        assertTrue(texts.toString(), texts.contains("Gansu Museum opens a new bronze hall"));
        assertTrue(texts.contains("Apricot harvest starts in Dunhuang"));
        Screens.tap(collect.findViewById(R.id.edit_ll));
        assertEquals("完成", Screens.texts(collect.findViewById(R.id.edit_ll)).get(0));
        delete(page, "Gansu Museum opens a new bronze hall");
        assertFalse(Screens.texts(page).contains("Gansu Museum opens a new bronze hall"));
        delete(page, "Apricot harvest starts in Dunhuang");
        assertTrue(Screens.texts(page).contains("暂无收藏"));
        assertEquals(View.GONE, collect.findViewById(R.id.edit_ll).getVisibility());

        Activity again = Screens.open(collect, "/me/MyCollectActivity");
        assertTrue(Screens.texts(again.getWindow().getDecorView()).contains("暂无收藏"));
        Screens.tapText(again.getWindow().getDecorView(), "媒体号");
        Screens.settle(1000);
        assertTrue(Screens.texts(again.getWindow().getDecorView()).contains("Night tours return to the Mogao Caves"));
    }

    private static void delete(View page, String title) {
        Screens.tap(((View) Screens.find(page, title).getParent()).findViewById(R.id.iv_delete));
        Screens.settle(1000);
    }
}
