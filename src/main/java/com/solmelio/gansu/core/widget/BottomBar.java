/*
 * Builds a horizontal bar of four text items in code, and the comment item is twice as wide as
 * each of the others. The bar keeps the praise and collect states itself. The page must call init
 * before anything else, then call setPraise and setIsCollect whenever the server sends new values.
 * A tap passes the kept state to the listener unchanged. The comment item opens a
 * CommentPopupWindow, and the text sent from it is forwarded to onSendClick.
 */
package com.solmelio.gansu.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bar under a media article or video: 写评论 (opens the comment box), praise with its count,
 * collect and share. A tap reports the state before the tap (1 praised / collected, 0 not); the
 * page sets the new state once the server has answered.
 */
public class BottomBar extends LinearLayout {

    /**
     * Pages implement the callbacks they use.
     */
    public interface BottomClickListener {
        default void onPraiseClick(int isPraise) {
        }

        default void onCollectClick(int isCollect) {
        }

        default void onCommentClick() {
        }

        default void onSendClick(String text) {
        }

        default void onShareClick() {
        }
    }

    private TextView comment;
    private TextView praise;
    private TextView collect;
    private TextView share;
    /**
     * 1 means praised. Any other value shows the unpraised text, and that same value is what the
     * praise tap reports.
     */
    private int isPraise;
    private int isCollect;
    private BottomClickListener listener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Builds the bar's items; called once by the page before use.
     */
    public void init() {
        // Clearing first makes a second init call rebuild the items instead of adding four more.
        removeAllViews();
        comment = item("写评论...", 2);
        praise = item("", 1);
        collect = item("", 1);
        share = item("分享", 1);
        // Both states start as not set, with a count of zero, until the page supplies server
        // values. These calls need the TextViews created just above.
        setPraise(0, 0);
        setIsCollect(0);
        // With no listener set, a comment tap does nothing, and the popup does not open.
        comment.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            listener.onCommentClick();
            // A new popup is made for each tap, so a sent text never carries over to the next box.
            CommentPopupWindow popup = new CommentPopupWindow(getContext(), "写评论...");
            popup.setOnCommentListener((p, text) -> {
                listener.onSendClick(text);
            });
            popup.showPopupWindow();
        });
        praise.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPraiseClick(isPraise);
            }
        });
        collect.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCollectClick(isCollect);
            }
        });
        share.setOnClickListener(v -> {
            if (listener != null) {
                listener.onShareClick();
            }
        });
    }

    /**
     * A width of 0 with a weight shares the bar's width by weight. With weights 2, 1, 1, 1 the
     * comment item gets 2/5 of it.
     */
    private TextView item(String text, int weight) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF666666);
        // 12dp of vertical padding is converted to pixels. At density 3 that is 36 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    public void setBottomClickListener(BottomClickListener listener) {
        this.listener = listener;
    }

    /**
     * Example: setPraise(15, 1) shows "已赞 15" and marks the view selected, so a state-list colour
     * or background can show it.
     */
    public void setPraise(int count, int isPraise) {
        this.isPraise = isPraise;
        praise.setText((isPraise == 1 ? "已赞 " : "赞 ") + count);
        praise.setSelected(isPraise == 1);
    }

    /**
     * Any value other than 1 shows 收藏 and clears the selected state.
     */
    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
        collect.setText(isCollect == 1 ? "已收藏" : "收藏");
        collect.setSelected(isCollect == 1);
    }
}
