/*
 * Drives company media certification from the launcher. setUp logs in, opens the registration
 * screen and, through openForm, taps the company option to reach the form kept in the shared field
 * form. fill and type write straight into the form's text fields, and assertRefused taps submit,
 * expects a given toast and expects no next screen. One test requests a code, submits, picks a
 * permission, checks the success dialog and the info list, then reopens the form to see the same
 * phone refused. The other tests check each validation prompt and that a code is sent only to a
 * well-formed mobile number.
 */
package com.solmelio.certification.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.solmelio.certification.activity.AuthPermissionListActivity;
import com.solmelio.gansu.testing.Screens;
import com.solmelio.modle_media_certification.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A logged-in user applies for company media certification, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class McCompanyFragmentTest {

    private Activity register;
    /**
     * Reassigned when the first test reopens the form, so the helpers act on whichever form was
     * opened last.
     */
    private Activity form;

    @Before
    public void openCompanyForm() {
        Activity main = Screens.startFromLauncher();
        Screens.login(main, "13800000001", "abc123");
        register = Screens.open(main, "/mc/activity/RegisterCertificationActivity");
        form = openForm();
    }

    @Test
    public void aFilledFormIsSentWithItsServiceListedAsCheckingAndItsPhoneCannotApplyAgain() throws Exception {
        // The phone field starts out holding the logged-in account's number.
        assertEquals("13800000001", ((TextView) form.findViewById(R.id.et_phone_num)).getText().toString());
        fill("13900000011", "620102199001011234");
        Screens.tap(form.findViewById(R.id.tv_company_photo));
        Screens.pickImage(form);
        Screens.tap(form.findViewById(R.id.tv_obtain_phone_code));
        Screens.settle(1000);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("验证码已发送"));
        Screens.tap(form.findViewById(R.id.tv_btn));
        Screens.settle(1500);
        Activity permissions = Screens.next(form);
        // The activity's string form is the failure message, so a wrong screen is named in the
        // report.
        assertTrue(String.valueOf(permissions), permissions instanceof AuthPermissionListActivity);
        Screens.settle(1500);
        Screens.tapText(permissions.getWindow().getDecorView(), "发布图文");
        Screens.tap(permissions.findViewById(R.id.tv_submit));
        Screens.settle(1500);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The success text is read from the latest dialog's views after the looper has been idled,
        // so the dialog has already been shown.
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提交成功，请等待审核"));

        List<String> list = Screens.texts(Screens.open(permissions, "/mc/activity/AuthInfoActivity").getWindow().getDecorView());
        // The info list must show the new application's media name together with its under-review
        // status.
        assertTrue(list.toString(), list.contains("Lanzhou Daily") && list.contains("审核中"));

        // A new form refilled with the same phone number must now be refused, because that number
        // already has an application under review.
        form = openForm();
        fill("13900000011", "620102199001011234");
        assertRefused("该手机号正在申请入驻");
    }

    @Test
    public void eachWrongInputIsRefusedWithItsPromptAndNothingGoesOn() {
        fill("13800000001", "620102199001011234");
        // Each case changes one input and keeps the other fields. The first case reuses the
        // logged-in account's own phone, which brings the already-registered prompt.
        assertRefused("该手机号已入驻");
        // This id card has 17 digits, one short of the 18 the check wants.
        fill("13900000012", "62010219900101123");
        assertRefused("请输入18位正确的身份证号");
        fill("13900000012", "620102199001011234");
        // A two-digit landline is refused. Clearing the landline afterwards keeps it from failing
        // the email case that follows.
        type(R.id.et_landline_num, "12");
        assertRefused("请输入正确的座机号码");
        type(R.id.et_landline_num, "");
        type(R.id.et_office_email, "news@");
        assertRefused("请输入正确的邮箱");
    }

    @Test
    public void aCodeIsSentOnlyToAMobileNumber() {
        type(R.id.et_phone_num, "1390000");
        Screens.tap(form.findViewById(R.id.tv_obtain_phone_code));
        Screens.settle(1000);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Each call taps the company option on the same registration screen and returns the screen
     * that Screens.next reports as opened.
     */
    private Activity openForm() {
        Screens.tap(register.findViewById(R.id.tv_company_auth));
        Activity opened = Screens.next(register);
        Screens.settle(1000);
        return opened;
    }

    private void assertRefused(String prompt) {
        Screens.tap(form.findViewById(R.id.tv_btn));
        Screens.settle(1000);
        assertEquals(prompt, ShadowToast.getTextOfLatestToast());
        // A refused submit must be followed by no screen.
        assertNull(Screens.next(form));
    }

    private void fill(String phone, String idCard) {
        type(R.id.et_media_name, "Lanzhou Daily");
        type(R.id.et_company_name, "Lanzhou Daily Group");
        type(R.id.et_credit_code, "91620100MA71234567");
        type(R.id.et_real_name, "Li Ming");
        type(R.id.et_id_card, idCard);
        type(R.id.et_phone_num, phone);
        type(R.id.et_phone_code, "246810");
    }

    private void type(int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }
}
