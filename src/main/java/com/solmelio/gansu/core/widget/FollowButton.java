package com.solmelio.gansu.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.solmelio.gansu.core.R;

/**
 * "Follow" button of a media account: shows 关注 or 已关注, and is selected while followed so a
 * selector background can tell the two apart.
 */
public class FollowButton extends AppCompatTextView {

    public FollowButton(Context context) {
        this(context, null);
    }

    public FollowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Starts unfollowed, so the text and selected state are set even when the layout gives no
        // text.
        setFollowed(false);
    }

    public void setFollowed(boolean followed) {
        // The selector background reads the selected state; the text alone would not change the
        // look.
        setSelected(followed);
        setText(followed ? R.string.follow_button_followed : R.string.follow_button_follow);
    }
}
