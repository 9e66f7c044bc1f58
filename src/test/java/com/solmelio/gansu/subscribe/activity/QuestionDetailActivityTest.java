/*
 * Opens a question straight by route with id q1, mediaId m1 and questionFrom 111, and checks that
 * the asker, question, media and answer texts all show. The praise counter then works as a toggle.
 * A guest tap opens the phone login, and after login two taps move the count from 2 to 3 and back.
 */
package com.solmelio.gansu.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.me.activity.LoginByPhoneActivity;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A question with its answer, and praising it, opened from a media's Q&A tab. */
@RunWith(RobolectricTestRunner.class)
public class QuestionDetailActivityTest {

    @Test
    public void theQuestionShowsItsAnswerAndALoggedInReaderPraisesIt() {
        UserManager.getInstance().setUserInfo(null);
        Activity main = Screens.startFromLauncher();
        // The same route and extras that ReplyQuestionActivityTest uses, but for question q1.
        Activity question = Screens.open(main, ARouter.getInstance().build("/subscribe/QuestionDetailActivity")
                .withString("id", "q1").withString("mediaId", "m1").withInt("questionFrom", 111));
        List<String> texts = Screens.texts(question.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("兰州市民", "今年的植树活动在哪里报名？", "兰州发布",
                "兰州市人民政府新闻办公室", "可在各区园林局报名，也可关注本媒体号的通知。")));
        TextView praise = question.findViewById(R.id.praise_service_count);
        assertEquals("2", praise.getText().toString());
        // praise is the same view before and after the login, so it is tapped and read again
        // without looking it up.
        Screens.tap(praise);
        assertTrue(Screens.next(question) instanceof LoginByPhoneActivity);

        Screens.login(main, "13800000001", "abc123");
        Screens.tap(praise);
        Screens.settle(1500);
        assertEquals("3", praise.getText().toString());
        Screens.tap(praise);
        Screens.settle(1500);
        assertEquals("2", praise.getText().toString());
    }
}
