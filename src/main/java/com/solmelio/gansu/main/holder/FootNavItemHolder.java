package com.solmelio.gansu.main.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmelio.gansu.dao.model.response.config.AppTheme;
import com.solmelio.gansu.main.R;

/**
 * The view of one bottom tab: its icon and its name from the theme's foot list. FootNavAdapter sets
 * the icon and the text colour for the normal and the selected state.
 */
public class FootNavItemHolder {
    public View rootView;
    public ImageView ivIcon;
    public TextView tvTitle;

    public FootNavItemHolder(Context context, int position, AppTheme theme) {
        // Inflated with no parent, so the layout params of the XML root are not applied here.
        rootView = LayoutInflater.from(context).inflate(R.layout.item_foot_nav, null);
        ivIcon = rootView.findViewById(R.id.iv_icon);
        tvTitle = rootView.findViewById(R.id.tv_title);
        // position must be a valid index of the theme's foot list, or get() throws.
        tvTitle.setText(theme.getFootList().get(position).getName());
    }
}
