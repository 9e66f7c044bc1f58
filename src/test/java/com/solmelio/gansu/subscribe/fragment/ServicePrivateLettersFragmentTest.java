package com.solmelio.gansu.subscribe.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The private letters sent to 兰州发布, on the 私信 tab its owner sees on the media's page. */
@RunWith(RobolectricTestRunner.class)
public class ServicePrivateLettersFragmentTest {

    @Test
    public void theOwnerReadsTheLettersToTheMediaOnItsLettersTab() {
        Activity main = Screens.startFromLauncher();
        // The 私信 tab is for the media's owner, so this account signs in before the page opens.
        Screens.login(main, "13800000003", "media88");
        Activity media = Screens.open(main, ARouter.getInstance().build("/subscribe/MediaDetailActivity").withString("mediaId", "m1"));
        assertEquals(List.of("动态", "问答", "直播", "私信"), Screens.texts(media.findViewById(R.id.qa_personal_titles)));
        Screens.tapText(media.findViewById(R.id.qa_personal_titles), "私信");
        Screens.settle(1000); // the letters may still be on their way under load
        View letters = QueryQuestionByMediaFragmentTest.page(media, ServicePrivateLettersFragment.class);
        // One letter, read as its sender, its text and its date, in that order.
        assertEquals(List.of("兰州市民", "小区门口路灯坏了好几天了。", "2024-05-04"), Screens.rows(letters));
    }
}
