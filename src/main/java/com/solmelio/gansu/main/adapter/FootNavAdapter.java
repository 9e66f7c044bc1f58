/*
 * Builds the bottom navigation tabs for a MagicIndicator CommonNavigator from the theme's foot
 * list. Each tab is a CommonPagerTitleView wrapping a FootNavItemHolder; the navigator's select
 * and deselect callbacks swap the tab between its active and default icon and title color, and a
 * click forwards the tab position to OnFootNavClickListener. Icons load from the downloaded theme
 * directory when AppConfig says a theme was downloaded, otherwise from bundled drawables. The
 * context of the latest getTitleView call is kept in a field and reused for later icon loads.
 */
package com.solmelio.gansu.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.model.response.config.AppTheme;
import com.solmelio.gansu.dao.model.response.config.FootListBean;
import com.solmelio.gansu.main.holder.FootNavItemHolder;

import java.io.File;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class FootNavAdapter extends CommonNavigatorAdapter {
    private static final String TAG = "FootNavAdapter";
    private Context context;
    private List<FootListBean> footList;
    private OnFootNavClickListener listener;
    private AppTheme theme;
    /**
     * Last tab clicked; written just before the listener is called.
     */
    private int clickedPosition = -1;
    /**
     * Index of the tab currently drawn as active; -1 means none yet, so the first onSelected for
     * any index binds the active look.
     */
    private int selectedPosition = -1;

    public interface OnFootNavClickListener {
        void onTabClick(int position);
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
        // Returns no indicator, so selection is shown only through the icon and title color.
        return null;
    }

    public FootNavAdapter(AppTheme appTheme, OnFootNavClickListener onFootNavClickListener) {
        this.theme = appTheme;
        this.footList = appTheme.getFootList();
        this.listener = onFootNavClickListener;
        List<FootListBean> list = this.footList;
        // Fails at construction on a missing or empty foot list, so getCount and getTitleView can
        // index it without checks.
        if (list == null || list.size() == 0) {
            throw new NullPointerException("FootList is null,check json data...");
        }
    }

    @Override
    public int getCount() {
        return this.footList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        // Kept here because the constructor receives no context; bindNormalIcon below reads this
        // field, so it must be set first.
        this.context = context;
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        final FootNavItemHolder footNavItemHolder = new FootNavItemHolder(context, position, this.theme);
        // Every tab starts in its default look until the navigator reports a selection.
        bindNormalIcon(position, footNavItemHolder);
        commonPagerTitleView.setContentView(footNavItemHolder.rootView);
        commonPagerTitleView.setClipChildren(false);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {
            }

            @Override
            public void onLeave(int index, int totalCount, float percent, boolean leftToRight) {
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                FootNavAdapter.this.bindNormalIcon(index, footNavItemHolder);
            }

            @Override
            public void onSelected(int index, int totalCount) {
                // Skips rebinding when the already active index is reported again; for example,
                // with selectedPosition 0, selecting tab 2 sets it to 2 and loads tab 2's active
                // icon.
                if (FootNavAdapter.this.selectedPosition != index) {
                    FootNavAdapter.this.selectedPosition = index;
                    FootNavAdapter.this.bindSelectedIcon(index, footNavItemHolder);
                }
            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FootNavAdapter.this.listener != null) {
                    // With no listener the click is ignored and clickedPosition stays unchanged.
                    FootNavAdapter.this.clickedPosition = position;
                    FootNavAdapter.this.listener.onTabClick(FootNavAdapter.this.clickedPosition);
                }
            }
        });
        return commonPagerTitleView;
    }

    private void bindNormalIcon(int position, FootNavItemHolder footNavItemHolder) {
        if (AppConfig.getInstance().isThemeDownloaded()) {
            loadIcon(this.context, footNavItemHolder.ivIcon, this.theme.getFootList().get(position).getIcon());
        } else {
            loadLocalIcon(footNavItemHolder.ivIcon, this.theme.getFootList().get(position).getIcon());
        }
        footNavItemHolder.tvTitle.setSelected(false);
        // The title color comes from the theme's foot nav style string, parsed by ColorUtils.
        footNavItemHolder.tvTitle.setTextColor(ColorUtils.parseColor(this.theme.getStyle().getFootNav().getDefaultFont()));
    }

    private void bindSelectedIcon(int position, FootNavItemHolder footNavItemHolder) {
        if (AppConfig.getInstance().isThemeDownloaded()) {
            loadIcon(this.context, footNavItemHolder.ivIcon, this.theme.getFootList().get(position).getIconActive());
        } else {
            loadLocalIcon(footNavItemHolder.ivIcon, this.theme.getFootList().get(position).getIconActive());
        }
        footNavItemHolder.tvTitle.setSelected(false);
        // Only the icon and this active font color set the selected look apart from the default
        // one.
        footNavItemHolder.tvTitle.setTextColor(ColorUtils.parseColor(this.theme.getStyle().getFootNav().getActiveFont()));
    }

    private void loadIcon(Context context, ImageView imageView, String iconName) {
        // The icon is a file inside the theme directory, for example "home.png" resolves to
        // themeDir + separator + "home.png".
        ImageLoader2.load(1, context, imageView, AppConfig.getInstance().getThemeDir() + File.separator + iconName);
    }

    // Bundled drawable named "nav" + icon file name without its extension
    private void loadLocalIcon(ImageView imageView, String iconName) {
        // For example "home.png" becomes "navhome" and "a.b.png" becomes "nava"; a name with no
        // dot makes indexOf return -1 and substring throw.
        imageView.setImageResource(ColorUtils.getDrawableId("nav" + iconName.substring(0, iconName.indexOf("."))));
    }
}
