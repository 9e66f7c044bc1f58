/*
 * Opens media m1's page by route, switches to the 问答 tab and checks the question list. Each row
 * gives asker, question, date and praise count, newest first. page finds the shown tab's view by
 * fragment type, and tapping a question opens its detail screen with the answer. page is
 * package-visible, and ServicePrivateLettersFragmentTest uses it as well.
 */
package com.solmelio.gansu.subscribe.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.activity.QuestionDetailActivity;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A media account's questions, on the Q&A tab of its page. */
@RunWith(RobolectricTestRunner.class)
public class QueryQuestionByMediaFragmentTest {

    @Test
    public void theQaTabListsTheNewestQuestionFirstAndOpensOne() {
        Activity media = Screens.open(Screens.startFromLauncher(),
                ARouter.getInstance().build("/subscribe/MediaDetailActivity").withString("mediaId", "m1"));
        Screens.tapText(media.findViewById(R.id.qa_personal_titles), "问答");
        View qa = page(media, QueryQuestionByMediaFragment.class);
        // 2024-05-20 comes before 2024-05-03, so the order is newest first; the praise counts 0
        // and 2 close each row.
        assertEquals(List.of("兰州市民", "马拉松当天哪些道路交通管制？", "2024-05-20", "0",
                "兰州市民", "今年的植树活动在哪里报名？", "2024-05-03", "2"), Screens.rows(qa));
        Screens.tapText(qa, "今年的植树活动在哪里报名？");
        Activity question = Screens.next(media);
        Screens.settle(1500);
        assertTrue(question instanceof QuestionDetailActivity);
        assertTrue(Screens.texts(question.getWindow().getDecorView()).contains("可在各区园林局报名，也可关注本媒体号的通知。"));
    }

    /** The view of the media page's tab showing the given fragment. */
    static View page(Activity media, Class<? extends Fragment> type) {
        // Walks every fragment the activity's manager holds and returns the view of the first one
        // of the given type; with none, the test fails with an AssertionError naming the type.
        for (Fragment fragment : ((FragmentActivity) media).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type + " is not shown");
    }
}
