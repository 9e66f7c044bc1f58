/*
 * Runs one government certification from the launcher. It logs in, opens registration, takes the
 * government option and picks an official-letter image so the letter screen lets it continue. It
 * then fills and sends the form with a requested code, chooses a permission and submits. Last, it
 * opens the info list, taps the new application by its media name and checks that the detail
 * screen shows the government category label. The static type helper writes text straight into a
 * field of the given form.
 */
package com.solmelio.certification.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.solmelio.gansu.testing.Screens;
import com.solmelio.modle_media_certification.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A government media certification, after its official letter, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class McGovernmentFragmentTest {

    @Test
    public void aFilledFormAfterTheLetterIsSentAsAGovernmentApplication() throws Exception {
        Activity main = Screens.startFromLauncher();
        Screens.login(main, "13800000001", "abc123");
        Activity register = Screens.open(main, "/mc/activity/RegisterCertificationActivity");
        Screens.tap(register.findViewById(R.id.tv_government_auth));
        Activity letter = Screens.next(register);
        Screens.settle(1000);
        Screens.tap(letter.findViewById(R.id.tv_official_photo));
        Screens.pickImage(letter);
        // The image must be picked first, since the letter screen's next button starts no screen
        // without one.
        Screens.tap(letter.findViewById(R.id.tv_btn));
        Activity form = Screens.next(letter);
        Screens.settle(1000);

        type(form, R.id.et_media_name, "Lanzhou Government Release");
        type(form, R.id.et_company_name, "Lanzhou Municipal Government Office");
        type(form, R.id.et_real_name, "Chen Jing");
        type(form, R.id.et_id_card, "620102198805051234");
        type(form, R.id.et_phone_num, "13900000021");
        type(form, R.id.et_phone_code, "246810");
        Screens.tap(form.findViewById(R.id.tv_obtain_phone_code));
        Screens.settle(1000);
        Screens.tap(form.findViewById(R.id.tv_btn));
        Screens.settle(1000);
        Activity permissions = Screens.next(form);
        Screens.settle(1000);
        Screens.tapText(permissions.getWindow().getDecorView(), "问政回复");
        Screens.tap(permissions.findViewById(R.id.tv_submit));
        Screens.settle(1500);
        // Idling the looper runs the submit's remaining posted work before the info list is
        // opened.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        Activity list = Screens.open(permissions, "/mc/activity/AuthInfoActivity");
        // The row is found by the media name typed above, so the two strings must change together.
        Screens.tapText(list.getWindow().getDecorView(), "Lanzhou Government Release");
        Activity detail = Screens.next(list);
        // The category label distinguishes this application from personal ones, which show a
        // different label on the same view.
        assertEquals("政务认证", ((TextView) detail.findViewById(R.id.tv_certification_classify)).getText().toString());
    }

    private static void type(Activity form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }
}
