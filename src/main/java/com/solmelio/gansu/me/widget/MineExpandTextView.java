/*
 * Text view that shows at most three lines when collapsed, cutting the third line short to fit
 * "...", and shows the full text when expanded or when it fits. Each measure pass wraps the full
 * text at the content width, picks the text to show, notifies the listener which case applied, and
 * sets its height to the sum of the shown line heights plus vertical padding. setChanged flips the
 * state and requests layout, which runs this again.
 */
package com.solmelio.gansu.me.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Description 支持折叠的textview
 */

public class MineExpandTextView extends AppCompatTextView {

    /**
     * onMeasure reads the third line as index 2 directly, so changing this value alone does not
     * move the cut.
     */
    final int maxLines = 3;

    final String ellipsis = "...";

    String fullText;

    boolean expanded;

    ExpandStateListener expandListener;

    public MineExpandTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must be called before the first measure, because onMeasure reads fullText and calls the
     * listener without checks.
     */
    public void setContent(String fullText, boolean expanded, ExpandStateListener listener) {
        this.fullText = fullText;
        this.expanded = expanded;
        this.expandListener = listener;
        setText(fullText);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Wrapping is always done on the full text at measured width minus horizontal padding, not
        // on the truncated text currently shown.
        StaticLayout staticLayout = new StaticLayout(fullText, getPaint(), getMeasuredWidth() - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, true);

        int lines = staticLayout.getLineCount();
        if (lines > maxLines) {
            if (!expanded) {

                float ellipsisWidth = getPaint().measureText(ellipsis);

                int start = staticLayout.getLineStart(2);
                int end = staticLayout.getLineEnd(2);
                String line = fullText.substring(start, end);

                // 从第三行末尾向前找出足以容纳省略号的位置
                int pos = 0;
                // Scans back from the line end for the shortest suffix at least as wide as the
                // ellipsis; if the last two characters together are that wide, pos is length minus
                // 2 and those two are replaced by "...". If no suffix is wide enough, pos stays 0
                // and the whole third line is dropped.
                for (int i = line.length() - 1; i >= 0; i--) {
                    String s = line.substring(i, line.length());
                    if (getPaint().measureText(s) >= ellipsisWidth) {
                        pos = i;
                        break;
                    }
                }

                setText(fullText.substring(0, start) + line.substring(0, pos) + ellipsis);
                // The height below then counts only three lines.
                lines = maxLines;

                expandListener.onTruncated();

            } else {

                setText(fullText);

                expandListener.onExpanded();
            }

        } else {
            setText(fullText);
            expandListener.onFitted();
        }

        // For example, three lines of 40 pixels with 10 pixels of top and bottom padding give a
        // height of 140.
        int measuredHeight = 0;
        for (int i = 0; i < lines; i++) {
            Rect rect = new Rect();
            staticLayout.getLineBounds(i, rect);
            int textLineHeight = rect.height();
            measuredHeight = measuredHeight + textLineHeight;
        }
        measuredHeight = measuredHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getMeasuredWidth(), measuredHeight);
    }


    /**
     * The listener is called again on the next measure with the matching case.
     */
    public void setChanged(boolean expanded) {
        this.expanded = expanded;
        requestLayout();
    }


    public interface ExpandStateListener {
        public void onTruncated();

        public void onFitted();

        public void onExpanded();
    }
}
