/*
 * Logs in as the media owner, answers question q2 and then edits that answer, opening the question
 * again through question after each change. The first confirm, with the field empty, must only
 * raise the 请输入内容 toast. The second posts the text and expects the answer screen to finish. The
 * edit screen must show the stored answer before it is changed from 十二点 to 十一点.
 */
package com.solmelio.gansu.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The owner of 兰州发布 answers a question to the media from the question's page, then edits the answer. */
@RunWith(RobolectricTestRunner.class)
public class ReplyQuestionActivityTest {

    @Test
    public void theOwnerAnswersAQuestionAndEditsTheAnswer() {
        Activity main = Screens.startFromLauncher();
        Screens.login(main, "13800000003", "media88");
        Activity question = question(main);
        TextView reply = question.findViewById(R.id.right_tv);
        // The 回复 label is checked first, since it is what the owner taps to reach the answer
        // screen.
        assertEquals("回复", reply.getText().toString());
        Screens.tap(reply);
        Activity answer = Screens.next(question);
        assertTrue(answer instanceof ReplyQuestionActivity);
        // Confirming before typing anything must give the empty-input toast, not a submit.
        Screens.tap(answer.findViewById(R.id.tv_confirm));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((TextView) answer.findViewById(R.id.et_qa_content)).setText("东岗路至南滨河路当天七点至十二点封闭。");
        Screens.tap(answer.findViewById(R.id.tv_confirm));
        Screens.settle(1500);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // isFinishing shows that the answer screen closes itself after a successful submit.
        assertTrue(answer.isFinishing());

        // A new question screen is opened instead of reading the old one, so the answer is checked
        // on a newly built page.
        question = question(main);
        assertTrue(Screens.texts(question.getWindow().getDecorView()).containsAll(List.of("兰州发布", "东岗路至南滨河路当天七点至十二点封闭。")));
        Screens.tap(question.findViewById(R.id.tv_service_detail_edit));
        Activity edit = Screens.next(question);
        assertEquals("东岗路至南滨河路当天七点至十二点封闭。", ((TextView) edit.findViewById(R.id.et_qa_content)).getText().toString());
        ((TextView) edit.findViewById(R.id.et_qa_content)).setText("东岗路至南滨河路当天七点至十一点封闭。");
        Screens.tap(edit.findViewById(R.id.tv_confirm));
        Screens.settle(1500);
        assertEquals("回答已修改", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.texts(question(main).getWindow().getDecorView()).contains("东岗路至南滨河路当天七点至十一点封闭。"));
    }

    /** The question to the media about the marathon, opened as the media's Q&A tab opens it. */
    public static Activity question(Activity main) {
        // Same route and extras as QuestionDetailActivityTest, with id q2 in place of q1.
        return Screens.open(main, ARouter.getInstance().build("/subscribe/QuestionDetailActivity")
                .withString("id", "q2").withString("mediaId", "m1").withInt("questionFrom", 111));
    }
}
