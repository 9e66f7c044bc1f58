/*
 * Logs in as 13800000001 and opens the points entry on the Me tab. It checks the screen's texts
 * against that account's seeded points: total, level and history lines. It then opens the rules
 * screen from the integral_rule button and checks its whole text.
 */
package com.solmelio.gansu.me.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solmelio.gansu.me.MeTab;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My points (total, level, history), from the Me tab; the points rules, from there. */
@RunWith(RobolectricTestRunner.class)
public class IntegralDetailActivityTest {

    @Test
    public void thePointsScreenShowsTotalLevelAndHistory() {
        Activity points = MeTab.open(MeTab.show("13800000001", "abc123"), "积分明细");
        List<String> texts = Screens.texts(points.getWindow().getDecorView());
        // contains compares whole strings, so each value, such as "120" or "+5", must be a text of
        // its own on screen.
        for (String text : new String[] {"我的积分", "120", "当前等级：lv.2", "Daily login", "+5", "+2"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
    }

    @Test
    public void theRulesOpenFromThePointsScreen() {
        Activity points = MeTab.open(MeTab.show("13800000001", "abc123"), "积分明细");
        Screens.tap(points.findViewById(R.id.integral_rule));
        // The rules screen is whatever the tap started, read once it has settled.
        Activity rules = Screens.next(points);
        Screens.settle(1000);
        assertTrue(Screens.texts(rules.getWindow().getDecorView()).contains(
                "Reading an article: 1 point. Sharing: 2 points. Logging in each day: 5 points. Every 100 points raise your level by one."));
    }
}
