/*
 * Bottom-sheet dialog fragment for typing a reply to a comment. newInstance puts the target
 * nickname in the arguments. onCreateDialog inflates and sizes the sheet, then bindViews reads the
 * nickname back, wires the listeners, focuses the input and sets the hint. Typing enables or
 * disables the reply button. Tapping reply hands the text to the ReplyListener and dismisses the
 * dialog, and every dismissal hides the soft keyboard first.
 */
package com.solmelio.gansu.core.widget.comment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.core.R;

/* 回复评论的底部弹窗  */
public class CommentReplyDialog extends BottomSheetDialogFragment implements View.OnClickListener, TextWatcher {

    private EditText commentInput;
    private TextView cancelView;
    private TextView replyView;
    /* 回复的回调函数   */
    private ReplyListener replyListener;
    private Context context;
    private BottomSheetBehavior<View> behavior;
    /**
     * Empty means there is no reply target, and refreshHint then shows the generic hint. bindViews
     * may set it to null when the bundle lacks the key, and TextUtils.isEmpty treats that as empty
     * too.
     */
    private String replyName = "";

    public CommentReplyDialog() {
    }

    /**
     * The nickname goes through the argument Bundle, which survives fragment recreation. bindViews
     * reads it back under the same "replyName" key.
     */
    public static CommentReplyDialog newInstance(String nickname) {
        CommentReplyDialog fragment = new CommentReplyDialog();
        Bundle args = new Bundle();
        args.putString("replyName", nickname);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard() {
        // A detached fragment has no activity, so there is no window to take a token from.
        if (null == getActivity()) {
            return;
        }

        Activity activity = getActivity();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // This only warns at 2000 or more characters; the text itself is not trimmed here.
        if (editable.length() >= 2000) {
            ToastUtils.show(getString(R.string.string_most_2000));
        }
        // The reply button is enabled only while the input has text, so a tap never sends an empty
        // string. Whitespace-only text still counts as non-empty.
        if (!TextUtils.isEmpty(editable)) {
            replyView.setTextColor(getContext().getResources().getColor(R.color.color_1154D2));
            replyView.setEnabled(true);

        } else {
            replyView.setTextColor(getContext().getResources().getColor(R.color.color_99));
            replyView.setEnabled(false);

        }
    }

    /**
     * Needs commentInput, so it works only after bindViews has run. It shows "回复<name>:" when a
     * target is set and the write-comment string otherwise.
     */
    public void refreshHint() {
        if (!TextUtils.isEmpty(replyName)) {
            commentInput.setHint(String.format("回复%s:", replyName));
        } else {
            commentInput.setHint(getContext().getString(R.string.string_write_comment));

        }
    }

    @Override
    public void onClick(View v) {
        /* 取消回复*/
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }

        /*  回复评论  */
        else if (v.getId() == R.id.tv_reply) {

            if (null != replyListener) {
                // The text is sent untrimmed. The dialog closes whether or not a listener is set,
                // so a missing listener drops the reply.
                replyListener.onReply(v, commentInput.getText().toString());
            }
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        /* 隐藏软键盘  */
        hideKeyboard();
        // The keyboard is hidden before the superclass handles the dismissal.
        super.onDismiss(dialog);

    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog is built directly with the BottomSheetStyle theme instead of coming from the
        // superclass.
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.BottomSheetStyle);
        final View view = View.inflate(getContext(), R.layout.bottom_comment, null);
        dialog.setContentView(view);
        /* 底部弹窗背景透明     */
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        /* 底部窗口弹出和隐藏的行为       */
        behavior = BottomSheetBehavior.from((View) view.getParent());
        // The height is 20% of the screen height plus 40dp for the input row. For example, a
        // 2000px-tall screen where dp2px(40f) gives 120 yields 400 + 120 = 520px.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.2) + DensityUtils.dp2px(40f); //40dp (输入框)
        view.setLayoutParams(params);

        //初始化视图
        bindViews(view);

        // Posted so it runs once the sheet has been laid out inside its CoordinatorLayout. Turning
        // off hideable stops the sheet from being dragged down into the hidden state. This local
        // behavior shadows the field of the same name.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) layoutParams.getBehavior();
            behavior.setHideable(false);
        });


        return dialog;
    }

    /**
     * Must run after setContentView, because it looks up the inflated views. The reply button
     * starts disabled until afterTextChanged sees text, and the hint is set last, once replyName
     * is known.
     */
    private void bindViews(View view) {
        commentInput = view.findViewById(R.id.et_comment);
        cancelView = view.findViewById(R.id.tv_cancel);
        replyView = view.findViewById(R.id.tv_reply);
        if (getArguments() != null) {
            replyName = getArguments().getString("replyName");
        }
        cancelView.setOnClickListener(this);
        replyView.setOnClickListener(this);
        commentInput.addTextChangedListener(this);
        replyView.setEnabled(false);

        focusAndShowKeyboard(commentInput);
        refreshHint();
    }


    /**
     * edittext自动获取焦点并且自动弹出软键盘。
     */
    public void focusAndShowKeyboard(final EditText editText) {
        // A null argument does nothing. SHOW_IMPLICIT marks the request as not started directly by
        // the user.
        if (editText != null) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * The listener is not saved in the arguments, so it must be set again if the fragment is
     * recreated.
     */
    public void setReplyListener(ReplyListener listener) {
        replyListener = listener;
    }

    /**
     * 回复的回调函数
     */
    public interface ReplyListener {
        /**
         * content is the raw input text, and view is the reply button that was tapped.
         */
        void onReply(View view, String content);
    }
}
