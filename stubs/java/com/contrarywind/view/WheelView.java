package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.listener.OnItemSelectedListener;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Android-PickerView's WheelView (com.contrarywind.view), which no registry serves: a
 * vertical list of texts that is dragged or flung and settles with one item in the centre band; it
 * reports that item's index. Taps above or below the centre scroll to the tapped item.
 */
public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private static final long SETTLE_DURATION = 200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private final float density;
    private List<?> items = Collections.emptyList();
    /** Scroll position in items; the selected item is the nearest one. */
    private float position;
    private int selected;
    private boolean flinging;
    private ValueAnimator settleAnimator;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic;
    private boolean centerLabel;
    private boolean alphaGradient;
    private String label;
    private int xOffset;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisibleCount = 9;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private DividerType dividerType = DividerType.FILL;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * density);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                flinging = false;
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                setPosition(position + distanceY / itemHeight());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int max = cyclic ? Integer.MAX_VALUE / 2 : (int) ((items.size() - 1) * itemHeight());
                scroller.fling(0, (int) (position * itemHeight()), 0, (int) -velocityY, 0, 0, cyclic ? -max : 0, max);
                flinging = true;
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                settle(Math.round(position) + Math.round((e.getY() - getHeight() / 2f) / itemHeight()));
                return true;
            }
        });
    }

    private float itemHeight() {
        return paint.getTextSize() * lineSpacingMultiplier;
    }

    private void setPosition(float newPosition) {
        position = cyclic ? newPosition : Math.max(0, Math.min(newPosition, items.size() - 1));
        invalidate();
    }

    /** Scrolls to the item target and reports it. */
    private void settle(int target) {
        if (items.isEmpty()) {
            return;
        }
        final int end = cyclic ? target : Math.max(0, Math.min(target, items.size() - 1));
        settleAnimator = ValueAnimator.ofFloat(position, end).setDuration(SETTLE_DURATION);
        settleAnimator.addUpdateListener(animation -> setPosition((float) animation.getAnimatedValue()));
        settleAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled) {
                    int index = Math.floorMod(end, items.size());
                    position = index;
                    if (index != selected) {
                        selected = index;
                        if (onItemSelectedListener != null) {
                            onItemSelectedListener.onItemSelected(index);
                        }
                    }
                    invalidate();
                }
            }
        });
        settleAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (!handled && !flinging && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            settle(Math.round(position));
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (!flinging) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            setPosition(scroller.getCurrY() / itemHeight());
            postInvalidateOnAnimation();
        } else {
            flinging = false;
            settle(Math.round(position));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * itemsVisibleCount), heightMeasureSpec));
    }

    /**
     * The rows are drawn flat at equal spacing, whereas the library's wheel projects them onto a
     * curved cylinder, so its outer rows look smaller and closer together.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f + xOffset;
        paint.setColor(dividerColor);
        paint.setAlpha(255);
        if (dividerType == DividerType.CIRCLE) {
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(centerX, centerY, itemHeight / 2, paint);
            paint.setStyle(Paint.Style.FILL);
        } else {
            float half = dividerType == DividerType.WRAP && !items.isEmpty()
                    ? paint.measureText(text(selected, true)) / 2 + 8 * density : getWidth();
            canvas.drawLine(centerX - half, centerY - itemHeight / 2, centerX + half, centerY - itemHeight / 2, paint);
            canvas.drawLine(centerX - half, centerY + itemHeight / 2, centerX + half, centerY + itemHeight / 2, paint);
        }
        int size = items.size();
        float halfVisible = itemsVisibleCount / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = (int) Math.floor(position - halfVisible); i <= Math.ceil(position + halfVisible); i++) {
            if (!cyclic && (i < 0 || i >= size) || size == 0) {
                continue;
            }
            float distance = Math.abs(i - position);
            boolean center = distance < 0.5f;
            paint.setColor(center ? textColorCenter : textColorOut);
            if (alphaGradient) {
                paint.setAlpha((int) (255 * Math.max(0, 1 - distance / (halfVisible + 1))));
            }
            float y = centerY + (i - position) * itemHeight - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(text(Math.floorMod(i, size), center), centerX, y, paint);
        }
    }

    private String text(int index, boolean center) {
        String text = String.valueOf(items.get(index));
        return label != null && (center || !centerLabel) ? text + label : text;
    }

    /** The texts (String.valueOf of each item); null for none. */
    public void setItems(List<?> items) {
        // This takes a plain list; the library's WheelView has no setItems and is fed instead
        // through setAdapter with a WheelAdapter.
        this.items = items == null ? Collections.emptyList() : items;
        setCurrentItem(selected);
    }

    public void setCurrentItem(int currentItem) {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        selected = items.isEmpty() ? 0 : Math.max(0, Math.min(currentItem, items.size() - 1));
        position = selected;
        invalidate();
    }

    public int getCurrentItem() {
        return selected;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** Text size in dp. */
    public void setTextSize(float size) {
        // Any size is applied here, zero or negative too, whereas the library ignores a size that
        // is not above zero.
        paint.setTextSize(size * density);
        requestLayout();
        invalidate();
    }

    public void setItemsVisibleCount(int visibleCount) {
        // The count is used as given, whereas the library makes it odd and adds two rows for the
        // partly shown top and bottom items, so 9 there measures 11 rows.
        itemsVisibleCount = visibleCount;
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setTextXOffset(int textXOffset) {
        xOffset = (int) (textXOffset * density);
        invalidate();
    }

    public void setTypeface(Typeface font) {
        paint.setTypeface(font);
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        // The multiplier is stored as given, whereas the library ignores 0 and clamps other values
        // into the range 1.0 to 4.0.
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    public void isCenterLabel(boolean isCenterLabel) {
        centerLabel = isCenterLabel;
        invalidate();
    }
}
