/*
 * Reaches the change-password screen from the Me tab, through the avatar and rl_modify_pwd.
 * openPasswordScreen keeps both the profile and the password screens, because after a successful
 * change the test checks what the profile screen starts. The two tests log in as different
 * accounts, so a changed password does not affect the other test's login. fill sets the old, new
 * and confirm fields together.
 */
package com.solmelio.gansu.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.solmelio.gansu.common.utils.EncryptUtils;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.me.MeTab;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.testing.Screens;
import com.solmelio.gansu.testing.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.UserEndpoints;

/** Change my password, from the profile screen. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPwdActivityTest {

    /**
     * Kept so that Screens.next can read the screen the profile starts once the password has
     * changed.
     */
    private Activity info;
    private Activity pwd;

    /** Logs in and goes Me tab, avatar, "change password". */
    private void openPasswordScreen(String phone, String password) {
        Activity main = MeTab.show(phone, password);
        Screens.tap(main.findViewById(R.id.iv_user_logo));
        info = Screens.next(main);
        Screens.tap(info.findViewById(R.id.rl_modify_pwd));
        pwd = Screens.next(info);
    }

    @Test
    public void theNewPasswordIsSavedAndTheUserLogsInAgain() {
        openPasswordScreen("13800000005", "pwd555");
        fill("pwd555", "new555", "new555");
        Screens.tap(pwd.findViewById(R.id.btn_regist));
        Screens.settle(1500);
        assertEquals("password changed", ShadowToast.getTextOfLatestToast());
        // The server stores EncryptUtils.encrypt of the new password, so the expected value is
        // built with the same call.
        assertEquals(EncryptUtils.encrypt("new555"),
                TestApp.server().area(UserEndpoints.class).user("13800000005").get("password").getAsString());
        assertTrue(pwd.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
        // After a change, the user is logged out and the profile screen opens the phone login.
        assertTrue(Screens.next(info) instanceof LoginByPhoneActivity);
    }

    @Test
    public void eachCheckOfTheFormAndAWrongOldPasswordAreRefused() {
        openPasswordScreen("13800000004", "edit44");
        // Each row holds the old, new and confirm values, then the name of the string resource the
        // toast must show. The last row is letters only, so it fails the digits-and-letters rule.
        String[][] cases = {
                {"", "new555", "new555", "string_input_old_pass"},
                {"edit44", "edit44", "edit44", "can_not_equals_old_pass"},
                {"edit44", "new555", "new556", "pass_not_equals"},
                {"edit44", "newpwd", "newpwd", "me_pass_contain_num_ch"},
        };
        for (String[] c : cases) {
            fill(c[0], c[1], c[2]);
            // The button is enabled in every case, so each refusal must come from the checks run
            // on tap.
            assertTrue(pwd.findViewById(R.id.btn_regist).isEnabled());
            Screens.tap(pwd.findViewById(R.id.btn_regist));
            // The resource id is looked up by name, and the row's name is the assertion message
            // when it fails.
            int id = pwd.getResources().getIdentifier(c[3], "string", pwd.getPackageName());
            assertEquals(c[3], pwd.getString(id), ShadowToast.getTextOfLatestToast());
        }
        // A 5-character new password keeps the button disabled.
        fill("edit44", "new55", "new55");
        assertFalse(pwd.findViewById(R.id.btn_regist).isEnabled());

        // "edit45" passes the form's checks but is not the account's password, so the server
        // refuses it: the screen stays open and the user stays logged in.
        fill("edit45", "new555", "new555");
        Screens.tap(pwd.findViewById(R.id.btn_regist));
        Screens.settle(1500);
        assertEquals("the old password is wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(pwd.isFinishing());
        assertTrue(UserManager.getInstance().isLogin());
    }

    private void fill(String old, String fresh, String confirm) {
        ((EditText) pwd.findViewById(R.id.et_user_pwd)).setText(old);
        ((EditText) pwd.findViewById(R.id.new_pwd)).setText(fresh);
        ((EditText) pwd.findViewById(R.id.confirm_new_pwd)).setText(confirm);
    }
}
