/*
 * Each test starts the app from its launcher, logs in, opens the politics tab's add menu and picks
 * consultation or complaint, fills the form and taps its submit view right_tv. One test sends a
 * full consultation with a unit and a photo and finds it among the user's own questions. Another
 * checks that only a question marked public shows in the politics tab's list. A third walks
 * through each validation prompt in order, and the last checks the server's refusal when no unit
 * is chosen. openForm sets main, which the first test later uses to open the user's own questions.
 */
package com.solmelio.module_politics.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmelio.gansu.testing.Screens;
import com.solmelio.module_politics.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Submitting a consultation or complaint from the politics tab's add menu, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PoliticAddQaActivityTest {

    /**
     * Longer than 20 characters, so it passes the minimum-length check that a shorter body fails.
     */
    private static final String CONTENT = "晚上十点以后1路公交车就停运了，下夜班的职工回家很不方便，能否延长末班车时间？";

    /**
     * Set by openForm; the first test opens MyPoliticsFragment from it.
     */
    private Activity main;

    @Test
    public void aConsultationWithItsUnitAndPhotoIsSentAndListedAmongMine() throws Exception {
        Activity form = openForm(R.id.iv_politic_consult, "13800000001", "abc123");
        fill(form, "能否延长1路公交末班车时间", CONTENT, "13800000001");
        chooseUnit(form, "兰州市城市管理局");
        assertEquals("兰州市城市管理局", text(form, R.id.tv_unit_selected));
        // The media list's first cell opens a dialog; its line_one option starts the picker that
        // pickImage then answers with one photo.
        Screens.tap(((RecyclerView) form.findViewById(R.id.rv_media_list)).getChildAt(0));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.line_one));
        Screens.pickImage(form);
        // After one photo is picked the media list's adapter holds two items.
        assertEquals(2, ((RecyclerView) form.findViewById(R.id.rv_media_list)).getAdapter().getItemCount());
        Screens.tap(form.findViewById(R.id.right_tv));
        Screens.settle(1500);
        // A finishing form means the submission was accepted.
        assertTrue(form.isFinishing());

        // MyPoliticsFragment, shown in a bare host, lists this user's questions; the new one must
        // appear with the state "【待处理】".
        List<String> mine = Screens.texts(Screens.open(main, "/politics/MyPoliticsFragment").getWindow().getDecorView());
        assertTrue(mine.toString(), mine.contains("能否延长1路公交末班车时间") && mine.contains("【待处理】"));
    }

    @Test
    public void aLaterFormKeepsThePublicChoiceAndOnlyPublicQuestionsAreListedForAll() {
        // The same user sends two consultations, the first marked "不公开" and the second "公开", each
        // from a newly opened form.
        send(openForm(R.id.iv_politic_consult, "13800000002", "qwe456"), "不公开", "能否在小区门口增设公交站");
        send(openForm(R.id.iv_politic_consult, "13800000002", "qwe456"), "公开", "建议1路公交末班车延至晚上十一点");
        // A new start from the launcher reloads the politics tab, whose list must hold the public
        // title and not the other.
        Activity start = Screens.startFromLauncher();
        Screens.tapText(start.findViewById(com.solmelio.gansu.main.R.id.magic_indicator_main), "问政");
        Screens.settle(1000);
        List<String> listed = Screens.texts(start.getWindow().getDecorView());
        assertTrue(listed.toString(), listed.contains("建议1路公交末班车延至晚上十一点"));
        assertFalse(listed.contains("能否在小区门口增设公交站"));
    }

    @Test
    public void eachMissingOrWrongFieldIsNamedAndAComplaintNeedsItsType() {
        Activity form = openForm(R.id.iv_politic_complain, "13800000001", "abc123");
        // Each assertRefused taps submit with one more field filled than before, so the prompts
        // come in order: title, content, name, phone, complaint type, content length, phone
        // format.
        assertRefused(form, "请输入标题");
        type(form, R.id.et_title, "工地夜间施工");
        assertRefused(form, "请输入内容");
        type(form, R.id.et_content, "太吵了");
        assertRefused(form, "请输入姓名");
        type(form, R.id.et_name, "李先生");
        assertRefused(form, "请输入手机号");
        // A seven-digit number passes the empty check; its format is only refused once the content
        // is long enough.
        type(form, R.id.et_phone, "1380000");
        assertRefused(form, "请选择投诉类型");
        Screens.tapText(form.findViewById(R.id.rv_complain_type), "环境保护");
        // "太吵了" is three characters, under the 20 the prompt names.
        assertRefused(form, "输入内容少于20字");
        type(form, R.id.et_content, CONTENT);
        assertRefused(form, "请输入正确的手机号");
    }

    @Test
    public void theServerRefusesAQuestionWithoutAnAcceptingUnit() {
        Activity form = openForm(R.id.iv_politic_consult, "13800000001", "abc123");
        fill(form, "能否延长1路公交末班车时间", CONTENT, "13800000001");
        Screens.tap(form.findViewById(R.id.right_tv));
        Screens.settle(1500);
        // Every field passes the form's own checks but no unit is chosen; the toast is the
        // server's message followed by the status 400, and the form stays open.
        assertEquals("choose the accepting unit400", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    /**
     * menuItem is the id of the add menu's entry; the form is the activity it starts.
     */
    private Activity openForm(int menuItem, String phone, String password) {
        main = Screens.startFromLauncher();
        Screens.login(main, phone, password);
        Screens.tapText(main.findViewById(com.solmelio.gansu.main.R.id.magic_indicator_main), "问政");
        Screens.tap(main.findViewById(R.id.iv_politic_add));
        Screens.tap(main.findViewById(menuItem));
        Activity form = Screens.next(main);
        Screens.settle(1000);
        return form;
    }

    /**
     * choice is the label of the radio button to tap; the form must close once sent.
     */
    private static void send(Activity form, String choice, String title) {
        fill(form, title, CONTENT, "13800000001");
        chooseUnit(form, "兰州市城市管理局");
        Screens.tapText(form.findViewById(R.id.radio_group), choice);
        Screens.tap(form.findViewById(R.id.right_tv));
        Screens.settle(1500);
        assertTrue(form.isFinishing());
    }

    /**
     * The unit picker is a dialog, and the unit is tapped by its text in the dialog's window.
     */
    private static void chooseUnit(Activity form, String unit) {
        Screens.tap(form.findViewById(R.id.tv_unit_selected));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.tapText(dialog.getWindow().getDecorView(), unit);
    }

    private static void fill(Activity form, String title, String content, String phone) {
        type(form, R.id.et_title, title);
        type(form, R.id.et_content, content);
        type(form, R.id.et_name, "李先生");
        type(form, R.id.et_phone, phone);
    }

    private static void type(Activity form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    /**
     * The form's checks answer at once, so the toast is read right after the tap without waiting.
     */
    private static void assertRefused(Activity form, String prompt) {
        Screens.tap(form.findViewById(R.id.right_tv));
        assertEquals(prompt, ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
