/*
 * When an adapter is set, this view makes one ImageView per picture, at most nine, and lays them
 * out itself. onMeasure works out the column count and cell size from the number of children and
 * keeps them in fields. onLayout then places each child by its index using those fields, so it
 * relies on the measure pass that came before it. A tap on a picture goes back to the adapter with
 * that picture's index.
 */
package com.solmelio.gansu.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solmelio.gansu.dao.model.response.shot.ImageInfo;

import java.util.List;

/**
 * Up to nine pictures in a grid: one picture alone at its own aspect ratio, four in two rows of
 * two, any other count in rows of three. Pictures are loaded by the app-wide image loader if one
 * is set, else by Glide.
 */
public class NineGridView extends ViewGroup {
    private static final int MAX_COUNT = 9;

    /**
     * How the app loads grid pictures.
     */
    public interface NineGridImageLoader {
        void display(Context context, ImageView imageView, String url);

        Bitmap getBitmap(String url);
    }

    /**
     * This field is static, so one loader set through setImageLoader serves every grid, but only
     * for pictures loaded by later setAdapter calls.
     */
    private static NineGridImageLoader imageLoader;

    private final int spacing;
    private NineGridAdapter adapter;
    private float singleImageRatio = 1f;
    /**
     * On a detail page a single picture takes the full width, in a list two thirds of it.
     */
    private boolean detailed;
    private boolean rounded;
    private int columns;
    private int cellSize;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap between cells is 4 dp in pixels, for example 12 px at density 3.
        spacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public static void setImageLoader(NineGridImageLoader loader) {
        imageLoader = loader;
    }

    public void setSingleImageRatio(float ratio) {
        this.singleImageRatio = ratio;
        requestLayout();
    }

    public void setDetailed(boolean detailed) {
        this.detailed = detailed;
        requestLayout();
    }

    public void setRounded(boolean rounded) {
        // The outline is applied only in setAdapter, so rounding must be set before the adapter to
        // have any effect.
        this.rounded = rounded;
    }

    public void setAdapter(NineGridAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        List<ImageInfo> images = adapter.getImageInfo();
        // A null list gives no children, and more than nine pictures are cut to the first nine.
        int count = images == null ? 0 : Math.min(images.size(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (rounded) {
                imageView.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        // The corner radius is twice the spacing, which is 8 dp.
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), spacing * 2);
                    }
                });
                imageView.setClipToOutline(true);
            }
            // The loop variable is copied to a final local because the lambda can only capture
            // effectively final values.
            final int index = i;
            imageView.setOnClickListener(v -> this.adapter.onClick(this, index));
            addView(imageView);
            String url = images.get(i).getPath();
            if (imageLoader != null) {
                imageLoader.display(getContext(), imageView, url);
            } else {
                Glide.with(getContext()).load(url).into(imageView);
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int height = 0;
        if (count == 1) {
            // Example: a width of 900 in a list gives 600 for the picture, and a ratio of 1.5 then
            // gives a height of 400.
            int singleWidth = detailed ? width : width * 2 / 3;
            int singleHeight = (int) (singleWidth / singleImageRatio);
            columns = 1;
            cellSize = singleWidth;
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(singleWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(singleHeight, MeasureSpec.EXACTLY));
            height = singleHeight;
        } else if (count > 1) {
            columns = count == 4 ? 2 : 3;
            // The cell size always allows for three columns, so four pictures in two columns keep
            // that same size and leave the right third empty. Example: width 900 and spacing 12
            // give (900 - 24) / 3 = 292.
            cellSize = (width - spacing * 2) / 3;
            // This is a ceiling division: 5 pictures in 3 columns give (5 + 2) / 3 = 2 rows.
            int rows = (count + columns - 1) / columns;
            int spec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(spec, spec);
            }
            // Two rows of 292 with one gap of 12 between them give a height of 596.
            height = rows * cellSize + (rows - 1) * spacing;
        }
        // The width always takes the full size of the spec; with no children the height is just
        // the top and bottom padding.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child goes in column i % columns and row i / columns. For example, index 4 with
            // 3 columns sits in column 1, row 1, at left = padding + 304.
            int left = getPaddingLeft() + (i % columns) * (cellSize + spacing);
            int top = getPaddingTop() + (i / columns) * (cellSize + spacing);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
