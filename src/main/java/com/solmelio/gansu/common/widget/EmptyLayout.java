package com.solmelio.gansu.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solmelio.gansu.common.R;

/**
 * State view laid over a list or page: loading, network error, or one of the "nothing here"
 * states, each chosen by an error type. Type 4 hides it so the content shows.
 */
public class EmptyLayout extends LinearLayout {
    public static final int NETWORK_ERROR = 1;
    public static final int NETWORK_LOADING = 2;
    public static final int LOAD_FAILED = 3;
    public static final int HIDE_LAYOUT = 4;
    public static final int NO_SEARCH_RESULT = 7;
    public static final int NODATA = 9;
    public static final int NO_COMMENT = 10;
    public static final int NO_FOLLOW = 11;
    public static final int NO_COLLECTION = 14;
    public static final int NO_REPLY = 15;
    public static final int NO_HISTORY = 18;

    /**
     * The app name, shown under the spinner while loading; set once at start.
     */
    public static String appName;

    private final ImageView img;
    private final ProgressBar progress;
    private final TextView text;
    private int errorType = HIDE_LAYOUT;
    private OnClickListener layoutClickListener;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFFFFFFF);
        img = new ImageView(context);
        progress = new ProgressBar(context);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(0xFF999999);
        addView(img);
        addView(progress);
        addView(text);
        // The retry tap is only passed on in a state the user can act on, not while loading.
        super.setOnClickListener(v -> {
            if (layoutClickListener != null && errorType != NETWORK_LOADING) {
                layoutClickListener.onClick(v);
            }
        });
        setErrorType(HIDE_LAYOUT);
    }

    public void setOnLayoutClickListener(OnClickListener listener) {
        this.layoutClickListener = listener;
    }

    /**
     * Type 4 returns before the children are touched, so the picture and text keep the last state
     * until the view shows again. Types not listed above show the no-data picture and message.
     */
    public void setErrorType(int type) {
        errorType = type;
        if (type == HIDE_LAYOUT) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        boolean loading = type == NETWORK_LOADING;
        progress.setVisibility(loading ? VISIBLE : GONE);
        img.setVisibility(loading ? GONE : VISIBLE);
        // Only the two network types use the error picture. Every other type, unknown values
        // included, gets the no-data picture.
        img.setImageResource(type == NETWORK_ERROR || type == LOAD_FAILED
                ? R.drawable.ic_empty_network_error : R.drawable.ic_empty_no_data);
        // While loading, the line under the spinner is the app name, or empty if appName was never
        // set.
        text.setText(loading ? (appName == null ? "" : appName) : getResources().getString(messageOf(type)));
    }

    /**
     * NO_COMMENT and NO_REPLY share one message. NODATA and any unlisted type fall to the default
     * no-data message.
     */
    private static int messageOf(int type) {
        switch (type) {
            case NETWORK_ERROR:
                return R.string.empty_network_error;
            case LOAD_FAILED:
                return R.string.empty_load_failed;
            case NO_SEARCH_RESULT:
                return R.string.empty_no_search_result;
            case NO_COMMENT:
            case NO_REPLY:
                return R.string.empty_no_comment;
            case NO_FOLLOW:
                return R.string.empty_no_follow;
            case NO_COLLECTION:
                return R.string.empty_no_collection;
            case NO_HISTORY:
                return R.string.empty_no_history;
            default:
                return R.string.empty_no_data;
        }
    }

    /**
     * Shows the state of the type with the caller's own message.
     */
    public void showError(int type, String message) {
        // The type must be set first because it writes its own message, which the next line then
        // replaces. In the other order the caller's message would be lost.
        setErrorType(type);
        text.setText(message);
    }

    public void showEmpty(int type, String message) {
        showError(type, message);
    }

    public void setErrorMessage(String message) {
        text.setText(message);
    }

    public void hide() {
        setErrorType(HIDE_LAYOUT);
    }

    public void showContent() {
        setErrorType(HIDE_LAYOUT);
    }

    /**
     * Stops the spinner only; an error or empty state already shown stays.
     */
    public void hideLoading() {
        // Only the loading state is cleared, so a call that comes after an error was shown leaves
        // it up.
        if (errorType == NETWORK_LOADING) {
            setErrorType(HIDE_LAYOUT);
        }
    }

    public ImageView getImg() {
        return img;
    }
}
