/*
 * Before each test, logs in as 13800000004 and opens the profile by tapping the avatar on the Me
 * tab. info keeps that screen. The nickname changes through a dialog with a name field and a
 * confirm button, the sex through a dialog whose option is tapped by its text, and the avatar
 * through Screens.pickImage. Each change is checked both on the server's user record and in
 * UserManager.
 */
package com.solmelio.gansu.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.me.MeTab;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.testing.Screens;
import com.solmelio.gansu.testing.TestApp;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.UserEndpoints;

/** Edit my profile (nickname, sex, avatar, log out), reached by tapping the avatar on the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class ModifyInfoActivityTest {

    private Activity info;

    @Before
    public void openProfile() {
        Activity main = MeTab.show("13800000004", "edit44");
        Screens.tap(main.findViewById(R.id.iv_user_logo));
        info = Screens.next(main);
    }

    @Test
    public void theUserRenamesSetsSexAndAvatarAndLogsOut() throws Exception {
        List<String> texts = Screens.texts(info.getWindow().getDecorView());
        // Before any change, the screen shows the phone and the sex "保密".
        assertTrue(texts.toString(), texts.contains("13800000004") && texts.contains("保密"));
        Screens.tap(info.findViewById(R.id.rl_nick));
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.name)).setText("Maiji walker");
        Screens.tap(rename.findViewById(R.id.confirm));
        Screens.settle(1500);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("Maiji walker", ((TextView) info.findViewById(R.id.tv_nick)).getText().toString());

        Screens.tap(info.findViewById(R.id.rl_sex));
        // Choosing "女" must store sex 2 on the server.
        Screens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "女");
        Screens.settle(1500);
        Screens.tap(info.findViewById(R.id.rl_head));
        Screens.pickImage(info);
        // Read after all three changes. Only the ending of headimg is compared.
        JsonObject user = TestApp.server().area(UserEndpoints.class).user("13800000004");
        assertEquals("Maiji walker", user.get("username").getAsString());
        assertEquals(2, user.get("sex").getAsInt());
        assertTrue(user.get("headimg").getAsString().endsWith("u4.jpg"));
        assertEquals("Maiji walker", UserManager.getInstance().getUserInfo().getUsername());
        assertTrue(UserManager.getInstance().getUserInfo().getHeadimg().endsWith("u4.jpg"));

        // Logout has no settle after it, so logging out and finishing must happen at once.
        Screens.tap(info.findViewById(R.id.btn_logout));
        assertFalse(UserManager.getInstance().isLogin());
        assertTrue(info.isFinishing());
    }

    @Test
    public void anEmptyNicknameIsRefusedAndTheDialogStaysOpen() {
        String name = UserManager.getInstance().getUserInfo().getUsername();
        Screens.tap(info.findViewById(R.id.rl_nick));
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.name)).setText("  ");
        Screens.tap(rename.findViewById(R.id.confirm));
        assertEquals(info.getString(R.string.me_change_nick_name), ShadowToast.getTextOfLatestToast());
        assertTrue(rename.isShowing());
        assertEquals(name, UserManager.getInstance().getUserInfo().getUsername());
        assertEquals(name, ((TextView) info.findViewById(R.id.tv_nick)).getText().toString());
    }
}
