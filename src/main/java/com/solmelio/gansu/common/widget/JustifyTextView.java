/*
 * Draws the view's text by hand, replacing the superclass's text drawing, since onDraw never calls
 * super.onDraw. The text is cut into equal-length chunks sized from the average character width,
 * at most four chunks are painted, and inner chunks are stretched to fill the view width. A chunk
 * that would overflow on the fourth row ends with a "...全文" suffix, whose last two characters are
 * drawn in blue. onDraw stores baseline and viewWidth in fields before drawJustifiedLine reads
 * them, so the helper depends on being called from within a draw pass.
 */
package com.solmelio.gansu.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.solmelio.gansu.common.R;

public class JustifyTextView extends androidx.appcompat.widget.AppCompatTextView {

    //画笔的基线
    private int baseline;
    //当前view的宽度
    private int viewWidth;
    //省略后缀
    public String ellipsis = "...";
    public String expandSuffix = "...全文";

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //两端对齐具体实现代码
    private void drawJustifiedLine(Canvas canvas, int lineStart, String line, float lineWidth) {
        // X position of the next glyph; it grows by each glyph's width plus the shared gap.
        float start = 0;
        //判断是否有缩进，若有则按照缩进画
        if (hasIndent(lineStart, line)) {
            // An indented line keeps its two leading spaces unstretched; those two characters are
            // then dropped from the rest of the line.
            canvas.drawText("  ", start, baseline, getPaint());
            start += StaticLayout.getDesiredWidth("  ", getPaint());
            line = line.substring(2);
        }

        //先计算所有文字的宽度，再将剩余空间按照字符个数平分
        int gapCount = line.length() - 1;

        //如果语句以两个中文全角空格开头，从它后面开始计算
        int i = 0;
        if (line.length() > 2 && line.charAt(0) == '\u3000' && line.charAt(1) == '\u3000') {
            i = 2;
            String substring = line.substring(0, 2);
            float preWidth = StaticLayout.getDesiredWidth(substring, getPaint());
            canvas.drawText(substring, start, baseline, getPaint());
            start += preWidth;
        }

        //补齐单位的宽度
        float d = (viewWidth - lineWidth) / gapCount;
        for (; i < line.length(); i++) {

            String c = String.valueOf(line.charAt(i));
            float cw = StaticLayout.getDesiredWidth(c, getPaint());
            canvas.drawText(c, start, baseline, getPaint());
            //后一个字符的绘制位置在前面的基础上增加一个字符的宽度和一个平分出来的值
            start += cw + d;
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        //设置画笔颜色为TextView的字体颜色
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        viewWidth = getMeasuredWidth();

        String text = getText().toString();

        if (TextUtils.isEmpty(text)) {
            return;
        }

        //第一行的基线位于字号高度处
        baseline = 0;
        // The first baseline sits one text size below the top, at x 0, with no padding applied.
        baseline += getTextSize();

        Layout layout = getLayout();

        if (layout == null) {
            return;
        }

        //文字高度，包含间距
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int textHeight = (int) Math.ceil(metrics.descent - metrics.ascent);
        // Example: descent minus ascent of 37.5 rounds up to 38; with a multiplier of 1.2 and an
        // add of 4 this gives 49.6, which truncates to 49.
        textHeight = (int) (textHeight * layout.getSpacingMultiplier() + layout.getSpacingAdd());

        //字数宽度
        int eachTextWidth = (int) (paint.measureText(text) / text.length());

        // The value is zero when the average glyph is under one pixel, which would otherwise cause
        // a division by zero just below.
        if (eachTextWidth == 0) {
            return;
        }
        //每行显示的数量
        int everyShowCount = viewWidth / eachTextWidth;
        int allStartIndex = 0, allEndIndex = 0;
        //每行画的起点
        int lineStart = 0;
        // Only the number of rows comes from the layout; row contents come from fixed-size slices,
        // so the loop also stops when the slices run out of text.
        for (int i = 0; i < layout.getLineCount(); i++) {
            //限制TextView只显示4行
            if (i > 3) {
                break;
            }

            //向前移动起点
            allStartIndex = lineStart;
            allEndIndex = allStartIndex + everyShowCount;
            if (allEndIndex > text.length()) {
                allEndIndex = text.length();
            }
            //计算当前字符串的宽度
            float eachLineWidth = StaticLayout.getDesiredWidth(text, allStartIndex, allEndIndex, getPaint());
            //取出当前的字符串
            String line = null;
            if ((allStartIndex >= text.length())) {
                line = "";
            } else {
                line = text.substring(allStartIndex, allEndIndex);
            }

            if (TextUtils.isEmpty(line)) {
                break;
            }

            //每次一行结束，向前偏移lineStart
            lineStart = allEndIndex;

            //限制TextView显示的行数并添加后缀
            if (i >= 3) {
                float originalWidth = paint.measureText("...全文");
                float dotWidth = viewWidth - originalWidth;
                // The remaining text from this row onward, without its final character, is
                // compared against the room left after the suffix. Example: a 300 px view and a 60
                // px suffix leave 240; with 14 px glyphs the 18-character prefix (252) is the
                // first to exceed it, so 17 characters are kept and the suffix is added.
                float allWidth = paint.measureText(text.substring(allStartIndex, text.length() - 1));
                if (allWidth > dotWidth) {
                    for (int j = 0; j < line.length(); j++) {
                        String subLine = line.substring(0, j + 1);
                        float clipWidth = paint.measureText(subLine);
                        if (clipWidth > dotWidth) {
                            line = line.substring(0, j) + "...全文";
                            break;
                        }
                    }
                }
            }

            //当前行如果不是最后一行
            if (i < layout.getLineCount() - 1 && i < 3) {
                //当为普通文本时绘制每一行时执行两端对齐操作，否则直接绘制，以为画换行符在drawText时是有问题的
                if (isWrappedLine(line)) {
                    drawJustifiedLine(canvas, allStartIndex, line, eachLineWidth);
                } else {
                    canvas.drawText(line, 0, baseline, paint);
                }
            } else {
                //最后一行判断，对于较长的扩展文本加上全文进行展示
                if (line.endsWith("...全文")) {
                    // The row is drawn without its last two characters, then those two are drawn
                    // in blue. Their x is estimated as (length − 4) × average width, not measured
                    // from the glyphs.
                    String spannableStr = line.substring(0, line.length() - 2);
                    canvas.drawText(spannableStr, 0, baseline, paint);
                    paint.setColor(getResources().getColor(R.color.blue));
                    int startIdx = line.length() - 4;
                    canvas.drawText(line.substring(line.length() - 2, line.length()), startIdx * eachTextWidth, baseline, paint);
                } else {
                    canvas.drawText(line, 0, baseline, paint);
                }
            }
            // Each row moves down by the line height including spacing.
            baseline = baseline + textHeight;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * 是否缩进
     */
    private boolean hasIndent(int lineStart, String line) {
        //是否有缩进
        boolean hasIndent = false;
        // Needs more than three characters; the caller drops the two indent spaces when this returns true.
        if (line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ') {
            hasIndent = true;
        }

        return hasIndent;
    }

    /**
     * 是否换行文字
     */
    private boolean isWrappedLine(String line) {
        boolean isWrappedLine = true;
        // An empty or null row counts as not wrapped, so it is drawn plainly. Only a trailing
        // newline is checked; newlines inside the chunk are not.
        if (line == null || line.length() == 0) {
            return false;
        }
        //判断换行符是否隐藏末尾了
        if (line.charAt(line.length() - 1) == '\n') {
            isWrappedLine = false;
        }

        return isWrappedLine;
    }
}
