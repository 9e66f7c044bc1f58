/*
 * Drives the category choice of the company certification form, starting from the launcher,
 * logging in and opening the register screen. It checks that saving with nothing selected shows a
 * toast and keeps the screen open, and that two picks come back to the form joined by "、".
 * Reopening the chooser must show the saved categories checked and the others unchecked.
 */
package com.solmelio.certification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.solmelio.gansu.testing.Screens;
import com.solmelio.modle_media_certification.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Choosing the media categories of a certification form, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AuthGroupActivityTest {

    @Test
    public void atLeastOneCategoryIsSavedBackToTheFormAndShownCheckedWhenReopened() {
        Activity main = Screens.startFromLauncher();
        Screens.login(main, "13800000001", "abc123");
        // The register screen is opened by route, and the company option leads to the form.
        Activity register = Screens.open(main, "/mc/activity/RegisterCertificationActivity");
        Screens.tap(register.findViewById(R.id.tv_company_auth));
        Activity form = Screens.next(register);
        // Lets the form's data load before its views are used.
        Screens.settle(1000);

        Screens.tap(form.findViewById(R.id.tv_classify_choose));
        Activity groups = Screens.next(form);
        Screens.settle(1000);
        // Nothing is checked yet, so saving must be refused with the toast and the screen must
        // stay open.
        Screens.tap(groups.findViewById(R.id.right_tv));
        assertEquals("请至少选择一个分类", ShadowToast.getTextOfLatestToast());
        assertFalse(groups.isFinishing());
        // Taps the category rows by their visible names.
        Screens.tapText(groups.getWindow().getDecorView(), "媒体");
        Screens.tapText(groups.getWindow().getDecorView(), "文化");
        Screens.tap(groups.findViewById(R.id.right_tv));
        // With two picks, saving finishes the chooser.
        assertTrue(groups.isFinishing());
        // Hands the chooser's result to the form by hand so the form's result handling runs.
        shadowOf(form).receiveResult(groups.getIntent(), shadowOf(groups).getResultCode(), shadowOf(groups).getResultIntent());
        // The form lists the picks in category order, joined by "、".
        assertEquals("媒体、文化", ((TextView) form.findViewById(R.id.tv_classify_choose)).getText().toString());

        Screens.tap(form.findViewById(R.id.tv_classify_choose));
        groups = Screens.next(form);
        Screens.settle(1000);
        // Shows that the saved selection comes back into the reopened chooser, while a category
        // that was never tapped stays unchecked.
        assertTrue(checked(groups, "媒体"));
        assertFalse(checked(groups, "政务"));
    }

    private static boolean checked(Activity groups, String name) {
        // The name's parent is taken as the row, and the check image's selected state is what
        // GroupAdapter sets.
        View row = (View) Screens.find(groups.getWindow().getDecorView(), name).getParent();
        return row.findViewById(R.id.iv_check).isSelected();
    }
}
