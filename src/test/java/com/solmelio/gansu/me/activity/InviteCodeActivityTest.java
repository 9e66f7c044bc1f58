/*
 * Enters invite codes as two accounts and checks four things: whether the commit button is
 * enabled, the toast, the local UserManager user and the server's user record. The first test
 * reopens the screen after saving to see it switch from input to showing the saved code.
 */
package com.solmelio.gansu.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

/** Enter an invite code (the inviter's phone), from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeActivityTest {

    @Test
    public void theCodeIsSavedAndTheScreenThenShowsIt() {
        Activity main = MeTab.show("13800000002", "qwe456");
        Activity invite = MeTab.open(main, "填写邀请码");
        ((EditText) invite.findViewById(R.id.et_invite_code)).setText("13800000001");
        Screens.tap(invite.findViewById(R.id.btn_commit));
        Screens.settle(1500);
        assertEquals("invite code entered", ShadowToast.getTextOfLatestToast());
        assertTrue(invite.isFinishing());
        // The code must be stored in both places: the logged-in user and the server's record for
        // 13800000002.
        assertEquals("13800000001", UserManager.getInstance().getUserInfo().getInviteCode());
        assertEquals("13800000001",
                TestApp.server().area(UserEndpoints.class).user("13800000002").get("inviteCode").getAsString());

        Activity again = MeTab.open(main, "填写邀请码");
        // With a code saved, the input is GONE and tv_your_code shows the code instead.
        assertEquals(View.GONE, again.findViewById(R.id.et_invite_code).getVisibility());
        assertEquals("13800000001", ((TextView) again.findViewById(R.id.tv_your_code)).getText().toString());
    }

    @Test
    public void onlyElevenDigitsCanBeSentAndAnUnknownCodeIsRefused() {
        Activity invite = MeTab.open(MeTab.show("13800000004", "edit44"), "填写邀请码");
        EditText code = invite.findViewById(R.id.et_invite_code);
        // Ten digits leave commit disabled and eleven enable it. 13899999999 has the right length
        // but belongs to no account, so the server refuses it.
        code.setText("1380000000");
        assertFalse(invite.findViewById(R.id.btn_commit).isEnabled());
        code.setText("13899999999");
        assertTrue(invite.findViewById(R.id.btn_commit).isEnabled());
        Screens.tap(invite.findViewById(R.id.btn_commit));
        Screens.settle(1500);
        assertEquals("no such invite code", ShadowToast.getTextOfLatestToast());
        assertFalse(invite.isFinishing());
        // The refused code is not kept: the user's invite code stays the empty string.
        assertEquals("", UserManager.getInstance().getUserInfo().getInviteCode());
    }
}
