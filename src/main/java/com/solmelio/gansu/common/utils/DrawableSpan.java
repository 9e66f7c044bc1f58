package com.solmelio.gansu.common.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image span for the tag badges in front of list titles, drawn centred on the text line.
 */
public class DrawableSpan extends ImageSpan {

    public DrawableSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the text baseline and ascent is negative, so y + (descent + ascent) / 2 is the
        // middle of the glyphs. Subtracting half the drawable's height centres it there. The
        // verticalAlignment given to the constructor does not affect this drawing.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
