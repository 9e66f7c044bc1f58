/*
 * Each test starts on the phone login screen, opened at "/me/loginByPhone", then fills the phone
 * and password and taps login. Login stays disabled until three conditions hold: the phone has 11
 * digits, the password has 6 characters, and tv_selected (the terms) is tapped. Results show up as
 * toasts and as UserManager state.
 */
package com.solmelio.gansu.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log in by phone and password, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class LoginByPhoneActivityTest {

    /**
     * Set afresh before each test.
     */
    private Activity login;

    @Before
    public void openLogin() {
        login = Screens.open(Screens.startFromLauncher(), "/me/loginByPhone");
    }

    @Test
    public void theRightPasswordLogsInAndAWrongOneIsRefused() {
        // Ticks the terms first so that the button is enabled and the refusal comes from the
        // server.
        Screens.tap(login.findViewById(R.id.tv_selected));
        fill("13800000001", "abc124");
        Screens.tap(login.findViewById(R.id.btn_login));
        Screens.settle(1500);
        assertEquals("wrong password", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLogin());
        assertFalse(login.isFinishing());
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());

        // The upper-case form of the account's password "abc123" is accepted, so the password
        // check must ignore letter case.
        fill("13800000001", "ABC123");
        Screens.tap(login.findViewById(R.id.btn_login));
        Screens.settle(1500);
        assertTrue(login.isFinishing());
        // A successful login stores the server's user id "u1" and username.
        assertEquals("u1", UserManager.getInstance().getUserId());
        assertEquals("Gansu reader", UserManager.getInstance().getUserInfo().getUsername());
    }

    @Test
    public void loginIsEnabledOnlyWithElevenDigitsSixCharactersAndTheTermsTicked() {
        // Valid input alone leaves login disabled until the tick. After the tick, a 10-digit phone
        // or a 5-character password disables it again.
        fill("13800000001", "abc123");
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        Screens.tap(login.findViewById(R.id.tv_selected));
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        fill("1380000000", "abc123");
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        fill("13800000001", "abc12");
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
    }

    @Test
    public void anUnregisteredPhoneIsRefused() {
        Screens.tap(login.findViewById(R.id.tv_selected));
        fill("13899999999", "abc123");
        Screens.tap(login.findViewById(R.id.btn_login));
        Screens.settle(1500);
        // Phone 13899999999 has no account, so login is refused and no user is logged in.
        assertEquals("this phone is not registered", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLogin());
    }

    private void fill(String phone, String password) {
        ((EditText) login.findViewById(R.id.et_user_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_user_pwd)).setText(password);
    }
}
