package com.solmelio.gansu.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

/**
 * Comment box over the keyboard at the bottom of the screen: a text field with the caller's hint
 * and a 发送 button. Sending hands the text to the listener and closes the box; empty text is
 * passed on too, the caller decides what to do with it.
 */
public class CommentPopupWindow extends BasePopupWindow {

    public interface OnCommentListener {
        void onComment(CommentPopupWindow popup, String comment);
    }

    private final EditText input;
    private OnCommentListener listener;

    public CommentPopupWindow(Context context, String hint) {
        super(context);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        input = new EditText(context);
        input.setHint(hint);
        // The field grows to four lines and then scrolls.
        input.setMaxLines(4);
        // Width 0 with weight 1 makes the field take all the width the button leaves.
        root.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView send = new TextView(context);
        send.setText("发送");
        send.setTextColor(0xFFF54D42);
        send.setPadding(padding, padding, 0, padding);
        send.setOnClickListener(v -> {
            if (listener != null) {
                // Trimmed, so text of spaces only arrives as empty.
                listener.onComment(this, input.getText().toString().trim());
            }
            // Closes even when no listener is set.
            dismiss();
        });
        root.addView(send);
        setContentView(root);
        setPopupGravity(Gravity.BOTTOM);
        // Moves the box up with the keyboard instead of leaving it behind.
        setAdjustInputMethod(true);
        setAutoShowKeyboard(input, true);
    }

    public void setOnCommentListener(OnCommentListener listener) {
        this.listener = listener;
    }
}
