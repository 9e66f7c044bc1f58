/*
 * A TextView that shows HTML or plain text collapsed to a line limit, ending in "..." and a
 * clickable "展开" link, and shows it in full with a "收起" link after expanding. setCloseText
 * measures the raw string with StaticLayout at layoutWidth to choose the cut, then renders the
 * kept prefix through Html.fromHtml. setExpandText renders all of fullText. The two links switch
 * between these states and change the line limit through super.setMaxLines, so collapsedLines
 * keeps the collapsed count. setLayoutWidth must be called before any text is set, because every
 * measurement depends on it.
 */
package com.solmelio.gansu.core.widget.comment;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.solmelio.gansu.core.R;

/**
 * 可以兼容html和普通文字的textview
 */
public class ShrinkHtmlTextView extends AppCompatTextView {
    public interface ContentClickListener {
        /**
         * 点击正文回调
         */
        void onContentClick();
    }

    // 文字截断&展开&收起的显示内容
    private String fullText;
    // 内容初始点击回调
    private ContentClickListener contentListener;
    // 文字布局宽度
    private int layoutWidth = 0;
    // 文本截断显示的行数
    private int collapsedLines = 5;
    // 展开文字内容
    private SpannableString expandSpan = null;
    // 收起文字内容
    private SpannableString collapseSpan = null;
    // 展开文字
    private String expandText = "展开";
    // 收起文字
    private String collapseText = "收起";

    // 获取头部文字的长度
    private int headContentLength = 0;

    /**
     * The cut search counts this entity in the raw prefix. Each occurrence pulls the cut back by
     * one line.
     */
    private static final String NBSP = "&nbsp;";

    public ShrinkHtmlTextView(Context context) {
        super(context);

        initExpandSpan();
    }

    public ShrinkHtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initExpandSpan();
    }

    public ShrinkHtmlTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initExpandSpan();
    }

    /**
     * 初始化展开内容
     */
    private void initExpandSpan() {
        String viewType = expandText;

        expandSpan = new SpannableString(viewType);
        // The tap lifts the limit through super, which bypasses the override, so collapsedLines
        // still holds the count that the "收起" link restores.
        ColorClickableSpan clickableSpan = new ColorClickableSpan(getContext(), view -> {

            //取消最大显示行数的限制
            ShrinkHtmlTextView.super.setMaxLines(Integer.MAX_VALUE);
            //显示展开后的全文
            setExpandText(fullText);
        }, R.color.color_4385F4);
        expandSpan.setSpan(clickableSpan, 0, viewType.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * 初始化收起内容
     */
    private void initCollapseSpan() {
        String viewType = collapseText;
        collapseSpan = new SpannableString(viewType);
        // The limit is restored before setCloseText runs, because setCloseText reads getMaxLines()
        // to choose where to cut.
        ColorClickableSpan clickableSpan = new ColorClickableSpan(getContext(), view -> {
            //设置最大显示行数为截断后行数
            ShrinkHtmlTextView.super.setMaxLines(collapsedLines);
            //显示截断后的内容
            setCloseText(fullText);
        }, R.color.color_4385F4);
        collapseSpan.setSpan(clickableSpan, 0, viewType.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Stores the raw string as fullText. Only when that string lays out over the limit does it
     * search for a shorter prefix that fits with "...展开" appended.
     */
    public void setCloseText(String htmlText) {//可以兼容html格式化文本和普通文本
        if (expandSpan == null) {
            initExpandSpan();
        }

        fullText = htmlText;

        int mCollapsedLines = collapsedLines;
        // On API 16 and later, the view's current limit wins over collapsedLines. getMaxLines()
        // returns -1 when no line limit is set, and that skips truncation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            //这个方法是16添加的，之前无法知道最大显示行数是多少
            mCollapsedLines = getMaxLines();
        }

        boolean hasShrink = false;
        String tempText = new StringBuilder(fullText).toString();
        // The fit is measured on the raw string, tags and entities included, not on the rendered
        // HTML.
        if (mCollapsedLines != -1 && buildLayout(tempText).getLineCount() > mCollapsedLines) {

            // The raw text up to the end of line index mCollapsedLines-1, which is the last
            // allowed line.
            String lastText = fullText.substring(0, buildLayout(fullText).getLineEnd(mCollapsedLines - 1));
            String sformat = lastText.trim();
            //按 &nbsp; 的个数回退截断行
            int end = buildLayout(fullText).getLineEnd(Math.max(0, mCollapsedLines - (countOccurrences(sformat, NBSP) + 1)));
            sformat = fullText.substring(0, end).trim();
            // The entities are counted again in the shorter prefix. Fewer of them there can move
            // the cut later again.
            end = buildLayout(fullText).getLineEnd(Math.max(0, mCollapsedLines - (countOccurrences(sformat, NBSP) + 1)));
            lastText = fullText.substring(0, end);
            lastText = lastText.trim();
            // Joining a String with expandSpan uses its plain text, so the measured string is the
            // prefix plus "...展开".
            Layout layout = buildLayout(lastText + "..." + expandSpan);
            // Drops one trailing character per pass until the trimmed sformat plus "...展开" fits,
            // and stops if sformat becomes empty. sformat, not lastText, is the text that is kept.
            while (layout.getLineCount() > mCollapsedLines) {
                int lastSpace = sformat.length() - 1;
                if (lastSpace == -1) {
                    break;
                }
                sformat = sformat.substring(0, lastSpace);
                layout = buildLayout(sformat.trim() + "..." + expandSpan);
            }
            hasShrink = true;
            tempText = sformat.trim();
        }

        //处理html格式化
        SpannableStringBuilder ssb = (SpannableStringBuilder) Html.fromHtml(tempText); //无论有没有超出行数使用 html格式化处理
        // Block tags leave newlines at the end of the rendered text. Stripping them keeps "..."
        // and the link on the last text line.
        while (ssb.toString().endsWith("\n")) {
            ssb = ssb.replace(ssb.length() - 1, ssb.length(), "");
        }
        if (hasShrink) { //超出行数末尾添加...
            ssb.append("...");
        }
        //文字整体设置为内容颜色
        SpannableString headSpan = new SpannableString(ssb);
        // Greys the first headContentLength rendered characters, clamped to the text length
        // because truncation can leave less than the head. For example, a head of 10 on "abc..."
        // (6 characters) greys all 6.
        if (headContentLength > headSpan.length()) {
            headSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, headSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            headSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, headContentLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        //收起后文字点击回调复写
        ClickableSpan clickableSpan = new ColorClickableSpan(getContext(), view -> {
            if (contentListener != null) {
                contentListener.onContentClick();
            }
        }, R.color.color_22);

        headSpan.setSpan(clickableSpan, 0, headSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        setText(headSpan);

        //追加展开文字
        if (hasShrink) {
            append(expandSpan);
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * 正文点击回调
     *
     * @param contentListener 回调监听
     */
    public void setContentListener(ContentClickListener contentListener) {
        this.contentListener = contentListener;
    }

    /**
     * Only fullText is rendered here. The htmlText argument is used just to measure whether "收起"
     * would wrap.
     */
    public void setExpandText(String htmlText) {
        if (collapseSpan == null) {
            initCollapseSpan();
        }
        // Compares the line counts with and without the raw "收起" text to see whether the link
        // needs a line of its own.
        Layout layout = buildLayout(htmlText);
        Layout layoutWithCollapse = buildLayout(htmlText + collapseText);
        //处理html格式化
        SpannableStringBuilder ssb = (SpannableStringBuilder) Html.fromHtml(fullText); //无论有没有超出行数使用 html格式化处理

        // Removes only trailing newlines left by block tags.
        while (ssb.toString().endsWith("\n")) {
            ssb = ssb.replace(ssb.length() - 1, ssb.length(), ""); //去掉最后引起换行的字符串
        }
        //文字整体设置为内容颜色
        SpannableString headSpan = new SpannableString(ssb);
        // Unlike setCloseText, there is no clamp here. A headContentLength longer than the
        // rendered text makes setSpan throw.
        if (headContentLength > 0) {
            headSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, headContentLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        //收起后文字点击回调复写
        ClickableSpan clickableSpan = new ColorClickableSpan(getContext(), view -> {
            if (contentListener != null) {
                contentListener.onContentClick();
            }
        }, R.color.color_22);

        headSpan.setSpan(clickableSpan, 0, headSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        //如果换行添加换行
        if (layoutWithCollapse.getLineCount() > layout.getLineCount()) {
            append("\n");
        }
        setText(headSpan);
        append(collapseSpan);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 设置头部文字长度
     */
    public void setHeadContentLength(int length) {
        // Counted in rendered characters, because it indexes the Html.fromHtml output.
        headContentLength = length;
    }

    @Override
    public void setMaxLines(int maxlines) {
        // An explicit limit also becomes the collapsed count that the "收起" link restores.
        collapsedLines = maxlines;
        super.setMaxLines(maxlines);
    }

    /**
     * 文字布局宽度
     *
     * @param layoutWidth 布局宽度
     */
    public void setLayoutWidth(int layoutWidth) {
        // Must be set before setCloseText. buildLayout subtracts the padding from this value, and
        // the default of 0 gives a negative width, which Layout rejects.
        this.layoutWidth = layoutWidth;
    }

    /**
     * Measures text the way this view draws it: the same paint, the padding-adjusted width and the
     * same line spacing. Before API 16 it uses default spacing, because the spacing getters are
     * unavailable there.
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

    private int countOccurrences(String src, String find) {
        // Counts non-overlapping matches: removed length over needle length, e.g. (18-6)/6 = 2 for
        // two "&nbsp;" in 18 chars.
        return (src.length() - src.replace(find, "").length()) / find.length();
    }
}
