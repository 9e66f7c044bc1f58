/*
 * A clickable text span that passes taps to an optional View.OnClickListener and draws its text in
 * a colour resource with no underline. The two-argument constructor uses R.color.color_4385F4 as
 * the default colour.
 */
package com.solmelio.gansu.core.widget.comment;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.solmelio.gansu.core.R;

public class ColorClickableSpan extends ClickableSpan {
    View.OnClickListener clickListener;
    private Context context;
    private int color;

    public ColorClickableSpan(Context context, View.OnClickListener clickListener) {
        this(context, clickListener, R.color.color_4385F4);
    }

    @Override
    public void onClick(View widget) {
        if (null != clickListener) {
            clickListener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // color must be a colour resource id, not an ARGB value, because it is looked up through
        // the stored Context on every redraw.
        ds.setColor(context.getResources().getColor(color));
        ds.setUnderlineText(false);
    }

    public ColorClickableSpan(Context context, View.OnClickListener clickListener, int color) {
        this.clickListener = clickListener;
        this.context = context;
        this.color = color;
    }
}
