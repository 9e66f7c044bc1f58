/*
 * Inflates a bottom detail panel into itself, holding a title, HTML content, a page label and an
 * author row. The initial title and content come from the bot_title and bot_content XML
 * attributes, and the public setters replace them later. bindMedia fills the author row either
 * with a clickable avatar that opens a media detail page or with name and time text only.
 * hideShowLayout and hideContent hide parts of the panel, and only bindMedia makes the author
 * section visible again.
 */
package com.solmelio.gansu.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.utils.NavigationUtils;

/**
 * 自定义BottomLayout
 */

public class VerticalBottomLayout extends LinearLayout {

    private Context context;
    private LinearLayout innerLayout;
    private LinearLayout outerLayout;
    private int height;

    private float touchDownX = 0;
    private float touchDownY = 0;
    private int lastX = 0;
    private int lastY = 0;

    private boolean expanded = true;
    private final String logTag = "BottomLayout";
    private final int threshold = 200;

    private int counter = 0;

    private int state = 0;
    private int offset = 0;

    private boolean hasContent = false;

    private TextView pageText;
    private DisplayMetrics displayMetrics;
    private int index;
    private int lastIndex;

    private int gap;

    private int retryCount = 0;

    private boolean showPlaceholder = true;

    private TextView titleView;
    private TextView contentView;

    private View rootView;
    private int displayMode;
    private LinearLayout mediaLayout;
    private ImageView mediaImage;
    private TextView mediaName;
    private TextView mediaTime;
    private int orientation;

    private FrameLayout showLayout;
    private TextView textName;
    private int pendingHeight;

    public VerticalBottomLayout(Context context) {
        super(context);
        initViews(context, null);
    }

    public VerticalBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public VerticalBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    /**
     * Every constructor routes here. With null attrs, as in the single-argument constructor, both
     * strings come back null and the text views start empty.
     */
    private void initViews(Context context, AttributeSet attrs) {


        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.bot_arr);
        String title = a.getString(R.styleable.bot_arr_bot_title);
        String content = a.getString(R.styleable.bot_arr_bot_content);
        // The TypedArray is recycled right after reading, before any view work, as the
        // styled-attributes API requires.
        a.recycle();

        // attachToRoot is true, so the returned view is this layout itself and the lookups below
        // search the inflated children.
        rootView = LayoutInflater.from(context).inflate(
                R.layout.vertical_bottom_phtot_detail, this,true);
        titleView = rootView.findViewById(R.id.tv_title);
        contentView = rootView.findViewById(R.id.tv_content);
        mediaLayout = rootView.findViewById(R.id.media_layout);
        mediaImage = rootView.findViewById(R.id.media_img);
        mediaName = rootView.findViewById(R.id.media_name);
        mediaTime = rootView.findViewById(R.id.media_time);
        showLayout = rootView.findViewById(R.id.isShowLayout);
        textName = rootView.findViewById(R.id.text_name);
        outerLayout = rootView.findViewById(R.id.outer_layout);
        pageText = rootView.findViewById(R.id.tv_page);

        contentView.setText(content);
        titleView.setText(title);
        // Kept for the image loader call in bindMedia.
        this.context = context;
    }

    /**
     * Sets a 14 dp top padding and clears the other three sides, replacing whatever padding the
     * layout gave the content view.
     */
    public void applyContentPadding() {
        if (contentView != null) {
            contentView.setPadding(0, DensityUtils.dp2px(14.0F), 0, 0);
        }
    }

    public void hideShowLayout(){
        showLayout.setVisibility(GONE);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public void hideContent() {
        contentView.setVisibility(GONE);
    }

    /**
     * The text is set before the emptiness check, and an empty value only hides the view. A later
     * non-empty call does not make it visible again after this or after hideContent.
     */
    public void setContent(String content) {
        hasContent = true;
        contentView.setText(Html.fromHtml(content));
        showPlaceholder = false;
        if (TextUtils.isEmpty(content)){
            contentView.setVisibility(GONE);
        }
    }

    public void setPage(String val) {
        pageText.setText(val);
    }

    /**
     * A null or empty title is ignored, so the previous text, such as the XML attribute value,
     * stays.
     */
    public void setTtitle(String title){
        if (null != titleView && !TextUtils.isEmpty(title)) {
            titleView.setText(Html.fromHtml(title));
        }
    }

    /**
     * Truncates toward zero, e.g. 3 dp at density 2.75 gives 8.25, which becomes 8 px.
     */
    public int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Also truncates, e.g. 10 px at density 2.75 gives 3.63, which becomes 3 dp.
     */
    public int pxToDp(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density);
    }

    @SuppressLint("ResourceType")
    public void bindMedia(boolean isMedia, String url, String name, String time, String mediaId,
                          String type, String title) {
        // Always shows the author section first, undoing an earlier hideShowLayout.
        showLayout.setVisibility(VISIBLE);
        if(isMedia){
            textName.setVisibility(GONE);
            mediaLayout.setVisibility(VISIBLE);
            mediaName.setText(name);
            mediaTime.setText(time);
            if(TextUtils.isEmpty(url)){
                mediaImage.setImageResource(R.drawable.ic_circle_replace);
            }
            else{
                // The same drawable serves as both the placeholder and the error image, so a
                // failed load looks like a missing url.
                ImageLoader2.load(3, context, mediaImage, url, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
            }
            mediaImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the dialog version, the title is passed to the detail screen too.
                    NavigationUtils.openMediaDetail(mediaId,type,title);
                }
            });
        }
        else{
            // The text-only case keeps the media row visible but hides the avatar, so the name and
            // time show in the same row. An empty name or time leaves the previous text in place.
            mediaImage.setVisibility(GONE);
            textName.setVisibility(GONE);
            mediaLayout.setVisibility(VISIBLE);
            if(!TextUtils.isEmpty(name)){
                mediaName.setText(name);
            }
            if(!TextUtils.isEmpty(time)){
                mediaTime.setText(time);
            }
        }
    }
}
