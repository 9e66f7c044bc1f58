package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview), which no registry serves:
 * a panel (contentContainer) that slides up at the bottom of the decor view over a dimmed layer, or
 * sits in a Dialog when isDialog(). Subclasses set mPickerOptions, then call initViews(), initAnim(),
 * initEvents() and fill contentContainer.
 */
public class BasePickerView {

    private static final int ANIM_DURATION = 300;

    private final Context context;
    protected ViewGroup contentContainer;
    protected PickerOptions mPickerOptions;
    protected View clickView;
    private ViewGroup rootView;
    private Dialog mDialog;
    private Animation inAnim;
    private Animation outAnim;
    private boolean dismissing;

    public BasePickerView(Context context) {
        this.context = context;
    }

    protected void initViews() {
        // The overlay and panel are built in code from bare FrameLayouts; the library instead
        // inflates its own base layout and takes the panel from it.
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        if (isDialog()) {
            mDialog = new Dialog(context);
            mDialog.setContentView(contentContainer);
            setDialogOutSideCancelable();
        } else {
            if (mPickerOptions.decorView == null) {
                mPickerOptions.decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            }
            rootView = new FrameLayout(context);
            rootView.setClickable(true);
            rootView.setBackgroundColor(mPickerOptions.outSideColor);
            rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    protected void initAnim() {
        inAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        inAnim.setDuration(ANIM_DURATION);
        outAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        outAnim.setDuration(ANIM_DURATION);
    }

    protected void initEvents() {
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public boolean isDialog() {
        return false;
    }

    public void setDialogOutSideCancelable() {
        if (mDialog != null) {
            mDialog.setCancelable(mPickerOptions.cancelable);
        }
    }

    /** Whether a touch outside the panel dismisses it. */
    protected BasePickerView setOutSideCancelable(boolean isCancelable) {
        if (mDialog != null) {
            mDialog.setCanceledOnTouchOutside(isCancelable);
        } else {
            rootView.setOnTouchListener(isCancelable ? (View v, MotionEvent event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    dismiss();
                }
                return false;
            } : null);
        }
        return this;
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        } else if (rootView.getParent() == null) {
            mPickerOptions.decorView.addView(rootView);
            contentContainer.startAnimation(inAnim);
            rootView.requestFocus();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
            return;
        }
        if (dismissing || rootView.getParent() == null) {
            return;
        }
        dismissing = true;
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rootView.post(() -> {
                    mPickerOptions.decorView.removeView(rootView);
                    dismissing = false;
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        contentContainer.startAnimation(outAnim);
    }
}
