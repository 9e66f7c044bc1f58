package com.solmelio.gansu.core.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.solmelio.gansu.common.base.BaseApplication;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;

/**
 * Base of every screen. onCreate runs: setContentView(getLayoutId()), ButterKnife binding, entry
 * into the application's activity stack, status bar colour and titles, EventBus registration when
 * isEventBus(), the presenter, then initData().
 * <p>
 * The presenter: a subclass declared as {@code BaseActivity<XPresenter>} gets an XPresenter made
 * through its (Context, view) constructor with this screen as both, started, and kept in both
 * presenter and mPresenter; it is stopped in onDestroy. Without a type argument there is none.
 */
public abstract class BaseActivity<P extends IBasePresenter> extends AppCompatActivity {
    protected P presenter;
    protected P mPresenter;
    protected Activity context;
    protected Activity mContext;
    protected Activity activity;
    protected Activity mActivity;
    protected int pageNum = 1;
    protected int pageSize = 10;
    protected int mPageNum = 1;
    protected int mPageSize = 10;
    private boolean blockEvent;

    /**
     * The screen's layout; a screen may name it getLayoutResId() instead.
     */
    protected int getLayoutId() {
        // A screen must override one of the two methods, because the default 0 names no layout.
        return getLayoutResId();
    }

    protected int getLayoutResId() {
        return 0;
    }

    protected abstract void initData();

    /**
     * Screen title (under any of the three names); null keeps the label from the manifest.
     */
    protected String getTitleText() {
        return null;
    }

    protected String getPageTitle() {
        return null;
    }

    protected String getActivityTitle() {
        return null;
    }

    protected String getToolbarTitle() {
        return null;
    }

    protected String getSubtitle() {
        return null;
    }

    /**
     * Status bar colour such as "#FFFFFF"; "#00000000" lets the page draw under a see-through bar.
     * Null gives the theme colour, or black on a detail page.
     */
    protected String getStatusBarColor() {
        return null;
    }

    /**
     * Detail pages (video, live, vote) have a black status bar unless they name a colour.
     */
    public boolean isDetail() {
        return false;
    }

    /**
     * Name of the page for statistics; null when the page is not counted.
     */
    protected String getPageName() {
        return null;
    }

    protected String getAppName() {
        return AppConfig.getInstance().getAppName();
    }

    /**
     * True registers the screen with EventBus from onCreate to onDestroy.
     */
    public boolean isEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All four aliases refer to this activity. They are set before any subclass hook runs.
        context = mContext = this;
        activity = mActivity = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // content view.
        ButterKnife.bind(this);
        BaseApplication.instance().addActivity(this);
        initStatusBar();
        initTitle();
        // EventBus throws if an object registers twice, hence the isRegistered check.
        if (isEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The presenter is made after the views are bound and before initData, so initData can use
        // it.
        presenter = mPresenter = newPresenter(this, BaseActivity.class, this);
        if (presenter != null) {
            presenter.start();
        }
        initData();
    }

    private void initStatusBar() {
        String color = getStatusBarColor();
        int barColor;
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        if (!TextUtils.isEmpty(color)) {
            barColor = Color.parseColor(color);
        } else if (isDetail()) {
            barColor = Color.BLACK;
        } else {
            String themeColor = AppConfig.getInstance().getThemeColor();
            if (TextUtils.isEmpty(themeColor)) {
                // With no theme colour configured, the status bar keeps the window's own colour
                // and flags.
                return;
            }
            barColor = Color.parseColor(themeColor);
        }
        getWindow().setStatusBarColor(barColor);
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only a fully transparent colour lets the layout extend under the status bar.
        if (Color.alpha(barColor) == 0) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        // Dark icons on a white bar, light icons otherwise.
        if (barColor == Color.WHITE) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    private void initTitle() {
        // getTitleText wins over getPageTitle, which wins over getActivityTitle. Each getter may
        // be called twice.
        String title = getTitleText() != null ? getTitleText()
                : getPageTitle() != null ? getPageTitle() : getActivityTitle();
        if (title != null) {
            setTitle(title);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The toolbar title is set separately from the window title. The toolbar title is
            // applied last, so it is the one the action bar shows.
            if (getToolbarTitle() != null) {
                actionBar.setTitle(getToolbarTitle());
            }
            if (getSubtitle() != null) {
                actionBar.setSubtitle(getSubtitle());
            }
        }
    }

    /**
     * Makes the presenter named by the owner's type argument on {@code base}: its constructor
     * taking (Context, the owner as view) is called. Null when the owner gives no type argument.
     */
    @SuppressWarnings("unchecked")
    static <P> P newPresenter(Object owner, Class<?> base, Context context) {
        Class<?> type = owner.getClass();
        // The type argument is read from the class directly under base. owner must extend base, or
        // the walk runs past Object and fails on null. A generic intermediate class such as Foo<P>
        // extends BaseActivity<P> yields a type variable, and then no presenter is made.
        while (type.getSuperclass() != base) {
            type = type.getSuperclass();
        }
        Type superType = type.getGenericSuperclass();
        if (!(superType instanceof ParameterizedType)) {
            return null;
        }
        Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
        if (!(argument instanceof Class)) {
            return null;
        }
        try {
            for (Constructor<?> constructor : ((Class<?>) argument).getConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                // The first public constructor whose parameters accept (context, owner) is used.
                // getConstructors gives no fixed order.
                if (params.length == 2 && params[0].isInstance(context) && params[1].isInstance(owner)) {
                    return (P) constructor.newInstance(context, owner);
                }
            }
        } catch (ReflectiveOperationException e) {
            // An exception thrown inside the presenter's constructor also lands here, wrapped as
            // InvocationTargetException.
            throw new IllegalStateException("cannot make the presenter of " + owner.getClass().getName(), e);
        }
        // A named presenter without a fitting constructor fails at once rather than leaving the
        // screen without a presenter.
        throw new IllegalStateException(argument + " has no (Context, view) constructor for " + owner.getClass().getName());
    }

    protected void addFragment(int containerId, Fragment fragment) {
        // commit() runs the transaction later, and it throws if called after the activity has
        // saved its state.
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commit();
    }

    protected void replaceFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    protected void loadFragment(int containerId, Fragment fragment) {
        replaceFragment(containerId, fragment);
    }

    /**
     * While blocked the screen ignores touches, e.g. during a request that must not be sent twice.
     */
    protected void isBlockEvent(boolean block) {
        this.blockEvent = block;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A blocked touch returns true, so it counts as handled and no child view receives it.
        return blockEvent || super.dispatchTouchEvent(ev);
    }

    /**
     * Shows or hides the soft keyboard for the view that has the focus.
     */
    protected void toggleSoftInput(boolean show) {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            if (focus != null) {
                imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
            }
        } else {
            // Hiding uses the decor view's token, so it works even when no view has the focus.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    protected void showKeyboard(boolean show) {
        toggleSoftInput(show);
    }

    @Override
    protected void onDestroy() {
        // The presenter stops before the screen leaves EventBus and the activity stack, and super
        // runs last.
        if (presenter != null) {
            presenter.stop();
        }
        // The check ignores isEventBus(), so a subclass that registered itself is unregistered
        // here too.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        BaseApplication.instance().removeActivity(this);
        super.onDestroy();
    }
}
