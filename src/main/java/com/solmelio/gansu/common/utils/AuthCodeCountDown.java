package com.solmelio.gansu.common.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Counts down on the "send code" button: disabled and showing the seconds left while it runs,
 * then enabled again with its label (and colour, when one is given) restored.
 */
public class AuthCodeCountDown extends CountDownTimer {

    private final Context context;
    private final TextView textView;
    private final CharSequence finishText;
    private final int finishColorRes;

    public AuthCodeCountDown(Context context, TextView textView, long millisInFuture, long countDownInterval) {
        this(context, textView, millisInFuture, countDownInterval, textView.getText(), 0);
    }

    public AuthCodeCountDown(Context context, TextView textView, long millisInFuture, long countDownInterval,
                             CharSequence finishText, int finishColorRes) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.textView = textView;
        this.finishText = finishText;
        this.finishColorRes = finishColorRes;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText(finishText);
        if (finishColorRes != 0) {
            textView.setTextColor(ContextCompat.getColor(context, finishColorRes));
        }
    }
}
