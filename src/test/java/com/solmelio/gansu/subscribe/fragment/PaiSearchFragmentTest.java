package com.solmelio.gansu.subscribe.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A search within 兰州发布's own pai shows each pai's review state; its edit icon tells the state and the reason.
 * Nothing in the app hosts the search yet, so the test opens it by its route and searches as its host would.
 */
@RunWith(RobolectricTestRunner.class)
public class PaiSearchFragmentTest {

    @Test
    public void theReviewStateAndItsReasonAreShownForARefusedAndAWaitingPai() {
        Activity main = Screens.startFromLauncher();
        // Logs in as the owner of 兰州发布, so the search covers that media's own pai.
        Screens.login(main, "13800000003", "media88");
        Activity host = Screens.open(main, "/subscribe/fragment/PaiSearchFragment");
        // The routed fragment is the host's only fragment. Its search is called the way a host
        // would call it.
        PaiSearchFragment search = (PaiSearchFragment) ((FragmentActivity) host).getSupportFragmentManager().getFragments().get(0);
        View list = host.findViewById(R.id.recycler_view);

        search.doSearch("五泉山", "m1");
        Screens.settle(1500);
        // Each row shows two counts, the title and the review state.
        assertEquals(List.of("0", "0", "雨后的五泉山", "未通过"), Screens.rows(list));
        assertEquals(List.of("未通过", "画面模糊，请重新拍摄"), prompt(list));

        search.doSearch("夜市", "m1");
        Screens.settle(1500);
        assertEquals(List.of("0", "0", "正宁路夜市", "待审核"), Screens.rows(list));
        assertEquals(List.of("待审核", "请补充拍摄地点"), prompt(list));

        // No match shows only the empty message, read from the whole window.
        search.doSearch("火锅", "m1");
        Screens.settle(1500);
        assertEquals(List.of("暂无内容"), Screens.rows(host.getWindow().getDecorView()));
    }

    /** Taps the pai's edit icon and reads the title and text of the prompt it shows, then closes it. */
    private static List<String> prompt(View list) {
        Screens.tap(list.findViewById(R.id.iv_pai_edit));
        Dialog prompt = ShadowDialog.getLatestDialog();
        List<String> shown = List.of(((TextView) prompt.findViewById(R.id.tv_title)).getText().toString(),
                ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        // The prompt is closed so the next call reads a new dialog as the latest one.
        Screens.tap(prompt.findViewById(R.id.iv_pai_prompt_close));
        return shown;
    }
}
