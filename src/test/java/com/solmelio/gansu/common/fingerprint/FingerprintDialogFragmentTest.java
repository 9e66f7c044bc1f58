/*
 * Checks the fingerprint prompt dialog fragment on a plain Activity through the platform fragment
 * manager. The first test moves it through the failed and prompt states and reads the status text
 * and its colour. It then taps cancel and records the listener calls, proving cancel is reported
 * before dismissal and the fragment is removed. The second test shows that the succeeded state
 * closes the dialog by itself once half a second of main-looper time passes.
 */
package com.solmelio.gansu.common.fingerprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.solmelio.gansu.common.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The legacy fingerprint prompt shows the scan state and reports cancel before dismissal. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintDialogFragmentTest {

    @Test
    public void showsStatesAndCancelsBeforeDismissing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FingerprintDialogFragment dialog = FingerprintDialogFragment.newInstance();
        // Records listener calls in order, so the assertions can check their sequence.
        List<String> calls = new ArrayList<>();
        dialog.setDialogListener(new FingerprintDialogFragment.DialogListener() {
            @Override public void onDismissed() { calls.add("dismissed"); }
            @Override public void onCancel() { calls.add("cancel"); }
        });
        dialog.show(activity.getFragmentManager(), "finger");
        // Running pending transactions makes show take effect at once, so getView is not null on
        // the following lines.
        activity.getFragmentManager().executePendingTransactions();

        TextView status = dialog.getView().findViewById(R.id.tv_status);
        dialog.updateState(FingerprintDialogFragment.STATE_FAILED);
        assertEquals(activity.getString(R.string.biometric_dialog_state_failed), status.getText().toString());
        // The failed state also changes the text colour, compared with the value parsed from the
        // same colour string.
        assertEquals(Color.parseColor("#E53935"), status.getCurrentTextColor());

        dialog.updateState(FingerprintDialogFragment.STATE_PROMPT);
        assertEquals(activity.getString(R.string.touch_2_auth), status.getText().toString());

        dialog.getView().findViewById(R.id.tv_cancel).performClick();
        // Idling runs posted work, so both callbacks have fired before their order is checked.
        ShadowLooper.idleMainLooper();
        // Cancel must be recorded first and dismissal second.
        assertEquals("cancel", calls.get(0));
        assertEquals("dismissed", calls.get(1));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void successClosesItselfAfterHalfASecond() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FingerprintDialogFragment dialog = FingerprintDialogFragment.newInstance();
        dialog.show(activity.getFragmentManager(), "finger");
        activity.getFragmentManager().executePendingTransactions();

        dialog.updateState(FingerprintDialogFragment.STATE_SUCCEEDED);
        TextView status = dialog.getView().findViewById(R.id.tv_status);
        assertEquals(activity.getString(R.string.biometric_dialog_state_succeeded), status.getText().toString());
        // Advancing the looper by 500 ms must be enough for the dialog to remove itself.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertFalse(dialog.isAdded());
    }
}
