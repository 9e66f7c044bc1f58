/*
 * Shows an audio list in a full-screen popup at the bottom of the window. The constructor inflates
 * the given layout, puts the supplied adapter into its rcv_audio_list RecyclerView, and lets taps
 * on tv_pop_bottom or root_view, or touches outside the popup, close it. showAt displays the popup
 * and refreshes the list. dismissIfShowing closes it if it is open. release closes it and drops
 * the references to the view, the adapter and, when present, the popup.
 */
package com.solmelio.gansu.news.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.adapter.AudioListAdapter;

/**
 * 音频列表
 */
public class AudioListPopup {

    private Activity activity;
    private int layoutId;
    private PopupWindow popupWindow;
    private View contentView;
    private AudioListAdapter adapter;

    /**
     * The layout must contain views with ids rcv_audio_list, tv_pop_bottom and root_view; if one
     * is absent, findViewById returns null and the call right after it throws.
     */
    public AudioListPopup(final Activity activity, int layoutId, int dataListId, AudioListAdapter adapter) {
        this.adapter = adapter;
        this.activity = activity;
        this.layoutId = layoutId;
        contentView = View.inflate(activity, layoutId, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RecyclerView recyclerView = contentView.findViewById(R.id.rcv_audio_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL));
        recyclerView.setAdapter(this.adapter);
        popupWindow.setAnimationStyle(R.style.pop_animation);
        // A background drawable is set together with outside-touchable so that touches outside the
        // content can dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(() -> dismissIfShowing());
        contentView.findViewById(R.id.tv_pop_bottom).setOnClickListener(v -> {
            if (popupWindow != null) {
                dismissIfShowing();
            }
        });
        contentView.findViewById(R.id.root_view).setOnClickListener(view -> {
            if (popupWindow != null) {
                dismissIfShowing();
            }
        });
    }


    /**
     * Gravity.BOTTOM with zero offsets pins the popup to the bottom of the anchor's window.
     * notifyDataSetChanged runs after the popup is shown, so data that changed while it was hidden
     * appears on screen.
     */
    public void showAt(View anchor) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * popupWindow is set to null only when dismissIfShowing returns true, and that happens
     * whenever it was non-null. After release, showAt skips showing the popup, and the click
     * listeners' null checks skip dismissal.
     */
    public void release() {
        if(dismissIfShowing()) {
            popupWindow = null;
        }
        contentView = null;
        adapter = null;
    }

    /**
     * Returns whether a popup exists, not whether it was showing. For example, a popup that was
     * created but hidden returns true without any dismiss call.
     */
    public boolean dismissIfShowing() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        return popupWindow != null;
    }
}
