/*
 * Builds the dialog's views in code: a vertical white card with 8dp corners holds the title, the
 * message, the hint only when it is non-empty, and a right-aligned button row. Each button tap
 * goes straight to the listener, which must not be null because the lambdas call it unchecked.
 * Neither tap dismisses the popup. Tapping outside and the back key are both turned off, so a
 * handler that never dismisses leaves it on screen.
 */
package com.solmelio.gansu.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

/**
 * Centred question with a title, a message, an optional hint and two buttons: 取消 on the left,
 * the caller's action on the right. The popup stays until the caller dismisses it.
 */
public class ConfirmPopup extends BasePopupWindow {

    /**
     * onleftClick is tied to the 取消 button, and onRightClick to the caller's action button.
     */
    public interface OnButtonClickListener {
        void onleftClick();

        void onRightClick();
    }

    public ConfirmPopup(Context context, String title, String content, String hint, String rightText,
                        OnButtonClickListener listener) {
        super(context);
        int padding = dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The bottom padding is half, since the button row already pads its text by padding / 2.
        root.setPadding(padding, padding, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 8));
        root.setBackground(background);
        root.addView(text(context, title, 17, 0xFF222222));
        root.addView(text(context, content, 14, 0xFF666666));
        if (!TextUtils.isEmpty(hint)) {
            root.addView(text(context, hint, 12, 0xFF999999));
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        TextView left = text(context, "取消", 15, 0xFF999999);
        TextView right = text(context, rightText, 15, 0xFFF54D42);
        left.setPadding(padding, padding / 2, padding, padding / 2);
        // The right button has no end padding, so its text lines up with the card's inner edge.
        right.setPadding(padding, padding / 2, 0, padding / 2);
        left.setOnClickListener(v -> listener.onleftClick());
        right.setOnClickListener(v -> listener.onRightClick());
        buttons.addView(left);
        buttons.addView(right);
        root.addView(buttons);
        setContentView(root);
        // The width is fixed at 280dp. At density 2 that is 560 px.
        setWidth(dp(context, 280));
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        setBackPressEnable(false);
    }

    /**
     * Each text gets 8dp of bottom padding, which spaces the stacked lines. setTextSize(float)
     * reads the size as scaled pixels.
     */
    private static TextView text(Context context, String text, int sizeSp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        view.setPadding(0, 0, 0, dp(context, 8));
        return view;
    }

    /**
     * This truncates rather than rounds: 20dp at density 2.625 gives 52.5, which becomes 52.
     */
    private static int dp(Context context, int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }
}
