/*
 * Keeps at most one spinner dialog alive through a static reference. Each show call first closes
 * and forgets the previous dialog, then builds a new layout, shows it and stores it, so dismiss
 * can close the current one from anywhere. The two shorter show overloads pass no listener and
 * make the dialog not cancelable.
 */
package com.solmelio.gansu.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The one "please wait" dialog of the app: a spinner with an optional message. Showing it again
 * replaces the one on screen.
 */
public class LoadingDialog {
    /**
     * Only the most recent dialog, held until dismiss clears it.
     */
    private static Dialog dialog;

    private LoadingDialog() {
    }

    public static Dialog show(Context context) {
        return show(context, null, false, null);
    }

    public static Dialog show(Context context, String message) {
        return show(context, message, false, null);
    }

    public static Dialog show(Context context, String message, boolean cancelable, DialogInterface.OnDismissListener listener) {
        // Closing first means a second call never leaves an older dialog on screen with no
        // reference to it.
        dismiss();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // 20 dp converted to pixels; at density 2.0 this is 40 px on each side.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(0xCC000000);
        content.addView(new ProgressBar(context));
        // With a null or empty message only the spinner is added.
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(context);
            text.setTextColor(Color.WHITE);
            text.setText(message);
            content.addView(text);
        }
        dialog = new Dialog(context);
        dialog.setContentView(content);
        // A transparent window background lets only the dark translucent box show, without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(cancelable);
        // Touches outside never close it, even when back-key cancel is allowed.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(listener);
        dialog.show();
        return dialog;
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Cleared even when the dialog was already gone, so a later dismiss does nothing.
            dialog = null;
        }
    }

}
