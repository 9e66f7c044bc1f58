/*
 * A collapsible TextView that also shows a publish time after the text. In the collapsed state,
 * text over the line limit is cut with "..." and followed by one link reading "展开" plus the time.
 * Text that fits is followed by the bare time, with no link. In the expanded state, the full text
 * and the time are shown with the line limit lifted, and collapsedLines keeps the earlier limit
 * for the next setCloseText to restore. setTime clears the cached spans so they are rebuilt on
 * next use. setLayoutWidth and setTime should be called before setCloseText.
 */
package com.solmelio.gansu.core.widget.comment;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.solmelio.gansu.core.R;

/**
 * 可折叠并在末尾显示发布时间的textview
 */
public class ShrinkTimerTextView extends AppCompatTextView {
    public interface TimerToggleListener {
        /**
         * 点击展开文本回调
         */
        void onExpand();

        /**
         * 点击正文回调
         */
        void onContentClick();
    }

    // 文字截断&展开&收起的显示内容
    private String fullText;
    // 内容初始点击回调
    private TimerToggleListener contentListener;
    // 文字布局宽度
    private int layoutWidth = 0;
    // 文本截断显示的行数
    private int collapsedLines = 3;
    // 展开文字内容
    private SpannableString expandSpan = null;
    // 时间文字内容
    private SpannableString timeSpan = null;
    // 展开文字
    private String expandText = "展开";
    // 收起文字
    private String collapseText = "收起";
    // 获取头部文字的长度
    private int headContentLength = 0;
    //时间textColor
    private int timeColor = Color.parseColor("#999999");
    /**
     * Appended after the text in both states. It is empty until setTime is called, so no time
     * shows by default.
     */
    private String timeText = "";
    // 展开后为 true；展开前的最大行数保存在 collapsedLines，重新设置截断文本时恢复
    private boolean expanded = false;


    public ShrinkTimerTextView(Context context) {
        // The spans are built lazily, so the time can be set after construction.
        super(context);

    }

    public ShrinkTimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShrinkTimerTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 初始化展开内容
     */
    private void initExpandSpan() {

        // expandSpan is rebuilt after each setTime, so the link always carries the current time.
        String viewType = expandText + timeText;
        // The time follows "展开" with no separator, and the whole string is one click target, so
        // tapping the time also expands the text.
        expandSpan = new SpannableString(viewType);
        ColorClickableSpan clickableSpan = new ColorClickableSpan(getContext(), new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contentListener != null) {
                    contentListener.onExpand();
                }
                //显示展开后的全文
                setExpandText(fullText);
            }
        }, R.color.color_4385F4);

        expandSpan.setSpan(clickableSpan, 0, viewType.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Shrinks and greys only the time suffix at the end of the link text; the link colour still
        // covers it.
        expandSpan.setSpan(new RelativeSizeSpan(0.7f), (viewType.length() - timeText.length()), viewType.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        expandSpan.setSpan(new ForegroundColorSpan(timeColor), (viewType.length() - timeText.length()), viewType.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * 初始化时间内容
     */
    private void initTimeSpan() {
        // Uses the same 0.7 size and timeColor as the link's time suffix, so the time looks the
        // same in both states.
        String viewType = timeText;
        timeSpan = new SpannableString(viewType);
        timeSpan.setSpan(new RelativeSizeSpan(0.7f), 0, timeText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        timeSpan.setSpan(new ForegroundColorSpan(timeColor), 0, viewType.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    public void setCloseText(CharSequence htmlText) {
        if (expandSpan == null) {
            initExpandSpan();
        }
        //是否截断
        boolean canJump = false;
        // A plain boolean is enough here, because no lambda writes to it.
        boolean hasShrink = canJump;

        fullText = htmlText.toString();

        // Coming back from the expanded state restores the collapsed limit kept in collapsedLines
        // before getMaxLines() is read below.
        if (expanded) {
            expanded = false;
            super.setMaxLines(collapsedLines);
        }

        int mCollapsedLines = collapsedLines;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            //这个方法是16添加的，之前无法知道最大显示行数是多少
            mCollapsedLines = getMaxLines();
        }

        String tempText = new StringBuilder(fullText).toString();
        // This fit check measures the text alone, without the time suffix.
        if (mCollapsedLines != -1 && buildLayout(tempText).getLineCount() > mCollapsedLines) {

            String lastText = fullText.substring(0, buildLayout(fullText).getLineEnd(mCollapsedLines - 1));
            String sformat = lastText.trim();
            lastText = fullText.substring(0, buildLayout(fullText).getLineEnd(mCollapsedLines - 1));
            lastText = lastText.trim();
            // Joining a String with expandSpan uses its plain text, so the space reserved covers
            // "...", "展开" and the time.
            Layout layout = buildLayout(lastText + "..." + expandSpan);
            // Drops one trailing character per pass until the reserved text fits. For example,
            // with a limit of 3 and the suffix spilling onto a 4th line, it trims until the layout
            // is 3 lines or sformat is empty.
            while (layout.getLineCount() > mCollapsedLines) {
                int lastSpace = sformat.length() - 1;
                if (lastSpace == -1) {
                    break;
                }
                sformat = sformat.substring(0, lastSpace);
                layout = buildLayout(sformat + "..." + expandSpan);
            }
            hasShrink = true;
            // The "..." becomes part of the body text and receives the grey and content click
            // spans.
            tempText = sformat + "...";
        }

        //文字整体设置为内容颜色
        SpannableString headSpan = new SpannableString(tempText);
        //收起后文字点击回调复写

        ClickableSpan clickableSpan = new ColorClickableSpan(getContext(), view -> {
            if (contentListener != null) {
                contentListener.onContentClick();
            }
        }, R.color.color_22);

        headSpan.setSpan(clickableSpan, 0, headSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Clamped to the text length. For example, a head of 12 on "abcde..." (8 characters) greys
        // all 8.
        if (headContentLength > 0) {
            if (headContentLength > headSpan.length()) {
                headSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, headSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                headSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, headContentLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            }
        }

        setText(headSpan);

        //截断时追加展开文字，否则追加时间文字
        if (hasShrink) {
            append(expandSpan);
        } else {
            // Built inline rather than from timeSpan, with the same size and colour.
            SpannableString spannableString = new SpannableString(timeText);
            spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, timeText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(timeColor), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            append(spannableString);
        }
        // Set in both branches, so the body click span responds whether or not the text was cut.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 设置回调
     *
     * @param contentListener
     */
    public void setContentListener(TimerToggleListener contentListener) {
        this.contentListener = contentListener;
    }

    /**
     * 显示全文并追加发布时间
     *
     * @param htmlText 全文
     */
    public void setExpandText(String htmlText) {
        // Keeps the collapsed line count in collapsedLines, then calls super so it is not overwritten.
        if (!expanded && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            collapsedLines = getMaxLines();
        }
        // Set after the save, so a second call skips it and collapsedLines keeps the collapsed
        // count instead of Integer.MAX_VALUE.
        expanded = true;
        super.setMaxLines(Integer.MAX_VALUE);

        // timeSpan is rebuilt after each setTime call.
        if (timeSpan == null) {
            initTimeSpan();
        }
        //整篇设置为content颜色，除了发布的时间文字颜色
        SpannableString spannableString = new SpannableString(htmlText);
        //窜改点击事件
        spannableString.setSpan(new ColorClickableSpan(getContext(), v -> {
            if (contentListener != null) {
                contentListener.onContentClick();
            }
        }, R.color.color_22), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //改变头部文字颜色
        if (headContentLength > 0) {
            // The head is greyed with timeColor, which starts as the same #999999 used in
            // setCloseText. There is no clamp here, so a head longer than the text makes setSpan
            // throw.
            spannableString.setSpan(new ForegroundColorSpan(timeColor), 0, headContentLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        setText(spannableString);
        //添加发布的时间文字
        append(timeSpan);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setHeadContentLength(int length) {
        headContentLength = length;
    }

    @Override
    public void setMaxLines(int maxlines) {
        // An explicit limit ends the expanded state and becomes the collapsed count that
        // setCloseText restores.
        expanded = false;
        collapsedLines = maxlines;
        super.setMaxLines(maxlines);
    }

    /**
     * Replaces the time shown; the time spans are rebuilt on next use.
     */
    public void setTime(String timeText) {
        // Clearing both caches makes setCloseText and setExpandText rebuild them with the new
        // time. Text already on screen keeps the old time until one of those methods runs again.
        this.timeText = timeText;
        expandSpan = null;
        timeSpan = null;
    }

    public void setLayoutWidth(int layoutWidth) {
        // Must be set before setCloseText. buildLayout subtracts the padding from it, and the
        // default of 0 gives a negative width, which Layout rejects.
        this.layoutWidth = layoutWidth;
    }

    /**
     * Measures text as this view draws it: the same paint, the padding-adjusted width and the same
     * line spacing, with defaults before API 16.
     */
    private Layout buildLayout(String text) {
        Layout layout;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            layout = new StaticLayout(text,
                    getPaint(),
                    layoutWidth - getPaddingLeft() - getPaddingRight(),
                    Layout.Alignment.ALIGN_NORMAL,
                    getLineSpacingMultiplier(),
                    getLineSpacingExtra(),
                    false);
        } else {
            layout = new StaticLayout(text,
                    getPaint(),
                    layoutWidth - getPaddingLeft() - getPaddingRight(),
                    Layout.Alignment.ALIGN_NORMAL,
                    1,
                    0, false);
        }
        return layout;
    }

}
