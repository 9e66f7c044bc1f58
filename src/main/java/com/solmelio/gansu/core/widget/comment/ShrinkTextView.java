/*
 * A plain-text TextView that collapses to its line limit with "..." and a clickable "展开" link, and
 * expands to the full text when the link is tapped; there is no collapse link. setCloseText finds
 * the cut by measuring with StaticLayout at layoutWidth and trimming characters. setExpandText
 * lifts the line limit and stores the previous one in savedMaxLines, and the next setCloseText
 * restores it. A ToggleListener hears onExpand before the full text appears and onContentClick for
 * taps on the body. The first headContentLength characters are drawn grey.
 */
package com.solmelio.gansu.core.widget.comment;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.solmelio.gansu.core.R;

import java.util.concurrent.atomic.AtomicBoolean;

public class ShrinkTextView extends AppCompatTextView {
    public interface ToggleListener {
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
    private ToggleListener contentListener;
    // 文字布局宽度
    private int layoutWidth = 0;
    // 文本截断显示的行数
    private int collapsedLines = 3;
    // 展开文字内容
    private SpannableString expandSpan = null;
    // 收起文字内容
    private SpannableString collapseSpan = null;
    // 展开文字
    private String expandText = "展开";

    /**
     * The number of leading characters drawn grey. setCloseText clamps it to the text length, but
     * setExpandText does not.
     */
    private int headContentLength = 0;

    // 展开前的最大行数，重新设置截断文本时恢复
    private boolean expanded = false;
    /**
     * -1 means nothing has been saved. It is also what getMaxLines() returns when there is no line
     * limit, and in that case setCloseText leaves the limit as it is.
     */
    private int savedMaxLines = -1;


    public ShrinkTextView(Context context) {
        this(context, null);
    }

    public ShrinkTextView(Context context, AttributeSet attrs) {
        // Passes textViewStyle as the default style attribute, so the view is styled like a plain
        // TextView.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShrinkTextView(Context context, AttributeSet attrs, int defStyle) {
        // expandSpan is not built here; setCloseText creates it on first use.
        super(context, attrs, defStyle);
    }

    /**
     * 初始化展开内容
     */
    private void initExpandSpan() {
        String viewType = expandText;
        expandSpan = new SpannableString(viewType);
        // On a tap, onExpand runs first, then setExpandText(fullText), which lifts the line limit.
        ColorClickableSpan clickableSpan = new ColorClickableSpan(getContext(),
                new OnClickListener() {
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
    }


    /**
     * 源内容设置
     */
    public void setCloseText(CharSequence htmlText) {
        if (expandSpan == null) {
            initExpandSpan();
        }
        //是否截断
        boolean canJump = false;
        // Held in an AtomicBoolean because the click lambda below writes to it and lambdas can
        // only capture effectively final locals. That write happens on a later tap, so it does not
        // affect whether the link is added here.
        AtomicBoolean hasShrink = new AtomicBoolean(canJump);

        fullText = htmlText.toString();

        // Coming back from the expanded state restores the limit saved by setExpandText before
        // getMaxLines() is read below.
        if (expanded) {
            expanded = false;
            if (savedMaxLines != -1) {
                super.setMaxLines(savedMaxLines);
            }
        }

        int mCollapsedLines = collapsedLines;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            //这个方法是16添加的，之前无法知道最大显示行数是多少
            mCollapsedLines = getMaxLines();
        }

        String tempText = new StringBuilder(fullText).toString();
        // Skips cutting when there is no line limit (-1) or the text already fits.
        if (mCollapsedLines != -1 && buildLayout(tempText).getLineCount() > mCollapsedLines) {

            // The raw text up to the end of the last allowed line. sformat is the trimmed copy
            // that the loop shortens.
            String lastText = fullText.substring(0, buildLayout(fullText).getLineEnd(mCollapsedLines - 1));
            String sformat = lastText.trim();
            lastText = fullText.substring(0, buildLayout(fullText).getLineEnd(mCollapsedLines - 1));
            lastText = lastText.trim();
            Layout layout = buildLayout(lastText + "..." + expandSpan);
            // Drops one trailing character per pass until sformat plus "...展开" fits. For example,
            // with a limit of 3 and a 4-line layout, it keeps trimming until the layout is 3 lines
            // or sformat is empty.
            while (layout.getLineCount() > mCollapsedLines) {
                int lastSpace = sformat.length() - 1;
                if (lastSpace == -1) {
                    break;
                }
                sformat = sformat.substring(0, lastSpace);
                layout = buildLayout(sformat + "..." + expandSpan);
            }
            hasShrink.set(true);
            // The "..." becomes part of the body text, so it receives the content click and grey
            // spans too.
            tempText = sformat + "...";
        }

        //文字整体设置为内容颜色
        SpannableString headSpan = new SpannableString(tempText);
        //收起后文字点击回调复写

        ClickableSpan clickableSpan = new ColorClickableSpan(getContext(), view -> {
            //收起保留点击回调.
            hasShrink.set(false);

            if (contentListener != null) {
                contentListener.onContentClick();
            }
        }, R.color.color_22);

        headSpan.setSpan(clickableSpan, 0, headSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Greys only when a head is set, clamped to the text length. For example, a head of 12 on
        // "abcde..." (8 characters) greys all 8.
        if (headContentLength > 0) {
            if (headContentLength > headSpan.length()) {
                headSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, headSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                headSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, headContentLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            }
        }

        setText(headSpan);

        //截断时追加展开文字
        if (hasShrink.get()) {
            append(expandSpan);
        }
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 设置回调
     *
     * @param contentListener
     */
    public void setContentListener(ToggleListener contentListener) {
        this.contentListener = contentListener;
    }

    /**
     * 展开文字设置
     */
    public void setExpandText(String htmlText) {
        // The limit is saved only on the first expand, so later calls do not store
        // Integer.MAX_VALUE. Before API 16, collapsedLines is saved instead.
        if (!expanded) {
            savedMaxLines = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ? getMaxLines() : collapsedLines;
            expanded = true;
        }
        // Calls super to skip the override, which would clear expanded and overwrite
        // collapsedLines.
        super.setMaxLines(Integer.MAX_VALUE);

        // An empty argument keeps the previous fullText, so the current text is re-rendered.
        if (!TextUtils.isEmpty(htmlText)) {
            fullText = htmlText;
        }
        //文字整体设置为内容颜色
        SpannableString headSpan = new SpannableString(fullText);
        //收起后文字点击回调复写

        ClickableSpan clickableSpan = new ColorClickableSpan(getContext(), view -> {
            if (contentListener != null) {
                contentListener.onContentClick();
            }
        }, R.color.color_22);

        headSpan.setSpan(clickableSpan, 0, headSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        if (headContentLength > 0) {

            // No clamp here. A head longer than fullText makes setSpan throw.
            headSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, headContentLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        setText(headSpan);

        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setHeadContentLength(int length) {
        headContentLength = length;
    }

    @Override
    public void setMaxLines(int maxlines) {
        // An explicit limit ends the expanded state, so a later setCloseText does not restore the
        // older savedMaxLines.
        expanded = false;
        collapsedLines = maxlines;
        super.setMaxLines(maxlines);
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
