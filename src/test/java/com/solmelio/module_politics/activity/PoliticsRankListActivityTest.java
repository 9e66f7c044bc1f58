/*
 * Opens the units' ranking from the politics tab's tv_check_all and checks the screen started is
 * PoliticsRankListActivity. It checks that four units are listed, numbered from 1 in list order,
 * with each index no higher than the one above.
 */
package com.solmelio.module_politics.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmelio.gansu.testing.Screens;
import com.solmelio.module_politics.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The units' politics ranking, opened from the politics tab's "check all", from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PoliticsRankListActivityTest {

    @Test
    public void everyUnitIsListedInPlaceOrderWithTheHighestIndexFirst() {
        Activity main = Screens.startFromLauncher();
        Screens.tapText(main.findViewById(com.solmelio.gansu.main.R.id.magic_indicator_main), "问政");
        Screens.tap(main.findViewById(R.id.tv_check_all));
        Activity ranks = Screens.next(main);
        assertTrue(ranks instanceof PoliticsRankListActivity);
        Screens.settle(1500);
        RecyclerView list = ranks.findViewById(R.id.rl_rank_list);
        // The adapter count covers every row, including rows not laid out; the loop below reads
        // only the children laid out.
        assertEquals(4, list.getAdapter().getItemCount());
        // Starts at the largest double so the first row always passes; 92.5 then 88 passes, 88
        // then 90 fails.
        double last = Double.MAX_VALUE;
        for (int i = 0; i < list.getChildCount(); i++) {
            // The rank shown must be the row's place counting from 1.
            assertEquals(String.valueOf(i + 1), text(list.getChildAt(i), R.id.tv_rank));
            double index = Double.parseDouble(text(list.getChildAt(i), R.id.tv_index));
            assertTrue(index <= last);
            last = index;
        }
        assertTrue(Screens.texts(list).containsAll(java.util.Arrays.asList("省发展和改革委员会", "省生态环境厅", "省交通运输厅", "兰州市城市管理局")));
    }

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
