/*
 * Popup that lists the current user's media accounts from UserManager and reports the tapped entry
 * to a callback. The constructor inflates the layout, sizes the window to its content, makes it
 * focusable and dismissible by outside touches, and fills the list once. Later changes to the
 * user's media list are not reflected until a new popup is built.
 */
package com.solmelio.gansu.me.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmelio.gansu.common.widget.DividerItemDecoration;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.response.user.MediaIdListBean;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.adapter.MediaListAdapter;

/**
 * 切换媒体号的弹出窗口
 */
public class ChangeMediaPopupWindow extends PopupWindow {

    private View contentView;
    private RecyclerView recyclerView ;
    private MediaListAdapter mediaAdapter;
    private Activity activity;
    private OnMediaSelectedListener listener;
    public interface OnMediaSelectedListener {
        void onMediaSelected(MediaIdListBean mediaIdListBean);
    }

    /**
     * True only when the list is non-null and has at least one entry; it assumes getUserInfo
     * returns a user.
     */
    public boolean hasMediaList(){
        return UserManager.getInstance().getUserInfo().getMediaList() != null && UserManager.getInstance().getUserInfo().getMediaList().size() > 0;
    }

    public ChangeMediaPopupWindow(Activity act,OnMediaSelectedListener mediaSelectedListener) {
        contentView = LayoutInflater.from(act).inflate(R.layout.item_change_media_me, null, false);
        setContentView(contentView);
        this.listener = mediaSelectedListener;
        this.activity = act;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside touchable lets a tap outside the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        // A transparent background keeps only the inflated layout visible around the list.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mediaAdapter = new MediaListAdapter(activity);
        mediaAdapter.setViewType(501);
        recyclerView = contentView.findViewById(R.id.rv_change_media);
        recyclerView.setLayoutManager(new LinearLayoutManager(act));
        recyclerView.addItemDecoration(new DividerItemDecoration(act, R.drawable.shape_divider));
        recyclerView.setAdapter(mediaAdapter);
        // With no media the adapter is left without data and the list shows nothing.
        if (hasMediaList()) {
            mediaAdapter.setData(true, UserManager.getInstance().getUserInfo().getMediaList());
        }

        // The clicked item argument is ignored; the entry is fetched from the adapter data by
        // position.
        mediaAdapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<Object>)(position,item) -> {
            // Without a listener, taps do nothing.
            if (listener != null) {
                listener.onMediaSelected(mediaAdapter.getData().get(position));
            }
        });
    }
}
