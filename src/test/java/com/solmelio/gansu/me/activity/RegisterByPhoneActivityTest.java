/*
 * Each test starts from the launcher, opens the phone-login route and taps register, so every test
 * works on a fresh register activity. Codes are requested through the screen itself and read back
 * from the test server's UserEndpoints area, which also holds the stored user records. A
 * registration runs in this order: sendCode, fill, tick the terms with tv_selected, tap
 * btn_regist, then settle. The form checks answer with toasts, which the tests read through
 * ShadowToast.
 */
package com.solmelio.gansu.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.me.MeTab;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.testing.Screens;
import com.solmelio.gansu.testing.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.UserEndpoints;

/** Register by phone, SMS code and password, reached from the login screen; then set nickname and avatar. */
@RunWith(RobolectricTestRunner.class)
public class RegisterByPhoneActivityTest {

    /**
     * main is kept so a test can return to the Me tab after registering.
     */
    private Activity main;
    private Activity register;

    @Before
    public void openRegister() {
        main = Screens.startFromLauncher();
        Activity login = Screens.open(main, "/me/loginByPhone");
        Screens.tap(login.findViewById(R.id.tv_register));
        register = Screens.next(login);
    }

    @Test
    public void aNewPhoneRegistersWithTheSmsCodeAndGoesOnToTheProfile() {
        registerNewPhone("13912340001");
        // A successful registration logs the new phone in, finishes the register screen and starts
        // SettingUserInfoActivity.
        assertEquals("13912340001", UserManager.getInstance().getUserInfo().getPhone());
        assertTrue(UserManager.getInstance().isLogin());
        assertTrue(register.isFinishing());
        assertTrue(Screens.next(register) instanceof SettingUserInfoActivity);
        // Back on main's 我的 tab, the invite-code entry now shows its input field to the new user.
        Screens.tapText(main.getWindow().getDecorView(), "我的");
        Screens.settle(1000);
        Activity invite = MeTab.open(main, "填写邀请码");
        assertEquals(View.VISIBLE, invite.findViewById(R.id.et_invite_code).getVisibility());
    }

    /** After registering, a nickname and an avatar are set; finishing needs both. */
    @Test
    public void theNewUserSetsANicknameAndAnAvatar() throws Exception {
        registerNewPhone("13912340004");
        Activity profile = Screens.next(register);
        View finish = profile.findViewById(R.id.btn_finish);
        ((EditText) profile.findViewById(R.id.et_nickname)).setText("Dunhuang fan");
        // A nickname alone leaves the finish button disabled. It becomes enabled only once an
        // avatar has been picked.
        assertFalse(finish.isEnabled());
        Screens.tap(profile.findViewById(R.id.iv_avatar));
        Screens.pickImage(profile);
        assertTrue(finish.isEnabled());
        Screens.tap(finish);
        Screens.settle(1500);
        assertTrue(profile.isFinishing());
        // The user record is read from the server to confirm the upload: the username and a
        // headimg path ending in .jpg.
        JsonObject user = TestApp.server().area(UserEndpoints.class).user("13912340004");
        assertEquals("Dunhuang fan", user.get("username").getAsString());
        assertTrue(user.get("headimg").getAsString().endsWith(".jpg"));
    }

    @Test
    public void aRegisteredPhoneGetsNoCodeAndAWrongCodeIsRefused() {
        // An already registered number gets no code, so sendCode returns null and the toast shows
        // me_string_registered.
        assertNull(sendCode("13800000001"));
        assertEquals(register.getString(R.string.me_string_registered), ShadowToast.getTextOfLatestToast());

        sendCode("13912340002");
        // "000000x" cannot match the code that was sent. The server refuses it, and its message
        // appears verbatim in the toast.
        fill("13912340002", "000000x", "pass99");
        Screens.tap(register.findViewById(R.id.tv_selected));
        Screens.tap(register.findViewById(R.id.btn_regist));
        Screens.settle(1500);
        assertEquals("wrong verification code", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLogin());
        assertFalse(register.isFinishing());
    }

    @Test
    public void eachCheckOfTheFormStopsTheRequest() {
        // Each case gives a phone, a code, a password and the name of the string resource expected
        // in the toast. In order they are: an empty phone, a ten-digit phone, an empty code, an
        // empty password, a four-character password, a password without digits, and a valid form.
        // The terms box is never tapped in this test, so the valid form ends with register_msg.
        String[][] cases = {
                {"", "1", "pass99", "phone_can_not_null"},
                {"1391234000", "1", "pass99", "input_right_phone"},
                {"13912340003", "", "pass99", "me_write_validate_code"},
                {"13912340003", "1", "", "string_input_phone"},
                {"13912340003", "1", "pa99", "pwd_length_not_right"},
                {"13912340003", "1", "password", "me_pass_contain_num_ch"},
                {"13912340003", "1", "pass99", "register_msg"},
        };
        for (String[] c : cases) {
            fill(c[0], c[1], c[2]);
            Screens.tap(register.findViewById(R.id.btn_regist));
            // getIdentifier turns the resource name into its id at run time. A misspelt name
            // yields 0, and getString then throws.
            int id = register.getResources().getIdentifier(c[3], "string", register.getPackageName());
            // The message names the case that failed.
            assertEquals(c[3], register.getString(id), ShadowToast.getTextOfLatestToast());
        }
        // The wait after the loop lets any request that did go out finish, before confirming that
        // no one is logged in.
        Screens.settle(500);
        assertFalse(UserManager.getInstance().isLogin());
    }

    /** Registers the phone with the code the stand-in sent and password pass99, terms ticked. */
    private void registerNewPhone(String phone) {
        String code = sendCode(phone);
        // The send must succeed before the form is filled with the returned code.
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        fill(phone, code, "pass99");
        Screens.tap(register.findViewById(R.id.tv_selected));
        Screens.tap(register.findViewById(R.id.btn_regist));
        Screens.settle(1500);
    }

    /** Taps "send code" for the phone; the code the stand-in sent, null if none. */
    private String sendCode(String phone) {
        ((EditText) register.findViewById(R.id.et_user_phone)).setText(phone);
        Screens.tap(register.findViewById(R.id.tv_send_code));
        Screens.settle(1500);
        // Reads the code the server recorded for this phone.
        return TestApp.server().area(UserEndpoints.class).sentCode(phone);
    }

    private void fill(String phone, String code, String password) {
        ((EditText) register.findViewById(R.id.et_user_phone)).setText(phone);
        ((EditText) register.findViewById(R.id.et_user_code)).setText(code);
        ((EditText) register.findViewById(R.id.et_user_pwd)).setText(password);
    }
}
