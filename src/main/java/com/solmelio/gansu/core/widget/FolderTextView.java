package com.solmelio.gansu.core.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text folded to two lines with a "…展开" link at the end when it is longer; the link calls the
 * open listener. Folding needs the view's width, so text set before layout shows in full.
 * setUnFoldText shows a text in full.
 */
public class FolderTextView extends AppCompatTextView {
    private static final int FOLD_LINES = 2;
    private static final String ELLIPSIS = "…";
    private static final String OPEN = "展开";

    public interface OnClickOpenListener {
        void onClickOpen();
    }

    private OnClickOpenListener openListener;
    /**
     * False while TextView's own constructor sets the first text, before this class is ready.
     */
    private boolean ready;

    public FolderTextView(Context context) {
        this(context, null);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ready = true;
    }

    public void setOnClickOpen(OnClickOpenListener listener) {
        this.openListener = listener;
    }

    public void setUnFoldText(String text) {
        // Goes straight to super, so fold is bypassed.
        super.setText(text, BufferType.NORMAL);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(ready ? fold(text) : text, type);
    }

    private CharSequence fold(CharSequence text) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (text == null || width <= 0) {
            return text;
        }
        TextPaint paint = getPaint();
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).build();
        if (layout.getLineCount() <= FOLD_LINES) {
            return text;
        }
        // Only the second line is shortened, so that its text plus "…展开" fits the width.
        int start = layout.getLineStart(FOLD_LINES - 1);
        int end = layout.getLineEnd(FOLD_LINES - 1);
        float tail = paint.measureText(ELLIPSIS + OPEN);
        // Drops a trailing line break first, which would push 展开 onto a third line, then
        // characters until the tail fits.
        while (end > start && (text.charAt(end - 1) == '\n'
                || paint.measureText(text, start, end) + tail > width)) {
            end--;
        }
        // Keeps the original text's spans up to the cut.
        SpannableStringBuilder folded = new SpannableStringBuilder(text, 0, end).append(ELLIPSIS);
        int openStart = folded.length();
        folded.append(OPEN);
        folded.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (openListener != null) {
                    openListener.onClickOpen();
                }
            }
        }, openStart, folded.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Clickable spans react to taps only while a link movement method is set.
        setMovementMethod(LinkMovementMethod.getInstance());
        return folded;
    }
}
