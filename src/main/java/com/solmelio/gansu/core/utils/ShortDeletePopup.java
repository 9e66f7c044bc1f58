/*
 * Bottom-anchored popup with delete and cancel buttons; it dims the host activity's window to half
 * opacity and restores full opacity when it closes. Delete only calls the registered
 * DeleteListener, leaving the popup open unless the listener closes it, while cancel dismisses it.
 * The dim is applied in the constructor rather than in show, so a popup that is built but never
 * shown leaves the window dimmed until dismiss is called.
 */
package com.solmelio.gansu.core.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.solmelio.gansu.common.utils.AppUtils;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;

public class ShortDeletePopup extends PopupWindow implements View.OnClickListener {
    private Activity activity;
    private DeleteListener listener;
    private TextView deleteButton, cancelButton;
    private MediaBean media;

    public ShortDeletePopup(Activity activity) {
        this.activity = activity;
        setFocusable(true);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_short_delete, null);
        deleteButton = view.findViewById(R.id.status_delete);
        cancelButton = view.findViewById(R.id.status_cancel);
        //添加事件监听
        deleteButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        setContentView(view);
        //设置宽高
        setWidth(AppUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 30));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置可触摸PopupWindow外边
        setOutsideTouchable(true);
        //设置点击menu以外其它地方以及返回键退出
        setFocusable(true);
        setWindowAlpha(activity, 0.5f);

        // Restores full opacity whenever the window reports it has closed, alongside the restore
        // in the dismiss override.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1f);
            }
        });
    }

    public void setListener(DeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        setWindowAlpha(activity, 1f);
        super.dismiss();
    }

    /**
     * 点击监听
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.status_delete) {
            if (listener != null) {
                // There is no dismiss here, so the popup stays open after a delete tap.
                listener.onDelete();
            }
        } else if (i == R.id.status_cancel) {
            dismiss();
            setWindowAlpha(activity, 1f);
        }
    }

    public void show() {
        // Anchored to the bottom of the activity's decor view, raised 15dp from the bottom edge.
        this.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, ScreenUtils.dip2px(activity, 15));
    }

    public void setWindowAlpha(Activity activity, float f) {
        // Alpha applies to the whole activity window: 0.5 makes it half transparent and 1 restores
        // it.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = f;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 监听接口
     */
    public interface DeleteListener {
        void onDelete();
    }
}
