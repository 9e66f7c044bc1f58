/*
 * Renders a configurable top navigation bar from an AppTheme. updateNavigation hides every slot
 * under the main container, paints the background, then walks the selected bottom tab's top-nav
 * list and shows, tags and fills the slots each entry's tool type calls for. Side icon slots are
 * kept in navLayouts in container child order and filled through a running index, while central
 * entries (title, search bar, channel indicators) use the middle layout and move that index to 3.
 * Every shown slot carries its tool type string as a tag, and click forwards that tag to the
 * listener from the last updateNavigation call. The personal-center image view is remembered so
 * refreshAvatar can switch it between the user's head image and the configured icon.
 */
package com.solmelio.gansu.main.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.response.config.AppTheme;
import com.solmelio.gansu.dao.model.response.config.FootListBean;
import com.solmelio.gansu.dao.model.response.config.NavListBean;
import com.solmelio.gansu.dao.model.response.config.TopNavFont;
import com.solmelio.gansu.main.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CustomTitleBar extends ConstraintLayout {

    private final static String TAG = "CustomTitleBar";

    @BindView(R.id.constrain_layout)
    ConstraintLayout constrainLayout;//主容器

    //--------------channel
    @BindView(R.id.tv_pull_channel)
    TextView tvPullChannel;
    @BindView(R.id.magic_indicator_content)
    MagicIndicator magicIndicatorContent;

    //--------------add channel
    @BindView(R.id.ll_tab_content)
    LinearLayout llTabContent;
    @BindView(R.id.iv_add_channel)
    ImageView ivAddChannel;

    //--------------topbar
    @BindView(R.id.rly_nav_top_left_1)
    RelativeLayout rlyNavTopLeft1;
    @BindView(R.id.iv_nav_top_left_1)
    ImageView ivNavTopLeft1;
    @BindView(R.id.rly_nav_top_left_2)
    RelativeLayout rlyNavTopLeft2;
    @BindView(R.id.iv_nav_top_left_2)
    ImageView ivNavTopLeft2;
    @BindView(R.id.rly_nav_top_middle)
    RelativeLayout rlyNavTopMiddle;
    @BindView(R.id.iv_nav_top_middle)
    ImageView ivNavTopMiddle;
    @BindView(R.id.tv_nav_top_middle)
    TextView tvNavTopMiddle;
    @BindView(R.id.magic_indicator_nav_top_middle)
    MagicIndicator magicIndicatorNavTopMiddle;

    @BindView(R.id.lly_nav_top_middle)
    LinearLayout llyNavTopMiddle;
    @BindView(R.id.search_nav_top_middle)
    TextView searchNavTopMiddle;
    @BindView(R.id.rly_nav_top_right_1)
    RelativeLayout rlyNavTopRight1;
    @BindView(R.id.iv_nav_top_right_1)
    ImageView ivNavTopRight1;
    @BindView(R.id.rly_nav_top_right_2)
    RelativeLayout rlyNavTopRight2;
    @BindView(R.id.iv_nav_top_right_2)
    ImageView ivNavTopRight2;

    //个人中心按钮的图标，根据是否登录改变icon
    ImageView ivAvatar;


    private AppTheme theme;//配置文件
    /**
     * Stays null until updateNavigation runs, and click ignores taps while it is null.
     */
    private OnNavClickListener listener;
    private Context context;

    /**
     * Icon path of the personal entry, loaded by refreshAvatar whenever the user is not logged in.
     */
    private String avatarUrl;//个人中心未登录时的图标
    private Unbinder unbinder;

    /**
     * Rebuilt by resetNavLayouts on every update. renderNavList addresses slots by position in
     * this list, so its order is the container's child order.
     */
    List<RelativeLayout> navLayouts = new ArrayList<>();



    public CustomTitleBar(Context context) {
        super(context);
        initView(context);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    private void initView(Context context) {
        this.context = context;
        // Inflating with this bar as root attaches the layout's views as its children, so the
        // binding below can find them.
        View holder = LayoutInflater.from(context).inflate(R.layout.layout_nav_top, this);
        // The bound views stay valid until onDetachedFromWindow unbinds them.
        unbinder = ButterKnife.bind(this, holder);
    }

    private void resetNavLayouts(){
        navLayouts.clear();
        for (int i = 0; i < constrainLayout.getChildCount(); i++) {
            // Every direct child of the main container is cast to RelativeLayout, so the layout
            // may only hold RelativeLayout children.
            RelativeLayout child = (RelativeLayout)constrainLayout.getChildAt(i);
            child.setVisibility(GONE);
            // Resets clickability to whether a click listener is attached. This undoes a
            // setClickable(false) left by an earlier logo entry whose isClick was 0.
            child.setClickable(child.hasOnClickListeners());

            for (int j = 0; j < child.getChildCount(); j++) {
                // Inner views are hidden too, so a reused slot shows only the icon or text that
                // the new entry turns on.
                child.getChildAt(j).setVisibility(GONE);
            }
            navLayouts.add(child);//将按钮加入集合中 并在原位置将其隐藏
        }
    }
    /** 
     * 更新topbar菜单
     */
    public void updateNavigation(AppTheme theme, int tabNum, OnNavClickListener listener) {
        // Each update starts from an all-hidden bar, since the render step below only switches
        // slot views to visible and never back.
        resetNavLayouts();
        this.theme = theme;
        this.listener = listener;

        setGradientDrawable(theme);

        // tabNum indexes theme.getFootList() and picks which bottom tab's top-nav configuration is
        // shown.
        renderNavList(theme, tabNum, AppConfig.getInstance().isLocalIcon());

    }

    private void setGradientDrawable(AppTheme theme) {
        Drawable drawable = null;
        if (theme != null) {
            TopNavFont topNav = theme.getStyle().getTopNav();
            if (topNav != null) {
                // Type 1 is a solid color, 2 a top-to-bottom gradient and 3 a left-to-right
                // gradient from getNavBgColor to getNavBgColorTarget. Any other type keeps the
                // current background.
                if(topNav.getNavBgColorType() == 1){
                    constrainLayout.setBackgroundColor(ColorUtils.parseColor(
                            theme.getStyle().getTopNav().getNavBgColor()));
                }else if(topNav.getNavBgColorType() == 2){
                    drawable = ColorUtils.createGradient(GradientDrawable.Orientation.TOP_BOTTOM,
                            topNav.getNavBgColor(), topNav.getNavBgColorTarget());
                }else if(topNav.getNavBgColorType() == 3){
                    drawable = ColorUtils.createGradient(GradientDrawable.Orientation.LEFT_RIGHT,
                            topNav.getNavBgColor(), topNav.getNavBgColorTarget());
                }
            }
        }
        // Only the gradient types produce a drawable. The solid-color case has already set the
        // background and leaves drawable null.
        if(null != drawable){
            constrainLayout.setBackground(drawable);
        }
    }

    private void renderNavList(AppTheme theme, int tabNum, boolean isLocal) {
        FootListBean footListBean = theme.getFootList().get(tabNum);
        List<NavListBean> navList = footListBean.getTopNav().getNavList();

        // An empty or missing list hides the whole bar, with every slot still hidden by the
        // earlier reset.
        if (navList == null || navList.size() <= 0) {//没有导航就不显示
            constrainLayout.setVisibility(GONE);
            return;
        }
        // valueOf throws IllegalArgumentException when the string names no ToolType constant, so
        // configured tool types must match the enum names exactly.
        if (AppTheme.ToolType.valueOf(footListBean.getToolType()) == AppTheme.ToolType.serve) {//服务类型
            constrainLayout.setVisibility(GONE);
            return;
        }

        constrainLayout.setVisibility(VISIBLE);

        // Slot cursor into navLayouts. Entries with icons fill consecutive slots from 0, a
        // layout-1 entry takes slot 2, and central entries move the cursor to 3. Example: logo,
        // personal, navCenter, burst (layout 0, all with icons) land in slot 0, slot 1, the middle
        // layout, then slot 3.
        int index = 0; //记录子View在navLayouts数组中的下标
        for (int i = 0; i < navList.size(); i++) {
            NavListBean navListBean = navList.get(i);
            boolean isClick;
            switch (AppTheme.ToolType.valueOf(navListBean.getToolType())) {

                case navCenter:

                    // Wemedia tabs with wemediaType 1 and rft tabs with wemediaType 5 show the
                    // middle tab indicator instead of a title or icon.
                    if (AppTheme.ToolType.valueOf(footListBean.getToolType()) == AppTheme.ToolType.wemedia
                            && footListBean.getWemediaType() == 1) {
                        rlyNavTopMiddle.setVisibility(VISIBLE);
                        magicIndicatorNavTopMiddle.setVisibility(VISIBLE);
                    } else if (AppTheme.ToolType.valueOf(footListBean.getToolType()) == AppTheme.ToolType.rft
                            && footListBean.getWemediaType() == 5) {

                        rlyNavTopMiddle.setVisibility(VISIBLE);
                        magicIndicatorNavTopMiddle.setVisibility(VISIBLE);
                    } else {
                        // Without an icon, the entry's name is shown as text in the theme's title
                        // color. Otherwise its icon is loaded into the middle image view.
                        if (TextUtils.isEmpty(navListBean.getIcon())) {
                            rlyNavTopMiddle.setVisibility(VISIBLE);
                            tvNavTopMiddle.setVisibility(VISIBLE);
                            tvNavTopMiddle.setText(navListBean.getName());
                            tvNavTopMiddle.setTextColor(ColorUtils.parseColor(theme.getStyle().getTopNav().getTitleColor()));
                        } else {

                            rlyNavTopMiddle.setVisibility(VISIBLE);
                            ivNavTopMiddle.setVisibility(VISIBLE);
                            loadIcon(context, ivNavTopMiddle, navListBean.getIcon(), isLocal);
                        }

                    }
                    //将中间布局居中
                    setLayoutInCenter(R.id.rly_nav_top_middle);
                    // This tag is what click passes to the listener when the middle layout is
                    // tapped.
                    rlyNavTopMiddle.setTag(navListBean.getToolType());
                    index = 3;//中间已占用，后续图标放到右侧
                    break;

                case search:
                    // A search entry that is the only entry becomes the whole middle search bar
                    // with the small-corner background, whatever its layout value.
                    if (navList.size() == 1) {
                        rlyNavTopMiddle.setVisibility(VISIBLE);
                        rlyNavTopMiddle.setTag(navListBean.getToolType());
                        llyNavTopMiddle.setVisibility(VISIBLE);
                        Drawable bg = ColorUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_corner3);
                        // Search colors come from the theme held by AppConfig, not from the theme
                        // argument.
                        TopNavFont topNav = AppConfig.getInstance().getAppTheme().getStyle().getTopNav();
                        DrawableCompat.setTint(bg, ColorUtils.parseColor(topNav.getSearchBgColor()));
                        searchNavTopMiddle.setTextColor(ColorUtils.parseColor(topNav.getSearchFontColor()));
                        llyNavTopMiddle.setBackground(bg);

                        Drawable[] compoundDrawables = searchNavTopMiddle.getCompoundDrawables();
                        if (null != compoundDrawables && compoundDrawables.length > 0) {
                            // mutate gives the left compound drawable its own state, so the tint
                            // does not carry over to other users of the same drawable resource.
                            compoundDrawables[0].mutate();
                            DrawableCompat.setTint(compoundDrawables[0], ColorUtils.parseColor(topNav.getSearchFontColor()));
                        }
                        index = 3;
                        break;
                    }
                    if (navListBean.getLayout() == 0) {
                        // A search icon never takes slot 2: the cursor skips from 2 to 3. An entry
                        // without an icon uses no slot at all.
                        index = index == 2 ? 3 : index;
                        if (!TextUtils.isEmpty(navListBean.getIcon())) {
                            navLayouts.get(index).setVisibility(VISIBLE);
                            navLayouts.get(index).setTag(navListBean.getToolType());

                            for (int j = 0; j < navLayouts.get(index).getChildCount(); j++) {
                                View childAt = navLayouts.get(index).getChildAt(j);
                                if (childAt instanceof ImageView) {//找到里面的图标，设置资源

                                    childAt.setVisibility(VISIBLE);
                                    loadIcon(context, (ImageView) childAt, navListBean.getIcon(), isLocal);
                                    break;
                                }
                            }
                            index++;
                        }
                        break;
                    } else {//是在中间了

                        rlyNavTopMiddle.setVisibility(VISIBLE);
                        rlyNavTopMiddle.setTag(navListBean.getToolType());
                        llyNavTopMiddle.setVisibility(VISIBLE);
                        // Same search bar as the single-entry case, but with the large-corner
                        // background.
                        Drawable bg = ColorUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_corner30);
                        TopNavFont topNav = AppConfig.getInstance().getAppTheme().getStyle().getTopNav();
                        DrawableCompat.setTint(bg, ColorUtils.parseColor(topNav.getSearchBgColor()));
                        searchNavTopMiddle.setTextColor(ColorUtils.parseColor(topNav.getSearchFontColor()));
                        llyNavTopMiddle.setBackground(bg);

                        Drawable[] compoundDrawables = searchNavTopMiddle.getCompoundDrawables();
                        if (null != compoundDrawables && compoundDrawables.length > 0) {
                            compoundDrawables[0].mutate();
                            DrawableCompat.setTint(compoundDrawables[0], ColorUtils.parseColor(topNav.getSearchFontColor()));
                        }

                        index = 3;
                        break;
                    }


                case channel://频道
                    rlyNavTopMiddle.setVisibility(VISIBLE);
                    // valueOf throws for channel type strings that name no ChannelType constant.
                    switch (NavListBean.ChannelType.valueOf(navListBean.getChannelType())) {//获取频道类型
                        case title://直接展示标题
                            if (TextUtils.isEmpty(navListBean.getIcon())) {
                                tvNavTopMiddle.setVisibility(VISIBLE);
                                tvNavTopMiddle.setText(navListBean.getName());
                                tvNavTopMiddle.setTextColor(ColorUtils.parseColor(theme.getStyle().getTopNav().getTitleColor()));
                            } else {
                                ivNavTopMiddle.setVisibility(VISIBLE);
                                loadIcon(context, ivNavTopMiddle, navListBean.getIcon(), isLocal);
                            }
                            setLayoutInCenter(R.id.rly_nav_top_middle);

                            break;

                        case level:

                            magicIndicatorNavTopMiddle.setVisibility(VISIBLE);
                            break;

                        case pull://下拉切换频道
                            tvPullChannel.setVisibility(VISIBLE);
                            rlyNavTopMiddle.setTag(navListBean.getToolType());
                            break;
                    }
                    // Any channel entry sends later slot entries to index 3 onward.
                    index = 3;
                    break;

                case video://小视频
                case wemedia://融媒
                case politic://时政
                case topic://话题
                case scene://小场景
                    // These tab types all use the middle indicator, which callers reach through
                    // getMagicIndicatorNavTopMiddle.
                    rlyNavTopMiddle.setVisibility(VISIBLE);
                    rlyNavTopMiddle.setTag(navListBean.getToolType());
                    magicIndicatorNavTopMiddle.setVisibility(VISIBLE);
                    index = 3;
                    break;

                case logo:
                    // Logos are clickable by default. An isClick of 0 makes the slot ignore taps
                    // until the next reset restores it.
                    isClick = true;
                    if (!TextUtils.isEmpty(navListBean.getIcon())) {
                        // Layout 1 centers slot 2 and places the logo there, and the cursor then
                        // carries on from 3.
                        if (navListBean.getLayout() == 1) {
                            index = 2;
                            setLayoutInCenter(navLayouts.get(2).getId());
                        }
                        if (AppTheme.ToolType.valueOf(navListBean.getToolType()) == AppTheme.ToolType.logo) {
                            isClick = navListBean.getIsClick() != 0;
                        }
                        navLayouts.get(index).setClickable(isClick);

                        navLayouts.get(index).setVisibility(VISIBLE);
                        navLayouts.get(index).setTag(navListBean.getToolType());

                        // Only the first ImageView child of the slot receives the icon.
                        for (int j = 0; j < navLayouts.get(index).getChildCount(); j++) {
                            View childAt = navLayouts.get(index).getChildAt(j);
                            if (childAt instanceof ImageView) {//找到里面的图标，设置资源

                                childAt.setVisibility(VISIBLE);
                                loadIcon(context, (ImageView) childAt, navListBean.getIcon(), isLocal);
                                break;
                            }
                        }
                        index++;
                    }
                    break;

                case personal://个人中心
                case epaper://电子报
                case burst://突发
                    // Entries without an icon are skipped and do not advance the cursor.
                    if (!TextUtils.isEmpty(navListBean.getIcon())) {
                        if (navListBean.getLayout() == 1) {
                            setLayoutInCenter(navLayouts.get(2).getId());
                            index = 2;//放到中间的布局
                        }
                        navLayouts.get(index).setVisibility(VISIBLE);
                        navLayouts.get(index).setTag(navListBean.getToolType());//赋值标签，点击时回调

                        for (int j = 0; j < navLayouts.get(index).getChildCount(); j++) {
                            View childAt = navLayouts.get(index).getChildAt(j);
                            if (childAt instanceof ImageView) {//找到里面的图标，设置资源

                                childAt.setVisibility(VISIBLE);

                                if (AppTheme.ToolType.valueOf(navListBean.getToolType()) == AppTheme.ToolType.personal) {
                                    //个人中心的头像 有登陆和未登录两个icon ，一个id 需要单独处理
                                    ivAvatar = (ImageView) childAt;
                                    avatarUrl = navListBean.getIcon();
                                    // refreshAvatar chooses between the user's head image and
                                    // avatarUrl from the current login state, so plain loadIcon is
                                    // not used here.
                                    refreshAvatar();
                                } else {

                                    loadIcon(context, (ImageView) childAt, navListBean.getIcon(), isLocal);
                                }

                                break;
                            }
                        }
                        index++;
                    }
                    break;
            }

        }
    }

    private void setLayoutInCenter(int viewId) {
        // Cloning copies the container's current constraints. Applying the set then changes only
        // this view's horizontal centering and a 300dp width cap, and leaves the other children as
        // they were.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constrainLayout);
        constraintSet.centerHorizontally(viewId, ConstraintSet.PARENT_ID);
        constraintSet.constrainMaxWidth(viewId, DensityUtils.dp2px(300));
        constraintSet.applyTo(constrainLayout);
    }

    //头像的设置
    public void refreshAvatar() {
        // Nothing to do until a personal entry has been rendered and recorded its image view.
        if (ivAvatar == null) {
            return;
        }
        // Cancels any pending Glide request on the view, so a late result cannot overwrite the
        // image set below.
        Glide.with(context).clear(ivAvatar);//先取消之前的加载

        String headimg = null;
        // The head image URL is read apart from the login check. A logged-in user with no URL gets
        // the default head icon.
        if (UserManager.getInstance().getUserInfo() != null) {
            headimg = UserManager.getInstance().getUserInfo().getHeadimg();
        }
        if(UserManager.getInstance().isLogin()) {//如果是登录状态
            //设置个人中心头像样式
            ViewGroup.LayoutParams layoutParams = ivAvatar.getLayoutParams();
            // When logged in, the avatar is a 26dp square with 1dp padding inside a white circular
            // outline, showing the default head until the remote image loads.
            layoutParams.width = DensityUtils.dp2px(26);
            layoutParams.height = DensityUtils.dp2px(26);
            int padding = DensityUtils.dp2px(1);
            ivAvatar.setPadding(padding, padding, padding, padding);
            ivAvatar.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_circle_line_white));
            ivAvatar.setImageResource(R.mipmap.icon_head);//先设置默认图片
            if (TextUtils.isEmpty(headimg)) {
                //设置登录样式
                ivAvatar.setImageResource(R.mipmap.icon_head);
            } else {
                ImageLoader2.load(3, context, ivAvatar, headimg, R.mipmap.icon_head, R.mipmap.icon_head);
            }
        }else{
            //设置未登录样式
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivAvatar.getLayoutParams();
            // When logged out, this restores wrap-content size with no padding and no outline,
            // undoing the logged-in styling so the configured icon shows at its own size. The cast
            // holds because the avatar sits inside a RelativeLayout slot.
            layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            ivAvatar.setPadding(0, 0, 0, 0);
            ivAvatar.setBackground(null);
            loadIcon(context, ivAvatar, avatarUrl, AppConfig.getInstance().isLocalIcon());
        }
    }

    //增加频道tablayout 的图标显示
    public void setAddChannelVisible(boolean isShow){
        // The tab container is always shown; only the add-channel button follows isShow.
        llTabContent.setVisibility(VISIBLE);
        ivAddChannel.setVisibility(isShow?VISIBLE:GONE);
    }

    private void loadIcon(Context context, ImageView imageView, String iconPath, boolean isLocal) {
        // true reads the icon file from the configured icon folder, and false maps the icon name
        // to a bundled drawable.
        if (isLocal) {
            loadIconFile(context, imageView, iconPath);
        } else {
            loadIconResource(imageView, iconPath);
        }
    }

    private void loadIconFile(Context context, ImageView imageView, String iconPath) {
        String filefold = AppConfig.getInstance().getIconFolder();
        // The file is the icon folder joined with the configured name, for example folder + "/" +
        // "home.png".
        ImageLoader2.load(1, context, imageView, new File(filefold + File.separator + iconPath));
    }

    private void loadIconResource(ImageView imageView, String iconPath) {
        // The resource name is "nav" plus the icon name up to its first dot, so "home.png"
        // resolves to the drawable named "navhome". The icon name must contain a dot.
        String name = "nav" + iconPath.substring(0, iconPath.indexOf("."));
        imageView.setImageResource(ColorUtils.getDrawableId(name));
    }

    public MagicIndicator getMagicIndicatorContent() {
        return magicIndicatorContent;
    }

    public MagicIndicator getMagicIndicatorNavTopMiddle() {
        return magicIndicatorNavTopMiddle;
    }

    public TextView getPullChannelTV() {
        // Returns the pull-down view only while a pull channel entry has made it visible, and null
        // otherwise.
        if (tvPullChannel != null && tvPullChannel.getVisibility() == VISIBLE) {
            return tvPullChannel;
        }
        return null;
    }

    @OnClick({R.id.rly_nav_top_left_1, R.id.rly_nav_top_left_2, R.id.rly_nav_top_middle,
            R.id.rly_nav_top_right_1, R.id.rly_nav_top_right_2, R.id.iv_add_channel})
    public void click(View view) {
        if (listener != null) {
            // Tags are the tool type strings set during rendering. The add-channel button is never
            // tagged by rendering and reports the fixed "addChannel" instead.
            String tag = (String) view.getTag();
            if(view.getId() == R.id.iv_add_channel){
                tag = "addChannel";
            }
            listener.onNavClick(tag);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the bound view references when the bar leaves the window. Nothing in this class
        // binds them again.
        unbinder.unbind();
    }

    /**
     * Receives the tool type tag of a tapped slot, or "addChannel" for the add-channel button.
     */
    public interface OnNavClickListener {
        /**
         * 导航栏按钮点击事件
         *
         * @param tag 存储的是ToolType
         */
        void onNavClick(String tag);
    }
}
