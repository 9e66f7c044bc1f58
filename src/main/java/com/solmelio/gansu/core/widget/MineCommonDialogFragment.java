/*
 * A yes/no dialog with one message. newInstance copies the builder's message into the fragment
 * arguments, and initViews reads it back into the message view and wires the two buttons. Cancel
 * dismisses the dialog itself, but confirm only calls the listener given to setOnConfirmListener.
 */
package com.solmelio.gansu.core.widget;

import android.os.Bundle;
import android.widget.TextView;

import com.solmelio.gansu.common.base.BaseDialogFragment;
import com.solmelio.gansu.core.R;

/**
 * Yes/no dialog with one message: 取消 closes it, 确定 tells the listener. The listener closes it
 * when it is done.
 */
public class MineCommonDialogFragment extends BaseDialogFragment {
    private static final String KEY_MESSAGE = "message";

    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * What the dialog shows.
     */
    public static class DialogBuilder {
        private String message;

        public static DialogBuilder create() {
            return new DialogBuilder();
        }

        public DialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }
    }

    private ConfirmListener confirmListener;

    public static MineCommonDialogFragment newInstance(DialogBuilder builder) {
        Bundle args = new Bundle();
        // The message is carried in the arguments Bundle, not in a field, and initViews reads it
        // back from there under the same key.
        args.putString(KEY_MESSAGE, builder.message);
        MineCommonDialogFragment fragment = new MineCommonDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_mine_common;
    }

    @Override
    protected void initViews() {
        ((TextView) findView(R.id.tv_message)).setText(getArguments().getString(KEY_MESSAGE));
        // Cancel closes the dialog without telling the listener.
        findView(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findView(R.id.tv_confirm).setOnClickListener(v -> {
            // Without a listener, tapping confirm does nothing and the dialog stays open.
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
    }
}
