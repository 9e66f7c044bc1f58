/*
 * Drives personal media certification from the launcher. setUp logs in and opens the personal form
 * into the shared field form. fill writes the media name, real name, id card and code, and text
 * reads a field back as a string. The full test also picks an area, two id photos and a code,
 * submits, chooses a permission, finds the application in the info list and checks its personal
 * category. The other tests check that a short id card is refused with no next screen, and how the
 * area picker writes or keeps its choice.
 */
package com.solmelio.certification.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.solmelio.certification.activity.AuthPermissionListActivity;
import com.solmelio.gansu.testing.Screens;
import com.solmelio.modle_media_certification.R;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Personal media certification and the province / city / county picker, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class McPersonalFragmentTest {

    private Activity form;

    @Before
    public void openPersonalForm() {
        Activity main = Screens.startFromLauncher();
        Screens.login(main, "13800000001", "abc123");
        Activity register = Screens.open(main, "/mc/activity/RegisterCertificationActivity");
        Screens.tap(register.findViewById(R.id.tv_personal_auth));
        form = Screens.next(register);
        Screens.settle(1000);
    }

    @Test
    public void aFilledFormWithItsAreaAndIdPhotosIsSentAsAPersonalApplication() throws Exception {
        // The read-only phone field shows the logged-in account's number.
        assertEquals("13800000001", text(R.id.tv_phone_num_p));
        // An 18-character id card ending in X must pass the id check.
        fill("62010219900202123X");
        Screens.tap(form.findViewById(R.id.tv_location_choose));
        Screens.tapText(form.getWindow().getDecorView(), "确定");
        // Confirming without turning a wheel takes the picker's default province, city and county,
        // each pair joined by two tab characters.
        assertEquals("甘肃省\t\t兰州市\t\t城关区", text(R.id.tv_location_choose));
        Screens.tap(form.findViewById(R.id.tv_id_positive));
        Screens.pickImage(form);
        Screens.tap(form.findViewById(R.id.tv_id_reverse));
        Screens.pickImage(form);
        // Both id-photo views become visible once an image is picked for each side.
        assertEquals(View.VISIBLE, form.findViewById(R.id.iv_positive).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.iv_reverse).getVisibility());
        Screens.tap(form.findViewById(R.id.tv_obtain_phone_code));
        Screens.settle(1000);
        Screens.tap(form.findViewById(R.id.tv_btn));
        Activity permissions = Screens.next(form);
        // The activity's string form is the failure message, so a wrong screen is named in the
        // report.
        assertTrue(String.valueOf(permissions), permissions instanceof AuthPermissionListActivity);
        Screens.settle(1000);
        Screens.tapText(permissions.getWindow().getDecorView(), "发布视频");
        Screens.tap(permissions.findViewById(R.id.tv_submit));
        Screens.settle(1500);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        Activity list = Screens.open(permissions, "/mc/activity/AuthInfoActivity");
        // The row is found by the media name that fill writes, so the two strings must change
        // together.
        Screens.tapText(list.getWindow().getDecorView(), "Wang Fang's Notes");
        Activity detail = Screens.next(list);
        assertEquals("个人认证", ((TextView) detail.findViewById(R.id.tv_certification_classify)).getText().toString());
    }

    @Test
    public void aWrongIdCardIsRefused() {
        // This id card has 16 characters, so the id check refuses it before any screen opens.
        fill("6201021990020212");
        Screens.tap(form.findViewById(R.id.tv_btn));
        assertEquals("请输入18位正确的身份证号", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next(form));
    }

    @Test
    public void thePickerTakesTheTurnedProvinceLeavesMissingLevelsEmptyAndCancelKeepsTheLastChoice() {
        Screens.tap(form.findViewById(R.id.tv_location_choose));
        ((WheelView) form.findViewById(R.id.options1)).setCurrentItem(2);
        Screens.tapText(form.getWindow().getDecorView(), "确定");
        assertEquals("香港特别行政区\t\t\t\t", text(R.id.tv_location_choose));
        // Lets the picker finish closing before it is opened again.
        Screens.settle(500);
        Screens.tap(form.findViewById(R.id.tv_location_choose));
        ((WheelView) form.findViewById(R.id.options1)).setCurrentItem(1);
        // Cancel after turning the wheel to index 1 must leave the text of the last confirmed
        // choice unchanged.
        Screens.tapText(form.getWindow().getDecorView(), "取消");
        assertEquals("香港特别行政区\t\t\t\t", text(R.id.tv_location_choose));
    }

    private void fill(String idCard) {
        ((TextView) form.findViewById(R.id.et_media_name)).setText("Wang Fang's Notes");
        ((TextView) form.findViewById(R.id.et_real_name_p)).setText("Wang Fang");
        ((TextView) form.findViewById(R.id.et_id_card_p)).setText(idCard);
        ((TextView) form.findViewById(R.id.et_phone_code)).setText("246810");
    }

    private String text(int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }
}
