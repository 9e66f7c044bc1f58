/*
 * Takes a personal certification form to the service permission list and submits it. The helper
 * fills the form with a given SMS code. The first test shows submit enabled only while at least
 * one service is checked, and that a successful submit opens a dialog whose button leads to the
 * register screen showing the audit state. The second test uses a code the server refuses, and
 * expects an error toast with no dialog and the screen left open.
 */
package com.solmelio.certification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.solmelio.gansu.testing.Screens;
import com.solmelio.modle_media_certification.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Choosing the service permissions and submitting, and the "submitted" dialog, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AuthPermissionListActivityTest {

    @Test
    public void submitWaitsForAServiceAndItsDialogLeadsBackToTheApplicationBeingChecked() throws Exception {
        Activity permissions = permissionsAfterPersonalForm("246810");
        // Submit starts disabled, turns on with the first service and turns off again when that
        // service is unchecked.
        assertFalse(permissions.findViewById(R.id.tv_submit).isEnabled());
        Screens.tapText(permissions.getWindow().getDecorView(), "发布图文");
        assertTrue(permissions.findViewById(R.id.tv_submit).isEnabled());
        Screens.tapText(permissions.getWindow().getDecorView(), "发布图文");
        assertFalse(permissions.findViewById(R.id.tv_submit).isEnabled());
        // Ends with two services checked before submitting.
        Screens.tapText(permissions.getWindow().getDecorView(), "发布图文");
        Screens.tapText(permissions.getWindow().getDecorView(), "直播");
        Screens.tap(permissions.findViewById(R.id.tv_submit));
        // The settle covers the request, and idling the main looper for a second runs delayed
        // posts that show the dialog.
        Screens.settle(1500);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("提交成功，请等待审核"));
        // The dialog's positive button closes it, finishes the permissions screen and starts the
        // register screen.
        Screens.tap(dialog.findViewById(R.id.tv_positive));
        assertFalse(dialog.isShowing());
        assertTrue(permissions.isFinishing());
        Activity register = Screens.next(permissions);
        Screens.settle(1000);
        assertTrue(register instanceof RegisterCertificationActivity);
        // The register screen now reports the submission as under audit.
        assertEquals("审核中", ((TextView) register.findViewById(R.id.tv_audit_status)).getText().toString());
    }

    @Test
    public void aWrongCodeIsRefusedByTheServerAndNothingIsSubmitted() throws Exception {
        // The form carries 135790, which the server refuses, unlike 246810 in the test above.
        Activity permissions = permissionsAfterPersonalForm("135790");
        Screens.tapText(permissions.getWindow().getDecorView(), "直播");
        Screens.tap(permissions.findViewById(R.id.tv_submit));
        Screens.settle(1500);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The message is passed so a failing check prints the toast actually shown.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("验证码错误"));
        assertFalse(permissions.isFinishing());
        // No success dialog may be showing after a refused submit.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Fills every field of the personal form with fixed values and the given code. It picks both
     * ID images, asks for a phone code, then moves to the next screen and returns it once loaded.
     */
    private static Activity permissionsAfterPersonalForm(String code) throws Exception {
        Activity main = Screens.startFromLauncher();
        Screens.login(main, "13800000001", "abc123");
        Activity register = Screens.open(main, "/mc/activity/RegisterCertificationActivity");
        Screens.tap(register.findViewById(R.id.tv_personal_auth));
        Activity form = Screens.next(register);
        Screens.settle(1000);
        ((TextView) form.findViewById(R.id.et_media_name)).setText("Hexi Corridor Notes");
        ((TextView) form.findViewById(R.id.et_real_name_p)).setText("Zhao Lei");
        ((TextView) form.findViewById(R.id.et_id_card_p)).setText("620102199003031234");
        ((TextView) form.findViewById(R.id.et_phone_code)).setText(code);
        // Each ID image button opens a picker that pickImage answers before the next step.
        Screens.tap(form.findViewById(R.id.tv_id_positive));
        Screens.pickImage(form);
        Screens.tap(form.findViewById(R.id.tv_id_reverse));
        Screens.pickImage(form);
        Screens.tap(form.findViewById(R.id.tv_obtain_phone_code));
        Screens.settle(1000);
        // tv_btn moves on from the form; the code is only checked later, when the permissions are
        // submitted.
        Screens.tap(form.findViewById(R.id.tv_btn));
        Activity permissions = Screens.next(form);
        Screens.settle(1000);
        return permissions;
    }
}
