/*
 * Binds one service group row of ServiceGroupAdapter as a block holding a four-column grid of that
 * group's services. Each bindData call first colours the row's left line from the app style
 * config. It then sets a new grid layout manager and a fresh ServiceChildAdapter on the nested
 * LRecyclerView and fills it with the group's service list. Tapping a service opens it through
 * NavigationUtils unless ClickGuard reports a fast click. When the group adapter holds a single
 * group, the title header is hidden.
 */
package com.solmelio.gansu.main.holder;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.utils.ClickGuard;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.model.response.config.ServeFont;
import com.solmelio.gansu.dao.model.response.user.ServiceGroupBean;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.adapter.ServiceChildAdapter;
import com.solmelio.gansu.main.adapter.ServiceGroupAdapter;

public class ServiceListHolder extends BaseItemHolder<ServiceGroupAdapter, CommonViewHolder, ServiceGroupBean> {
    /**
     * Set to false after the first bindData call, so the spacing decoration is added only once
     * through this object.
     */
    boolean isFirst = true;
    LRecyclerView recyclerView;
    ServiceChildAdapter adapter;

    public ServiceListHolder(ServiceGroupAdapter adapter) {
        super(adapter);
    }

    /**
     * Touches view_line only when the config has a serve style with a non-empty listLeftLine
     * colour. Otherwise the view keeps the background from its layout.
     */
    private void setThemeColor(CommonViewHolder holder) {
        ServeFont serve = AppConfig.getInstance().getConfig().getStyle().getServe();
        if (serve != null) {
            if (!TextUtils.isEmpty(serve.getListLeftLine())) {
                GradientDrawable gd = new GradientDrawable();
                gd.setShape(0);    //设置矩形
                gd.setColor(ColorUtils.parseColor(serve.getListLeftLine()));      //设置颜色
                holder.getView(R.id.view_line).setBackground(gd);
            }
        }
    }

    @Override
    public void bindData(CommonViewHolder holder, ServiceGroupBean bean, int position) {
        recyclerView = holder.getView(R.id.recyclerview_comment);
        setThemeColor(holder);
        GridLayoutManager manager = new GridLayoutManager(holder.getContext(), 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        // addItemDecoration adds one more decoration on each call, so this guard keeps repeated
        // binds from stacking spacing.
        if (isFirst) {
            GridSpacingItemDecoration itemDecoration =
                    new GridSpacingItemDecoration(3, 0, true);
            recyclerView.addItemDecoration(itemDecoration);
            isFirst = false;
        }
        adapter = new ServiceChildAdapter(holder.getContext());
        recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setNestedScrollingEnabled(false);
        // Navigation runs only when isFastClick returns false, so quick repeated taps open at most
        // one service.
        adapter.setOnItemClickListener((position1, item) -> {
            if (!ClickGuard.isFastClick()) {
                NavigationUtils.openService(item);
            }
        });
        adapter.setData(true, bean.getServiceList());

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // This counts the groups in the outer adapter, not this group's services. With one group
        // the header is hidden and the grid gets a 10dp top margin instead. With two or more
        // groups the header is shown with the group name.
        if (getAdapter().getData().size() == 1) {
            holder.getView(R.id.ll_live_hood_view).setVisibility(View.GONE);
            layoutParams.topMargin = ScreenUtils.dip2px(holder.getContext(), 10);
            recyclerView.setLayoutParams(layoutParams);
        } else {
            holder.getView(R.id.ll_live_hood_view).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_item_name, bean.getGroupname());
        }
    }


}
