/*
 * Shows a new dialog twice over the main screen, tapping 取消 the first time and 确定 the second, and
 * collects each result its listener gets. After each tap the dialog's tag must no longer be found.
 * The collected results must be false then true, in tap order.
 */
package com.solmelio.gansu.subscribe.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.solmelio.gansu.testing.Screens;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The yes/no prompt before a recording, shown over the main screen (no caller in the tree). */
@RunWith(RobolectricTestRunner.class)
public class RecordDialogFragmentTest {

    @Test
    public void cancelAndConfirmReachTheListenerAndClose() {
        FragmentActivity main = (FragmentActivity) Screens.startFromLauncher();
        List<Boolean> results = new ArrayList<>();
        for (String button : new String[]{"取消", "确定"}) {
            // Each pass builds, wires and shows its own dialog, so the two results come from two
            // separate instances.
            RecordDialogFragment dialog = RecordDialogFragment.newInstance();
            dialog.setResultListener(results::add);
            dialog.show(main.getSupportFragmentManager());
            Screens.settle(300);
            assertTrue(Screens.texts(dialog.getView()).contains("是否开始录制？"));
            Screens.tapText(dialog.getView(), button);
            Screens.settle(300);
            // A null lookup by TAG means the dialog was removed after the tap, whichever button
            // was pressed.
            assertNull(main.getSupportFragmentManager().findFragmentByTag(RecordDialogFragment.TAG));
        }
        assertEquals(List.of(false, true), results);
    }
}
